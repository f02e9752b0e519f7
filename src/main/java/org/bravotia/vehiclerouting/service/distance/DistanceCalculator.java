package org.bravotia.vehiclerouting.service.distance;

import org.bravotia.vehiclerouting.domain.Coordinates;
import org.bravotia.vehiclerouting.domain.Distance;

public interface DistanceCalculator {

    /**
     * @throws IllegalArgumentException when there is no way between the two coordinates
     */
    Distance calculateDistance(Coordinates from, Coordinates to);
}
