/*
 * Stores vehicles. Removal and capacity changes return the affected vehicle, or empty for an
 * unknown id, which VehicleService turns into NoSuchElementException.
 */
package org.bravotia.vehiclerouting.service.vehicle;

import java.util.List;
import java.util.Optional;

import org.bravotia.vehiclerouting.domain.Vehicle;

public interface VehicleRepository {

    Vehicle createVehicle(String name, int capacity);

    /**
     * @return every stored vehicle, the oldest first
     */
    List<Vehicle> vehicles();

    Optional<Vehicle> removeVehicle(long id);

    Optional<Vehicle> changeCapacity(long id, int capacity);

    void removeAll();
}
