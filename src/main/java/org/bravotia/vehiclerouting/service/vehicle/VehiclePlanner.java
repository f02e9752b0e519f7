package org.bravotia.vehiclerouting.service.vehicle;

import org.bravotia.vehiclerouting.domain.Vehicle;

/**
 * Plans routes for the vehicles it is given.
 */
public interface VehiclePlanner {

    void addVehicle(Vehicle vehicle);

    void removeVehicle(Vehicle vehicle);

    void changeCapacity(Vehicle vehicle);

    void removeAllVehicles();
}
