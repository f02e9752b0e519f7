/*
 * Stands in for DataSetMarshaller wherever it is injected, forwarding each call to the instance
 * held by the application context. The constructor resolves the bean and its active context once.
 * delegate then looks up the instance again on every call, so the proxy holds no instance of its
 * own.
 */
package org.bravotia.vehiclerouting.service.demo.dataset;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.io.Reader;

import org.bravotia.vehiclerouting.domain.RoutingProblem;

public class DataSetMarshaller_ClientProxy extends DataSetMarshaller implements ClientProxy {

    private final InjectableBean bean;

    private final InjectableContext context;

    /**
     * Must run while the container is up, since it looks up the bean by identifier and the context
     * active for that bean's scope.
     */
    public DataSetMarshaller_ClientProxy(String beanId) {
        ArcContainer container = Arc.container();
        this.bean = container.bean(beanId);
        this.context = container.getActiveContext(bean.getScope());
    }

    /**
     * Returns the instance the context keeps for this bean, which the context creates on first
     * use.
     */
    private DataSetMarshaller delegate() {
        InjectableBean bean = this.bean;
        return (DataSetMarshaller) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    @Override
    public Object arc_contextualInstance() {
        return delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    @Override
    public String marshal(DataSet dataSet) {
        // bean is null only while the superclass constructor runs, before this constructor assigns
        // its fields; calls made then use the inherited code.
        if (this.bean != null) {
            DataSetMarshaller instance = delegate();
            return instance.marshal(dataSet);
        }
        return super.marshal(dataSet);
    }

    @Override
    public String toString() {
        if (this.bean != null) {
            DataSetMarshaller instance = delegate();
            return instance.toString();
        }
        return super.toString();
    }

    @Override
    public DataSet unmarshalToDataSet(Reader reader) {
        if (this.bean != null) {
            DataSetMarshaller instance = delegate();
            return instance.unmarshalToDataSet(reader);
        }
        return super.unmarshalToDataSet(reader);
    }

    @Override
    public String marshal(RoutingProblem routingProblem) {
        if (this.bean != null) {
            DataSetMarshaller instance = delegate();
            return instance.marshal(routingProblem);
        }
        return super.marshal(routingProblem);
    }

    @Override
    public RoutingProblem unmarshal(Reader reader) {
        if (this.bean != null) {
            DataSetMarshaller instance = delegate();
            return instance.unmarshal(reader);
        }
        return super.unmarshal(reader);
    }

}
