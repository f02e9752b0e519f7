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

    public void deploy_0(StartupContext exchange, Object[] parameters) {
        VertxCoreRecorder recorder = new VertxCoreRecorder();
        VertxConfiguration configuration = Config.VertxConfiguration;
        ArrayList customizers = new ArrayList();
        LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
        Object shutdownContext = exchange.getValue("io.quarkus.runtime.ShutdownContext");
        Object executor = exchange.getValue("proxykey37");
        exchange.putValue("proxykey42",
                recorder.configureVertx(configuration, launchMode, (ShutdownContext) shutdownContext,
                (List) customizers, (ExecutorService) executor));
        exchange.putValue("proxykey46", recorder.mainSupplier());
        exchange.putValue("proxykey47", recorder.bossSupplier());
    }

    public java.lang.Object[] $quarkus$createArray() {
        return (java.lang.Object[])(Object) new java.lang.Object[0];
    }
}
