package org.bravotia.vehiclerouting.service.location;

import org.bravotia.vehiclerouting.domain.Distance;

/**
 * The distances from one location to the others.
 */
@FunctionalInterface
public interface DistanceMatrixRow {

    Distance distanceTo(long locationId);
}
