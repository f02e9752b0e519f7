/*
 * Rectangle given by its south-west and north-east corner coordinates.
 */
package org.bravotia.vehiclerouting.service.region;

import org.bravotia.vehiclerouting.domain.Coordinates;

public record BoundingBox(Coordinates southWest, Coordinates northEast) {
}
