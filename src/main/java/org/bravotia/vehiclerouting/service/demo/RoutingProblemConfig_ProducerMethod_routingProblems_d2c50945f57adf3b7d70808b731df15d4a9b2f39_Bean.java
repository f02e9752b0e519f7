/*
 * Exposes the routingProblems() method of RoutingProblemConfig to the ArC container as the source
 * of RoutingProblemList beans. The container gets this object through get() and then calls
 * get(CreationalContext), which runs create. create fetches a RoutingProblemConfig instance from
 * the declaring provider, calls routingProblems() on it and destroys that instance straight away.
 * Equality rests on the fixed identifier string, and the constructor loads the advertised types
 * once.
 */
package org.bravotia.vehiclerouting.service.demo;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableBean.Kind;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.Contextual;
import javax.enterprise.context.spi.CreationalContext;

//CDI: provider bean [types=[java.lang.Object, org.bravotia.vehiclerouting.service.demo.RoutingProblemList], target=org.bravotia.vehiclerouting.service.demo.RoutingProblemConfig#routingProblems]
public class RoutingProblemConfig_ProducerMethod_routingProblems_d2c50945f57adf3b7d70808b731df15d4a9b2f39_Bean implements InjectableBean, Supplier {

    /**
     * Bean types that injection points are matched against: Object and RoutingProblemList, built
     * once by the constructor.
     */
    private final Set types;

    /**
     * Supplies the declaring class's bean. It is called on each create and getDeclaringBean rather
     * than stored, so that bean need not exist when this object is built.
     */
    private final Supplier declaringProviderSupplier;

    public RoutingProblemConfig_ProducerMethod_routingProblems_d2c50945f57adf3b7d70808b731df15d4a9b2f39_Bean(Supplier declaringProviderSupplier) {
        try{
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            // The false flag loads the classes without running their static initializers, and the
            // thread context loader is used so the application's classes are found.
            types = Sets.<Object>of(Class.forName("java.lang.Object", false, cl), 
                Class.forName("org.bravotia.vehiclerouting.service.demo.RoutingProblemList", false, cl) );
        }
        catch (Throwable e) {
            // rethrow throws the original Throwable unchanged, including checked ones such as
            // ClassNotFoundException; the throw keyword here only satisfies the compiler.
            throw rethrow(e);
        }
    }

    public String getIdentifier() {
        return "de1102fbc15ef8236a6e7a4a47e0942638e7365b";
    }

    public Object get() {
        return this;
    }

    public RoutingProblemList create(CreationalContext creationalContext) {
        // A fresh context owned by this bean holds any dependents created for the declaring
        // instance, kept apart from the caller's context.
        CreationalContextImpl ctxCasted = new CreationalContextImpl((Contextual) this);
        Object declaringProvider = declaringProviderSupplier.get();
        Object declaringBeanInstance = ((InjectableReferenceProvider) declaringProvider).get(ctxCasted);
        RoutingProblemList instance = ((RoutingProblemConfig) declaringBeanInstance).routingProblems();
        ((InjectableBean) declaringProvider).destroy(declaringBeanInstance, ctxCasted);
        return instance;
    }

    public RoutingProblemList get(CreationalContext creationalContext) {
        final RoutingProblemList instance = create(creationalContext);
        // Only a CreationalContextImpl is accepted here. When the caller's context holds no
        // dependent instances, the product is returned without being registered with it.
        if (!((CreationalContextImpl) creationalContext).hasDependentInstances()) {
            return instance;
        }
        CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        return instance;
    }

    public Set getTypes() {
        return types;
    }

    public InjectableBean getDeclaringBean() { return (InjectableBean) declaringProviderSupplier.get(); }

    public Class getBeanClass() { return RoutingProblemConfig.class; }

    public Kind getKind() { return Kind.PRODUCER_METHOD; }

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
        // Any InjectableBean with the same identifier counts as equal, whatever its class.
        if (obj instanceof InjectableBean) {
            return getIdentifier().equals(((InjectableBean)obj).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() { return 341142165; }

    @Override
    public String toString() { return Beans.toString(this); }

    /**
     * The unchecked cast to T lets a checked Throwable escape a method that declares none.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

}
