/*
 * Scores a plan for OptaPlanner. A hard penalty applies for each visit a vehicle carries beyond
 * its capacity. Soft penalties add up the travel time in milliseconds: the leg into every visit
 * and the leg from each route's last visit back to the depot. A lower total time therefore gives a
 * higher soft score, and any capacity overrun outweighs all travel time.
 */
package org.bravotia.vehiclerouting.plugin.planner;

import static org.optaplanner.core.api.score.stream.ConstraintCollectors.count;

import org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit;
import org.optaplanner.core.api.score.buildin.hardsoftlong.HardSoftLongScore;
import org.optaplanner.core.api.score.stream.Constraint;
import org.optaplanner.core.api.score.stream.ConstraintFactory;
import org.optaplanner.core.api.score.stream.ConstraintProvider;

public class VehicleRoutingConstraintProvider implements ConstraintProvider {

    @Override
    public Constraint[] defineConstraints(ConstraintFactory factory) {
        return new Constraint[] {
                vehicleCapacity(factory),
                travelTimeFromPreviousStandstill(factory),
                travelTimeFromLastVisitToDepot(factory)
        };
    }

    // Each visit has a demand of 1.
    Constraint vehicleCapacity(ConstraintFactory factory) {
        // Visits are counted per vehicle at the head of their chain. For example, capacity 3 with
        // 5 visits gives a hard penalty of 2, while 3 or fewer visits give none.
        return factory.forEach(PlanningVisit.class)
                .groupBy(PlanningVisit::getVehicle, count())
                .filter((vehicle, demand) -> demand > vehicle.getCapacity())
                .penalizeLong("vehicle capacity", HardSoftLongScore.ONE_HARD,
                        (vehicle, demand) -> demand - vehicle.getCapacity());
    }

    Constraint travelTimeFromPreviousStandstill(ConstraintFactory factory) {
        // Each visit pays the leg from the Standstill before it: the vehicle for the first visit,
        // otherwise the previous visit.
        return factory.forEach(PlanningVisit.class)
                .penalizeLong("travel time from previous standstill", HardSoftLongScore.ONE_SOFT,
                        PlanningVisit::travelTimeFromPreviousStandstill);
    }

    Constraint travelTimeFromLastVisitToDepot(ConstraintFactory factory) {
        // Only the last visit of a chain has no next visit, so each route with visits pays its
        // return leg exactly once and an empty route pays nothing.
        return factory.forEach(PlanningVisit.class)
                .filter(visit -> visit.getNextVisit() == null)
                .penalizeLong("travel time from last visit to depot", HardSoftLongScore.ONE_SOFT,
                        PlanningVisit::travelTimeToDepot);
    }
}
