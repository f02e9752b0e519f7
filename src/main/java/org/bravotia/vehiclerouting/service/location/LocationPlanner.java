package org.bravotia.vehiclerouting.service.location;

import org.bravotia.vehiclerouting.domain.Location;

/**
 * Plans routes through the locations it is given. The first location is the depot; the others are visits.
 */
public interface LocationPlanner {

    /**
     * The row gives the distances from this location to the others, looked up by their ids.
     */
    void addLocation(Location location, DistanceMatrixRow distanceMatrixRow);

    void removeLocation(Location location);

    void removeAllLocations();
}
