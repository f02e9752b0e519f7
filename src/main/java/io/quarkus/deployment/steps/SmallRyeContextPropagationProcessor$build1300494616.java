/*
 * Runs at startup after the executor has been stored under "proxykey37". It hands that executor
 * and the shutdown context to the context propagation recorder. It then asks the recorder for a
 * managed executor built from the same executor and stores it under "proxykey44", where the
 * synthetic bean runtime step reads it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

import java.util.concurrent.ExecutorService;

public class SmallRyeContextPropagationProcessor$build1300494616 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {

        SmallRyeContextPropagationRecorder recorder = new SmallRyeContextPropagationRecorder();

        Object executor = startupContext.getValue("proxykey37");

        Object shutdownContext = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        recorder.configureRuntime(((ExecutorService) executor),
                ((ShutdownContext) shutdownContext));

        // Reads the same "proxykey37" executor again, so initializeManagedExecutor receives the
        // pool that configureRuntime was just given.
        Object managedExecutor = recorder
                .initializeManagedExecutor(((ExecutorService) startupContext.getValue("proxykey37")));
        // Published for the synthetic bean setup of SmallRyeManagedExecutor
        startupContext.putValue("proxykey44", managedExecutor);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
