/*
 * Sets up Vert.x at runtime. The recorder configures it with the generated Vert.x configuration,
 * the NORMAL launch mode, the shutdown context, an empty customizer list and the executor from
 * "proxykey37". The configured result is stored under "proxykey42". The main and boss suppliers
 * are stored under "proxykey46" and "proxykey47". The executor and the shutdown context must
 * already be in the context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

public class VertxCoreProcessor$build1776260624 implements StartupTask {

    public VertxCoreProcessor$build1776260624() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        VertxCoreRecorder recorder = new VertxCoreRecorder();
        VertxConfiguration configuration = Config.VertxConfiguration;
        // The customizer list is passed in empty, and nothing in this task adds to it.
        ArrayList customizers = new ArrayList();
        LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        // The same key the Undertow boot task reads, so both receive whatever value was stored
        // there.
        Object executor = context.getValue("proxykey37");
        context.putValue("proxykey42",
                recorder.configureVertx(configuration, launchMode, (ShutdownContext) shutdownContext,
                (List) customizers, (ExecutorService) executor));
        // The suppliers are taken after configureVertx has run, so they come from the recorder
        // that was just configured.
        context.putValue("proxykey46", recorder.mainSupplier());
        context.putValue("proxykey47", recorder.bossSupplier());
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
