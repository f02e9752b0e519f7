package org.bravotia.vehiclerouting.service.error;

/**
 * An error as the clients are told of it.
 */
public record ErrorMessage(String id, String text) {
}
