/*
 * Creates a deployment recorder with an empty configuration value and stores the servlet context
 * supplier it returns under "proxykey62" for later tasks. It reads nothing from the startup
 * context, so no other task has to run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.undertow.runtime.UndertowDeploymentRecorder;

public class UndertowBuildStep$servletContextBean1962634234 implements StartupTask {

    public UndertowBuildStep$servletContextBean1962634234() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("UndertowBuildStep.servletContextBean");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        RuntimeValue configurationValue = new RuntimeValue();
        UndertowDeploymentRecorder recorder = new UndertowDeploymentRecorder(configurationValue);
        context.putValue("proxykey62", recorder.servletContextSupplier());
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
