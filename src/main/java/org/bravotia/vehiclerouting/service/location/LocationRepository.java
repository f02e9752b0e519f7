/*
 * Stores locations, lists them oldest first, and removes them by id or all at once.
 */
package org.bravotia.vehiclerouting.service.location;

import java.util.List;
import java.util.Optional;

import org.bravotia.vehiclerouting.domain.Coordinates;
import org.bravotia.vehiclerouting.domain.Location;

public interface LocationRepository {

    Location createLocation(Coordinates coordinates, String description);

    /**
     * @return every stored location, the oldest first
     */
    List<Location> locations();

    Optional<Location> removeLocation(long id);

    void removeAll();
}
