/*
 * Stands in for RegionService at injection points. Each call to boundingBox, countryCodes or
 * toString resolves the current application-scoped instance, using the bean and context captured
 * at construction, and forwards the call to it.
 */
package org.bravotia.vehiclerouting.service.region;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.util.List;

public class RegionService_ClientProxy extends RegionService implements ClientProxy {
    private final InjectableBean bean;
    private final InjectableContext context;

    public RegionService_ClientProxy(String beanIdentifier) {
        ArcContainer container = Arc.container();
        this.bean = container.bean(beanIdentifier);
        // Looked up once here; the identifier must name a registered bean, because getScope is
        // called on the result.
        this.context = container.getActiveContext(this.bean.getScope());
    }

    private RegionService arc$delegate() {
        InjectableBean bean = this.bean;
        return (RegionService)ClientProxies.getApplicationScopedDelegate(this.context, bean);
    }

    public Object arc_contextualInstance() {
        return this.arc$delegate();
    }

    public InjectableBean arc_bean() {
        return this.bean;
    }

    public BoundingBox boundingBox() {
        // The null check covers calls made while RegionService's own constructor runs, before bean
        // is assigned; those calls fall back to the superclass method.
        return this.bean != null?this.arc$delegate().boundingBox():super.boundingBox();
    }

    public String toString() {
        return this.bean != null?this.arc$delegate().toString():super.toString();
    }

    public List<String> countryCodes() {
        return this.bean != null?this.arc$delegate().countryCodes():super.countryCodes();
    }
}
