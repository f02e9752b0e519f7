/*
 * Checks both points, converts their degrees to radians, and computes the haversine of the central
 * angle. The angle times twice the Earth radius gives meters, and dividing by the fixed speed
 * gives the time. Both results are rounded to whole meters and whole milliseconds.
 */
package org.bravotia.vehiclerouting.plugin.routing;

import javax.enterprise.context.ApplicationScoped;

import org.bravotia.vehiclerouting.domain.Coordinates;
import org.bravotia.vehiclerouting.domain.Distance;
import org.bravotia.vehiclerouting.service.distance.DistanceCalculator;
import org.bravotia.vehiclerouting.service.region.BoundingBox;
import org.bravotia.vehiclerouting.service.region.Region;

/**
 * Stand-in for a road router, which needs a road map that can't be had here: the way between two points is the
 * great-circle (air) line, driven at one fixed speed, and the region is the whole globe.
 */
@ApplicationScoped
public class AirDistanceRouter implements DistanceCalculator, Region {

    private static final double EARTH_RADIUS_METERS = 6_371_000;
    /**
     * 50 km/h divided by 3.6 gives meters per second, about 13.89.
     */
    private static final double SPEED_METERS_PER_SECOND = 50 / 3.6;

    @Override
    public Distance calculateDistance(Coordinates from, Coordinates to) {
        check(from);
        check(to);
        double fromLatitude = Math.toRadians(from.latitude());
        double toLatitude = Math.toRadians(to.latitude());
        double latitudeHalf = Math.sin((toLatitude - fromLatitude) / 2);
        double longitudeHalf = Math.sin(Math.toRadians(to.longitude() - from.longitude()) / 2);
        double haversine = latitudeHalf * latitudeHalf
                + Math.cos(fromLatitude) * Math.cos(toLatitude) * longitudeHalf * longitudeHalf;
        // Math.min stops a rounding error from pushing the square root above 1, where asin would
        // return NaN. For example, points 1000 m apart give 1000 m and 1000 / 13.89 = 72 s, so
        // 72000 ms.
        double meters = 2 * EARTH_RADIUS_METERS * Math.asin(Math.min(1, Math.sqrt(haversine)));
        return new Distance(Math.round(meters), Math.round(meters / SPEED_METERS_PER_SECOND * 1000));
    }

    private static void check(Coordinates coordinates) {
        // The range test is negated, so NaN coordinates fail too, because every comparison with
        // NaN is false.
        if (!(Math.abs(coordinates.latitude()) <= 90 && Math.abs(coordinates.longitude()) <= 180)) {
            throw new IllegalArgumentException("No route to " + coordinates
                    + ": the latitude must lie within -90..90 and the longitude within -180..180");
        }
    }

    @Override
    public BoundingBox getBounds() {
        // Spans exactly the latitude and longitude ranges that check accepts.
        return new BoundingBox(new Coordinates(-90, -180), new Coordinates(90, 180));
    }
}
