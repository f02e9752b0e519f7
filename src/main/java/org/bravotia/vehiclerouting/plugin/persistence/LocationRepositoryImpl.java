/*
 * Stores locations in the database and returns them as domain Location records. Each record is
 * built from an entity's fields, so callers never hold an entity, and each method runs in a
 * transaction.
 */
package org.bravotia.vehiclerouting.plugin.persistence;

import java.util.List;
import java.util.Optional;

import javax.enterprise.context.ApplicationScoped;
import javax.transaction.Transactional;

import org.bravotia.vehiclerouting.domain.Coordinates;
import org.bravotia.vehiclerouting.domain.Location;
import org.bravotia.vehiclerouting.service.location.LocationRepository;

import io.quarkus.panache.common.Sort;

@ApplicationScoped
@Transactional
public class LocationRepositoryImpl implements LocationRepository {

    @Override
    public Location createLocation(Coordinates coordinates, String description) {
        LocationEntity entity = new LocationEntity();
        entity.latitude = coordinates.latitude();
        entity.longitude = coordinates.longitude();
        entity.description = description;
        entity.persist();
        // Converting after persist gives the caller a Location that already carries the id
        // Hibernate assigned.
        return toLocation(entity);
    }

    @Override
    public List<Location> locations() {
        // Ordered by ascending id; the export in DataSetDownloadResource treats the first location
        // of this list as the depot.
        return LocationEntity.<LocationEntity> listAll(Sort.by("id")).stream()
                .map(LocationRepositoryImpl::toLocation)
                .toList();
    }

    @Override
    public Optional<Location> removeLocation(long id) {
        // An unknown id gives an empty Optional and deletes nothing. The deleted entity's fields
        // stay readable in memory, so it can still be converted and returned.
        Optional<LocationEntity> entity = LocationEntity.findByIdOptional(id);
        entity.ifPresent(LocationEntity::delete);
        return entity.map(LocationRepositoryImpl::toLocation);
    }

    @Override
    public void removeAll() {
        LocationEntity.deleteAll();
    }

    private static Location toLocation(LocationEntity entity) {
        return new Location(entity.id, new Coordinates(entity.latitude, entity.longitude), entity.description);
    }
}
