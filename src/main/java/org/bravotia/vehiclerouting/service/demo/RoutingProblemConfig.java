/*
 * Produces the demo routing problems by reading each YAML resource named in DATA_SETS from this
 * class's package and turning it into a RoutingProblem through DataSetMarshaller. The resulting
 * list keeps the order of DATA_SETS.
 */
package org.bravotia.vehiclerouting.service.demo;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.stream.Stream;

import javax.enterprise.context.Dependent;
import javax.enterprise.inject.Produces;

import org.bravotia.vehiclerouting.domain.RoutingProblem;
import org.bravotia.vehiclerouting.service.demo.dataset.DataSetMarshaller;

/**
 * Reads the demo data sets that ship beside this class.
 */
@Dependent
public class RoutingProblemConfig {

    private static final String[] DATA_SETS = { "belgium-cities.yaml", "netherlands-cities.yaml" };

    private final DataSetMarshaller dataSetMarshaller;

    public RoutingProblemConfig(DataSetMarshaller dataSetMarshaller) {
        this.dataSetMarshaller = dataSetMarshaller;
    }

    /**
     * This producer has no scope of its own, so its product is dependent: each injection point
     * runs it again and re-reads both files.
     */
    @Produces
    public RoutingProblemList routingProblems() {
        return new RoutingProblemList(Stream.of(DATA_SETS).map(this::read).toList());
    }

    private RoutingProblem read(String dataSet) {
        try (Reader reader = new InputStreamReader(RoutingProblemConfig.class.getResourceAsStream(dataSet),
                StandardCharsets.UTF_8)) {
            return dataSetMarshaller.unmarshal(reader);
        } catch (Exception e) {
            // Any failure while opening or parsing a file, including parse errors, stops the
            // producer instead of yielding a partial list.
            throw new IllegalStateException("Failed to read the demo data set " + dataSet + ": " + e.getMessage(), e);
        }
    }
}
