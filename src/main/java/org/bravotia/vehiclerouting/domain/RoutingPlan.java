package org.bravotia.vehiclerouting.domain;

import java.util.List;

/**
 * The current plan: the problem and one route for each vehicle, with its visits in order.
 */
public record RoutingPlan(long travelTimeMillis, Location depot, List<Location> visits, List<Vehicle> vehicles,
        List<Route> routes) {

    public static final RoutingPlan EMPTY = new RoutingPlan(0, null, List.of(), List.of(), List.of());

    public record Route(Vehicle vehicle, List<Location> visits) {
    }
}
