package org.bravotia.vehiclerouting.service.demo.dataset;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.StringReader;
import java.io.UncheckedIOException;
import java.util.List;

import org.bravotia.vehiclerouting.domain.Coordinates;
import org.bravotia.vehiclerouting.domain.LocationData;
import org.bravotia.vehiclerouting.domain.RoutingProblem;
import org.bravotia.vehiclerouting.domain.VehicleData;
import org.junit.jupiter.api.Test;

class DataSetMarshallerTest {

    private final DataSetMarshaller marshaller = new DataSetMarshaller();

    @Test
    void problemSurvivesTheRoundTrip() {
        RoutingProblem problem = new RoutingProblem("Two cities",
                new LocationData(new Coordinates(50.8503, 4.3517), "Brussels"),
                List.of(new LocationData(new Coordinates(51.2194, 4.4025), "Antwerp")),
                List.of(new VehicleData("Truck 1", 5)));
        String yaml = marshaller.marshal(problem);
        assertTrue(yaml.contains("label: \"Antwerp\""), yaml);
        assertEquals(problem, marshaller.unmarshal(new StringReader(yaml)));
    }

    @Test
    void unreadableDataSetIsReportedClearly() {
        UncheckedIOException e = assertThrows(UncheckedIOException.class,
                () -> marshaller.unmarshal(new StringReader("name: [unclosed")));
        assertTrue(e.getMessage().startsWith("Failed to read a data set"), e.getMessage());
    }
}
