package org.bravotia.vehiclerouting.domain;

/**
 * A stored location: the depot or a visit.
 */
public record Location(long id, Coordinates coordinates, String description) {
}
