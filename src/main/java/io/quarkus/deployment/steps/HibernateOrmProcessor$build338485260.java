/*
 * Builds Hibernate ORM metadata for the single "<default>" persistence unit at startup and
 * publishes it in the StartupContext. deploy sets the step name and passes an empty parameter
 * array to deploy_0. deploy_0 assembles the same six-entry proxy map as the other
 * HibernateOrmProcessor tasks, creates a recorder from it, runs feature initialisation and enlists
 * three entity classes. It then rebuilds a persistence unit definition from a serialized
 * description and prepares a scanner listing those three entities. Finally it stores the result of
 * recorder.initMetadata under "proxykey69".
 */
package io.quarkus.deployment.steps;

import io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder;
import io.quarkus.hibernate.orm.runtime.boot.QuarkusPersistenceUnitDefinition;
import io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner;
import io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies;
import io.quarkus.runtime.ObjectSubstitution;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Optional;
import java.util.Properties;
import java.util.TreeSet;

import javax.persistence.SharedCacheMode;
import javax.persistence.spi.PersistenceUnitTransactionType;

import org.hibernate.MultiTenancyStrategy;
import org.hibernate.boot.archive.scan.spi.ClassDescriptor;
import org.hibernate.boot.archive.scan.spi.Scanner;
import org.hibernate.id.SequenceMismatchStrategy;

public class HibernateOrmProcessor$build338485260 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        // Shares its step name with HibernateOrmProcessor$build318609434, so both tasks report as
        // "HibernateOrmProcessor.build".
        context.setCurrentBuildStepName("HibernateOrmProcessor.build");

        Object[] parameters = $quarkus$createArray();
        deploy_0(context, parameters);

    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        PreGeneratedProxies proxies = new PreGeneratedProxies();
        // Pre-generated Hibernate proxy classes, keyed by entity class name
        Map proxyMap = new HashMap();
        // Each holder maps an entity class name to its proxy class name and a one-element
        // interface set, as in the other tasks.
        PreGeneratedProxies.ProxyClassDetailsHolder distanceEntityHolder =
        new PreGeneratedProxies.ProxyClassDetailsHolder();
        TreeSet distanceEntityInterfaces = new TreeSet();
        distanceEntityInterfaces.add("org.hibernate.proxy.HibernateProxy");
        distanceEntityHolder.setProxyInterfaces(distanceEntityInterfaces);
        distanceEntityHolder.setClassName("org.bravotia.vehiclerouting.plugin.persistence."+
        "DistanceEntity$HibernateProxy$Ifo18tOd");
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

        // The Panache base classes are proxied like the entities, giving the map six keys.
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
        proxies.setProxies(proxyMap);
        HibernateOrmRecorder recorder = new HibernateOrmRecorder(proxies);
        // Feature initialisation runs right after the recorder exists, before any unit is enlisted
        // or metadata is built.
        recorder.callHibernateFeatureInit(true);
        // A TreeSet sorts the names lexicographically, giving DistanceEntity, LocationEntity,
        // VehicleEntity. Only these three are enlisted; DistanceKey and the two Panache classes
        // are not.
        TreeSet entityClassNames = new TreeSet();
        entityClassNames.add("org.bravotia.vehiclerouting.plugin.persistence.DistanceEntity");
        entityClassNames.add("org.bravotia.vehiclerouting.plugin.persistence.LocationEntity");
        entityClassNames.add("org.bravotia.vehiclerouting.plugin.persistence.VehicleEntity");
        recorder.enlistPersistenceUnit(entityClassNames);

        // Capacity 1 fits the single definition added below.
        ArrayList definitions = new ArrayList(1);
        QuarkusPersistenceUnitDefinition.Serialized serialized =
        new QuarkusPersistenceUnitDefinition.Serialized();
        serialized.setPuName("<default>");
        // Enum valueOf throws IllegalArgumentException if the text matches no constant; "JTA" must
        // match the constant name exactly.
        serialized.setPuTransactionType(PersistenceUnitTransactionType.valueOf("JTA"));
        // The values put below mix String, Boolean and enum objects. Properties.getProperty
        // returns null for any non-String value, so readers of the boolean and enum entries must
        // use get.
        Properties properties = new Properties();
        properties.put("hibernate.order_by.default_null_ordering", "none");
        properties.put("javax.persistence.sharedCache.mode", SharedCacheMode.valueOf("ENABLE_SELECTIVE"));
        properties.put("hibernate.dialect", "io.quarkus.hibernate.orm.runtime.dialect.QuarkusH2Dialect");
        properties.put("hibernate.cache.use_query_cache", true);
        properties.put("hibernate.hbm2ddl.charset_name", "UTF-8");
        // Sizes such as 2048 here and 16 for batch fetching are stored as strings, unlike the
        // boolean cache flags, which are autoboxed Booleans.
        properties.put("hibernate.query.plan_cache_max_size", "2048");
        properties.put("hibernate.id.sequence.increment_size_mismatch_strategy",
        SequenceMismatchStrategy.valueOf("NONE"));
        properties.put("hibernate.cache.use_reference_entries", true);
        properties.put("hibernate.cache.use_second_level_cache", true);
        properties.put("hibernate.discriminator.ignore_explicit_for_joined", "false");
        properties.put("hibernate.hbm2ddl.import_files", "");
        properties.put("hibernate.default_batch_fetch_size", "16");
        properties.put("hibernate.batch_fetch_style", "PADDED");
        serialized.setPuProperties(properties);
        // Like the transaction type, the multitenancy strategy is resolved from its constant name,
        // so a misspelt name fails at startup.
        serialized.setMultitenancyStrategy(MultiTenancyStrategy.valueOf("NONE"));
        serialized.setReactive(false);
        serialized.setPuUseQuotedIdentifiers(false);
        serialized.setFromPersistenceXml(false);
        serialized.setIntegrationStaticDescriptors(Collections.emptyList());
        // ofNullable with a non-null literal always yields a present Optional holding "<default>".
        serialized.setDataSource(Optional.ofNullable("<default>"));
        // The six managed names are the same six keys as the proxy map: the three entities,
        // DistanceKey and both Panache base classes. Capacity 6 matches the six adds.
        ArrayList managedClassNames = new ArrayList(6);
        managedClassNames.add("org.bravotia.vehiclerouting.plugin.persistence."+
        "DistanceEntity");
        managedClassNames.add("org.bravotia.vehiclerouting.plugin.persistence."+
        "LocationEntity");
        managedClassNames.add("org.bravotia.vehiclerouting.plugin.persistence."+
        "VehicleEntity");
        managedClassNames.add("org.bravotia.vehiclerouting.plugin.persistence."+
        "DistanceKey");
        managedClassNames.add("io.quarkus.hibernate.orm.panache."+
        "PanacheEntityBase");
        managedClassNames.add("io.quarkus.hibernate.orm.panache."+
        "PanacheEntity");
        serialized.setPuManagedClassNames(managedClassNames);
        serialized.setXmlMappingBindings(Collections.emptyList());

        // Rebuild the persistence unit definition from its serialized form
        Object definition =
        ((ObjectSubstitution) new QuarkusPersistenceUnitDefinition.Substitution()).deserialize(serialized);
        // The definition comes from deserializing the description through the ObjectSubstitution
        // interface, so it is typed Object. initMetadata therefore receives a one-element list.
        definitions.add(definition);

        // The scanner is handed its class descriptors directly rather than computing them.
        QuarkusScanner scanner = new QuarkusScanner();
        // Iteration order of this HashSet is unspecified, so nothing may rely on the order of the
        // three descriptors.
        HashSet classDescriptors = new HashSet();
        QuarkusScanner.ClassDescriptorImpl distanceEntityDescriptor =
        new QuarkusScanner.ClassDescriptorImpl();
        // All three descriptors are categorised MODEL, and they cover the same three entities that
        // were enlisted above.
        distanceEntityDescriptor.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        distanceEntityDescriptor.setName("org.bravotia.vehiclerouting.plugin.persistence."+
        "DistanceEntity");
        classDescriptors.add(distanceEntityDescriptor);

        QuarkusScanner.ClassDescriptorImpl locationEntityDescriptor =
        new QuarkusScanner.ClassDescriptorImpl();
        locationEntityDescriptor.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        locationEntityDescriptor.setName("org.bravotia.vehiclerouting.plugin.persistence."+
        "LocationEntity");
        classDescriptors.add(locationEntityDescriptor);

        QuarkusScanner.ClassDescriptorImpl vehicleEntityDescriptor =
        new QuarkusScanner.ClassDescriptorImpl();
        vehicleEntityDescriptor.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        vehicleEntityDescriptor.setName("org.bravotia.vehiclerouting.plugin.persistence."+
        "VehicleEntity");
        classDescriptors.add(vehicleEntityDescriptor);
        scanner.setClassDescriptors(classDescriptors);
        // The package descriptor set is left empty, so the scanner reports no packages.
        scanner.setPackageDescriptors(new HashSet());
        // No integrators are passed; a LinkedHashSet would keep insertion order if any were added.
        LinkedHashSet integrators = new LinkedHashSet();
        // The cast passes the scanner as Hibernate's Scanner type. The result goes under
        // "proxykey69", distinct from the "proxykey66" key used for the JPA config supplier.
        context.putValue("proxykey69", recorder.initMetadata(definitions,
        (Scanner) scanner, integrators));
    }

    /**
     * Returns a new zero-length array on every call.
     */
    public Object[] $quarkus$createArray() {
        Object[] parameters = new Object[0];

        return parameters;
    }
}
