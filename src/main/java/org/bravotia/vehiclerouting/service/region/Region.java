package org.bravotia.vehiclerouting.service.region;

/**
 * The area in which distances can be computed.
 */
public interface Region {

    BoundingBox getBounds();
}
