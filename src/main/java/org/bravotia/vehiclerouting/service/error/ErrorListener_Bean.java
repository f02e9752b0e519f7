/*
 * Describes the application-scoped ErrorListener bean to the ArC container. It records the bean's
 * types and identifier, gives every caller of get(ctx) one shared client proxy, and builds real
 * instances in create. Each instance receives an Event for ErrorMessage through an EventProvider
 * prepared in the constructor. The client proxy and the observer class find this bean by the same
 * identifier string, so all three must keep that string identical.
 */
package org.bravotia.vehiclerouting.service.error;

import io.quarkus.arc.InjectableBean;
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

public class ErrorListener_Bean implements InjectableBean, Supplier {
    private final Set types;
    /**
     * Built lazily by proxy(). It is volatile so that a proxy built on one thread is fully visible
     * to other threads.
     */
    private volatile ErrorListener_ClientProxy proxy;

    private ErrorListener_ClientProxy proxy() {
        // The volatile field is read once into a local, so the null check and the return see the
        // same value.
        ErrorListener_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new ErrorListener_ClientProxy("c533d204911cd6a4796ecfc55629068e17a1d30e");
            this.proxy = proxy;
        }
        return proxy;
    }

    /**
     * Holds the provider for the Event<ErrorMessage> constructor argument. Because it is a
     * FixedValueSupplier, create gets the same EventProvider every time.
     */
    private final Supplier eventProviderSupplier;

    public ErrorListener_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            Set qualifiers4 = new HashSet();
            qualifiers4.add(Default.Literal.INSTANCE);
            Type[] typeArgs5 = new Type[1];
            // Classes are loaded through the context class loader with initialize set to false, so
            // building the bean does not run their static initializers.
            typeArgs5[0] = (Class) Class.forName("org.bravotia.vehiclerouting.service.error.ErrorMessage", false, Thread.currentThread().getContextClassLoader());
            ParameterizedType eventParamType6 = new ParameterizedTypeImpl((Class) Class.forName("javax.enterprise.event.Event", false, Thread.currentThread().getContextClassLoader()), typeArgs5);
            eventProviderSupplier = new FixedValueSupplier(new EventProvider(eventParamType6, qualifiers4));
            types = Sets.of(
                    Class.forName("org.bravotia.vehiclerouting.service.error.ErrorListener", false,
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
        return "c533d204911cd6a4796ecfc55629068e17a1d30e";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public ErrorListener create(CreationalContext ctx) {
        // The Event reference is obtained under a child of ctx, which records it as a dependency
        // of the instance being built.
        InjectableReferenceProvider provider1 = (InjectableReferenceProvider) eventProviderSupplier.get();
        CreationalContextImpl creationalContext2 = CreationalContextImpl.child(provider1, ctx);
        Object eventParam3 = provider1.get(creationalContext2);
        ErrorListener instance = new ErrorListener((Event) eventParam3);
        return instance;
    }

    @Override
    public ErrorListener get(CreationalContext ctx) {
        // Returns the shared client proxy instead of calling create. The proxy fetches the real
        // instance from the application context whenever one of its methods is invoked.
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
        return ErrorListener.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    @Override
    public boolean equals(Object obj) {
        // Two beans are equal when they report the same identifier, whatever their classes are.
        // The fixed hashCode below agrees with this, because equal beans all return it.
        return this == obj || obj != null && InjectableBean.class.isAssignableFrom(obj.getClass()) && "c533d204911cd6a4796ecfc55629068e17a1d30e".equals(((InjectableBean) obj).getIdentifier());
    }

    @Override
    public int hashCode() {
        return 338446190;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    /**
     * Casting to the erased type parameter lets a checked exception such as ClassNotFoundException
     * leave unwrapped. The RuntimeException return type exists only so callers can write throw
     * rethrow(t).
     */
    private static <E extends Throwable> RuntimeException rethrow(Throwable t) throws E {
        throw(E) t;
    }

}
