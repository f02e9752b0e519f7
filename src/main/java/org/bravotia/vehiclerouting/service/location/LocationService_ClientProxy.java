/*
 * Stands in for LocationService at injection points. Each public operation checks that the bean
 * was resolved, then forwards to the instance that ClientProxies obtains from the
 * application-scoped context. Every holder of this proxy therefore reaches the instance the
 * context currently keeps. The bean and its context are looked up only once, by identifier, when
 * the proxy is built.
 */
package org.bravotia.vehiclerouting.service.location;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.util.Optional;

import org.bravotia.vehiclerouting.domain.Coordinates;
import org.bravotia.vehiclerouting.domain.Location;

public class LocationService_ClientProxy extends LocationService implements ClientProxy {
    private final InjectableBean bean;
    private final InjectableContext context;

    public LocationService_ClientProxy(String beanId) {
        ArcContainer $container = Arc.container();
        bean = $container.bean(beanId);
        // The context is fetched once here and reused by every forwarded call.
        context = $container.getActiveContext(bean.getScope());
    }

    private LocationService arc$delegate() {
        return (LocationService) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    @Override
    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return this.bean;
    }

    @Override
    public void addLocation(final Location location) {
        // bean is assigned only after the LocationService constructor returns. A call made during
        // that constructor therefore runs LocationService's own method instead of a delegate.
        if (bean != null) {
            arc$delegate().addLocation(location);
        } else {
            super.addLocation(location);
        }
    }

    @Override
    public void removeAll() {
        if (bean != null) {
            // Same guard as addLocation. A call made during construction runs the superclass
            // method.
            arc$delegate().removeAll();
        } else {
            super.removeAll();
        }
    }

    @Override
    public void populateDistanceMatrix() {
        if (bean != null) {
            arc$delegate().populateDistanceMatrix();
        } else {
            super.populateDistanceMatrix();
        }
    }

    @Override
    public String toString() {
        if (bean != null) {
            return arc$delegate().toString();
        } else {
            return super.toString();
        }
    }

    @Override
    public void removeLocation(final long locationId) {
        if (bean != null) {
            // The location id is passed through unchanged to whichever method handles the call.
            arc$delegate().removeLocation(locationId);
        } else {
            super.removeLocation(locationId);
        }
    }

    @Override
    public Optional<Location> createLocation(final Coordinates coordinates, final String description) {
        if (bean != null) {
            // The delegate's Optional is returned exactly as received.
            return arc$delegate().createLocation(coordinates, description);
        } else {
            return super.createLocation(coordinates, description);
        }
    }

}
