/*
 * Startup task that builds the RESTEasy injector factory through its recorder and stores the
 * result in the shared context.
 */
package io.quarkus.deployment.steps;

public class ResteasyCommonProcessor$setupResteasyInjection131820800 implements io.quarkus.runtime.StartupTask {


    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("ResteasyCommonProcessor.setupResteasyInjection");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, java.lang.Object[] args) {

        // The value returned by setup goes under proxykey100, where other tasks can read it.
        context.putValue("proxykey100", new io.quarkus.resteasy.common.runtime.ResteasyInjectorFactoryRecorder().setup());
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new Object[]{
        };
    }}
