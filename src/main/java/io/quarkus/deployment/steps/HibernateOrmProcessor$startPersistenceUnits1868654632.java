/*
 * Startup task that tells Hibernate ORM which proxy class stands in for each entity class, then
 * starts all persistence units. deploy sets the step name on the shared context and calls deploy_0
 * with the array from $quarkus$createArray. deploy_0 fills a map from entity class name to a
 * holder that carries the proxy class name and its interface set. It installs that map on a
 * PreGeneratedProxies object and builds the recorder from it. Finally it starts the units with the
 * bean container read from the shared context under proxykey95, so whichever task puts that value
 * has to run before this one.
 */
package io.quarkus.deployment.steps;

public class HibernateOrmProcessor$startPersistenceUnits1868654632 implements io.quarkus.runtime.StartupTask {


    /**
     * Sets the step name on the context first, then runs the work.
     */
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("HibernateOrmProcessor.startPersistenceUnits");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, java.lang.Object[] args) {

        final io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies preGeneratedProxies = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies();
        // Keyed by entity class name; putting a duplicate key would replace the earlier holder, so
        // each entity appears only once.
        java.util.Map proxyDetails = new java.util.HashMap();
        // A new holder is created for each entity below instead of reusing one, because the map
        // keeps a reference to each holder; changing a shared instance would alter entries already
        // in the map.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder holder = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        // TreeSet keeps the interface names sorted; here each entity gets only HibernateProxy.
        java.util.Set proxyInterfaces = new java.util.TreeSet();
        proxyInterfaces.add("org.hibernate.proxy.HibernateProxy");
        holder.setProxyInterfaces(proxyInterfaces);
        holder.setClassName("org.bravotia.vehiclerouting.plugin.persistence.DistanceEntity$HibernateProxy$Ifo18tOd");
        proxyDetails.put("org.bravotia.vehiclerouting.plugin.persistence.DistanceEntity", holder);
        holder = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyInterfaces = new java.util.TreeSet();
        proxyInterfaces.add("org.hibernate.proxy.HibernateProxy");
        holder.setProxyInterfaces(proxyInterfaces);
        holder.setClassName("org.bravotia.vehiclerouting.plugin.persistence.LocationEntity$HibernateProxy$ey3whst5");
        proxyDetails.put("org.bravotia.vehiclerouting.plugin.persistence.LocationEntity", holder);
        holder = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyInterfaces = new java.util.TreeSet();
        proxyInterfaces.add("org.hibernate.proxy.HibernateProxy");
        holder.setProxyInterfaces(proxyInterfaces);
        holder.setClassName("org.bravotia.vehiclerouting.plugin.persistence.VehicleEntity$HibernateProxy$PKkdjZ6N");
        proxyDetails.put("org.bravotia.vehiclerouting.plugin.persistence.VehicleEntity", holder);
        holder = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyInterfaces = new java.util.TreeSet();
        proxyInterfaces.add("org.hibernate.proxy.HibernateProxy");
        holder.setProxyInterfaces(proxyInterfaces);
        holder.setClassName("org.bravotia.vehiclerouting.plugin.persistence.DistanceKey$HibernateProxy$OFXfrz77");
        proxyDetails.put("org.bravotia.vehiclerouting.plugin.persistence.DistanceKey", holder);
        holder = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyInterfaces = new java.util.TreeSet();
        proxyInterfaces.add("org.hibernate.proxy.HibernateProxy");
        holder.setProxyInterfaces(proxyInterfaces);
        // The two Panache base types get entries built the same way as the application entities.
        holder.setClassName("io.quarkus.hibernate.orm.panache.PanacheEntityBase$HibernateProxy$Q4VYYYmf");
        proxyDetails.put("io.quarkus.hibernate.orm.panache.PanacheEntityBase", holder);
        holder = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyInterfaces = new java.util.TreeSet();
        proxyInterfaces.add("org.hibernate.proxy.HibernateProxy");
        holder.setProxyInterfaces(proxyInterfaces);
        holder.setClassName("io.quarkus.hibernate.orm.panache.PanacheEntity$HibernateProxy$OyR56DIk");
        proxyDetails.put("io.quarkus.hibernate.orm.panache.PanacheEntity", holder);
        // The map is set only after all six entries are in place.
        preGeneratedProxies.setProxies(proxyDetails);
        // The recorder gets the proxy table through its constructor, so it is ready before any
        // unit starts.
        io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder recorder = new io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder(preGeneratedProxies);
        recorder.startAllPersistenceUnits((io.quarkus.arc.runtime.BeanContainer) context.getValue("proxykey95"));
    }

    /**
     * Returns an empty array, and deploy_0 never reads args.
     */
    public java.lang.Object[] $quarkus$createArray() {
        return new Object[]{
        };
    }}
