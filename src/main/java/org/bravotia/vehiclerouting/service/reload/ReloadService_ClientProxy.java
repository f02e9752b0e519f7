/*
 * Stands in for ReloadService at injection points. It sends reload and toString to the current
 * application-scoped instance, found through the bean and context looked up by identifier at
 * construction.
 */
package org.bravotia.vehiclerouting.service.reload;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.runtime.StartupEvent;

public class ReloadService_ClientProxy extends ReloadService implements ClientProxy {
    private final InjectableBean bean;
    private final InjectableContext context;

    public ReloadService_ClientProxy(String beanIdentifier) {
        ArcContainer container = Arc.container();
        this.bean = container.bean(beanIdentifier);
        this.context = container.getActiveContext(this.bean.getScope());
    }

    private ReloadService arc$delegate() {
        InjectableBean bean = this.bean;
        // Obtains the instance from the application-scoped context captured in the constructor, on
        // every call, instead of keeping a reference.
        return (ReloadService)ClientProxies.getApplicationScopedDelegate(this.context, bean);
    }

    public Object arc_contextualInstance() {
        return this.arc$delegate();
    }

    public InjectableBean arc_bean() {
        return this.bean;
    }

    public void reload(StartupEvent event) {
        // bean is still null while ReloadService's constructor runs, before this class's fields
        // are set; in that case the superclass reload runs directly.
        if(this.bean != null) {
            this.arc$delegate().reload(event);
        } else {
            super.reload(event);
        }

    }

    public String toString() {
        return this.bean != null?this.arc$delegate().toString():super.toString();
    }
}
