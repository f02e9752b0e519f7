/*
 * Startup task that installs shutdown listeners: it builds a ShutdownRecorder from the shutdown
 * runtime config and gives it a list holding the single listener found in the shared context.
 */
package io.quarkus.deployment.steps;

public class ShutdownListenerBuildStep$setupShutdown1209845420 implements io.quarkus.runtime.StartupTask {


    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, java.lang.Object[] args) {

        final io.quarkus.runtime.shutdown.ShutdownConfig config = io.quarkus.runtime.generated.Config.ShutdownConfig;
        io.quarkus.runtime.shutdown.ShutdownRecorder recorder = new io.quarkus.runtime.shutdown.ShutdownRecorder(config);
        java.util.ArrayList list = new java.util.ArrayList(1);
        // The list takes whatever value sits under proxykey112, and it would hold it even if that
        // value were null, since ArrayList accepts null.
        list.add(context.getValue("proxykey112"));
        // The recorder gets the list as built here, with exactly one element.
        recorder.setListeners(list);
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new Object[]{
        };
    }}
