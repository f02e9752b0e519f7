/*
 * Holds the demo problems in the order given and finds one by exact, case-sensitive name.
 */
package org.bravotia.vehiclerouting.service.demo;

import java.util.List;
import java.util.Optional;

import org.bravotia.vehiclerouting.domain.RoutingProblem;

/**
 * The demo problems.
 */
public class RoutingProblemList {

    private final List<RoutingProblem> routingProblems;

    public RoutingProblemList(List<RoutingProblem> routingProblems) {
        this.routingProblems = routingProblems;
    }

    public List<RoutingProblem> all() {
        return routingProblems;
    }

    /**
     * When several problems share a name, the first in list order wins; an unknown name gives
     * empty.
     */
    public Optional<RoutingProblem> byName(String name) {
        return routingProblems.stream().filter(problem -> problem.name().equals(name)).findFirst();
    }
}
