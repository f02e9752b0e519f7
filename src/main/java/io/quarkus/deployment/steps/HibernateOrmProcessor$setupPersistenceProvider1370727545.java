/*
 * Hands the runtime Hibernate ORM configuration to a recorder during startup so it can set up the
 * persistence provider. deploy names the step and calls deploy_0 with an empty parameter array.
 * deploy_0 rebuilds the six-entry proxy map used by the two build tasks and constructs a
 * HibernateOrmRecorder around it. It then calls setupPersistenceProvider with the static
 * Config.HibernateOrmRuntimeConfig field and an empty map. Unlike the build tasks, it puts nothing
 * into the context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder;
import io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeSet;

public class HibernateOrmProcessor$setupPersistenceProvider1370727545 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        // This step name differs from the build tasks, so the context reports this work as a
        // separate step.
        context.setCurrentBuildStepName("HibernateOrmProcessor.setupPersistenceProvider");

        // As in the other tasks, the parameter array is always empty.
        Object[] parameters = $quarkus$createArray();
        deploy_0(context, parameters);

    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        // Each task builds its own PreGeneratedProxies; the entries here are identical to those in
        // the two build tasks.
        PreGeneratedProxies proxies = new PreGeneratedProxies();
        // Pre-generated Hibernate proxy classes, keyed by entity class name
        Map proxyMap = new HashMap();
        // Holder for DistanceEntity: its proxy class name plus the interfaces that proxy
        // implements.
        PreGeneratedProxies.ProxyClassDetailsHolder distanceEntityHolder =
        new PreGeneratedProxies.ProxyClassDetailsHolder();
        // A TreeSet keeps interface names sorted and unique; here it holds only HibernateProxy.
        TreeSet distanceEntityInterfaces = new TreeSet();
        distanceEntityInterfaces.add("org.hibernate.proxy.HibernateProxy");
        distanceEntityHolder.setProxyInterfaces(distanceEntityInterfaces);
        distanceEntityHolder.setClassName("org.bravotia.vehiclerouting.plugin.persistence."+
        "DistanceEntity$HibernateProxy$Ifo18tOd");
        // Map keys are entity class names; reusing a key would overwrite the earlier holder.
        proxyMap.put("org.bravotia.vehiclerouting.plugin.persistence.DistanceEntity", distanceEntityHolder);

        PreGeneratedProxies.ProxyClassDetailsHolder locationEntityHolder =
        new PreGeneratedProxies.ProxyClassDetailsHolder();
        TreeSet locationEntityInterfaces = new TreeSet();
        locationEntityInterfaces.add("org.hibernate.proxy.HibernateProxy");
        locationEntityHolder.setProxyInterfaces(locationEntityInterfaces);
        locationEntityHolder.setClassName("org.bravotia.vehiclerouting.plugin.persistence."+
        "LocationEntity$HibernateProxy$ey3whst5");
        proxyMap.put("org.bravotia.vehiclerouting.plugin.persistence.LocationEntity", locationEntityHolder);

        PreGeneratedProxies.ProxyClassDetailsHolder vehicleEntityHolder =
        new PreGeneratedProxies.ProxyClassDetailsHolder();
        TreeSet vehicleEntityInterfaces = new TreeSet();
        vehicleEntityInterfaces.add("org.hibernate.proxy.HibernateProxy");
        vehicleEntityHolder.setProxyInterfaces(vehicleEntityInterfaces);
        vehicleEntityHolder.setClassName("org.bravotia.vehiclerouting.plugin.persistence."+
        "VehicleEntity$HibernateProxy$PKkdjZ6N");
        proxyMap.put("org.bravotia.vehiclerouting.plugin.persistence.VehicleEntity", vehicleEntityHolder);

        PreGeneratedProxies.ProxyClassDetailsHolder distanceKeyHolder =
        new PreGeneratedProxies.ProxyClassDetailsHolder();
        TreeSet distanceKeyInterfaces = new TreeSet();
        distanceKeyInterfaces.add("org.hibernate.proxy.HibernateProxy");
        distanceKeyHolder.setProxyInterfaces(distanceKeyInterfaces);
        distanceKeyHolder.setClassName("org.bravotia.vehiclerouting.plugin.persistence."+
        "DistanceKey$HibernateProxy$OFXfrz77");
        proxyMap.put("org.bravotia.vehiclerouting.plugin.persistence.DistanceKey", distanceKeyHolder);

        // The Panache base classes are proxied like the application entities, giving six entries.
        PreGeneratedProxies.ProxyClassDetailsHolder entityBaseHolder =
        new PreGeneratedProxies.ProxyClassDetailsHolder();
        TreeSet entityBaseInterfaces = new TreeSet();
        entityBaseInterfaces.add("org.hibernate.proxy.HibernateProxy");
        entityBaseHolder.setProxyInterfaces(entityBaseInterfaces);
        entityBaseHolder.setClassName("io.quarkus.hibernate.orm.panache."+
        "PanacheEntityBase$HibernateProxy$Q4VYYYmf");
        proxyMap.put("io.quarkus.hibernate.orm.panache.PanacheEntityBase", entityBaseHolder);

        PreGeneratedProxies.ProxyClassDetailsHolder entityHolder =
        new PreGeneratedProxies.ProxyClassDetailsHolder();
        TreeSet entityInterfaces = new TreeSet();
        entityInterfaces.add("org.hibernate.proxy.HibernateProxy");
        entityHolder.setProxyInterfaces(entityInterfaces);
        entityHolder.setClassName("io.quarkus.hibernate.orm.panache."+
        "PanacheEntity$HibernateProxy$OyR56DIk");
        proxyMap.put("io.quarkus.hibernate.orm.panache.PanacheEntity", entityHolder);
        // The map must be fully populated before this call, because the recorder reads proxies
        // from this object.
        proxies.setProxies(proxyMap);
        HibernateOrmRecorder recorder = new HibernateOrmRecorder(proxies);

        // Config.HibernateOrmRuntimeConfig is read when this line runs, and the recorder gets
        // whatever the static field holds then. The second argument is always a fresh empty
        // HashMap that this method keeps no reference to.
        recorder.setupPersistenceProvider(Config.HibernateOrmRuntimeConfig, new HashMap());
    }

    /**
     * Returns a new zero-length array on every call.
     */
    public Object[] $quarkus$createArray() {
        Object[] parameters = new Object[0];

        return parameters;
    }
}
