/*
 * Computes the event-loop thread count from the generated Vert.x configuration and stores it under
 * "proxykey21" in the startup context. It uses a fresh recorder and reads no context values, so no
 * earlier task has to supply anything.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

public class VertxCoreProcessor$eventLoopCount1012482323 implements StartupTask {

    public VertxCoreProcessor$eventLoopCount1012482323() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.eventLoopCount");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        VertxCoreRecorder recorder = new VertxCoreRecorder();
        context.putValue("proxykey21", recorder.calculateEventLoopThreads(Config.VertxConfiguration));
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
