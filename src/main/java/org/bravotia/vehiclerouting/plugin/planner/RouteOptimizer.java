package org.bravotia.vehiclerouting.plugin.planner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicLong;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.event.Event;

import org.bravotia.vehiclerouting.domain.Location;
import org.bravotia.vehiclerouting.domain.RoutingPlan;
import org.bravotia.vehiclerouting.domain.Vehicle;
import org.bravotia.vehiclerouting.plugin.planner.domain.PlanningDepot;
import org.bravotia.vehiclerouting.plugin.planner.domain.PlanningLocation;
import org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVehicle;
import org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit;
import org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution;
import org.bravotia.vehiclerouting.service.location.DistanceMatrixRow;
import org.bravotia.vehiclerouting.service.location.LocationPlanner;
import org.bravotia.vehiclerouting.service.vehicle.VehiclePlanner;
import org.optaplanner.core.api.solver.SolverManager;
import org.optaplanner.core.api.solver.change.ProblemChange;

/**
 * Keeps the problem (the depot, the visits and the vehicles) and solves it with OptaPlanner whenever there is a depot,
 * a visit and a vehicle, applying each change to the running solve. Each new best solution, and each change while
 * nothing is solved, is published as a {@link RoutingPlan}.
 * <p>
 * The first location is the depot. When the depot is removed, the oldest visit takes its place.
 */
@ApplicationScoped
public class RouteOptimizer implements LocationPlanner, VehiclePlanner {

    private final SolverManager<VehicleRoutingSolution, Long> solverManager;
    private final Event<RoutingPlan> routingPlanEvent;

    private PlanningDepot depot;
    private final TreeMap<Long, PlanningLocation> visits = new TreeMap<>();
    private final Map<Long, Vehicle> vehicles = new TreeMap<>();
    // Each solve has a problem id of its own, so that a solve that is being stopped publishes nothing.
    private final AtomicLong problemIds = new AtomicLong();
    private volatile long solvingProblemId;
    // Guards publishing apart from the problem: a solve that is being stopped may be publishing at that moment.
    private final Object publishLock = new Object();

    public RouteOptimizer(SolverManager<VehicleRoutingSolution, Long> solverManager,
            Event<RoutingPlan> routingPlanEvent) {
        this.solverManager = solverManager;
        this.routingPlanEvent = routingPlanEvent;
    }

    @Override
    public synchronized void addLocation(Location location, DistanceMatrixRow distanceMatrixRow) {
        PlanningLocation planningLocation = new PlanningLocation(location, distanceMatrixRow);
        if (depot == null) {
            depot = new PlanningDepot(planningLocation);
            restart();
            return;
        }
        visits.put(location.id(), planningLocation);
        change((solution, director) -> director.addEntity(
                new PlanningVisit(planningLocation, solution.getDepotList().get(0)), solution.getVisitList()::add));
    }

    @Override
    public synchronized void removeLocation(Location location) {
        if (visits.remove(location.id()) == null) {
            depot = visits.isEmpty() ? null : new PlanningDepot(visits.pollFirstEntry().getValue());
            restart();
            return;
        }
        change((solution, director) -> {
            PlanningVisit visit = solution.getVisitList().stream()
                    .filter(candidate -> candidate.getId() == location.id())
                    .findFirst().orElseThrow();
            PlanningVisit nextVisit = visit.getNextVisit();
            if (nextVisit != null) {
                director.changeVariable(nextVisit, "previousStandstill",
                        next -> next.setPreviousStandstill(visit.getPreviousStandstill()));
            }
            director.removeEntity(visit, solution.getVisitList()::remove);
        });
    }

    @Override
    public synchronized void removeAllLocations() {
        depot = null;
        visits.clear();
        restart();
    }

    @Override
    public synchronized void addVehicle(Vehicle vehicle) {
        vehicles.put(vehicle.id(), vehicle);
        change((solution, director) -> director.addProblemFact(
                planningVehicle(vehicle, solution.getDepotList().get(0)), solution.getVehicleList()::add));
    }

    @Override
    public synchronized void removeVehicle(Vehicle vehicle) {
        vehicles.remove(vehicle.id());
        change((solution, director) -> {
            PlanningVehicle planningVehicle = workingVehicle(solution, vehicle);
            for (PlanningVisit visit : route(planningVehicle)) {
                director.changeVariable(visit, "previousStandstill", unassigned -> unassigned.setPreviousStandstill(null));
            }
            director.removeProblemFact(planningVehicle, solution.getVehicleList()::remove);
        });
    }

    @Override
    public synchronized void changeCapacity(Vehicle vehicle) {
        vehicles.put(vehicle.id(), vehicle);
        change((solution, director) -> director.changeProblemProperty(workingVehicle(solution, vehicle),
                planningVehicle -> planningVehicle.setCapacity(vehicle.capacity())));
    }

    @Override
    public synchronized void removeAllVehicles() {
        vehicles.clear();
        restart();
    }

    private static PlanningVehicle workingVehicle(VehicleRoutingSolution solution, Vehicle vehicle) {
        return solution.getVehicleList().stream()
                .filter(candidate -> candidate.getId() == vehicle.id())
                .findFirst().orElseThrow();
    }

    private static PlanningVehicle planningVehicle(Vehicle vehicle, PlanningDepot depot) {
        return new PlanningVehicle(vehicle.id(), vehicle.name(), vehicle.capacity(), depot);
    }

    private boolean solvable() {
        return depot != null && !visits.isEmpty() && !vehicles.isEmpty();
    }

    /**
     * Hands the change to the running solve when the problem was and stays solvable; otherwise starts anew. Returns
     * once the solver has applied the change, so that the caller may then drop what the change took out of the
     * problem, such as the distances of a removed location.
     */
    private void change(ProblemChange<VehicleRoutingSolution> problemChange) {
        if (solvingProblemId != 0 && solvable()) {
            solverManager.addProblemChange(solvingProblemId, problemChange).join();
        } else {
            restart();
        }
    }

    /**
     * Stops the running solve and solves the problem afresh, or publishes it unsolved when it can't be solved.
     */
    private void restart() {
        long stoppedProblemId = solvingProblemId;
        solvingProblemId = 0;
        if (stoppedProblemId != 0) {
            solverManager.terminateEarly(stoppedProblemId);
        }
        List<PlanningDepot> depotList = depot == null ? List.of() : List.of(depot);
        VehicleRoutingSolution problem = new VehicleRoutingSolution(new ArrayList<>(depotList),
                new ArrayList<>(vehicles.values().stream().map(vehicle -> planningVehicle(vehicle, depot)).toList()),
                new ArrayList<>(visits.values().stream().map(visit -> new PlanningVisit(visit, depot)).toList()));
        if (!solvable()) {
            publish(0, problem);
            return;
        }
        long problemId = problemIds.incrementAndGet();
        solvingProblemId = problemId;
        solverManager.solveAndListen(problemId, id -> problem, solution -> publish(problemId, solution));
    }

    private void publish(long problemId, VehicleRoutingSolution solution) {
        synchronized (publishLock) {
            if (problemId == solvingProblemId) {
                routingPlanEvent.fire(routingPlan(solution));
            }
        }
    }

    private static RoutingPlan routingPlan(VehicleRoutingSolution solution) {
        List<RoutingPlan.Route> routes = new ArrayList<>();
        for (PlanningVehicle vehicle : solution.getVehicleList()) {
            routes.add(new RoutingPlan.Route(vehicle(vehicle),
                    route(vehicle).stream().map(visit -> visit.getLocation().getLocation()).toList()));
        }
        return new RoutingPlan(solution.getScore() == null ? 0 : -solution.getScore().getSoftScore(),
                solution.getDepotList().stream().map(depot -> depot.getLocation().getLocation()).findFirst().orElse(null),
                solution.getVisitList().stream().map(visit -> visit.getLocation().getLocation()).toList(),
                solution.getVehicleList().stream().map(RouteOptimizer::vehicle).toList(),
                routes);
    }

    /**
     * @return the vehicle's visits in the order it makes them
     */
    private static List<PlanningVisit> route(PlanningVehicle vehicle) {
        List<PlanningVisit> route = new ArrayList<>();
        for (PlanningVisit visit = vehicle.getNextVisit(); visit != null; visit = visit.getNextVisit()) {
            route.add(visit);
        }
        return route;
    }

    private static Vehicle vehicle(PlanningVehicle vehicle) {
        return new Vehicle(vehicle.getId(), vehicle.getName(), vehicle.getCapacity());
    }
}
