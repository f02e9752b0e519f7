package org.bravotia.vehiclerouting.domain;

/**
 * A point on the globe, in degrees.
 */
public record Coordinates(double latitude, double longitude) {
}
