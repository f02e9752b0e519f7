/*
 * Pairs a domain location with its own row of the distance matrix, so that the solver can ask for
 * the travel time from this location to any other one.
 */
package org.bravotia.vehiclerouting.plugin.planner.domain;

import org.bravotia.vehiclerouting.domain.Location;
import org.bravotia.vehiclerouting.service.location.DistanceMatrixRow;

/**
 * A location with its distances, as the solver sees it.
 */
public class PlanningLocation {

    private final Location location;
    private final DistanceMatrixRow distanceMatrixRow;

    public PlanningLocation(Location location, DistanceMatrixRow distanceMatrixRow) {
        this.location = location;
        this.distanceMatrixRow = distanceMatrixRow;
    }

    public Location getLocation() {
        return location;
    }

    public long travelTimeTo(PlanningLocation other) {
        // The lookup uses the other location's id in this location's row, so the time is one-way,
        // from this location to the other.
        return distanceMatrixRow.distanceTo(other.location.id()).millis();
    }
}
