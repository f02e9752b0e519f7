package org.bravotia.vehiclerouting.plugin.routing;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.bravotia.vehiclerouting.domain.Coordinates;
import org.bravotia.vehiclerouting.domain.Distance;
import org.junit.jupiter.api.Test;

class AirDistanceRouterTest {

    private final AirDistanceRouter router = new AirDistanceRouter();
    private final Coordinates brussels = new Coordinates(50.8503, 4.3517);
    private final Coordinates antwerp = new Coordinates(51.2194, 4.4025);

    @Test
    void distanceIsTheGreatCircleDrivenAtOneSpeed() {
        Distance distance = router.calculateDistance(brussels, antwerp);
        assertEquals(41_200, distance.meters(), 300);
        assertEquals(distance.meters() * 3.6 / 50 * 1000, distance.millis(), 1000);
        assertEquals(distance, router.calculateDistance(antwerp, brussels));
        assertEquals(20_015_000, router.calculateDistance(new Coordinates(90, 0), new Coordinates(-90, 0)).meters(),
                10_000);
    }

    @Test
    void coordinatesOffTheGlobeAreRefused() {
        assertThrows(IllegalArgumentException.class, () -> router.calculateDistance(brussels, new Coordinates(95, 4)));
        assertThrows(IllegalArgumentException.class, () -> router.calculateDistance(new Coordinates(50, -181), antwerp));
    }
}
