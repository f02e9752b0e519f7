/*
 * Converts between RoutingProblem and YAML text, using the DataSet records as the shape that is
 * written and read. Writing maps the problem to a DataSet and serialises it with a YAML
 * ObjectMapper; reading parses a DataSet and maps it back. A location's description is stored as
 * its label, and a vehicle keeps just its name and capacity.
 */
package org.bravotia.vehiclerouting.service.demo.dataset;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.util.List;

import javax.enterprise.context.ApplicationScoped;

import org.bravotia.vehiclerouting.domain.Coordinates;
import org.bravotia.vehiclerouting.domain.LocationData;
import org.bravotia.vehiclerouting.domain.RoutingProblem;
import org.bravotia.vehiclerouting.domain.VehicleData;
import org.bravotia.vehiclerouting.service.demo.dataset.DataSet.DataSetLocation;
import org.bravotia.vehiclerouting.service.demo.dataset.DataSet.DataSetVehicle;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.dataformat.yaml.YAMLFactory;

/**
 * Reads and writes routing problems as YAML data sets.
 */
@ApplicationScoped
public class DataSetMarshaller {

    /**
     * One mapper built on a YAML factory serves both directions, so written and read data sets use
     * the same record field names.
     */
    private final ObjectMapper mapper = new ObjectMapper(new YAMLFactory());

    public String marshal(DataSet dataSet) {
        try {
            return mapper.writeValueAsString(dataSet);
        } catch (JsonProcessingException e) {
            throw new IllegalStateException("Failed to write data set " + dataSet.name(), e);
        }
    }

    public DataSet unmarshalToDataSet(Reader reader) {
        try {
            return mapper.readValue(reader, DataSet.class);
        } catch (IOException e) {
            // I/O and parse failures both surface as this unchecked exception, which carries the
            // parser's message.
            throw new UncheckedIOException("Failed to read a data set: " + e.getMessage(), e);
        }
    }

    public String marshal(RoutingProblem routingProblem) {
        // A missing depot is written as null rather than failing; visits and vehicles are taken as
        // given.
        return marshal(new DataSet(routingProblem.name(),
                routingProblem.depot() == null ? null : dataSetLocation(routingProblem.depot()),
                routingProblem.visits().stream().map(DataSetMarshaller::dataSetLocation).toList(),
                routingProblem.vehicles().stream()
                        .map(vehicle -> new DataSetVehicle(vehicle.name(), vehicle.capacity()))
                        .toList()));
    }

    public RoutingProblem unmarshal(Reader reader) {
        DataSet dataSet = unmarshalToDataSet(reader);
        // A data set may omit depot, visits or vehicles. A missing depot stays null and missing
        // lists become empty, so a YAML file with only a name gives a problem with no locations or
        // vehicles.
        return new RoutingProblem(dataSet.name(),
                dataSet.depot() == null ? null : locationData(dataSet.depot()),
                listOf(dataSet.visits()).stream().map(DataSetMarshaller::locationData).toList(),
                listOf(dataSet.vehicles()).stream()
                        .map(vehicle -> new VehicleData(vehicle.name(), vehicle.capacity()))
                        .toList());
    }

    private static DataSetLocation dataSetLocation(LocationData location) {
        return new DataSetLocation(location.description(), location.coordinates().latitude(),
                location.coordinates().longitude());
    }

    private static LocationData locationData(DataSetLocation location) {
        return new LocationData(new Coordinates(location.latitude(), location.longitude()), location.label());
    }

    private static <T> List<T> listOf(List<T> list) {
        return list == null ? List.of() : list;
    }
}
