/*
 * Runtime-init startup task that sets up logging: it wraps the console runtime config in a
 * RuntimeValue to build the recorder, reads the runtime and build-time log configs, and calls
 * initializeLogging with empty handler, named-handler and formatter lists and NORMAL launch mode.
 */
package io.quarkus.deployment.steps;

public class LoggingResourceProcessor$setupLoggingRuntimeInit1298511324 implements io.quarkus.runtime.StartupTask {


    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("LoggingResourceProcessor.setupLoggingRuntimeInit");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, java.lang.Object[] args) {

        final io.quarkus.runtime.console.ConsoleRuntimeConfig consoleConfig = io.quarkus.runtime.generated.Config.ConsoleRuntimeConfig;
        io.quarkus.runtime.RuntimeValue consoleConfigValue = new io.quarkus.runtime.RuntimeValue(consoleConfig);
        io.quarkus.runtime.logging.LoggingSetupRecorder loggingSetupRecorder = new io.quarkus.runtime.logging.LoggingSetupRecorder(consoleConfigValue);
        io.quarkus.runtime.logging.LogConfig logConfig = io.quarkus.runtime.generated.Config.LogConfig;
        io.quarkus.runtime.logging.LogBuildTimeConfig logBuildTimeConfig = io.quarkus.runtime.generated.Config.LogBuildTimeConfig;
        java.util.ArrayList handlers = new java.util.ArrayList();
        java.util.ArrayList namedHandlers = new java.util.ArrayList();
        java.util.ArrayList formatters = new java.util.ArrayList();
        // Passes false and null for the two arguments after the configs, plus the RuntimeValue
        // stored under proxykey39 by another task; the three lists are empty, so this task
        // supplies no extra handlers or formatters.
        loggingSetupRecorder.initializeLogging(logConfig, logBuildTimeConfig, false, null, handlers, namedHandlers, formatters, (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey39"), io.quarkus.runtime.LaunchMode.valueOf("NORMAL"));
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new Object[]{
        };
    }}
