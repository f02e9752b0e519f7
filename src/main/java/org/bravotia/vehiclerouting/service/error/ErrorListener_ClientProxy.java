/*
 * Stands in for ErrorListener wherever it is injected. Each call goes to the instance that the
 * application-scoped context holds for the bean, which is located by its identifier when the proxy
 * is built.
 */
package org.bravotia.vehiclerouting.service.error;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

public class ErrorListener_ClientProxy extends ErrorListener implements ClientProxy {
    private final InjectableBean bean;
    private final InjectableContext context;

    public ErrorListener_ClientProxy(String beanId) {
        ArcContainer $container = Arc.container();
        bean = $container.bean(beanId);
        context = $container.getActiveContext(bean.getScope());
    }

    private ErrorListener arc$delegate() {
        return (ErrorListener) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    @Override
    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return this.bean;
    }

    @Override
    public String toString() {
        // bean is still null while the ErrorListener constructor runs. Any call made from there
        // therefore falls back to ErrorListener's own code instead of a delegate.
        if (bean != null) {
            return arc$delegate().toString();
        } else {
            return super.toString();
        }
    }

    @Override
    public void onErrorEvent(final ErrorEvent errorEvent) {
        // Same null guard as in toString, for the same reason.
        if (bean != null) {
            arc$delegate().onErrorEvent(errorEvent);
        } else {
            super.onErrorEvent(errorEvent);
        }
    }

}
