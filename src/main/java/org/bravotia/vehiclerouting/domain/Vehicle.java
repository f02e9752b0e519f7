package org.bravotia.vehiclerouting.domain;

/**
 * A stored vehicle.
 */
public record Vehicle(long id, String name, int capacity) {
}
