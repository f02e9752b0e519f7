/*
 * Tests DistanceMatrixImpl using a calculator lambda that counts its calls and throws for any
 * target latitude above 90. The tests cover filling both directions on add, a refused location
 * leaving the matrix unchanged, reuse of distances stored by put, removal, and adds from several
 * threads at once. JUnit Jupiter creates a fresh instance per test, so each test gets its own
 * matrix and counter.
 */
package org.bravotia.vehiclerouting.service.distance;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.LongStream;

import org.bravotia.vehiclerouting.domain.Coordinates;
import org.bravotia.vehiclerouting.domain.Distance;
import org.bravotia.vehiclerouting.domain.Location;
import org.bravotia.vehiclerouting.service.location.DistanceMatrixRow;
import org.junit.jupiter.api.Test;

class DistanceMatrixImplTest {

    // The distance from one location to another is the rise in latitude, so that each direction has its own.
    private int calculations;
    /**
     * Throwing before counting keeps refused calls out of calculations.
     */
    private final DistanceMatrixImpl matrix = new DistanceMatrixImpl((from, to) -> {
        if (to.latitude() > 90) {
            throw new IllegalArgumentException("latitude " + to.latitude());
        }
        calculations++;
        // From a (10) to b (30) this gives 20, and from b to a it gives -20.
        long rise = Math.round(to.latitude() - from.latitude());
        return new Distance(rise, rise);
    });

    private final Location a = location(1, 10);
    private final Location b = location(2, 30);

    @Test
    void addedLocationGetsTheDistancesToAndFromEveryOtherOne() {
        DistanceMatrixRow rowA = matrix.addLocation(a);
        DistanceMatrixRow rowB = matrix.addLocation(b);
        // rowA was returned before b existed, so adding b must also fill the earlier row.
        assertEquals(20, rowA.distanceTo(b.id()).meters(), "a's row holds b, added later");
        assertEquals(-20, rowB.distanceTo(a.id()).meters());
        assertEquals(0, matrix.distance(b, b).meters());
        assertEquals(2, matrix.dimension());
    }

    @Test
    void refusedLocationLeavesTheMatrixUnchanged() {
        matrix.addLocation(a);
        // Latitude 95 makes the calculator throw, so only a should stay.
        assertThrows(IllegalArgumentException.class, () -> matrix.addLocation(location(3, 95)));
        assertEquals(1, matrix.dimension());
        assertEquals(-20, matrix.addLocation(b).distanceTo(a.id()).meters());
    }

    @Test
    void storedDistancesAreNotComputedAgain() {
        // All four ordered pairs are stored first; 7 and 8 differ from the computed 20 and -20,
        // showing the values came from put.
        matrix.put(a, b, new Distance(7, 7));
        matrix.put(b, a, new Distance(8, 8));
        matrix.put(a, a, new Distance(0, 0));
        matrix.put(b, b, new Distance(0, 0));
        assertEquals(7, matrix.addLocation(a).distanceTo(b.id()).meters());
        assertEquals(8, matrix.addLocation(b).distanceTo(a.id()).meters());
        assertEquals(0, calculations);
    }

    @Test
    void removedLocationLeavesNoRowNorColumn() {
        DistanceMatrixRow rowA = matrix.addLocation(a);
        matrix.addLocation(b);
        matrix.removeLocation(b);
        assertEquals(1, matrix.dimension());
        // The row handed out earlier also loses the removed column.
        assertNull(rowA.distanceTo(b.id()));
    }

    @Test
    void locationsAddedAtTheSameTimeGetTheDistancesBetweenThem() throws Exception {
        // As when several requests add a location at once.
        List<Location> locations = LongStream.rangeClosed(1, 200).mapToObj(id -> location(id, id % 90)).toList();
        ExecutorService executor = Executors.newFixedThreadPool(4);
        try {
            // invokeAll returns only after every task is done, so the checks below see all
            // additions.
            executor.invokeAll(locations.stream()
                    .<Callable<DistanceMatrixRow>> map(location -> () -> matrix.addLocation(location))
                    .toList());
        } finally {
            executor.shutdown();
        }
        for (Location from : locations) {
            for (Location to : locations) {
                // Covers all 40,000 ordered pairs, each location to itself included.
                assertNotNull(matrix.distance(from, to), from + " to " + to);
            }
        }
    }

    private static Location location(long id, double latitude) {
        return new Location(id, new Coordinates(latitude, 0), "Location " + id);
    }
}
