/*
 * Delivers a StartupEvent to ReloadService.reload. notify fetches the declaring bean from its
 * supplier and finds the active application-scoped context. It then gets the existing
 * ReloadService instance, or creates one there, and calls reload on that instance directly rather
 * than through the client proxy. Any throwable, checked or not, leaves unchanged through rethrow.
 */
package org.bravotia.vehiclerouting.service.reload;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.runtime.StartupEvent;

import java.lang.reflect.Type;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.ContextNotActiveException;
import javax.enterprise.context.spi.Context;
import javax.enterprise.context.spi.Contextual;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.spi.EventContext;

public class ReloadService_Observer_reload_89052636fde658f92386a8c3f75cfc4ec6a49f29 implements InjectableObserverMethod {
    private final Type observedType;
    private final Supplier declaringProviderSupplier;

    public ReloadService_Observer_reload_89052636fde658f92386a8c3f75cfc4ec6a49f29(Supplier declaringProviderSupplier) {
        try {
            this.declaringProviderSupplier = declaringProviderSupplier;
            // The observed type is the StartupEvent class, loaded without initialization through
            // the context class loader.
            this.observedType = (Type)Class.forName("io.quarkus.runtime.StartupEvent", false, Thread.currentThread().getContextClassLoader());
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public Type getObservedType() {
        return this.observedType;
    }

    public Class getBeanClass() {
        return ReloadService.class;
    }

    public void notify(EventContext eventContext) {
        try {
            Object declaringBean = this.declaringProviderSupplier.get();
            InjectableContext activeContext = Arc.container().getActiveContext(ApplicationScoped.class);
            // With no active application context the event cannot be delivered, so notify fails
            // with ContextNotActiveException rather than building an instance outside any scope.
            if(activeContext == null) {
                throw new ContextNotActiveException("Context not active: javax.enterprise.context.ApplicationScoped");
            } else {
                Object instance = ((Context)activeContext).get((Contextual)declaringBean);
                // A null result means no instance exists yet; the second get, given a new
                // creational context for this bean, creates one and stores it in the context, so
                // later events reuse it.
                if(instance == null) {
                    CreationalContextImpl creationalContext = new CreationalContextImpl((Contextual)declaringBean);
                    instance = ((Context)activeContext).get((Contextual)declaringBean, (CreationalContext)creationalContext);
                }

                // The cast to StartupEvent below depends on the event matching the observed type.
                Object event = eventContext.getEvent();
                ((ReloadService)instance).reload((StartupEvent)event);
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public String getDeclaringBeanIdentifier() {
        return "d1e6d55b3fb25ab63a7d975ea0e592c527fcd3d5";
    }

    public String toString() {
        return "Observer [method=org.bravotia.vehiclerouting.service.reload.ReloadService#reload(io.quarkus.runtime.StartupEvent)]";
    }

    // Rethrows any throwable without requiring a throws clause at the call site.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
