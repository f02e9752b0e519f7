/*
 * Starts the servlet container at runtime. The HTTP configuration is wrapped in a runtime value to
 * build a deployment recorder. The shutdown context, an executor and a deployment manager are read
 * from the shared startup context. Whatever startUndertow returns is stored under "proxykey110".
 * It reads "proxykey108", which the build task in this document writes, so that task must run
 * first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.undertow.runtime.ServletRuntimeConfig;
import io.quarkus.undertow.runtime.UndertowDeploymentRecorder;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.undertow.servlet.api.DeploymentManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

public class UndertowBuildStep$boot761526869 implements StartupTask {

    public UndertowBuildStep$boot761526869() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("UndertowBuildStep.boot");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        HttpConfiguration httpConfiguration = Config.HttpConfiguration;
        RuntimeValue httpConfigurationValue = new RuntimeValue<HttpConfiguration>(httpConfiguration);
        UndertowDeploymentRecorder recorder = new UndertowDeploymentRecorder(httpConfigurationValue);
        // The handler wrapper list is passed in empty, and nothing in this task adds to it.
        ArrayList handlerWrappers = new ArrayList();
        ServletRuntimeConfig servletRuntimeConfig = Config.ServletRuntimeConfig;
        // getValue returns Object, so each value is cast at the call below; a value of the wrong
        // type fails there with ClassCastException, while a missing (null) value passes the cast
        // unchanged.
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        Object executor = context.getValue("proxykey37");
        Object deploymentManager = context.getValue("proxykey108");
        try {
            context.putValue("proxykey110",
                    recorder.startUndertow((ShutdownContext) shutdownContext, (ExecutorService) executor,
                    (DeploymentManager) deploymentManager, (List) handlerWrappers, servletRuntimeConfig));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * T is erased, so the cast is unchecked and the throwable leaves unwrapped even when checked.
     * The method never returns, and its RuntimeException return type only lets callers write throw
     * rethrow$(...) so the catch block ends in a throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
