/*
 * Creates the shared executor at startup. It builds an ExecutorRecorder from the thread pool
 * configuration and passes it the shutdown context, the launch mode, and a thread factory and
 * context handler taken from the startup context. It stores the resulting executor under
 * "proxykey37". The context propagation runtime step reads that key, so this step has to run
 * before it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.generated.Config;

import java.util.concurrent.ThreadFactory;

import org.jboss.threads.ContextHandler;

public class ThreadPoolSetup$createExecutor2117483448 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {

        ThreadPoolConfig threadPoolConfig = Config.ThreadPoolConfig;

        ExecutorRecorder recorder = new ExecutorRecorder(threadPoolConfig);

        Object shutdownContext = startupContext.getValue("io.quarkus.runtime.ShutdownContext");

        // valueOf resolves the NORMAL constant by name; a name that matched no constant would
        // throw IllegalArgumentException at startup.
        LaunchMode launchMode = LaunchMode.valueOf("NORMAL");

        Object threadFactory = startupContext.getValue("proxykey33");

        Object contextHandler = startupContext.getValue("proxykey15");
        Object executor = recorder.setupRunTime(
                ((ShutdownContext) shutdownContext), launchMode,
                ((ThreadFactory) threadFactory), ((ContextHandler) contextHandler));
        // Shared executor, read back by the context propagation step
        startupContext.putValue("proxykey37", executor);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
