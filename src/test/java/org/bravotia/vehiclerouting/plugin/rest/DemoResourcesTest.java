/*
 * Tests the demo endpoints and the server info over HTTP against the running Quarkus application.
 * One test loads a demo and waits on the event stream until every visit is routed. It then exports
 * the data set and reads it back, checking that the depot, visits and vehicles match the demo.
 * After each test the problem is cleared, so no test sees another's locations or vehicles.
 */
package org.bravotia.vehiclerouting.plugin.rest;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.equalTo;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.StringReader;

import javax.inject.Inject;

import org.bravotia.vehiclerouting.domain.RoutingProblem;
import org.bravotia.vehiclerouting.service.demo.RoutingProblemList;
import org.bravotia.vehiclerouting.service.demo.dataset.DataSetMarshaller;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import io.quarkus.test.junit.QuarkusTest;

@QuarkusTest
class DemoResourcesTest {

    @Inject
    RoutingProblemList routingProblems;
    @Inject
    DataSetMarshaller dataSetMarshaller;

    @AfterEach
    void clear() {
        given().post("/api/clear").then().statusCode(204);
    }

    @Test
    void pageIsServed() {
        // The page is only checked for naming the events endpoint.
        given().get("/").then().statusCode(200).body(containsString("api/events"));
    }

    @Test
    void serverInfoListsTheRegionAndTheDemos() {
        // Expects the test configuration to give country code BE, a bounding box that reaches 90
        // degrees north, and two demos of 15 and 14 visits.
        given().get("/api/serverInfo").then().statusCode(200)
                .body("countryCodes", contains("BE"))
                .body("boundingBox.northEast.latitude", equalTo(90.0f))
                .body("demos.name", contains("Belgium cities", "Netherlands cities"))
                .body("demos.visits", contains(15, 14));
    }

    @Test
    void loadedDemoIsRoutedAndExported() throws Exception {
        RoutingProblem demo = routingProblems.byName("Netherlands cities").orElseThrow();
        // The stream is opened before the demo is posted, so that no route event published for it
        // is missed.
        try (EventStream events = new EventStream()) {
            given().post("/api/demo/Netherlands cities").then().statusCode(204);
            events.await("route", plan -> RoutingResourcesTest.routedVisits(plan) == demo.visits().size());
        }
        String yaml = given().get("/api/dataset/export").then().statusCode(200)
                .header("Content-Disposition", containsString("attachment"))
                .extract().asString();
        RoutingProblem exported = dataSetMarshaller.unmarshal(new StringReader(yaml));
        assertEquals(demo.depot(), exported.depot());
        assertEquals(demo.visits(), exported.visits());
        assertEquals(demo.vehicles(), exported.vehicles());
    }

    @Test
    void unknownDemoIsNotFound() {
        given().post("/api/demo/Atlantis").then().statusCode(404);
    }
}
