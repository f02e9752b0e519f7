/*
 * Static-init step that sets up context propagation from fixed lists. It creates four thread
 * context providers (JTA, RESTEasy, servlet and ArC) and one Mutiny context manager extension. It
 * then passes both lists to the recorder's configureStaticInit in a single call. Apart from
 * setting the step name, it neither reads nor writes the startup context, so it depends on no
 * values from other steps.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.context.ArcContextProvider;
import io.quarkus.resteasy.common.runtime.ResteasyContextProvider;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;
import io.quarkus.undertow.runtime.ServletThreadContextProvider;
import io.smallrye.context.jta.context.propagation.JtaContextProvider;
import io.smallrye.mutiny.context.MutinyContextManagerExtension;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class SmallRyeContextPropagationProcessor$buildStatic850855720 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.buildStatic");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {

        SmallRyeContextPropagationRecorder recorder = new SmallRyeContextPropagationRecorder();
        // Capacity 4 matches the four providers added below. The list keeps them in insertion
        // order, JTA first and ArC last, and the recorder receives them in that order.
        ArrayList<Object> providers = new ArrayList<>(4);
        JtaContextProvider jtaContextProvider = new JtaContextProvider();
        ((Collection) providers).add(jtaContextProvider);

        ResteasyContextProvider resteasyContextProvider = new ResteasyContextProvider();
        ((Collection) providers).add(resteasyContextProvider);

        ServletThreadContextProvider servletThreadContextProvider = new ServletThreadContextProvider();
        ((Collection) providers).add(servletThreadContextProvider);

        ArcContextProvider arcContextProvider = new ArcContextProvider();
        ((Collection) providers).add(arcContextProvider);

        // Sized for its one entry, the Mutiny extension.
        ArrayList<Object> extensions = new ArrayList<>(1);
        MutinyContextManagerExtension mutinyContextManagerExtension = new MutinyContextManagerExtension();
        ((Collection) extensions).add(mutinyContextManagerExtension);

        recorder.configureStaticInit(((List) providers),
                ((List) extensions));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
