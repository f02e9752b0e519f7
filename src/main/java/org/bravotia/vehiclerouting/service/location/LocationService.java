/*
 * Keeps four views of the locations in step: the location repository, the stored distances, the
 * in-memory DistanceMatrix and the planner. Creating a location stores it, computes its matrix
 * row, persists the new distances and hands the row to the planner; removing undoes each of these.
 * On startup populateDistanceMatrix must run before addLocation so that stored distances are
 * reused. The class-level @Transactional wraps each public method in a transaction.
 */
package org.bravotia.vehiclerouting.service.location;

import java.util.List;
import java.util.NoSuchElementException;
import java.util.Optional;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.event.Event;
import javax.transaction.Transactional;

import org.bravotia.vehiclerouting.domain.Coordinates;
import org.bravotia.vehiclerouting.domain.Location;
import org.bravotia.vehiclerouting.service.distance.DistanceRepository;
import org.bravotia.vehiclerouting.service.error.ErrorEvent;

@ApplicationScoped
@Transactional
public class LocationService {

    private final LocationRepository locationRepository;
    private final DistanceRepository distanceRepository;
    private final LocationPlanner planner;
    private final DistanceMatrix distanceMatrix;
    private final Event<ErrorEvent> errorEvent;

    public LocationService(LocationRepository locationRepository, DistanceRepository distanceRepository,
            LocationPlanner planner, DistanceMatrix distanceMatrix, Event<ErrorEvent> errorEvent) {
        this.locationRepository = locationRepository;
        this.distanceRepository = distanceRepository;
        this.planner = planner;
        this.distanceMatrix = distanceMatrix;
        this.errorEvent = errorEvent;
    }

    /**
     * Stores a new location with its distances and hands it to the planner.
     *
     * @return the location, or empty when a distance can't be computed (an {@link ErrorEvent} tells why)
     */
    public Optional<Location> createLocation(Coordinates coordinates, String description) {
        // The location is stored first so it has an id before the matrix and the distance store
        // receive it.
        Location location = locationRepository.createLocation(coordinates, description);
        DistanceMatrixRow row;
        try {
            row = distanceMatrix.addLocation(location);
        } catch (IllegalArgumentException e) {
            // The matrix is left unchanged on this failure, so only the stored location needs
            // undoing. Because the exception is caught, this removal is kept rather than rolled
            // back.
            locationRepository.removeLocation(location.id());
            errorEvent.fire(new ErrorEvent("Failed to calculate distances for " + description + ": " + e.getMessage()));
            return Optional.empty();
        }
        // The list includes the new location, so its distance to itself is saved once and every
        // other pair is saved in both directions. With three stored locations that is 1 + 2 × 2 =
        // 5 rows.
        for (Location other : locationRepository.locations()) {
            distanceRepository.saveDistance(location, other, distanceMatrix.distance(location, other));
            if (!other.equals(location)) {
                distanceRepository.saveDistance(other, location, distanceMatrix.distance(other, location));
            }
        }
        planner.addLocation(location, row);
        return Optional.of(location);
    }

    /**
     * Hands a stored location to the planner, computing only the distances that the matrix lacks.
     */
    public void addLocation(Location location) {
        planner.addLocation(location, distanceMatrix.addLocation(location));
    }

    public void removeLocation(long locationId) {
        // An unknown id throws NoSuchElementException before the planner, the matrix or the stored
        // distances are touched.
        Location location = locationRepository.removeLocation(locationId)
                .orElseThrow(() -> new NoSuchElementException("Location " + locationId + " doesn't exist"));
        planner.removeLocation(location);
        distanceMatrix.removeLocation(location);
        distanceRepository.deleteDistances(location);
    }

    public void removeAll() {
        planner.removeAllLocations();
        distanceMatrix.clear();
        distanceRepository.deleteAll();
        locationRepository.removeAll();
    }

    /**
     * Puts the stored distances between the stored locations into the matrix.
     */
    public void populateDistanceMatrix() {
        List<Location> locations = locationRepository.locations();
        for (Location from : locations) {
            for (Location to : locations) {
                // Pairs with no stored distance are skipped; addLocation later computes them.
                distanceRepository.getDistance(from, to).ifPresent(distance -> distanceMatrix.put(from, to, distance));
            }
        }
    }
}
