package org.bravotia.vehiclerouting.service.demo.dataset;

import java.util.List;

/**
 * A routing problem as it is written in a YAML data set.
 */
public record DataSet(String name, DataSetLocation depot, List<DataSetLocation> visits, List<DataSetVehicle> vehicles) {

    public record DataSetLocation(String label, double latitude, double longitude) {
    }

    public record DataSetVehicle(String name, int capacity) {
    }
}
