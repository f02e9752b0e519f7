/*
 * Static-init counterpart of the runtime synthetic bean step. It gathers values that earlier steps
 * stored under proxy keys into one map keyed by synthetic bean identifier: solver configuration,
 * the servlet context, the Hibernate session and session factory, JPA config support and data
 * source support. It passes that map to the ArC recorder's initStaticSupplierBeans. Unlike the
 * runtime step, it creates no suppliers itself, and every map value is read straight from the
 * context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {

        ArcRecorder recorder = new ArcRecorder();

        // Synthetic bean identifiers mapped to their static-init suppliers
        HashMap<Object, Object> suppliers = new HashMap<>();
        ((Map) suppliers).put(
                "org_optaplanner_core_config_solver_SolverManagerConfig_97d170e1550eee4afc0af065b78cda302a97674c",
                startupContext.getValue("proxykey84"));

        ((Map) suppliers).put("javax_servlet_ServletContext_97d170e1550eee4afc0af065b78cda302a97674c",
                startupContext.getValue("proxykey62"));

        ((Map) suppliers).put("org_optaplanner_core_config_solver_SolverConfig_97d170e1550eee4afc0af065b78cda302a97674c",
                startupContext.getValue("proxykey83"));

        ((Map) suppliers).put("org_hibernate_SessionFactory_3cb728d15a0a04006cc75d03f784feb2bba9a5fb",
                startupContext.getValue("proxykey67"));

        ((Map) suppliers).put(
                "io_quarkus_hibernate_orm_runtime_JPAConfigSupport_97d170e1550eee4afc0af065b78cda302a97674c",
                startupContext.getValue("proxykey66"));

        ((Map) suppliers).put("org_hibernate_Session_3cb728d15a0a04006cc75d03f784feb2bba9a5fb",
                startupContext.getValue("proxykey70"));

        ((Map) suppliers).put(
                "io_quarkus_agroal_runtime_DataSourceSupport_97d170e1550eee4afc0af065b78cda302a97674c",
                startupContext.getValue("proxykey19"));
        // The map is a HashMap, so the recorder sees no particular entry order; every identifier
        // here is distinct, so no entry overwrites another.
        recorder.initStaticSupplierBeans(((Map) suppliers));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
