/*
 * Builds the OptaPlanner solver configuration for a vehicle routing domain and stores it, with a
 * solver manager config, in the shared startup context. deploy_0 first creates one accessor object
 * per planning field or method, plus a solution cloner, and stores each as a RuntimeValue under
 * keys proxykey72 to proxykey81. It then reads those same keys back into two maps keyed by class
 * name. The solver config names the solution class, two entity classes and a constraint provider,
 * and lists a construction heuristic phase followed by a local search phase. Any throwable,
 * including ClassNotFoundException from Class.forName, is rethrown unchecked through rethrow$.
 */
package io.quarkus.deployment.steps;

public class OptaPlannerProcessor$recordAndRegisterBeans1106299972 implements io.quarkus.runtime.StartupTask {


    /**
     * Sets the step name on the context first, then runs the work.
     */
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("OptaPlannerProcessor.recordAndRegisterBeans");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, java.lang.Object[] args) {
        try {

            final org.optaplanner.quarkus.OptaPlannerRecorder recorder = new org.optaplanner.quarkus.OptaPlannerRecorder();
            final org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$visitList visitListAccessor = new org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$visitList();
            // Each accessor is wrapped in a RuntimeValue and put under its own key; the maps built
            // further down read these keys back, so every putValue has to come before them.
            context.putValue("proxykey72", new io.quarkus.runtime.RuntimeValue(visitListAccessor));
            final org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit$OptaPlanner$MemberAccessor$Field$previousStandstill previousStandstillAccessor = new org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit$OptaPlanner$MemberAccessor$Field$previousStandstill();
            context.putValue("proxykey73", new io.quarkus.runtime.RuntimeValue(previousStandstillAccessor));
            final org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit$OptaPlanner$MemberAccessor$Field$id visitIdAccessor = new org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit$OptaPlanner$MemberAccessor$Field$id();
            context.putValue("proxykey74", new io.quarkus.runtime.RuntimeValue(visitIdAccessor));
            final org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$vehicleList vehicleListAccessor = new org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$vehicleList();
            context.putValue("proxykey75", new io.quarkus.runtime.RuntimeValue(vehicleListAccessor));
            final org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$score scoreAccessor = new org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$score();
            context.putValue("proxykey76", new io.quarkus.runtime.RuntimeValue(scoreAccessor));
            final org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVehicle$OptaPlanner$MemberAccessor$Field$id vehicleIdAccessor = new org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVehicle$OptaPlanner$MemberAccessor$Field$id();
            context.putValue("proxykey77", new io.quarkus.runtime.RuntimeValue(vehicleIdAccessor));
            final org.bravotia.vehiclerouting.plugin.planner.domain.Standstill$OptaPlanner$MemberAccessor$Method$nextVisit nextVisitAccessor = new org.bravotia.vehiclerouting.plugin.planner.domain.Standstill$OptaPlanner$MemberAccessor$Method$nextVisit();
            context.putValue("proxykey78", new io.quarkus.runtime.RuntimeValue(nextVisitAccessor));
            final org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit$OptaPlanner$MemberAccessor$Field$vehicle vehicleAccessor = new org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit$OptaPlanner$MemberAccessor$Field$vehicle();
            context.putValue("proxykey79", new io.quarkus.runtime.RuntimeValue(vehicleAccessor));
            final org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$depotList depotListAccessor = new org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$depotList();
            context.putValue("proxykey80", new io.quarkus.runtime.RuntimeValue(depotListAccessor));
            final org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution$OptaPlanner$SolutionCloner solutionCloner = new org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution$OptaPlanner$SolutionCloner();
            // The cloner goes under proxykey81 and ends up in its own map, apart from the member
            // accessors.
            context.putValue("proxykey81", new io.quarkus.runtime.RuntimeValue(solutionCloner));

            org.optaplanner.core.config.solver.SolverConfig solverConfig = new org.optaplanner.core.config.solver.SolverConfig();
            // Loads and initializes the class through the thread's context class loader; a missing
            // class throws ClassNotFoundException, which the catch below rethrows.
            solverConfig.setSolutionClass(Class.forName("org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution", true, Thread.currentThread().getContextClassLoader()));
            // In daemon mode the solver keeps running until it is stopped from outside, rather
            // than returning on its own.
            solverConfig.setDaemon(true);
            // GIZMO access has the solver use pre-built member accessors, which is why the
            // accessor and cloner maps are passed to the recorder below.
            solverConfig.setDomainAccessType(org.optaplanner.core.api.domain.common.DomainAccessType.valueOf("GIZMO"));
            org.optaplanner.core.config.score.director.ScoreDirectorFactoryConfig scoreDirectorFactoryConfig = new org.optaplanner.core.config.score.director.ScoreDirectorFactoryConfig();
            // ONLY_DOWN declares that the score can only get worse as more of the solution is
            // initialized, which the construction heuristic can use to cut its search.
            scoreDirectorFactoryConfig.setInitializingScoreTrend("ONLY_DOWN");
            // The raw Class cast lets the loaded class pass to a setter typed for a
            // ConstraintProvider subclass.
            scoreDirectorFactoryConfig.setConstraintProviderClass((Class) Class.forName("org.bravotia.vehiclerouting.plugin.planner.VehicleRoutingConstraintProvider", true, Thread.currentThread().getContextClassLoader()));
            solverConfig.setScoreDirectorFactoryConfig(scoreDirectorFactoryConfig);
            // Capacity 2 matches the two entity classes added, Standstill first and then
            // PlanningVisit.
            java.util.Collection entityClassList = new java.util.ArrayList(2);
            entityClassList.add(Class.forName("org.bravotia.vehiclerouting.plugin.planner.domain.Standstill", true, Thread.currentThread().getContextClassLoader()));
            entityClassList.add(Class.forName("org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit", true, Thread.currentThread().getContextClassLoader()));
            solverConfig.setEntityClassList((java.util.List) entityClassList);
            // Phases run in list order: the construction heuristic initializes the planning
            // variables first, then local search improves that solution.
            java.util.Collection phaseConfigList = new java.util.ArrayList(2);
            org.optaplanner.core.config.constructionheuristic.ConstructionHeuristicPhaseConfig constructionHeuristicPhaseConfig = new org.optaplanner.core.config.constructionheuristic.ConstructionHeuristicPhaseConfig();
            // FIRST_FIT_DECREASING takes entities in decreasing difficulty and puts each in its
            // best position at that moment.
            constructionHeuristicPhaseConfig.setConstructionHeuristicType(org.optaplanner.core.config.constructionheuristic.ConstructionHeuristicType.valueOf("FIRST_FIT_DECREASING"));
            phaseConfigList.add(constructionHeuristicPhaseConfig);
            org.optaplanner.core.config.localsearch.LocalSearchPhaseConfig localSearchPhaseConfig = new org.optaplanner.core.config.localsearch.LocalSearchPhaseConfig();
            // The union selector draws moves from four child selectors: plain change and swap,
            // plus their sub-chain forms for chained variables.
            org.optaplanner.core.config.heuristic.selector.move.composite.UnionMoveSelectorConfig unionMoveSelectorConfig = new org.optaplanner.core.config.heuristic.selector.move.composite.UnionMoveSelectorConfig();
            java.util.Collection moveSelectorConfigList = new java.util.ArrayList(4);
            org.optaplanner.core.config.heuristic.selector.move.generic.ChangeMoveSelectorConfig changeMoveSelectorConfig = new org.optaplanner.core.config.heuristic.selector.move.generic.ChangeMoveSelectorConfig();
            moveSelectorConfigList.add(changeMoveSelectorConfig);
            org.optaplanner.core.config.heuristic.selector.move.generic.SwapMoveSelectorConfig swapMoveSelectorConfig = new org.optaplanner.core.config.heuristic.selector.move.generic.SwapMoveSelectorConfig();
            moveSelectorConfigList.add(swapMoveSelectorConfig);
            org.optaplanner.core.config.heuristic.selector.move.generic.chained.SubChainChangeMoveSelectorConfig subChainChangeMoveSelectorConfig = new org.optaplanner.core.config.heuristic.selector.move.generic.chained.SubChainChangeMoveSelectorConfig();
            // Also tries each sub-chain reversed, so a run of visits can be flipped as it is
            // moved; the sub-chain swap selector below does the same.
            subChainChangeMoveSelectorConfig.setSelectReversingMoveToo(true);
            moveSelectorConfigList.add(subChainChangeMoveSelectorConfig);
            org.optaplanner.core.config.heuristic.selector.move.generic.chained.SubChainSwapMoveSelectorConfig subChainSwapMoveSelectorConfig = new org.optaplanner.core.config.heuristic.selector.move.generic.chained.SubChainSwapMoveSelectorConfig();
            subChainSwapMoveSelectorConfig.setSelectReversingMoveToo(true);
            moveSelectorConfigList.add(subChainSwapMoveSelectorConfig);
            // The same list object is handed to both setters below.
            unionMoveSelectorConfig.setMoveSelectorConfigList((java.util.List) moveSelectorConfigList);
            unionMoveSelectorConfig.setMoveSelectorList((java.util.List) moveSelectorConfigList);
            localSearchPhaseConfig.setMoveSelectorConfig(unionMoveSelectorConfig);
            org.optaplanner.core.config.localsearch.decider.forager.LocalSearchForagerConfig localSearchForagerConfig = new org.optaplanner.core.config.localsearch.decider.forager.LocalSearchForagerConfig();
            // With an accepted count limit of 1, each step takes the first accepted move instead
            // of evaluating more.
            localSearchForagerConfig.setAcceptedCountLimit(1);
            localSearchPhaseConfig.setForagerConfig(localSearchForagerConfig);
            org.optaplanner.core.config.localsearch.decider.acceptor.LocalSearchAcceptorConfig localSearchAcceptorConfig = new org.optaplanner.core.config.localsearch.decider.acceptor.LocalSearchAcceptorConfig();
            // Late acceptance with size 200 accepts a move whose score is no worse than the score
            // from 200 steps earlier, or no worse than the current score.
            localSearchAcceptorConfig.setLateAcceptanceSize(200);
            localSearchPhaseConfig.setAcceptorConfig(localSearchAcceptorConfig);
            phaseConfigList.add(localSearchPhaseConfig);
            // The list holds exactly two phases, matching its initial capacity.
            solverConfig.setPhaseConfigList((java.util.List) phaseConfigList);
            // Keys are the accessor class names; the values are the RuntimeValue wrappers read
            // back from the context, not the bare accessors.
            java.util.Map generatedMemberAccessors = new java.util.HashMap();
            generatedMemberAccessors.put("org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$visitList", context.getValue("proxykey72"));
            generatedMemberAccessors.put("org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit$OptaPlanner$MemberAccessor$Field$previousStandstill", context.getValue("proxykey73"));
            generatedMemberAccessors.put("org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit$OptaPlanner$MemberAccessor$Field$id", context.getValue("proxykey74"));
            generatedMemberAccessors.put("org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$vehicleList", context.getValue("proxykey75"));
            generatedMemberAccessors.put("org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$score", context.getValue("proxykey76"));
            generatedMemberAccessors.put("org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVehicle$OptaPlanner$MemberAccessor$Field$id", context.getValue("proxykey77"));
            generatedMemberAccessors.put("org.bravotia.vehiclerouting.plugin.planner.domain.Standstill$OptaPlanner$MemberAccessor$Method$nextVisit", context.getValue("proxykey78"));
            generatedMemberAccessors.put("org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit$OptaPlanner$MemberAccessor$Field$vehicle", context.getValue("proxykey79"));
            generatedMemberAccessors.put("org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$depotList", context.getValue("proxykey80"));
            java.util.Map generatedSolutionCloners = new java.util.HashMap();
            generatedSolutionCloners.put("org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution$OptaPlanner$SolutionCloner", context.getValue("proxykey81"));

            // The recorder receives the config with both maps, and the supplier it returns goes
            // under proxykey83 for other tasks.
            context.putValue("proxykey83", recorder.solverConfigSupplier(solverConfig, generatedMemberAccessors, generatedSolutionCloners));
            // A SolverManagerConfig with no settings changed is passed through the recorder, and
            // the result is stored under proxykey84.
            context.putValue("proxykey84", recorder.solverManagerConfig(new org.optaplanner.core.config.solver.SolverManagerConfig()));
        } catch (java.lang.Throwable throwable) {
            // rethrow$ always throws, so this catch block never completes normally.
            rethrow$(throwable);
        }
    }

    /**
     * Returns an empty array, and deploy_0 never reads args.
     */
    public java.lang.Object[] $quarkus$createArray() {
        return new Object[]{

        };
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow$(java.lang.Throwable thrown) throws T {
        // With T inferred as an unchecked type at the call site, the caller needs no catch or
        // throws clause; the RuntimeException return type is never produced.
        throw (T) thrown;
    }
}
