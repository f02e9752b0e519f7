/*
 * Visit to one location that OptaPlanner moves between vehicle chains. The solver sets only
 * previousStandstill, and from it OptaPlanner keeps the vehicle anchor and the next-visit back
 * link in step. Travel times read from the location rows feed the score. The difficulty comparator
 * ranks visits by their round trip from the depot.
 */
package org.bravotia.vehiclerouting.plugin.planner.domain;

import java.util.Comparator;

import org.optaplanner.core.api.domain.entity.PlanningEntity;
import org.optaplanner.core.api.domain.lookup.PlanningId;
import org.optaplanner.core.api.domain.variable.AnchorShadowVariable;
import org.optaplanner.core.api.domain.variable.PlanningVariable;
import org.optaplanner.core.api.domain.variable.PlanningVariableGraphType;

@PlanningEntity(difficultyComparatorClass = PlanningVisit.DifficultyComparator.class)
public class PlanningVisit implements Standstill {

    @PlanningId
    private long id;
    private PlanningLocation location;
    private PlanningDepot depot;
    /**
     * Chained variable: its value is either a vehicle, which starts a chain, or another visit,
     * taken from the two named value ranges.
     */
    @PlanningVariable(graphType = PlanningVariableGraphType.CHAINED,
            valueRangeProviderRefs = { "vehicleRange", "visitRange" })
    private Standstill previousStandstill;
    /**
     * Shadow variable: the vehicle at the head of this visit's chain, updated by OptaPlanner
     * whenever any previousStandstill before it changes.
     */
    @AnchorShadowVariable(sourceVariableName = "previousStandstill")
    private PlanningVehicle vehicle;
    /**
     * OptaPlanner sets this through setNextVisit as the inverse of the following visit's
     * previousStandstill; it is null for the last visit in a chain.
     */
    private PlanningVisit nextVisit;

    public PlanningVisit() {
    }

    /**
     * The visit takes its location's id, so a visit can be found from the location id alone.
     */
    public PlanningVisit(PlanningLocation location, PlanningDepot depot) {
        this.id = location.getLocation().id();
        this.location = location;
        this.depot = depot;
    }

    public long getId() {
        return id;
    }

    @Override
    public PlanningLocation getLocation() {
        return location;
    }

    public Standstill getPreviousStandstill() {
        return previousStandstill;
    }

    public void setPreviousStandstill(Standstill previousStandstill) {
        this.previousStandstill = previousStandstill;
    }

    public PlanningVehicle getVehicle() {
        return vehicle;
    }

    @Override
    public PlanningVisit getNextVisit() {
        return nextVisit;
    }

    @Override
    public void setNextVisit(PlanningVisit nextVisit) {
        this.nextVisit = nextVisit;
    }

    public long travelTimeFromPreviousStandstill() {
        // The visit must be assigned, because a null previousStandstill throws a
        // NullPointerException here.
        return previousStandstill.getLocation().travelTimeTo(location);
    }

    public long travelTimeToDepot() {
        // Return leg, read from this visit's row toward the depot's location.
        return location.travelTimeTo(depot.getLocation());
    }

    /**
     * The farther a visit lies from the depot, the harder it is to fit in.
     */
    public static class DifficultyComparator implements Comparator<PlanningVisit> {

        @Override
        public int compare(PlanningVisit a, PlanningVisit b) {
            // Equal round trips fall back to the id, so the order is fixed. For example, round
            // trips of 600 and 900 ms put the 600 ms visit first, as the easier one.
            return Comparator.comparingLong(PlanningVisit::roundTripFromDepot)
                    .thenComparingLong(PlanningVisit::getId)
                    .compare(a, b);
        }
    }

    private long roundTripFromDepot() {
        // The outbound leg comes from the depot's row and the return leg from this visit's row, so
        // both directions count even when they differ.
        return depot.getLocation().travelTimeTo(location) + travelTimeToDepot();
    }
}
