/*
 * Describes ReloadService to the ArC container as an application-scoped bean typed as Object and
 * ReloadService. The constructor stores four provider suppliers. create resolves them in order
 * (vehicle repository, vehicle service, location repository, location service), each under its own
 * child creational context, and passes the results to the ReloadService constructor. Callers of
 * get(CreationalContext) receive a lazily built client proxy rather than the instance, which the
 * application-scoped context makes through create.
 */
package org.bravotia.vehiclerouting.service.reload;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

import org.bravotia.vehiclerouting.service.location.LocationRepository;
import org.bravotia.vehiclerouting.service.location.LocationService;
import org.bravotia.vehiclerouting.service.vehicle.VehicleRepository;
import org.bravotia.vehiclerouting.service.vehicle.VehicleService;

public class ReloadService_Bean implements InjectableBean, Supplier {
    private final Set types;
    private volatile ReloadService_ClientProxy proxy;
    /**
     * The fields are declared in reverse order, but the constructor assigns each parameter to the
     * field with the same number, and create reads them from 1 to 4.
     */
    private final Supplier injectProviderSupplier4;
    private final Supplier injectProviderSupplier3;
    private final Supplier injectProviderSupplier2;
    private final Supplier injectProviderSupplier1;

    /**
     * Builds the proxy on first request and caches it in the volatile field; the proxy constructor
     * needs the container, so this must not run before the container is up.
     */
    private ReloadService_ClientProxy proxy() {
        ReloadService_ClientProxy proxy = this.proxy;
        if(proxy == null) {
            proxy = new ReloadService_ClientProxy("d1e6d55b3fb25ab63a7d975ea0e592c527fcd3d5");
            this.proxy = proxy;
        }

        return proxy;
    }

    public ReloadService_Bean(Supplier injectProviderSupplier1, Supplier injectProviderSupplier2, Supplier injectProviderSupplier3, Supplier injectProviderSupplier4) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.injectProviderSupplier1 = injectProviderSupplier1;
            this.injectProviderSupplier2 = injectProviderSupplier2;
            this.injectProviderSupplier3 = injectProviderSupplier3;
            this.injectProviderSupplier4 = injectProviderSupplier4;
            // Both classes are loaded without initialization; if either is missing, the
            // constructor throws through rethrow.
            this.types = Sets.of(new Object[]{Class.forName("java.lang.Object", false, classLoader), Class.forName("org.bravotia.vehiclerouting.service.reload.ReloadService", false, classLoader)});
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public String getIdentifier() {
        return "d1e6d55b3fb25ab63a7d975ea0e592c527fcd3d5";
    }

    public Object get() {
        return this;
    }

    public ReloadService create(CreationalContext context) {
        // Each supplier must yield an InjectableReferenceProvider for the cast to hold. A separate
        // child context per dependency keeps the objects each argument creates tracked under the
        // given context.
        Object provider1 = this.injectProviderSupplier1.get();
        CreationalContextImpl childContext1 = CreationalContextImpl.child((InjectableReferenceProvider)provider1, context);
        Object provider2 = this.injectProviderSupplier2.get();
        CreationalContextImpl childContext2 = CreationalContextImpl.child((InjectableReferenceProvider)provider2, context);
        Object provider3 = this.injectProviderSupplier3.get();
        CreationalContextImpl childContext3 = CreationalContextImpl.child((InjectableReferenceProvider)provider3, context);
        Object provider4 = this.injectProviderSupplier4.get();
        CreationalContextImpl childContext4 = CreationalContextImpl.child((InjectableReferenceProvider)provider4, context);
        // The casts and argument positions must follow the ReloadService constructor's parameter
        // order exactly.
        return new ReloadService((VehicleRepository) ((InjectableReferenceProvider)provider1).get(childContext1), (VehicleService) ((InjectableReferenceProvider)provider2).get(childContext2), (LocationRepository) ((InjectableReferenceProvider)provider3).get(childContext3), (LocationService) ((InjectableReferenceProvider)provider4).get(childContext4));
    }

    /**
     * Ignores the context: every caller shares one proxy, and that proxy looks up the current
     * instance on each call.
     */
    public ReloadService get(CreationalContext context) {
        return (ReloadService) this.proxy();
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return ReloadService.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    public boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if(o == null) {
            return false;
        } else {
            // Equal to any InjectableBean with the same identifier, regardless of its class.
            return !(o instanceof InjectableBean)?false:"d1e6d55b3fb25ab63a7d975ea0e592c527fcd3d5".equals(((InjectableBean)o).getIdentifier());
        }
    }

    public int hashCode() {
        return 326306676;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without requiring a throws clause at the call site.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
