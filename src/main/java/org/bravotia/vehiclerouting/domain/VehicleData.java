package org.bravotia.vehiclerouting.domain;

/**
 * A vehicle that is not stored yet.
 */
public record VehicleData(String name, int capacity) {
}
