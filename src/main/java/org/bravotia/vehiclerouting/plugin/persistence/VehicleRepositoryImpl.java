/*
 * Stores vehicles in the database and returns them as domain Vehicle records built from each
 * entity's fields. Every public method runs in a transaction of its own, so a change to a loaded
 * entity is written when that method returns.
 */
package org.bravotia.vehiclerouting.plugin.persistence;

import java.util.List;
import java.util.Optional;

import javax.enterprise.context.ApplicationScoped;
import javax.transaction.Transactional;

import org.bravotia.vehiclerouting.domain.Vehicle;
import org.bravotia.vehiclerouting.service.vehicle.VehicleRepository;

import io.quarkus.panache.common.Sort;

@ApplicationScoped
@Transactional
public class VehicleRepositoryImpl implements VehicleRepository {

    @Override
    public Vehicle createVehicle(String name, int capacity) {
        VehicleEntity entity = new VehicleEntity();
        entity.name = name;
        entity.capacity = capacity;
        entity.persist();
        return toVehicle(entity);
    }

    @Override
    public List<Vehicle> vehicles() {
        // Ordered by ascending id, so repeated calls list vehicles in the same order.
        return VehicleEntity.<VehicleEntity> listAll(Sort.by("id")).stream()
                .map(VehicleRepositoryImpl::toVehicle)
                .toList();
    }

    @Override
    public Optional<Vehicle> removeVehicle(long id) {
        // An unknown id deletes nothing and gives an empty Optional.
        Optional<VehicleEntity> entity = VehicleEntity.findByIdOptional(id);
        entity.ifPresent(VehicleEntity::delete);
        return entity.map(VehicleRepositoryImpl::toVehicle);
    }

    @Override
    public Optional<Vehicle> changeCapacity(long id, int capacity) {
        Optional<VehicleEntity> entity = VehicleEntity.findByIdOptional(id);
        // There is no explicit save: the loaded entity is managed, so the new capacity is flushed
        // when the transaction commits. An unknown id changes nothing and returns empty.
        entity.ifPresent(vehicle -> vehicle.capacity = capacity);
        return entity.map(VehicleRepositoryImpl::toVehicle);
    }

    @Override
    public void removeAll() {
        VehicleEntity.deleteAll();
    }

    private static Vehicle toVehicle(VehicleEntity entity) {
        // The id comes from the entity, so it matches the database row.
        return new Vehicle(entity.id, entity.name, entity.capacity);
    }
}
