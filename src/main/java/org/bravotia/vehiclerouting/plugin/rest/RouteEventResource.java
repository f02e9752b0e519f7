/*
 * Keeps the latest plan received as a CDI event and one SSE broadcaster shared by all clients. A
 * new client first gets the stored plan and then each later broadcast. All three entry points are
 * synchronized, so a client cannot register between a plan being stored and being broadcast and
 * miss that plan.
 */
package org.bravotia.vehiclerouting.plugin.rest;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.event.Observes;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.sse.OutboundSseEvent;
import javax.ws.rs.sse.Sse;
import javax.ws.rs.sse.SseBroadcaster;
import javax.ws.rs.sse.SseEventSink;

import org.bravotia.vehiclerouting.domain.RoutingPlan;
import org.bravotia.vehiclerouting.service.error.ErrorMessage;

/**
 * Streams the routing plan (a {@code route} event each time it changes) and the errors ({@code errorMessage} events)
 * to every connected client.
 */
@Path("/api/events")
@ApplicationScoped
public class RouteEventResource {

    private Sse sse;
    private SseBroadcaster broadcaster;
    /**
     * Until a plan is observed, new clients receive RoutingPlan.EMPTY.
     */
    private RoutingPlan routingPlan = RoutingPlan.EMPTY;

    @GET
    @Produces(MediaType.SERVER_SENT_EVENTS)
    public synchronized void events(@Context SseEventSink eventSink, @Context Sse sse) {
        // The Sse object and the broadcaster are created on the first request, because Sse is only
        // injected into resource methods. Until a client connects, plans are stored but not sent.
        if (broadcaster == null) {
            this.sse = sse;
            broadcaster = sse.newBroadcaster();
        }
        broadcaster.register(eventSink);
        // The new client gets the current plan at once instead of waiting for the next change.
        eventSink.send(event("route", routingPlan));
    }

    synchronized void onRoutingPlan(@Observes RoutingPlan routingPlan) {
        this.routingPlan = routingPlan;
        broadcast("route", routingPlan);
    }

    synchronized void onErrorMessage(@Observes ErrorMessage errorMessage) {
        broadcast("errorMessage", errorMessage);
    }

    private void broadcast(String name, Object data) {
        // Events fired before any client has connected are not sent; a plan is still stored for
        // later clients.
        if (broadcaster != null) {
            broadcaster.broadcast(event(name, data));
        }
    }

    private OutboundSseEvent event(String name, Object data) {
        return sse.newEventBuilder().name(name).mediaType(MediaType.APPLICATION_JSON_TYPE).data(data).build();
    }
}
