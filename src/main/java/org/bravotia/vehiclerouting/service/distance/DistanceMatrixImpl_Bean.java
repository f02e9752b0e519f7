/*
 * Registers DistanceMatrixImpl as an application-scoped bean that also serves injection points
 * typed as DistanceMatrix. References handed out by get(CreationalContext) are a shared client
 * proxy. The real instance is built by create when the application context first needs it. create
 * resolves the DistanceCalculator through the injected provider supplier and passes it to the
 * DistanceMatrixImpl constructor.
 */
package org.bravotia.vehiclerouting.service.distance;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

//CDI: bean [types=[java.lang.Object, org.bravotia.vehiclerouting.service.distance.DistanceMatrixImpl, org.bravotia.vehiclerouting.service.location.DistanceMatrix]]
public class DistanceMatrixImpl_Bean implements InjectableBean, Supplier {

    /**
     * Includes the DistanceMatrix interface, so injection points that ask only for the interface
     * resolve to this bean.
     */
    private final Set types;

    /**
     * Lazily set, volatile reference to the proxy handed to callers; it is null until first
     * requested.
     */
    private volatile DistanceMatrixImpl_ClientProxy proxy;

    private DistanceMatrixImpl_ClientProxy proxy() {
        // One volatile read on the common path. Racing threads may each build a proxy; the last
        // write wins, and each proxy carries the same identifier.
        DistanceMatrixImpl_ClientProxy proxy = this.proxy;
        if(proxy == null) {
            proxy = new DistanceMatrixImpl_ClientProxy("ec5e0dbafcec2ce879d18c7bee3b499f63e06b8e");
            this.proxy = proxy;
        }
        return proxy;
    }

    /**
     * Yields the provider of the DistanceCalculator dependency. It is queried on each create, not
     * in the constructor.
     */
    private final Supplier injectProviderSupplier;

    public DistanceMatrixImpl_Bean(Supplier injectProviderSupplier) {
        try{
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.injectProviderSupplier = injectProviderSupplier;
            types = Sets.<Object>of(Class.forName("java.lang.Object", false, cl), 
                Class.forName("org.bravotia.vehiclerouting.service.distance.DistanceMatrixImpl", false, cl), 
                Class.forName("org.bravotia.vehiclerouting.service.location.DistanceMatrix", false, cl) );

        }
        catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public String getIdentifier() {
        return "ec5e0dbafcec2ce879d18c7bee3b499f63e06b8e";
    }

    public Object get() {
        return this;
    }

    public DistanceMatrixImpl create(CreationalContext creationalContext) {
        InjectableReferenceProvider calculatorProvider = (InjectableReferenceProvider) injectProviderSupplier.get();
        // The child context ties any dependent objects made for the calculator to the caller's
        // context, so they are destroyed along with this matrix.
        CreationalContextImpl ctxImpl = CreationalContextImpl.child(calculatorProvider, creationalContext);
        DistanceCalculator distanceCalculator = (DistanceCalculator) calculatorProvider.get(ctxImpl);

        // Each call builds a new matrix; sharing comes from the application context calling create
        // once and keeping the result.
        return new DistanceMatrixImpl(distanceCalculator);
    }

    /**
     * Ignores the context and returns the proxy, so callers never receive the matrix itself.
     */
    public DistanceMatrixImpl get(CreationalContext creationalContext) {
        return proxy();
    }

    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() { return DistanceMatrixImpl.class; }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (obj instanceof InjectableBean) {
            return getIdentifier().equals(((InjectableBean)obj).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() { return 2126831495; }

    @Override
    public String toString() { return Beans.toString(this); }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

}
