/*
 * Drives the routing endpoints over HTTP and follows the published plans on the event stream. The
 * tests check that every visit is routed, that removals, capacity changes and clearing show in
 * later plans, and that a refused location is reported and not kept. They also check that a reload
 * rebuilds the planner and the distance matrix from what was stored. Each test opens the stream
 * before changing anything.
 */
package org.bravotia.vehiclerouting.plugin.rest;

import static io.restassured.RestAssured.given;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.not;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.StreamSupport;

import javax.inject.Inject;

import org.bravotia.vehiclerouting.domain.Coordinates;
import org.bravotia.vehiclerouting.plugin.routing.AirDistanceRouter;
import org.bravotia.vehiclerouting.service.location.DistanceMatrix;
import org.bravotia.vehiclerouting.service.location.LocationPlanner;
import org.bravotia.vehiclerouting.service.reload.ReloadService;
import org.bravotia.vehiclerouting.service.vehicle.VehiclePlanner;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.JsonNode;

import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.ContentType;

@QuarkusTest
class RoutingResourcesTest {

    @Inject
    ReloadService reloadService;
    @Inject
    LocationPlanner locationPlanner;
    @Inject
    VehiclePlanner vehiclePlanner;
    @Inject
    DistanceMatrix distanceMatrix;

    @AfterEach
    void clear() {
        given().post("/api/clear").then().statusCode(204);
    }

    @Test
    void routesEveryVisitAndFollowsRemovals() throws Exception {
        try (EventStream events = new EventStream()) {
            // The first location added becomes the depot, so Brussels is the depot and Antwerp and
            // Ghent are the visits.
            long[] ids = addBrusselsAntwerpGhent();
            long brussels = ids[0];
            long antwerp = ids[1];
            addVehicle("Truck 1", 10);
            // A plan is published for each new best solution, so the test waits for one that
            // routes both visits instead of taking the first.
            events.await("route", plan -> routedVisits(plan) == 2);

            given().delete("/api/location/" + antwerp).then().statusCode(204);
            // The removal goes to the running solve, which leaves Ghent as the only visit.
            JsonNode plan = events.await("route", routed -> routedVisits(routed) == 1);
            assertEquals(List.of("Ghent"), descriptions(plan.get("visits")));

            // The oldest visit takes the place of a removed depot.
            given().delete("/api/location/" + brussels).then().statusCode(204);
            // With Brussels gone, Ghent, the oldest visit, becomes the depot. No visit is left, so
            // the problem is not solvable and is published unsolved.
            plan = events.await("route", unrouted -> unrouted.get("visits").isEmpty());
            assertEquals("Ghent", plan.get("depot").get("description").asText());
        }
        // Removing an id that was never stored answers 404.
        given().delete("/api/location/12345").then().statusCode(404);
    }

    @Test
    void travelTimeIsTheSumOfEveryLegBackToTheDepot() throws Exception {
        try (EventStream events = new EventStream()) {
            // The depot sits at the origin, East one degree east of it, and North-east one degree
            // north of East.
            addLocation(0, 0, "Depot");
            addLocation(0, 1, "East");
            addLocation(1, 1, "North-east");
            addVehicle("Truck 1", 2);
            JsonNode plan = events.await("route", routed -> routedVisits(routed) == 2);

            // For a route of depot, East, North-east the legs are depot to East, East to
            // North-east and North-east back to depot. Each leg's millis from AirDistanceRouter
            // are summed.
            List<JsonNode> legs = new ArrayList<>();
            legs.add(plan.get("depot"));
            plan.get("routes").get(0).get("visits").forEach(legs::add);
            legs.add(plan.get("depot"));
            AirDistanceRouter router = new AirDistanceRouter();
            long expected = 0;
            for (int i = 1; i < legs.size(); i++) {
                expected += router.calculateDistance(coordinates(legs.get(i - 1)), coordinates(legs.get(i))).millis();
            }
            // travelTimeMillis is the negated soft score, so this checks that the score counts
            // these same legs, the return leg included.
            assertEquals(expected, plan.get("travelTimeMillis").asLong());
        }
    }

    @Test
    void vehiclesKeepToTheirCapacity() throws Exception {
        try (EventStream events = new EventStream()) {
            addBrusselsAntwerpGhent();
            // Each vehicle takes one visit at most, so the two visits must be split between them.
            long first = addVehicle("Truck 1", 1);
            long second = addVehicle("Truck 2", 1);
            // Until the second vehicle comes, the first one has to take both visits.
            events.await("route", routed -> routed.get("routes").size() == 2
                    && StreamSupport.stream(routed.get("routes").spliterator(), false)
                            .allMatch(route -> route.get("visits").size() == 1));

            // Removing the second vehicle unassigns its visit. The capacity change that follows
            // lets the first vehicle take both.
            given().delete("/api/vehicle/" + second).then().statusCode(204);
            given().contentType(ContentType.JSON).body("2").post("/api/vehicle/" + first + "/capacity")
                    .then().statusCode(204);
            events.await("route", routed -> routed.get("routes").size() == 1
                    && routed.get("routes").get(0).get("vehicle").get("capacity").asInt() == 2
                    && routed.get("routes").get(0).get("visits").size() == 2);
        }
        // Unknown vehicle ids answer 404 for removal and for a capacity change alike.
        given().delete("/api/vehicle/12345").then().statusCode(404);
        given().contentType(ContentType.JSON).body("2").post("/api/vehicle/12345/capacity").then().statusCode(404);
    }

    @Test
    void refusedLocationIsReportedAndNotKept() throws Exception {
        try (EventStream events = new EventStream()) {
            addLocation(50.85, 4.35, "Brussels");
            // Latitude 95 lies past the pole, and the request is refused with 400.
            given().contentType(ContentType.JSON)
                    .body("{\"latitude\": 95, \"longitude\": 4.35, \"description\": \"Nowhere\"}")
                    .post("/api/location")
                    .then().statusCode(400);
            JsonNode error = events.await("errorMessage", message -> true);
            assertTrue(error.get("text").asText().contains("Nowhere"));
            assertTrue(error.get("text").asText().contains("latitude"));
            assertTrue(error.hasNonNull("id"));
        }
        // The refused location was not kept, so the export doesn't list it.
        given().get("/api/dataset/export").then().body(not(containsString("Nowhere")));
    }

    @Test
    void clearEmptiesThePlan() throws Exception {
        try (EventStream events = new EventStream()) {
            addLocation(50.85, 4.35, "Brussels");
            addLocation(51.22, 4.40, "Antwerp");
            addVehicle("Truck 1", 10);
            events.await("route", plan -> routedVisits(plan) == 1);
            given().post("/api/clear").then().statusCode(204);
            // After clear, the problem can't be solved, so the plan is published with no depot,
            // visits or vehicles.
            events.await("route", plan -> plan.get("depot").isNull() && plan.get("visits").isEmpty()
                    && plan.get("vehicles").isEmpty());
        }
    }

    @Test
    void reloadBringsTheStoredProblemBack() throws Exception {
        try (EventStream events = new EventStream()) {
            addBrusselsAntwerpGhent();
            addVehicle("Truck 1", 10);
            events.await("route", plan -> routedVisits(plan) == 2);

            // What a restart loses: the planner's and the matrix's state.
            locationPlanner.removeAllLocations();
            vehiclePlanner.removeAllVehicles();
            distanceMatrix.clear();
            // Removing every location publishes an unsolved plan with a null depot, which shows
            // the planner is empty before the reload.
            events.await("route", plan -> plan.get("depot").isNull());

            reloadService.reload(null);
            JsonNode plan = events.await("route", routed -> routedVisits(routed) == 2);
            assertEquals("Brussels", plan.get("depot").get("description").asText());
            // Three locations give a matrix of dimension 3.
            assertEquals(3, distanceMatrix.dimension());
        }
    }

    /**
     * @return the ids of the depot, Brussels, and the visits Antwerp and Ghent
     */
    private static long[] addBrusselsAntwerpGhent() {
        return new long[] { addLocation(50.85, 4.35, "Brussels"), addLocation(51.22, 4.40, "Antwerp"),
                addLocation(51.05, 3.72, "Ghent") };
    }

    private static long addLocation(double latitude, double longitude, String description) {
        // The JSON is built by hand, so the description must not hold a quote. Returns the id the
        // server gave the location.
        return given().contentType(ContentType.JSON)
                .body("{\"latitude\": " + latitude + ", \"longitude\": " + longitude + ", \"description\": \""
                        + description + "\"}")
                .post("/api/location")
                .then().statusCode(200)
                .extract().jsonPath().getLong("id");
    }

    private static long addVehicle(String name, int capacity) {
        return given().contentType(ContentType.JSON)
                .body("{\"name\": \"" + name + "\", \"capacity\": " + capacity + "}")
                .post("/api/vehicle")
                .then().statusCode(200)
                .extract().jsonPath().getLong("id");
    }

    /**
     * Sums the visits over all routes. The tests compare this with the number of visits to tell
     * that every visit is routed.
     */
    static int routedVisits(JsonNode plan) {
        return StreamSupport.stream(plan.get("routes").spliterator(), false)
                .mapToInt(route -> route.get("visits").size())
                .sum();
    }

    private static List<String> descriptions(JsonNode locations) {
        return StreamSupport.stream(locations.spliterator(), false)
                .map(location -> location.get("description").asText())
                .toList();
    }

    /**
     * In the plan's JSON, a location's latitude and longitude nest under coordinates, as in the
     * Location record.
     */
    private static Coordinates coordinates(JsonNode location) {
        JsonNode coordinates = location.get("coordinates");
        return new Coordinates(coordinates.get("latitude").asDouble(), coordinates.get("longitude").asDouble());
    }
}
