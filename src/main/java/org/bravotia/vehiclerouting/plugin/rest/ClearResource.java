/*
 * HTTP endpoint that empties the problem by removing all locations and then all vehicles through
 * their services.
 */
package org.bravotia.vehiclerouting.plugin.rest;

import javax.ws.rs.POST;
import javax.ws.rs.Path;

import org.bravotia.vehiclerouting.service.location.LocationService;
import org.bravotia.vehiclerouting.service.vehicle.VehicleService;

@Path("/api/clear")
public class ClearResource {

    private final LocationService locationService;
    private final VehicleService vehicleService;

    public ClearResource(LocationService locationService, VehicleService vehicleService) {
        this.locationService = locationService;
        this.vehicleService = vehicleService;
    }

    @POST
    public void clear() {
        // These are two separate service calls: if the first one throws, the vehicles are not
        // removed.
        locationService.removeAll();
        vehicleService.removeAll();
    }
}
