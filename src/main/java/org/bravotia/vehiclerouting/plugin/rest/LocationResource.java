/*
 * HTTP endpoints that add a location from JSON coordinates and a description, and remove a
 * location by id.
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
import javax.ws.rs.core.Response;

import org.bravotia.vehiclerouting.domain.Coordinates;
import org.bravotia.vehiclerouting.service.location.LocationService;

@Path("/api/location")
public class LocationResource {

    private final LocationService locationService;

    public LocationResource(LocationService locationService) {
        this.locationService = locationService;
    }

    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    public Response addLocation(LocationRequest request) {
        // An empty Optional from the service becomes 400 Bad Request; otherwise the answer is 200
        // with the new location as JSON.
        return locationService
                .createLocation(new Coordinates(request.latitude(), request.longitude()), request.description())
                .map(location -> Response.ok(location))
                .orElseGet(() -> Response.status(Response.Status.BAD_REQUEST))
                .build();
    }

    @DELETE
    @Path("{id}")
    public void removeLocation(@PathParam("id") long id) {
        try {
            locationService.removeLocation(id);
        } catch (NoSuchElementException e) {
            // A NoSuchElementException from the service becomes 404 Not Found, keeping its
            // message.
            throw new NotFoundException(e.getMessage());
        }
    }

    /**
     * JSON body of the POST request: latitude, longitude and description.
     */
    public record LocationRequest(double latitude, double longitude, String description) {
    }
}
