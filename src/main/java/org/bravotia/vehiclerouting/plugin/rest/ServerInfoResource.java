/*
 * Answers GET /api/serverInfo with a JSON summary: the region's bounding box, the configured
 * country codes and, for each demo problem, its name and how many visits it has.
 */
package org.bravotia.vehiclerouting.plugin.rest;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

import org.bravotia.vehiclerouting.service.demo.RoutingProblemList;
import org.bravotia.vehiclerouting.service.region.BoundingBox;
import org.bravotia.vehiclerouting.service.region.RegionService;

@Path("/api/serverInfo")
public class ServerInfoResource {

    private final RegionService regionService;
    private final RoutingProblemList routingProblems;

    public ServerInfoResource(RegionService regionService, RoutingProblemList routingProblems) {
        this.regionService = regionService;
        this.routingProblems = routingProblems;
    }

    @GET
    @Produces(MediaType.APPLICATION_JSON)
    public ServerInfo serverInfo() {
        // The demos keep the order that RoutingProblemList.all gives. Only the visits list is
        // counted, so the depot never adds to a demo's number.
        return new ServerInfo(regionService.boundingBox(), regionService.countryCodes(),
                routingProblems.all().stream()
                        .map(problem -> new RoutingProblemInfo(problem.name(), problem.visits().size()))
                        .toList());
    }

    public record ServerInfo(BoundingBox boundingBox, List<String> countryCodes, List<RoutingProblemInfo> demos) {
    }

    /**
     * Here visits is a count, not a list of locations.
     */
    public record RoutingProblemInfo(String name, int visits) {
    }
}
