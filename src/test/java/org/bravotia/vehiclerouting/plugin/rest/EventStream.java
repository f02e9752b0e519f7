/*
 * Subscribes to the server-sent events at /api/events so a test can wait for a matching event. A
 * daemon thread reads the stream line by line. It pairs each data line with the latest event name
 * and queues both as one JSON object. await takes from that queue until an event matches or 30
 * seconds pass. Closing the body ends the reading.
 */
package org.bravotia.vehiclerouting.plugin.rest;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.restassured.RestAssured;

/**
 * A client of {@code GET /api/events} that collects the events it receives.
 */
class EventStream implements AutoCloseable {

    private static final ObjectMapper MAPPER = new ObjectMapper();

    private final BlockingQueue<JsonNode> events = new LinkedBlockingQueue<>();
    private final InputStream body;

    EventStream() throws Exception {
        HttpRequest request = HttpRequest.newBuilder(URI.create("http://localhost:" + RestAssured.port + "/api/events"))
                .build();
        body = HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofInputStream()).body();
        // Reading runs on a daemon thread, so the constructor returns at once and a reader still
        // blocked does not keep the test JVM alive.
        Thread reader = new Thread(this::read);
        reader.setDaemon(true);
        reader.start();
    }

    private void read() {
        BufferedReader lines = new BufferedReader(new InputStreamReader(body, StandardCharsets.UTF_8));
        try {
            // An event name holds for every following data line until the next event line.
            String name = null;
            for (String line = lines.readLine(); line != null; line = lines.readLine()) {
                if (line.startsWith("event:")) {
                    name = line.substring(6).trim();
                } else if (line.startsWith("data:")) {
                    // Each data line is parsed on its own. The text after data: may start with a
                    // space, which the JSON parser skips.
                    events.add(MAPPER.createObjectNode().put("event", name)
                            .set("data", MAPPER.readTree(line.substring(5))));
                }
            }
        } catch (IOException e) {
            // closed
        }
    }

    /**
     * @return the data of the first event of that name, received from now on or not taken yet, that meets the condition
     */
    JsonNode await(String name, Predicate<JsonNode> condition) throws InterruptedException {
        long deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(30);
        while (System.nanoTime() < deadline) {
            // Events taken here that don't match are dropped, so a later await won't see them. The
            // 100 millisecond poll lets the deadline be checked even when nothing arrives.
            JsonNode event = events.poll(100, TimeUnit.MILLISECONDS);
            if (event != null && event.get("event").asText().equals(name) && condition.test(event.get("data"))) {
                return event.get("data");
            }
        }
        throw new AssertionError("No " + name + " event met the condition");
    }

    @Override
    public void close() {
        try {
            body.close();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
