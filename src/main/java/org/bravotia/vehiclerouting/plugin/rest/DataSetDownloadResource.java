/*
 * Builds a downloadable data set from what the repositories hold now. The first stored location
 * becomes the depot and the rest become visits, and the stored vehicles are added as well.
 * DataSetMarshaller turns the data set into YAML, which is sent as an attachment. Ids are dropped,
 * and only coordinates, descriptions, names and capacities are kept.
 */
package org.bravotia.vehiclerouting.plugin.rest;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.core.Response;

import org.bravotia.vehiclerouting.domain.Location;
import org.bravotia.vehiclerouting.domain.LocationData;
import org.bravotia.vehiclerouting.domain.RoutingProblem;
import org.bravotia.vehiclerouting.domain.VehicleData;
import org.bravotia.vehiclerouting.service.demo.dataset.DataSetMarshaller;
import org.bravotia.vehiclerouting.service.location.LocationRepository;
import org.bravotia.vehiclerouting.service.vehicle.VehicleRepository;

@Path("/api/dataset/export")
public class DataSetDownloadResource {

    private final DataSetMarshaller dataSetMarshaller;
    private final LocationRepository locationRepository;
    private final VehicleRepository vehicleRepository;

    public DataSetDownloadResource(DataSetMarshaller dataSetMarshaller, LocationRepository locationRepository,
            VehicleRepository vehicleRepository) {
        this.dataSetMarshaller = dataSetMarshaller;
        this.locationRepository = locationRepository;
        this.vehicleRepository = vehicleRepository;
    }

    /**
     * The current problem as a data set: the first location is the depot.
     */
    @GET
    public Response export() {
        // The repository's ascending-id order decides which location becomes the depot.
        List<LocationData> locations = locationRepository.locations().stream()
                .map(location -> new LocationData(location.coordinates(), location.description()))
                .toList();
        // With no locations, the depot is null and there are no visits. With one location, that
        // location is the depot and subList(1, 1) yields no visits.
        RoutingProblem problem = new RoutingProblem("Exported problem",
                locations.isEmpty() ? null : locations.get(0),
                locations.isEmpty() ? List.of() : locations.subList(1, locations.size()),
                vehicleRepository.vehicles().stream()
                        .map(vehicle -> new VehicleData(vehicle.name(), vehicle.capacity()))
                        .toList());
        // Content-Disposition makes a browser save the body as a file named vehicle-routing.yaml
        // instead of showing it.
        return Response.ok(dataSetMarshaller.marshal(problem), "text/yaml")
                .header("Content-Disposition", "attachment; filename=\"vehicle-routing.yaml\"")
                .build();
    }
}
