package org.bravotia.vehiclerouting.domain;

/**
 * A location that is not stored yet.
 */
public record LocationData(Coordinates coordinates, String description) {
}
