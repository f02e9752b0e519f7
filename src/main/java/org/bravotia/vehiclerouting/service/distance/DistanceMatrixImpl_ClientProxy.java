/*
 * Forwards each overridden DistanceMatrixImpl method to the application-scoped instance, so all
 * code holding this proxy reads and changes one shared matrix. The constructor looks up the bean
 * by identifier and the active context for its scope. delegate asks that context for the instance
 * on each call. Writes through put, clear, addLocation or removeLocation therefore change what
 * distance and dimension return through any other reference.
 */
package org.bravotia.vehiclerouting.service.distance;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import org.bravotia.vehiclerouting.domain.Distance;
import org.bravotia.vehiclerouting.domain.Location;
import org.bravotia.vehiclerouting.service.location.DistanceMatrixRow;

public class DistanceMatrixImpl_ClientProxy extends DistanceMatrixImpl implements ClientProxy {

    private final InjectableBean bean;

    private final InjectableContext context;

    public DistanceMatrixImpl_ClientProxy(String beanId) {
        ArcContainer container = Arc.container();
        this.bean = container.bean(beanId);
        // Requires a running container and an active context for the bean's scope at the moment
        // the proxy is built.
        this.context = container.getActiveContext(bean.getScope());
    }

    private DistanceMatrixImpl delegate() {
        InjectableBean bean = this.bean;
        // No instance is cached here; the context keeps it and creates it on first use.
        return (DistanceMatrixImpl) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    @Override
    public Object arc_contextualInstance() {
        return delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    @Override
    public void put(Location from, Location to, Distance distance) {
        // bean is unset only during the superclass constructor, before this class assigns its
        // fields; calls made then run the inherited code.
        if (this.bean != null) {
            DistanceMatrixImpl instance = delegate();
            instance.put(from, to, distance);
            // Returns at once so the change is not also applied to the proxy's own inherited
            // state.
            return;
        }
        super.put(from, to, distance);
    }

    @Override
    public int dimension() {
        if (this.bean != null) {
            DistanceMatrixImpl instance = delegate();
            return instance.dimension();
        }
        return super.dimension();
    }

    @Override
    public String toString() {
        if (this.bean != null) {
            DistanceMatrixImpl instance = delegate();
            return instance.toString();
        }
        return super.toString();
    }

    @Override
    public Distance distance(Location from, Location to) {
        if (this.bean != null) {
            DistanceMatrixImpl instance = delegate();
            return instance.distance(from, to);
        }
        return super.distance(from, to);
    }

    @Override
    public void clear() {
        if (this.bean != null) {
            DistanceMatrixImpl instance = delegate();
            instance.clear();
            return;
        }
        super.clear();
    }

    @Override
    public DistanceMatrixRow addLocation(Location location) {
        if (this.bean != null) {
            DistanceMatrixImpl instance = delegate();
            return instance.addLocation(location);
        }
        return super.addLocation(location);
    }

    @Override
    public void removeLocation(Location location) {
        if (this.bean != null) {
            DistanceMatrixImpl instance = delegate();
            instance.removeLocation(location);
            return;
        }
        super.removeLocation(location);
    }

}
