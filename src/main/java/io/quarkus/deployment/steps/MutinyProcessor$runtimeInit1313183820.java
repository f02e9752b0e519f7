/*
 * Startup task that configures Mutiny's infrastructure with an executor and the shutdown context,
 * both taken from the shared startup context.
 */
package io.quarkus.deployment.steps;

public class MutinyProcessor$runtimeInit1313183820 implements io.quarkus.runtime.StartupTask {


    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("MutinyProcessor.runtimeInit");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, java.lang.Object[] args) {

        final io.quarkus.mutiny.runtime.MutinyInfrastructure mutinyInfrastructure = new io.quarkus.mutiny.runtime.MutinyInfrastructure();
        // The executor comes from proxykey37, while the shutdown context is looked up with its
        // class name as the key.
        mutinyInfrastructure.configureMutinyInfrastructure((java.util.concurrent.ExecutorService) context.getValue("proxykey37"), (io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"));
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new Object[]{
        };
    }}
