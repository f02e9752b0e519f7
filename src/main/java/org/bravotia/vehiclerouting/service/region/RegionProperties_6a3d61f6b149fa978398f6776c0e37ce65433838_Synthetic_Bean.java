/*
 * Registers a RegionProperties configuration mapping as a bean in the ArC container. The
 * constructor sets its bean types and the parameters that name the "app.region" prefix and the
 * mapping type. create passes those parameters to ConfigMappingCreator, which builds the mapped
 * object. get(CreationalContext) builds a fresh object on every call and ties it to the parent
 * context when dependents are tracked. Equality and hashing depend on a fixed identifier, not on
 * object identity.
 */
package org.bravotia.vehiclerouting.service.region;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.runtime.ConfigMappingCreator;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;

public class RegionProperties_6a3d61f6b149fa978398f6776c0e37ce65433838_Synthetic_Bean implements InjectableBean, Supplier {
    private final Set types;
    private final Map params;

    public RegionProperties_6a3d61f6b149fa978398f6776c0e37ce65433838_Synthetic_Bean() {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            // Loads the class with initialization turned off, through the thread's context class
            // loader; if the class is missing, the throwable leaves the constructor through
            // rethrow.
            this.types = Sets.of(new Object[]{Class.forName("org.bravotia.vehiclerouting.service.region.RegionProperties", false, classLoader)});
            Map map = new HashMap();
            map.put("prefix", "app.region");
            map.put("type", RegionProperties.class);
            this.params = map;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public String getIdentifier() {
        return "6a3d61f6b149fa978398f6776c0e37ce65433838";
    }

    /**
     * Returns the bean itself, so this object can be passed wherever a Supplier of its provider is
     * expected.
     */
    public Object get() {
        return this;
    }

    public RegionProperties create(CreationalContext context) {
        Map params = this.params;
        return (RegionProperties) (new ConfigMappingCreator()).create(context, params);
    }

    /**
     * Calls create every time, so no two callers share an object; the cast requires an ArC
     * CreationalContextImpl.
     */
    public RegionProperties get(CreationalContext context) {
        RegionProperties properties = this.create(context);
        // The new object is registered with the parent context only when this context already
        // holds dependent instances; otherwise it is returned without registration.
        if (!((CreationalContextImpl)context).hasDependentInstances()) {
            return properties;
        }
        CreationalContextImpl.addDependencyToParent(this, properties, context);
        return properties;
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getBeanClass() {
        return RegionProperties.class;
    }

    public InjectableBean.Kind getKind() {
        return InjectableBean.Kind.SYNTHETIC;
    }

    public boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if(o == null) {
            return false;
        } else {
            // Any InjectableBean that reports the same identifier counts as equal, whatever its
            // class.
            return !(o instanceof InjectableBean)?false:"6a3d61f6b149fa978398f6776c0e37ce65433838".equals(((InjectableBean)o).getIdentifier());
        }
    }

    public int hashCode() {
        return 11371182;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without requiring a throws clause at the call site.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable, checked or not,
        // propagates unchanged and no RuntimeException is ever actually returned.
        throw (T) thrown;
    }
}
