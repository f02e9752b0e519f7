package org.bravotia.vehiclerouting.service.error;

/**
 * Fired by a service when something the user asked for failed.
 */
public record ErrorEvent(String message) {
}
