/*
 * Describes the application-scoped LocationService bean to the ArC container. Suppliers for the
 * location repository, distance repository, location planner, distance matrix and one interceptor
 * come in through the constructor. The Event<ErrorEvent> provider is built here instead. create
 * resolves every one of these and passes them, together with the creational context and the
 * interceptor, to LocationService_Subclass. Injection points receive the shared client proxy from
 * get(ctx). The event type matches the type observed by the ErrorListener observer class.
 */
package org.bravotia.vehiclerouting.service.location;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.EventProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Sets;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.event.Event;
import javax.enterprise.inject.Default;

import org.bravotia.vehiclerouting.service.distance.DistanceRepository;

public class LocationService_Bean implements InjectableBean, Supplier {
    private final Set types;
    /**
     * Built lazily by proxy() and shared by all callers of get(ctx). It is volatile so that a
     * proxy built on one thread is fully visible on another.
     */
    private volatile LocationService_ClientProxy proxy;

    private LocationService_ClientProxy proxy() {
        LocationService_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new LocationService_ClientProxy("107f7f88a6ec071df21a61a055516024b2cce144");
            this.proxy = proxy;
        }
        return proxy;
    }

    /**
     * Each dependency supplier yields an InjectableReferenceProvider, which create casts and asks
     * for exactly one reference.
     */
    private final Supplier locationRepositorySupplier;
    /**
     * Yields the interceptor itself rather than a reference provider. create casts it to
     * InjectableInterceptor and gives it no child creational context.
     */
    private final Supplier interceptorSupplier;

    private final Supplier distanceRepositorySupplier;

    private final Supplier locationPlannerSupplier;

    private final Supplier distanceMatrixSupplier;

    /**
     * Unlike the other suppliers, this one is not passed in. It always returns the single
     * EventProvider for Event<ErrorEvent> with the Default qualifier, which the constructor
     * builds.
     */
    private final Supplier eventSupplier;

    public LocationService_Bean(Supplier locationRepositorySupplier, Supplier distanceRepositorySupplier, Supplier locationPlannerSupplier, Supplier distanceMatrixSupplier, Supplier interceptorSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.locationRepositorySupplier = locationRepositorySupplier;
            this.distanceRepositorySupplier = distanceRepositorySupplier;
            this.locationPlannerSupplier = locationPlannerSupplier;
            this.distanceMatrixSupplier = distanceMatrixSupplier;
            Set qualifiers11 = new HashSet();
            qualifiers11.add(Default.Literal.INSTANCE);
            Type[] typeArgs12 = new Type[1];
            // Loaded with initialize set to false, so resolving the event type does not run
            // ErrorEvent's static initializer.
            typeArgs12[0] = (Class) Class.forName("org.bravotia.vehiclerouting.service.error.ErrorEvent", false, Thread.currentThread().getContextClassLoader());
            ParameterizedType eventParamType13 = new ParameterizedTypeImpl((Class) Class.forName("javax.enterprise.event.Event", false, Thread.currentThread().getContextClassLoader()), typeArgs12);
            eventSupplier = new FixedValueSupplier(new EventProvider(eventParamType13, qualifiers11));
            this.interceptorSupplier = interceptorSupplier;
            // This is the set getTypes reports, and only LocationService and Object are listed in
            // it.
            types = Sets.of(
                    Class.forName("org.bravotia.vehiclerouting.service.location.LocationService", false,
                            cl),
                    Class.forName("java.lang.Object", false,
                            cl)
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        return "107f7f88a6ec071df21a61a055516024b2cce144";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public LocationService create(CreationalContext ctx) {
        // Dependencies are resolved in constructor-argument order. Each one is fetched under its
        // own child of ctx, which records it as a dependency of the new instance.
        InjectableReferenceProvider provider1 = (InjectableReferenceProvider) locationRepositorySupplier.get();
        CreationalContextImpl creationalContext2 = CreationalContextImpl.child(provider1, ctx);
        Object locationRepositoryParam3 = provider1.get(creationalContext2);
        InjectableReferenceProvider provider4 = (InjectableReferenceProvider) distanceRepositorySupplier.get();
        CreationalContextImpl creationalContext5 = CreationalContextImpl.child(provider4, ctx);
        Object distanceRepositoryParam6 = provider4.get(creationalContext5);
        InjectableReferenceProvider provider7 = (InjectableReferenceProvider) locationPlannerSupplier.get();
        CreationalContextImpl creationalContext8 = CreationalContextImpl.child(provider7, ctx);
        Object locationPlannerParam9 = provider7.get(creationalContext8);
        InjectableReferenceProvider provider10 = (InjectableReferenceProvider) distanceMatrixSupplier.get();
        CreationalContextImpl creationalContext11 = CreationalContextImpl.child(provider10, ctx);
        Object distanceMatrixParam12 = provider10.get(creationalContext11);
        InjectableReferenceProvider provider13 = (InjectableReferenceProvider) eventSupplier.get();
        CreationalContextImpl creationalContext14 = CreationalContextImpl.child(provider13, ctx);
        Object eventParam15 = provider13.get(creationalContext14);
        // The interceptor comes straight from its supplier. It is held as Object here and cast
        // again when it is passed below.
        Object interceptorInstance = (InjectableInterceptor) interceptorSupplier.get();
        // LocationService_Subclass receives the five dependencies in this order, followed by ctx
        // and the interceptor.
        LocationService instance = new LocationService_Subclass((LocationRepository) locationRepositoryParam3,(DistanceRepository) distanceRepositoryParam6,(LocationPlanner) locationPlannerParam9,(DistanceMatrix) distanceMatrixParam12,(Event) eventParam15, ctx, (InjectableInterceptor<LocationService>) interceptorInstance);
        return instance;
    }

    @Override
    public LocationService get(CreationalContext ctx) {
        // No instance is created here. Creation is left to the application context, which the
        // proxy consults.
        return proxy();
    }

    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return LocationService.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality rests only on the identifier, so any InjectableBean reporting the same string
        // equals this one.
        return this == obj || obj != null && InjectableBean.class.isAssignableFrom(obj.getClass()) && "107f7f88a6ec071df21a61a055516024b2cce144".equals(((InjectableBean) obj).getIdentifier());
    }

    @Override
    public int hashCode() {
        // A constant agrees with equals, because beans that share an identifier all return it.
        return -909608444;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    /**
     * Rethrows t unchanged, whether it is checked or not, by casting it to the erased type
     * parameter. The declared RuntimeException result exists only so callers can write throw
     * rethrow(t).
     */
    private static <E extends Throwable> RuntimeException rethrow(Throwable t) throws E {
        throw(E) t;
    }

}
