/*
 * Holds a vehicle as the solver sees it: its id, name and capacity, and the depot it starts from.
 * As a Standstill it heads its route. The solver keeps nextVisit as the inverse of each visit's
 * previousStandstill, and RouteOptimizer reads a route by following nextVisit from the vehicle.
 */
package org.bravotia.vehiclerouting.plugin.planner.domain;

import org.optaplanner.core.api.domain.lookup.PlanningId;

public class PlanningVehicle implements Standstill {

    /**
     * OptaPlanner matches this vehicle across copies of the solution by this id.
     */
    @PlanningId
    private long id;
    private String name;
    private int capacity;
    private PlanningDepot depot;
    private PlanningVisit nextVisit;

    public PlanningVehicle() {
    }

    public PlanningVehicle(long id, String name, int capacity, PlanningDepot depot) {
        this.id = id;
        this.name = name;
        this.capacity = capacity;
        this.depot = depot;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getCapacity() {
        return capacity;
    }

    public void setCapacity(int capacity) {
        this.capacity = capacity;
    }

    public PlanningDepot getDepot() {
        return depot;
    }

    /**
     * A vehicle stands at its depot's location, so a depot must be set before this is read.
     */
    @Override
    public PlanningLocation getLocation() {
        return depot.getLocation();
    }

    @Override
    public PlanningVisit getNextVisit() {
        return nextVisit;
    }

    @Override
    public void setNextVisit(PlanningVisit nextVisit) {
        this.nextVisit = nextVisit;
    }
}
