/*
 * Registers DataSetMarshaller as an application-scoped bean with the ArC container. A caller
 * asking for a reference through get(CreationalContext) receives a shared client proxy, not the
 * object itself. That proxy later asks the application context for the real instance, which create
 * builds with the no-argument constructor.
 */
package org.bravotia.vehiclerouting.service.demo.dataset;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.Sets;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

//CDI: bean [types=[org.bravotia.vehiclerouting.service.demo.dataset.DataSetMarshaller, java.lang.Object]]
public class DataSetMarshaller_Bean implements InjectableBean, Supplier {

    private final Set types;

    /**
     * Volatile so that a proxy written by one thread is seen fully built by others. It stays null
     * until the first reference is requested.
     */
    private volatile DataSetMarshaller_ClientProxy proxy;

    private DataSetMarshaller_ClientProxy proxy() {
        // Copying the field to a local costs one volatile read on the common path. Two threads
        // racing here may each build a proxy; the later write wins, and both proxies carry the
        // same identifier.
        DataSetMarshaller_ClientProxy proxy = this.proxy;
        if(proxy == null) {
            proxy = new DataSetMarshaller_ClientProxy("fcf0e4ebfc48ec8e8210fb386055480c8fbe1a3f");
            this.proxy = proxy;
        }
        return proxy;
    }

    public DataSetMarshaller_Bean() {
        try{
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            types = Sets.<Object>of(Class.forName("org.bravotia.vehiclerouting.service.demo.dataset.DataSetMarshaller", false, cl), 
                Class.forName("java.lang.Object", false, cl) );

        }
        catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public String getIdentifier() {
        return "fcf0e4ebfc48ec8e8210fb386055480c8fbe1a3f";
    }

    public Object get() {
        return this;
    }

    /**
     * The marshaller takes no dependencies, so the passed context is not used.
     */
    public DataSetMarshaller create(CreationalContext creationalContext) {
        return new DataSetMarshaller();
    }

    /**
     * Returns the proxy, not a new instance, and ignores the creational context.
     */
    public DataSetMarshaller get(CreationalContext creationalContext) {
        return proxy();
    }

    public Set getTypes() {
        return types;
    }

    /**
     * Application scope is why get hands out the proxy, and it is the scope the proxy uses to find
     * its context.
     */
    @Override
    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() { return DataSetMarshaller.class; }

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
    public int hashCode() { return 342048446; }

    @Override
    public String toString() { return Beans.toString(this); }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

}
