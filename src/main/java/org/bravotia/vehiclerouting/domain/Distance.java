package org.bravotia.vehiclerouting.domain;

/**
 * The way from one location to another: its length in meters and its travel time in milliseconds.
 */
public record Distance(long meters, long millis) {
}
