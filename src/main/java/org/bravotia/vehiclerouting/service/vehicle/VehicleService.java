/*
 * Applies each vehicle change to the repository and mirrors it in the planner. For create, remove
 * and capacity changes the repository goes first, so an unknown id throws NoSuchElementException
 * before the planner is touched.
 */
package org.bravotia.vehiclerouting.service.vehicle;

import java.util.NoSuchElementException;

import javax.enterprise.context.ApplicationScoped;

import org.bravotia.vehiclerouting.domain.Vehicle;

@ApplicationScoped
public class VehicleService {

    private final VehicleRepository vehicleRepository;
    private final VehiclePlanner planner;

    public VehicleService(VehicleRepository vehicleRepository, VehiclePlanner planner) {
        this.vehicleRepository = vehicleRepository;
        this.planner = planner;
    }

    public Vehicle createVehicle(String name, int capacity) {
        Vehicle vehicle = vehicleRepository.createVehicle(name, capacity);
        planner.addVehicle(vehicle);
        return vehicle;
    }

    /**
     * Only tells the planner about a vehicle that is already stored; it is used when reloading and
     * creates nothing in the repository.
     */
    public void addVehicle(Vehicle vehicle) {
        planner.addVehicle(vehicle);
    }

    public void removeVehicle(long vehicleId) {
        planner.removeVehicle(vehicleRepository.removeVehicle(vehicleId).orElseThrow(() -> noSuchVehicle(vehicleId)));
    }

    public void changeCapacity(long vehicleId, int capacity) {
        planner.changeCapacity(
                vehicleRepository.changeCapacity(vehicleId, capacity).orElseThrow(() -> noSuchVehicle(vehicleId)));
    }

    /**
     * Clears the planner before the repository, the reverse of the order used on creation.
     */
    public void removeAll() {
        planner.removeAllVehicles();
        vehicleRepository.removeAll();
    }

    private static NoSuchElementException noSuchVehicle(long vehicleId) {
        return new NoSuchElementException("Vehicle " + vehicleId + " doesn't exist");
    }
}
