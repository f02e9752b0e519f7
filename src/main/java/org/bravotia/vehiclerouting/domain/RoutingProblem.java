package org.bravotia.vehiclerouting.domain;

import java.util.List;

/**
 * A named problem: the depot, the visits and the vehicles that serve them.
 */
public record RoutingProblem(String name, LocationData depot, List<LocationData> visits, List<VehicleData> vehicles) {
}
