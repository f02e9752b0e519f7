/*
 * Describes RegionService to the ArC container as an application-scoped bean with the types
 * RegionService and Object. get(CreationalContext) hands injectors a lazily built client proxy.
 * create builds the real instance on demand: it resolves one provider for RegionProperties and one
 * for Region, then passes their results to the RegionService constructor. Both provider suppliers
 * are fixed in the constructor, and equality depends on the bean's identifier.
 */
package org.bravotia.vehiclerouting.service.region;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class RegionService_Bean implements InjectableBean, Supplier {
    private final Set types;
    /**
     * Written lazily by proxy(); it is volatile so that a proxy stored by one thread is fully
     * visible to others.
     */
    private volatile RegionService_ClientProxy proxy;
    private final Supplier injectProviderSupplier1;
    private final Supplier injectProviderSupplier2;

    private RegionService_ClientProxy proxy() {
        RegionService_ClientProxy proxy = this.proxy;
        // Built only on first use, because the proxy constructor looks the bean up through
        // Arc.container().
        if(proxy == null) {
            proxy = new RegionService_ClientProxy("ce996755bfcb38493bbe9b6f7456c015907455fa");
            this.proxy = proxy;
        }

        return proxy;
    }

    public RegionService_Bean(Supplier injectProviderSupplier1, Supplier injectProviderSupplier2) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            // Wraps the RegionProperties provider in a CurrentInjectionPointProvider that
            // describes the injection point: the RegionProperties type, default qualifiers, no
            // annotations, and parameter 0 of the RegionService(RegionProperties, Region)
            // constructor. FixedValueSupplier then returns that same wrapper on every get.
            this.injectProviderSupplier1 = new FixedValueSupplier(new CurrentInjectionPointProvider(this, injectProviderSupplier1, Class.forName("org.bravotia.vehiclerouting.service.region.RegionProperties", false, classLoader), Qualifiers.IP_DEFAULT_QUALIFIERS, new HashSet(), Reflections.findConstructor(RegionService.class, new Class[]{RegionProperties.class, Region.class}), 0));
            this.injectProviderSupplier2 = injectProviderSupplier2;
            // If any of these classes cannot be found, the throwable leaves the constructor
            // through rethrow.
            this.types = Sets.of(new Object[]{Class.forName("org.bravotia.vehiclerouting.service.region.RegionService", false, classLoader), Class.forName("java.lang.Object", false, classLoader)});
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public String getIdentifier() {
        return "ce996755bfcb38493bbe9b6f7456c015907455fa";
    }

    public Object get() {
        return this;
    }

    public RegionService create(CreationalContext context) {
        // Each dependency gets its own child creational context under the given one, so objects it
        // creates are tracked beneath this instance. The argument order must match the
        // constructor: properties first, region second.
        Object provider1 = this.injectProviderSupplier1.get();
        CreationalContextImpl childContext1 = CreationalContextImpl.child((InjectableReferenceProvider)provider1, context);
        Object provider2 = this.injectProviderSupplier2.get();
        CreationalContextImpl childContext2 = CreationalContextImpl.child((InjectableReferenceProvider)provider2, context);
        return new RegionService((RegionProperties) ((InjectableReferenceProvider)provider1).get(childContext1), (Region) ((InjectableReferenceProvider)provider2).get(childContext2));
    }

    /**
     * Ignores the context and never calls create; callers get the proxy, and the
     * application-scoped context makes the real instance when the proxy first delegates.
     */
    public RegionService get(CreationalContext context) {
        return (RegionService) this.proxy();
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return RegionService.class;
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
            // Equal to any InjectableBean that reports the same identifier; the hash code is a
            // constant that does not depend on state.
            return !(o instanceof InjectableBean)?false:"ce996755bfcb38493bbe9b6f7456c015907455fa".equals(((InjectableBean)o).getIdentifier());
        }
    }

    public int hashCode() {
        return -995684647;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without requiring a throws clause at the call site.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
