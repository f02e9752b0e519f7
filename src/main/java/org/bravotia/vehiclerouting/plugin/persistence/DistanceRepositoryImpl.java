/*
 * Persists and looks up travel distances between pairs of locations through the Panache entity's
 * static helpers, and the class-level transaction wraps each method.
 */
package org.bravotia.vehiclerouting.plugin.persistence;

import java.util.Optional;

import javax.enterprise.context.ApplicationScoped;
import javax.transaction.Transactional;

import org.bravotia.vehiclerouting.domain.Distance;
import org.bravotia.vehiclerouting.domain.Location;
import org.bravotia.vehiclerouting.service.distance.DistanceRepository;

@ApplicationScoped
@Transactional
public class DistanceRepositoryImpl implements DistanceRepository {

    @Override
    public void saveDistance(Location from, Location to, Distance distance) {
        DistanceEntity entity = new DistanceEntity();
        // The key is directional: the row for (A, B) is separate from the row for (B, A).
        entity.id = new DistanceKey(from.id(), to.id());
        entity.meters = distance.meters();
        entity.millis = distance.millis();
        entity.persist();
    }

    @Override
    public Optional<Distance> getDistance(Location from, Location to) {
        // Empty when no row was saved for this exact from/to order.
        return DistanceEntity.<DistanceEntity> findByIdOptional(new DistanceKey(from.id(), to.id()))
                .map(entity -> new Distance(entity.meters, entity.millis));
    }

    @Override
    public void deleteDistances(Location location) {
        // The single parameter is bound to both places, so rows with the location at either end
        // are removed.
        DistanceEntity.delete("id.fromId = ?1 or id.toId = ?1", location.id());
    }

    @Override
    public void deleteAll() {
        DistanceEntity.deleteAll();
    }
}
