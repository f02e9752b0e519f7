/*
 * Checks that unmarshalling malformed text fails with an UncheckedIOException whose message starts
 * with a fixed phrase.
 */
package org.bravotia.vehiclerouting.service.demo.dataset;

import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.StringReader;
import java.io.UncheckedIOException;

import org.junit.jupiter.api.Test;

class DataSetMarshallerTest {

    private final DataSetMarshaller marshaller = new DataSetMarshaller();

    @Test
    void unreadableDataSetIsReportedClearly() {
        UncheckedIOException e = assertThrows(UncheckedIOException.class,
                () -> marshaller.unmarshal(new StringReader("name: [unclosed")));
        // The actual message is passed as the failure text, so a mismatch shows what was reported
        // instead.
        assertTrue(e.getMessage().startsWith("Failed to read a data set"), e.getMessage());
    }
}
