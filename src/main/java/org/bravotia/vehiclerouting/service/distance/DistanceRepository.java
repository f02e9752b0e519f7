/*
 * Stores one distance per ordered pair of locations, so from-to and to-from are separate entries;
 * getDistance is empty when a pair has none.
 */
package org.bravotia.vehiclerouting.service.distance;

import java.util.Optional;

import org.bravotia.vehiclerouting.domain.Distance;
import org.bravotia.vehiclerouting.domain.Location;

public interface DistanceRepository {

    void saveDistance(Location from, Location to, Distance distance);

    Optional<Distance> getDistance(Location from, Location to);

    /**
     * Deletes the distances from and to the location.
     */
    void deleteDistances(Location location);

    void deleteAll();
}
