/*
 * Holds one routing problem, and once it is solved the plan, in the form OptaPlanner works on. The
 * depots and vehicles are facts the solver does not change. The visits are the entities it plans,
 * and the score grades each result. The vehicles and the visits are also offered as value ranges
 * under the ids vehicleRange and visitRange.
 */
package org.bravotia.vehiclerouting.plugin.planner.domain;

import java.util.List;

import org.optaplanner.core.api.domain.solution.PlanningEntityCollectionProperty;
import org.optaplanner.core.api.domain.solution.PlanningScore;
import org.optaplanner.core.api.domain.solution.PlanningSolution;
import org.optaplanner.core.api.domain.solution.ProblemFactCollectionProperty;
import org.optaplanner.core.api.domain.valuerange.ValueRangeProvider;
import org.optaplanner.core.api.score.buildin.hardsoftlong.HardSoftLongScore;

@PlanningSolution
public class VehicleRoutingSolution {

    @ProblemFactCollectionProperty
    private List<PlanningDepot> depotList;
    @ProblemFactCollectionProperty
    @ValueRangeProvider(id = "vehicleRange")
    private List<PlanningVehicle> vehicleList;
    @PlanningEntityCollectionProperty
    @ValueRangeProvider(id = "visitRange")
    private List<PlanningVisit> visitList;
    /**
     * Stays null until the solver scores the solution. RouteOptimizer then reports a travel time
     * of 0, and otherwise the negated soft score.
     */
    @PlanningScore
    private HardSoftLongScore score;

    public VehicleRoutingSolution() {
    }

    public VehicleRoutingSolution(List<PlanningDepot> depotList, List<PlanningVehicle> vehicleList,
            List<PlanningVisit> visitList) {
        this.depotList = depotList;
        this.vehicleList = vehicleList;
        this.visitList = visitList;
    }

    public List<PlanningDepot> getDepotList() {
        return depotList;
    }

    public List<PlanningVehicle> getVehicleList() {
        return vehicleList;
    }

    public List<PlanningVisit> getVisitList() {
        return visitList;
    }

    public HardSoftLongScore getScore() {
        return score;
    }
}
