/*
 * Delivers each ErrorEvent to ErrorListener.onErrorEvent. notify asks its supplier for the
 * declaring bean and finds the active application-scoped context. It then reuses the instance
 * already held there, or creates one, and passes the event to it. The declaring-bean identifier
 * matches the one in ErrorListener_Bean, which ties this observer to that bean.
 */
package org.bravotia.vehiclerouting.service.error;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.lang.reflect.Type;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.ContextNotActiveException;
import javax.enterprise.context.spi.Contextual;
import javax.enterprise.inject.spi.EventContext;

public class ErrorListener_Observer_onErrorEvent_9fb61ab7903c6660651c1d5ec24f8571672e9456 implements InjectableObserverMethod {
    private final Type observedType;
    private final Supplier declaringProviderSupplier;

    public ErrorListener_Observer_onErrorEvent_9fb61ab7903c6660651c1d5ec24f8571672e9456(final Supplier declaringProviderSupplier) {
        try {
            this.declaringProviderSupplier = declaringProviderSupplier;
            // Loaded without running static initializers. This raw class is the type that
            // getObservedType reports.
            observedType = (Class) Class.forName("org.bravotia.vehiclerouting.service.error.ErrorEvent", false, Thread.currentThread().getContextClassLoader());
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public Type getObservedType() {
        return observedType;
    }

    public Class getBeanClass() {
        return org.bravotia.vehiclerouting.service.error.ErrorListener.class;
    }

    public void notify(EventContext eventContext) {
        try {
            // The supplied value is cast to Contextual, so the supplier must yield the bean
            // itself, as ErrorListener_Bean.get() does.
            Contextual<ErrorListener> bean = (Contextual<ErrorListener>) declaringProviderSupplier.get();
            InjectableContext context = Arc.container().getActiveContext(ApplicationScoped.class);
            if (context != null) {
                ErrorListener target = context.get(bean);
                // context.get(bean) without a creational context only returns an existing
                // instance. A null result means none exists yet, so the second call creates one
                // under a fresh CreationalContextImpl.
                if (target == null) {
                    CreationalContextImpl<ErrorListener> $$creationalContext = new CreationalContextImpl<>(bean);
                    target = context.get(bean, $$creationalContext);
                }
                ErrorEvent event = (ErrorEvent) eventContext.getEvent();
                target.onErrorEvent(event);
            } else {
                // With no active application context there is nowhere to hold the instance, so
                // delivery stops with an exception.
                throw new ContextNotActiveException("Context not active: javax.enterprise.context.ApplicationScoped");
            }
        } catch (Throwable t) {
            // Any failure, checked or unchecked, propagates unwrapped out of notify.
            throw rethrow(t);
        }
    }

    public String getDeclaringBeanIdentifier() {
        return "c533d204911cd6a4796ecfc55629068e17a1d30e";
    }

    public String toString() {
        return "Observer [method=org.bravotia.vehiclerouting.service.error.ErrorListener#onErrorEvent(org.bravotia.vehiclerouting.service.error.ErrorEvent)]";
    }

    private static <E extends Throwable> RuntimeException rethrow(Throwable t) throws E {
        throw(E) t;
    }

}
