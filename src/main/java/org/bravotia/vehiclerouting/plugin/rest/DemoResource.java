/*
 * Loads a named demo problem by adding its locations and vehicles through the same services the
 * REST endpoints use. Nothing is cleared first, so the demo is added on top of whatever already
 * exists.
 */
package org.bravotia.vehiclerouting.plugin.rest;

import javax.ws.rs.NotFoundException;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;

import org.bravotia.vehiclerouting.domain.LocationData;
import org.bravotia.vehiclerouting.domain.RoutingProblem;
import org.bravotia.vehiclerouting.domain.VehicleData;
import org.bravotia.vehiclerouting.service.demo.RoutingProblemList;
import org.bravotia.vehiclerouting.service.location.LocationService;
import org.bravotia.vehiclerouting.service.vehicle.VehicleService;

@Path("/api/demo")
public class DemoResource {

    private final RoutingProblemList routingProblems;
    private final LocationService locationService;
    private final VehicleService vehicleService;

    public DemoResource(RoutingProblemList routingProblems, LocationService locationService,
            VehicleService vehicleService) {
        this.routingProblems = routingProblems;
        this.locationService = locationService;
        this.vehicleService = vehicleService;
    }

    /**
     * Adds the demo's depot, then its visits, then its vehicles.
     */
    @POST
    @Path("{name}")
    public void loadDemo(@PathParam("name") String name) {
        // An unknown name becomes a 404 Not Found before anything is added.
        RoutingProblem problem = routingProblems.byName(name)
                .orElseThrow(() -> new NotFoundException("No demo named " + name));
        // The depot is added first because the first stored location is the one treated as the
        // depot.
        locationService.createLocation(problem.depot().coordinates(), problem.depot().description());
        for (LocationData visit : problem.visits()) {
            locationService.createLocation(visit.coordinates(), visit.description());
        }
        // Each item is created by its own service call, so a failure midway leaves the earlier
        // items in place.
        for (VehicleData vehicle : problem.vehicles()) {
            vehicleService.createVehicle(vehicle.name(), vehicle.capacity());
        }
    }
}
