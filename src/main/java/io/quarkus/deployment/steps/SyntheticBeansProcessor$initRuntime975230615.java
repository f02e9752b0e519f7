/*
 * Runtime step that gives the ArC recorder a map from synthetic bean identifiers to values that
 * other startup steps stored in the shared context. It first turns two RuntimeValue entries into
 * suppliers and stores them under new keys. It then builds the map, reading those new keys along
 * with other values, such as the managed executor under "proxykey44" and the raw command-line
 * arguments, and hands the map to initRuntimeSupplierBeans.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class SyntheticBeansProcessor$initRuntime975230615 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {

        ArcRecorder recorder = new ArcRecorder();
        // These two puts must stay above the map, because the Router entries read "proxykey89" and
        // "proxykey90" back; moving the puts later would leave those reads without these
        // suppliers.
        startupContext.putValue("proxykey89",
                recorder.createSupplier(((RuntimeValue) startupContext.getValue("proxykey57"))));

        // The keys cross over: the supplier made from "proxykey58" lands under "proxykey90" and
        // ends up under the Mutiny Router identifier, while the one made from "proxykey57" ends up
        // under the plain Vert.x Router identifier.
        startupContext.putValue("proxykey90",
                recorder.createSupplier(((RuntimeValue) startupContext.getValue("proxykey58"))));

        // Synthetic bean identifiers mapped to their runtime suppliers
        HashMap<Object, Object> suppliers = new HashMap<>();
        ((Map) suppliers).put("io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d",
                startupContext.getValue("proxykey47"));

        ((Map) suppliers).put("io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c",
                startupContext.getValue("proxykey42"));

        ((Map) suppliers).put("io_vertx_mutiny_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c",
                startupContext.getValue("proxykey90"));

        ((Map) suppliers).put("io_smallrye_context_SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c",
                startupContext.getValue("proxykey44"));

        ((Map) suppliers).put("io_vertx_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c",
                startupContext.getValue("proxykey89"));

        ((Map) suppliers).put(
                "io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c",
                startupContext.getValue("proxykey52"));

        ((Map) suppliers).put("java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707",
                startupContext.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args"));

        ((Map) suppliers).put("io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0",
                startupContext.getValue("proxykey46"));

        ((Map) suppliers).put("io_agroal_api_AgroalDataSource_3cb728d15a0a04006cc75d03f784feb2bba9a5fb",
                startupContext.getValue("proxykey23"));
        recorder.initRuntimeSupplierBeans(((Map) suppliers));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
