package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.undertow.runtime.UndertowDeploymentRecorder;
import io.quarkus.undertow.runtime.UndertowHandlersConfServletExtension;
import io.undertow.servlet.ServletExtension;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import javax.servlet.DispatcherType;

public class UndertowBuildStep$build955877346 implements StartupTask {

    public UndertowBuildStep$build955877346() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("UndertowBuildStep.build");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext exchange, Object[] parameters) {
        try {
            Collection collection = null;
            Set application = null;
            Set directory = null;
            RuntimeValue configurationValue = new RuntimeValue();
            UndertowDeploymentRecorder recorder = new UndertowDeploymentRecorder(configurationValue);
            application = (java.util.HashSet)(Object) new java.util.HashSet();
            collection = (java.util.Collection)application;
            collection.add("static/media/overpass-bold-italic.c0b5bb3c.woff");
            collection = (java.util.Collection)application;
            collection.add("static/media/pfbg_768@2x.0099dea3.jpg");
            collection = (java.util.Collection)application;
            collection.add("static/media/overpass-heavy.196bf61d.ttf");
            collection = (java.util.Collection)application;
            collection.add("static/media/pficon.f907e666.ttf");
            collection = (java.util.Collection)application;
            collection.add("static/media/fa-solid-900.80c404ff.ttf");
            collection = (java.util.Collection)application;
            collection.add("static/js/main.d004eda6.chunk.js");
            collection = (java.util.Collection)application;
            collection.add("static/media/overpass-semibold-italic.4e4b8fd4.ttf");
            collection = (java.util.Collection)application;
            collection.add("service-worker.js");
            collection = (java.util.Collection)application;
            collection.add("static/media/overpass-extralight.7a42efd1.ttf");
            collection = (java.util.Collection)application;
            collection.add("static/media/overpass-thin.94f49172.woff");
            collection = (java.util.Collection)application;
            collection.add("static/media/overpass-italic.6a8cb294.eot");
            collection = (java.util.Collection)application;
            collection.add("static/media/overpass-mono-bold.75f6145e.woff");
            collection = (java.util.Collection)application;
            collection.add("static/css/main.17673517.chunk.css.map");
            collection = (java.util.Collection)application;
            collection.add("static/media/overpass-light-italic.df98f835.ttf");
            collection = (java.util.Collection)application;
            collection.add("static/media/background-filter.2a736c5d.svg");
            collection = (java.util.Collection)application;
            collection.add("static/media/overpass-bold.d031db25.woff2");
            collection = (java.util.Collection)application;
            collection.add("static/media/fa-solid-900.27603739.svg");
            collection = (java.util.Collection)application;
            collection.add("static/media/overpass-mono-regular.96c8503e.eot");
            collection = (java.util.Collection)application;
            collection.add("static/media/overpass-extrabold-italic.cd4ba352.woff2");
            collection = (java.util.Collection)application;
            collection.add("if_big_house-home_2222740.png");
            collection = (java.util.Collection)application;
            collection.add("asset-manifest.json");
            collection = (java.util.Collection)application;
            collection.add("static/media/overpass-bold-italic.a3014aca.woff2");
            collection = (java.util.Collection)application;
            collection.add("static/media/RedHatDisplay-Medium.3efbce15.woff");
            collection = (java.util.Collection)application;
            collection.add("static/media/overpass-regular.f3dbad81.ttf");
            collection = (java.util.Collection)application;
            collection.add("static/media/RedHatDisplay-Regular.b7abb289.eot");
            collection = (java.util.Collection)application;
            collection.add("static/media/RedHatDisplay-Medium.ef579f02.eot");
            collection = (java.util.Collection)application;
            collection.add("static/media/overpass-light.f3914c0c.ttf");
            collection = (java.util.Collection)application;
            collection.add("static/css/2.89a56f3b.chunk.css");
            collection = (java.util.Collection)application;
            collection.add("static/media/RedHatText-Medium.24cf08a2.woff");
            collection = (java.util.Collection)application;
            collection.add("static/media/overpass-mono-light.326c58fb.eot");
            collection = (java.util.Collection)application;
            collection.add("static/media/overpass-semibold-italic.d91e16a1.woff2");
            collection = (java.util.Collection)application;
            collection.add("static/media/RedHatDisplay-Bold.0743d535.eot");
            collection = (java.util.Collection)application;
            collection.add("static/media/overpass-mono-semibold.404c69d4.woff");
            collection = (java.util.Collection)application;
            collection.add("static/media/overpass-thin.964a9d1d.eot");
            collection = (java.util.Collection)application;
            collection.add("static/media/overpass-extralight-italic.85914371.woff2");
            collection = (java.util.Collection)application;
            collection.add("static/media/overpass-mono-light.3be32ac5.ttf");
            collection = (java.util.Collection)application;
            collection.add("static/media/pfbg_992@2x.1423e11e.jpg");
            collection = (java.util.Collection)application;
            collection.add("static/media/pficon.4f40e753.eot");
            collection = (java.util.Collection)application;
            collection.add("static/media/RedHatText-Regular.1fe9936f.eot");
            collection = (java.util.Collection)application;
            collection.add("static/css/2.89a56f3b.chunk.css.map");
            collection = (java.util.Collection)application;
            collection.add("static/media/overpass-semibold-italic.73eb8e6d.eot");
            collection = (java.util.Collection)application;
            collection.add("static/js/runtime-main.7b1b0640.js.map");
            collection = (java.util.Collection)application;
            collection.add("static/media/overpass-italic.5f705c0e.ttf");
            collection = (java.util.Collection)application;
            collection.add("static/media/overpass-heavy.7fe4082d.eot");
            collection = (java.util.Collection)application;
            collection.add("static/media/overpass-mono-regular.88c46de6.ttf");
            collection = (java.util.Collection)application;
            collection.add("static/media/overpass-heavy.33b983b6.woff2");
            collection = (java.util.Collection)application;
            collection.add("static/media/pfbg_768.c9839717.jpg");
            collection = (java.util.Collection)application;
            collection.add("static/media/overpass-mono-semibold.3eade9d0.ttf");
            collection = (java.util.Collection)application;
            collection.add("static/media/overpass-extrabold-italic.83caef4a.woff");
            collection = (java.util.Collection)application;
            collection.add("static/media/overpass-extralight.453031be.eot");
            collection = (java.util.Collection)application;
            collection.add("static/media/overpass-regular.02d9e0ef.woff2");
            collection = (java.util.Collection)application;
            collection.add("static/media/overpass-mono-bold.433b5c73.eot");
            collection = (java.util.Collection)application;
            collection.add("static/media/overpass-heavy-italic.9a846a97.woff");
            collection = (java.util.Collection)application;
            collection.add("static/media/fa-solid-900.5dc01cfc.woff2");
            collection = (java.util.Collection)application;
            collection.add("static/media/overpass-bold-italic.ad84fcd4.eot");
            collection = (java.util.Collection)application;
            collection.add("static/media/overpass-extralight.86fd9ea3.woff");
            collection = (java.util.Collection)application;
            collection.add("static/media/overpass-italic.f45ba39e.woff2");
            collection = (java.util.Collection)application;
            collection.add("static/media/overpass-extrabold.5174bc0e.ttf");
            collection = (java.util.Collection)application;
            collection.add("static/media/pfbg_576@2x.b48e77bc.jpg");
            collection = (java.util.Collection)application;
            collection.add("static/media/overpass-light-italic.5b90b726.woff");
            collection = (java.util.Collection)application;
            collection.add("static/media/overpass-semibold-italic.e244fb96.woff");
            collection = (java.util.Collection)application;
            collection.add("static/js/2.34d9ea31.chunk.js.LICENSE.txt");
            collection = (java.util.Collection)application;
            collection.add("static/media/overpass-thin.69bb205a.ttf");
            collection = (java.util.Collection)application;
            collection.add("static/media/overpass-light-italic.6715ec5e.woff2");
            collection = (java.util.Collection)application;
            collection.add("static/js/2.34d9ea31.chunk.js.map");
            collection = (java.util.Collection)application;
            collection.add("static/media/overpass-heavy-italic.fc408a5c.ttf");
            collection = (java.util.Collection)application;
            collection.add("static/media/overpass-extrabold.b184d3d7.eot");
            collection = (java.util.Collection)application;
            collection.add("precache-manifest.1d83bb4008f44c29aa791e2e6af53b76.js");
            collection = (java.util.Collection)application;
            collection.add("static/media/overpass-italic.0010a44b.woff");
            collection = (java.util.Collection)application;
            collection.add("static/media/overpass-semibold.5ee7acc2.eot");
            collection = (java.util.Collection)application;
            collection.add("static/media/pficon.7382cd2e.woff2");
            collection = (java.util.Collection)application;
            collection.add("static/media/overpass-light.b065f905.eot");
            collection = (java.util.Collection)application;
            collection.add("static/media/pficon.f45433f4.svg");
            collection = (java.util.Collection)application;
            collection.add("static/js/main.d004eda6.chunk.js.map");
            collection = (java.util.Collection)application;
            collection.add("static/media/RedHatDisplay-Regular.c3950820.woff");
            collection = (java.util.Collection)application;
            collection.add("static/media/pficon.efcb4963.woff");
            collection = (java.util.Collection)application;
            collection.add("static/media/overpass-extralight-italic.07d68df8.ttf");
            collection = (java.util.Collection)application;
            collection.add("if_big_house-home_2222740_shadow.png");
            collection = (java.util.Collection)application;
            collection.add("index.html");
            collection = (java.util.Collection)application;
            collection.add("static/media/overpass-bold-italic.a7525e62.ttf");
            collection = (java.util.Collection)application;
            collection.add("static/media/overpass-light-italic.14564a08.eot");
            collection = (java.util.Collection)application;
            collection.add("static/media/overpass-heavy.42aa590b.woff");
            collection = (java.util.Collection)application;
            collection.add("static/media/pfbg_576.85341a9c.jpg");
            collection = (java.util.Collection)application;
            collection.add("static/media/overpass-extrabold-italic.1120bb04.ttf");
            collection = (java.util.Collection)application;
            collection.add("static/media/fa-solid-900.2e302fa4.eot");
            collection = (java.util.Collection)application;
            collection.add("static/media/overpass-semibold.aabbde80.ttf");
            collection = (java.util.Collection)application;
            collection.add("static/media/RedHatText-Regular.4e6142a1.woff");
            collection = (java.util.Collection)application;
            collection.add("static/media/overpass-mono-bold.525102cd.ttf");
            collection = (java.util.Collection)application;
            collection.add("static/media/overpass-mono-semibold.b430c0bc.eot");
            collection = (java.util.Collection)application;
            collection.add("static/media/pfbg_2000.4f598944.jpg");
            collection = (java.util.Collection)application;
            collection.add("static/media/RedHatText-Medium.8c35089c.eot");
            collection = (java.util.Collection)application;
            collection.add("static/media/overpass-light.c97e1959.woff2");
            collection = (java.util.Collection)application;
            collection.add("static/media/RedHatDisplay-Bold.7f65e7c7.woff");
            collection = (java.util.Collection)application;
            collection.add("static/media/overpass-thin-italic.16380cc4.woff2");
            collection = (java.util.Collection)application;
            collection.add("static/media/overpass-extrabold-italic.0e4f5b12.eot");
            collection = (java.util.Collection)application;
            collection.add("static/js/runtime-main.7b1b0640.js");
            collection = (java.util.Collection)application;
            collection.add("static/media/overpass-extralight.c5791995.woff2");
            collection = (java.util.Collection)application;
            collection.add("static/css/main.17673517.chunk.css");
            collection = (java.util.Collection)application;
            collection.add("static/media/overpass-mono-regular.cf00f67f.woff");
            collection = (java.util.Collection)application;
            collection.add("static/media/fa-solid-900.a8eedaad.woff");
            collection = (java.util.Collection)application;
            collection.add("static/media/overpass-extralight-italic.b4ac9dd8.woff");
            collection = (java.util.Collection)application;
            collection.add("static/media/overpass-heavy-italic.77a29c6c.woff2");
            collection = (java.util.Collection)application;
            collection.add("favicon.ico");
            collection = (java.util.Collection)application;
            collection.add("static/media/overpass-extrabold.6e768ba3.woff2");
            collection = (java.util.Collection)application;
            collection.add("static/media/overpass-thin.8c022f6d.woff2");
            collection = (java.util.Collection)application;
            collection.add("assets/images/optaPlannerLogoDarkBackground200px.png");
            collection = (java.util.Collection)application;
            collection.add("static/media/overpass-thin-italic.2ad7b693.ttf");
            collection = (java.util.Collection)application;
            collection.add("static/media/overpass-regular.7b93997b.woff");
            collection = (java.util.Collection)application;
            collection.add("static/media/pfbg_1200.04bbcd23.jpg");
            collection = (java.util.Collection)application;
            collection.add("static/media/overpass-mono-regular.052fe015.woff2");
            collection = (java.util.Collection)application;
            collection.add("static/media/overpass-regular.7053cc87.eot");
            collection = (java.util.Collection)application;
            collection.add("static/media/overpass-extrabold.1168ce1e.woff");
            collection = (java.util.Collection)application;
            collection.add("static/media/overpass-mono-bold.6cb4a77b.woff2");
            collection = (java.util.Collection)application;
            collection.add("static/media/overpass-semibold.ec228a39.woff");
            collection = (java.util.Collection)application;
            collection.add("static/media/overpass-mono-light.d34d136b.woff2");
            collection = (java.util.Collection)application;
            collection.add("static/media/overpass-semibold.ca834120.woff2");
            collection = (java.util.Collection)application;
            collection.add("static/media/overpass-thin-italic.a452cd38.eot");
            collection = (java.util.Collection)application;
            collection.add("static/media/overpass-light.3875601d.woff");
            collection = (java.util.Collection)application;
            collection.add("static/media/overpass-thin-italic.849bc426.woff");
            collection = (java.util.Collection)application;
            collection.add("static/media/overpass-mono-semibold.b199b8f9.woff2");
            collection = (java.util.Collection)application;
            collection.add("static/media/overpass-bold.1be69fa3.eot");
            collection = (java.util.Collection)application;
            collection.add("static/media/overpass-extralight-italic.5a7110dd.eot");
            collection = (java.util.Collection)application;
            collection.add("manifest.json");
            collection = (java.util.Collection)application;
            collection.add("static/media/overpass-mono-light.773ec666.woff");
            collection = (java.util.Collection)application;
            collection.add("static/media/overpass-heavy-italic.e171c10c.eot");
            collection = (java.util.Collection)application;
            collection.add("static/media/overpass-bold.03f13d81.ttf");
            collection = (java.util.Collection)application;
            collection.add("static/js/2.34d9ea31.chunk.js");
            collection = (java.util.Collection)application;
            collection.add("static/media/overpass-bold.c6179bc8.woff");
            directory = (java.util.Set)(Object) new java.util.HashSet();
            collection = (java.util.Collection)directory;
            collection.add("");
            collection = (java.util.Collection)directory;
            collection.add("static/js");
            collection = (java.util.Collection)directory;
            collection.add("static");
            collection = (java.util.Collection)directory;
            collection.add("assets");
            collection = (java.util.Collection)directory;
            collection.add("assets/images");
            collection = (java.util.Collection)directory;
            collection.add("static/media");
            collection = (java.util.Collection)directory;
            collection.add("static/css");
            LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
            Object shutdownContext = exchange.getValue("io.quarkus.runtime.ShutdownContext");
            exchange.putValue("proxykey103",
                    recorder.createDeployment("test", application, directory, launchMode,
                    (ShutdownContext) shutdownContext, "/", "UTF-8", null, null, true, null));
            Object deployment = exchange.getValue("proxykey103");
            Class filterClass = Class.forName("io.quarkus.resteasy.runtime.ResteasyFilter", true,
                    Thread.currentThread().getContextClassLoader());
            Object beanContainer = exchange.getValue("proxykey95");
            exchange.putValue("proxykey105",
                    recorder.registerFilter((RuntimeValue) deployment, "javax.ws.rs.core.Application", filterClass,
                    true, (BeanContainer) beanContainer, null));
            deployment = exchange.getValue("proxykey103");
            DispatcherType dispatcherType = DispatcherType.valueOf("REQUEST");
            recorder.addFilterServletNameMapping((RuntimeValue) deployment, "javax.ws.rs.core.Application", "default",
                    dispatcherType);
            deployment = exchange.getValue("proxykey103");
            dispatcherType = DispatcherType.valueOf("FORWARD");
            recorder.addFilterServletNameMapping((RuntimeValue) deployment, "javax.ws.rs.core.Application", "default",
                    dispatcherType);
            deployment = exchange.getValue("proxykey103");
            dispatcherType = DispatcherType.valueOf("INCLUDE");
            recorder.addFilterServletNameMapping((RuntimeValue) deployment, "javax.ws.rs.core.Application", "default",
                    dispatcherType);
            recorder.addServletInitParameter((RuntimeValue) exchange.getValue("proxykey103"), "resteasy.injector.factory", "io.quarkus.resteasy.common.runtime.QuarkusInjectorFactory");
            recorder.addServletInitParameter((RuntimeValue) exchange.getValue("proxykey103"), "resteasy.providers", "org.jboss.resteasy.plugins.providers.sse.SseEventProvider,io.quarkus.resteasy.common.runtime.jackson.QuarkusObjectMapperContextResolver,org.jboss.resteasy.plugins.providers.DefaultTextPlain,io.quarkus.resteasy.runtime.vertx.JsonObjectWriter,org.jboss.resteasy.plugins.providers.ReactiveStreamProvider,org.jboss.resteasy.plugins.interceptors.CacheControlFeature,org.jboss.resteasy.plugins.interceptors.ServerContentEncodingAnnotationFeature,org.jboss.resteasy.plugins.providers.CompletionStageProvider,org.jboss.resteasy.plugins.interceptors.ClientContentEncodingAnnotationFeature,io.quarkus.resteasy.runtime.AuthenticationCompletionExceptionMapper,org.jboss.resteasy.plugins.providers.DefaultNumberWriter,org.jboss.resteasy.plugins.providers.jackson.ResteasyJackson2Provider,org.jboss.resteasy.plugins.providers.jackson.UnrecognizedPropertyExceptionHandler,io.quarkus.resteasy.common.runtime.jackson.QuarkusJacksonSerializer,io.quarkus.resteasy.runtime.vertx.JsonArrayReader,io.quarkus.resteasy.runtime.vertx.JsonObjectReader,org.jboss.resteasy.plugins.providers.FileProvider,io.quarkus.resteasy.runtime.ForbiddenExceptionMapper,io.quarkus.resteasy.runtime.CompositeExceptionMapper,org.jboss.resteasy.plugins.interceptors.MessageSanitizerContainerResponseFilter,org.jboss.resteasy.plugins.providers.jackson.PatchMethodFilter,io.quarkus.resteasy.runtime.AuthenticationRedirectExceptionMapper,org.jboss.resteasy.plugins.providers.MultiValuedParamConverterProvider,org.jboss.resteasy.plugins.providers.ByteArrayProvider,org.jboss.resteasy.plugins.providers.DefaultBooleanWriter,org.jboss.resteasy.plugins.providers.StringTextStar,io.quarkus.resteasy.runtime.vertx.JsonArrayWriter,io.quarkus.resteasy.runtime.UnauthorizedExceptionMapper,io.quarkus.resteasy.runtime.AuthenticationFailedExceptionMapper,org.jboss.resteasy.plugins.providers.StreamingOutputProvider,org.jboss.resteasy.plugins.providers.ReaderProvider,org.jboss.resteasy.plugins.providers.sse.SseEventSinkInterceptor,org.jboss.resteasy.plugins.providers.DataSourceProvider,org.jboss.resteasy.plugins.providers.AsyncStreamingOutputProvider,org.jboss.resteasy.plugins.providers.FileRangeWriter,org.jboss.resteasy.plugins.providers.InputStreamProvider");
            recorder.addServletInitParameter((RuntimeValue) exchange.getValue("proxykey103"), "resteasy.scanned.resources", "org.bravotia.vehiclerouting.plugin.rest.DemoResource,org.bravotia.vehiclerouting.plugin.rest.ServerInfoResource,org.bravotia.vehiclerouting.plugin.rest.DataSetDownloadResource,org.bravotia.vehiclerouting.plugin.rest.VehicleResource,org.bravotia.vehiclerouting.plugin.rest.RouteEventResource,org.bravotia.vehiclerouting.plugin.rest.ClearResource,org.bravotia.vehiclerouting.plugin.rest.LocationResource");
            recorder.addServletInitParameter((RuntimeValue) exchange.getValue("proxykey103"), "resteasy.use.builtin.providers", "false");
            recorder.addServletInitParameter((RuntimeValue) exchange.getValue("proxykey103"), "resteasy.servlet.mapping.prefix", "/");
            recorder.addServletInitParameter((RuntimeValue) exchange.getValue("proxykey103"), "resteasy.unwrapped.exceptions", "io.quarkus.arc.ArcUndeclaredThrowableException");
            UndertowHandlersConfServletExtension extension = new UndertowHandlersConfServletExtension();
            recorder.addServletExtension((RuntimeValue) exchange.getValue("proxykey103"),
                    (ServletExtension) (Object) extension);
            deployment = exchange.getValue("proxykey103");
            Class listenerClass = Class.forName("io.quarkus.undertow.runtime.HttpSessionContext", true,
                    Thread.currentThread().getContextClassLoader());
            beanContainer = exchange.getValue("proxykey95");
            recorder.registerListener((RuntimeValue) deployment, listenerClass, (BeanContainer) beanContainer);
            deployment = exchange.getValue("proxykey103");
            beanContainer = exchange.getValue("proxykey95");
            launchMode = LaunchMode.valueOf("NORMAL");
            shutdownContext = exchange.getValue("io.quarkus.runtime.ShutdownContext");
            exchange.putValue("proxykey108",
                    recorder.bootServletContainer((RuntimeValue) deployment, (BeanContainer) beanContainer, launchMode,
                    (ShutdownContext) shutdownContext));
        } catch (Throwable undeclared$) {
            // Class.forName may throw checked exceptions; pass them on unchanged
            throw rethrow$(undeclared$);
        }
    }

    public java.lang.Object[] $quarkus$createArray() {
        return (java.lang.Object[])(Object) new java.lang.Object[0];
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
