/*
 * Keeps the distance between every pair of known locations, each one computed once through the
 * DistanceCalculator. addLocation fills in a new location's row and the column leading to it, then
 * returns a live view of that row. removeLocation and clear take distances out again. The methods
 * that change several rows are synchronized against each other, while put, dimension and distance
 * rely on the concurrent maps alone.
 */
package org.bravotia.vehiclerouting.service.distance;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.enterprise.context.ApplicationScoped;

import org.bravotia.vehiclerouting.domain.Distance;
import org.bravotia.vehiclerouting.domain.Location;
import org.bravotia.vehiclerouting.service.location.DistanceMatrix;
import org.bravotia.vehiclerouting.service.location.DistanceMatrixRow;

@ApplicationScoped
public class DistanceMatrixImpl implements DistanceMatrix {

    private final DistanceCalculator distanceCalculator;
    // Rows by their location, each keyed by the id of the location it leads to. The planner reads rows from its own threads;
    // requests that add, remove or clear locations at the same time change the matrix one at a time.
    private final Map<Location, Map<Long, Distance>> matrix = new ConcurrentHashMap<>();

    public DistanceMatrixImpl(DistanceCalculator distanceCalculator) {
        this.distanceCalculator = distanceCalculator;
    }

    @Override
    public void put(Location from, Location to, Distance distance) {
        // The destination also gets a row of its own, so dimension counts it before any distance
        // from it is known.
        matrix.computeIfAbsent(to, location -> new ConcurrentHashMap<>());
        matrix.computeIfAbsent(from, location -> new ConcurrentHashMap<>()).put(to.id(), distance);
    }

    @Override
    public int dimension() {
        return matrix.size();
    }

    @Override
    public Distance distance(Location from, Location to) {
        // The from location must already have a row. A to location with no entry gives null.
        return matrix.get(from).get(to.id());
    }

    @Override
    public synchronized void clear() {
        matrix.clear();
    }

    @Override
    public synchronized DistanceMatrixRow addLocation(Location newLocation) {
        // Starts from any row that put made earlier, so those distances are kept rather than
        // computed again.
        Map<Long, Distance> row = new ConcurrentHashMap<>(matrix.getOrDefault(newLocation, Map.of()));
        // Every calculation goes into this local row and column before the matrix is touched. A
        // calculate that throws therefore leaves the matrix as it was.
        Map<Location, Distance> column = new HashMap<>();
        row.computeIfAbsent(newLocation.id(), id -> calculate(newLocation, newLocation));
        matrix.forEach((other, otherRow) -> {
            if (!other.equals(newLocation)) {
                row.computeIfAbsent(other.id(), id -> calculate(newLocation, other));
                if (!otherRow.containsKey(newLocation.id())) {
                    column.put(other, calculate(other, newLocation));
                }
            }
        });
        matrix.put(newLocation, row);
        column.forEach((other, distance) -> matrix.get(other).put(newLocation.id(), distance));
        // The row handed back reads the live map, so it also sees distances that later addLocation
        // calls write into it.
        return row::get;
    }

    private Distance calculate(Location from, Location to) {
        return distanceCalculator.calculateDistance(from.coordinates(), to.coordinates());
    }

    @Override
    public synchronized void removeLocation(Location location) {
        matrix.remove(location);
        matrix.values().forEach(row -> row.remove(location.id()));
    }
}
