/*
 * HTTP endpoints that add a vehicle, remove one, and change a vehicle's capacity, each passing the
 * work to VehicleService.
 */
package org.bravotia.vehiclerouting.plugin.rest;

import java.util.NoSuchElementException;

import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.NotFoundException;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

import org.bravotia.vehiclerouting.domain.Vehicle;
import org.bravotia.vehiclerouting.domain.VehicleData;
import org.bravotia.vehiclerouting.service.vehicle.VehicleService;

@Path("/api/vehicle")
public class VehicleResource {

    private final VehicleService vehicleService;

    public VehicleResource(VehicleService vehicleService) {
        this.vehicleService = vehicleService;
    }

    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    public Vehicle addVehicle(VehicleData vehicle) {
        // Returns the vehicle the service creates, as JSON.
        return vehicleService.createVehicle(vehicle.name(), vehicle.capacity());
    }

    @DELETE
    @Path("{id}")
    public void removeVehicle(@PathParam("id") long id) {
        try {
            vehicleService.removeVehicle(id);
        } catch (NoSuchElementException e) {
            // A NoSuchElementException from the service is answered as 404 Not Found with its
            // message.
            throw new NotFoundException(e.getMessage());
        }
    }

    /**
     * The request body is a bare JSON number, which is read as the new capacity.
     */
    @POST
    @Path("{id}/capacity")
    @Consumes(MediaType.APPLICATION_JSON)
    public void changeCapacity(@PathParam("id") long id, int capacity) {
        try {
            vehicleService.changeCapacity(id, capacity);
        } catch (NoSuchElementException e) {
            throw new NotFoundException(e.getMessage());
        }
    }
}
