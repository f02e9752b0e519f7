/*
 * On server startup, rebuilds the planner's state from what is stored. Every stored vehicle is
 * handed to the planner, then the stored distances fill the matrix, then each stored location is
 * handed over.
 */
package org.bravotia.vehiclerouting.service.reload;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.event.Observes;

import org.bravotia.vehiclerouting.service.location.LocationRepository;
import org.bravotia.vehiclerouting.service.location.LocationService;
import org.bravotia.vehiclerouting.service.vehicle.VehicleRepository;
import org.bravotia.vehiclerouting.service.vehicle.VehicleService;

import io.quarkus.runtime.StartupEvent;

/**
 * Hands the stored problem to the planner when the server starts.
 */
@ApplicationScoped
public class ReloadService {

    private final VehicleRepository vehicleRepository;
    private final VehicleService vehicleService;
    private final LocationRepository locationRepository;
    private final LocationService locationService;

    public ReloadService(VehicleRepository vehicleRepository, VehicleService vehicleService,
            LocationRepository locationRepository, LocationService locationService) {
        this.vehicleRepository = vehicleRepository;
        this.vehicleService = vehicleService;
        this.locationRepository = locationRepository;
        this.locationService = locationService;
    }

    public void reload(@Observes StartupEvent event) {
        // Vehicles go through VehicleService, which passes each one to the planner without storing
        // it again.
        vehicleRepository.vehicles().forEach(vehicleService::addVehicle);
        // Filling the matrix before adding locations lets addLocation reuse stored distances and
        // compute only the pairs that were never saved.
        locationService.populateDistanceMatrix();
        locationRepository.locations().forEach(locationService::addLocation);
    }
}
