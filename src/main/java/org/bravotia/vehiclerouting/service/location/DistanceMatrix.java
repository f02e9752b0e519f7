package org.bravotia.vehiclerouting.service.location;

import org.bravotia.vehiclerouting.domain.Distance;
import org.bravotia.vehiclerouting.domain.Location;

/**
 * The distances between every two known locations.
 */
public interface DistanceMatrix {

    void put(Location from, Location to, Distance distance);

    int dimension();

    Distance distance(Location from, Location to);

    void clear();

    /**
     * Computes the distances that are missing between the location and every known one, itself included.
     *
     * @return the location's row, which also holds the distances to locations added later
     * @throws IllegalArgumentException when a distance can't be computed; the matrix is then unchanged
     */
    DistanceMatrixRow addLocation(Location location);

    void removeLocation(Location location);
}
