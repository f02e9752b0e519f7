/*
 * Builds and boots the servlet deployment. It creates a deployment from fixed sets of known static
 * files and directories and registers a REST filter mapped to the "default" servlet. It then adds
 * RESTEasy init parameters, a servlet extension and a session listener. Last, it boots the
 * container and stores the result under "proxykey108", which the boot task reads. Values are
 * handed on through the startup context. The deployment is written under "proxykey103" and the
 * bean container is read from "proxykey95". The shutdown context must also be present beforehand.
 * All steps share one try block, so a failure at any step stops the rest and leaves "proxykey108"
 * unset.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.undertow.runtime.UndertowDeploymentRecorder;
import io.quarkus.undertow.runtime.UndertowHandlersConfServletExtension;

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

    public void deploy_0(StartupContext context, Object[] parameters) {
        try {
            // The runtime value is created without a configuration, unlike the boot task, which
            // wraps the HTTP configuration.
            RuntimeValue configurationValue = new RuntimeValue();
            UndertowDeploymentRecorder recorder = new UndertowDeploymentRecorder(configurationValue);
            // A HashSet keeps no insertion order and collapses duplicates, so adding the same path
            // twice has no effect; the paths are relative and have no leading slash.
            Set knownFiles = new HashSet();
            // One Collection variable is reused to fill both sets; at 217 it is pointed at the
            // directory set, so later adds go there, not into knownFiles.
            Collection collection = knownFiles;
            // The entries are the web assets served from the root: fonts, images, scripts,
            // stylesheets, source maps and manifests, listed under their exact file names.
            collection.add("static/media/overpass-bold-italic.c0b5bb3c.woff");
            collection.add("static/media/pfbg_768@2x.0099dea3.jpg");
            collection.add("static/media/overpass-heavy.196bf61d.ttf");
            collection.add("static/media/pficon.f907e666.ttf");
            collection.add("static/media/fa-solid-900.80c404ff.ttf");
            collection.add("static/js/main.d004eda6.chunk.js");
            collection.add("static/media/overpass-semibold-italic.4e4b8fd4.ttf");
            collection.add("service-worker.js");
            collection.add("static/media/overpass-extralight.7a42efd1.ttf");
            collection.add("static/media/overpass-thin.94f49172.woff");
            collection.add("static/media/overpass-italic.6a8cb294.eot");
            collection.add("static/media/overpass-mono-bold.75f6145e.woff");
            collection.add("static/css/main.17673517.chunk.css.map");
            collection.add("static/media/overpass-light-italic.df98f835.ttf");
            collection.add("static/media/background-filter.2a736c5d.svg");
            collection.add("static/media/overpass-bold.d031db25.woff2");
            collection.add("static/media/fa-solid-900.27603739.svg");
            collection.add("static/media/overpass-mono-regular.96c8503e.eot");
            collection.add("static/media/overpass-extrabold-italic.cd4ba352.woff2");
            collection.add("if_big_house-home_2222740.png");
            collection.add("asset-manifest.json");
            collection.add("static/media/overpass-bold-italic.a3014aca.woff2");
            collection.add("static/media/RedHatDisplay-Medium.3efbce15.woff");
            collection.add("static/media/overpass-regular.f3dbad81.ttf");
            collection.add("static/media/RedHatDisplay-Regular.b7abb289.eot");
            collection.add("static/media/RedHatDisplay-Medium.ef579f02.eot");
            collection.add("static/media/overpass-light.f3914c0c.ttf");
            collection.add("static/css/2.89a56f3b.chunk.css");
            collection.add("static/media/RedHatText-Medium.24cf08a2.woff");
            collection.add("static/media/overpass-mono-light.326c58fb.eot");
            collection.add("static/media/overpass-semibold-italic.d91e16a1.woff2");
            collection.add("static/media/RedHatDisplay-Bold.0743d535.eot");
            collection.add("static/media/overpass-mono-semibold.404c69d4.woff");
            collection.add("static/media/overpass-thin.964a9d1d.eot");
            collection.add("static/media/overpass-extralight-italic.85914371.woff2");
            collection.add("static/media/overpass-mono-light.3be32ac5.ttf");
            collection.add("static/media/pfbg_992@2x.1423e11e.jpg");
            collection.add("static/media/pficon.4f40e753.eot");
            collection.add("static/media/RedHatText-Regular.1fe9936f.eot");
            collection.add("static/css/2.89a56f3b.chunk.css.map");
            collection.add("static/media/overpass-semibold-italic.73eb8e6d.eot");
            collection.add("static/js/runtime-main.7b1b0640.js.map");
            collection.add("static/media/overpass-italic.5f705c0e.ttf");
            collection.add("static/media/overpass-heavy.7fe4082d.eot");
            collection.add("static/media/overpass-mono-regular.88c46de6.ttf");
            collection.add("static/media/overpass-heavy.33b983b6.woff2");
            collection.add("static/media/pfbg_768.c9839717.jpg");
            collection.add("static/media/overpass-mono-semibold.3eade9d0.ttf");
            collection.add("static/media/overpass-extrabold-italic.83caef4a.woff");
            collection.add("static/media/overpass-extralight.453031be.eot");
            collection.add("static/media/overpass-regular.02d9e0ef.woff2");
            collection.add("static/media/overpass-mono-bold.433b5c73.eot");
            collection.add("static/media/overpass-heavy-italic.9a846a97.woff");
            collection.add("static/media/fa-solid-900.5dc01cfc.woff2");
            collection.add("static/media/overpass-bold-italic.ad84fcd4.eot");
            collection.add("static/media/overpass-extralight.86fd9ea3.woff");
            collection.add("static/media/overpass-italic.f45ba39e.woff2");
            collection.add("static/media/overpass-extrabold.5174bc0e.ttf");
            collection.add("static/media/pfbg_576@2x.b48e77bc.jpg");
            collection.add("static/media/overpass-light-italic.5b90b726.woff");
            collection.add("static/media/overpass-semibold-italic.e244fb96.woff");
            collection.add("static/js/2.34d9ea31.chunk.js.LICENSE.txt");
            collection.add("static/media/overpass-thin.69bb205a.ttf");
            collection.add("static/media/overpass-light-italic.6715ec5e.woff2");
            collection.add("static/js/2.34d9ea31.chunk.js.map");
            collection.add("static/media/overpass-heavy-italic.fc408a5c.ttf");
            collection.add("static/media/overpass-extrabold.b184d3d7.eot");
            collection.add("precache-manifest.1d83bb4008f44c29aa791e2e6af53b76.js");
            collection.add("static/media/overpass-italic.0010a44b.woff");
            collection.add("static/media/overpass-semibold.5ee7acc2.eot");
            collection.add("static/media/pficon.7382cd2e.woff2");
            collection.add("static/media/overpass-light.b065f905.eot");
            collection.add("static/media/pficon.f45433f4.svg");
            collection.add("static/js/main.d004eda6.chunk.js.map");
            collection.add("static/media/RedHatDisplay-Regular.c3950820.woff");
            collection.add("static/media/pficon.efcb4963.woff");
            collection.add("static/media/overpass-extralight-italic.07d68df8.ttf");
            collection.add("if_big_house-home_2222740_shadow.png");
            collection.add("index.html");
            collection.add("static/media/overpass-bold-italic.a7525e62.ttf");
            collection.add("static/media/overpass-light-italic.14564a08.eot");
            collection.add("static/media/overpass-heavy.42aa590b.woff");
            collection.add("static/media/pfbg_576.85341a9c.jpg");
            collection.add("static/media/overpass-extrabold-italic.1120bb04.ttf");
            collection.add("static/media/fa-solid-900.2e302fa4.eot");
            collection.add("static/media/overpass-semibold.aabbde80.ttf");
            collection.add("static/media/RedHatText-Regular.4e6142a1.woff");
            collection.add("static/media/overpass-mono-bold.525102cd.ttf");
            collection.add("static/media/overpass-mono-semibold.b430c0bc.eot");
            collection.add("static/media/pfbg_2000.4f598944.jpg");
            collection.add("static/media/RedHatText-Medium.8c35089c.eot");
            collection.add("static/media/overpass-light.c97e1959.woff2");
            collection.add("static/media/RedHatDisplay-Bold.7f65e7c7.woff");
            collection.add("static/media/overpass-thin-italic.16380cc4.woff2");
            collection.add("static/media/overpass-extrabold-italic.0e4f5b12.eot");
            collection.add("static/js/runtime-main.7b1b0640.js");
            collection.add("static/media/overpass-extralight.c5791995.woff2");
            collection.add("static/css/main.17673517.chunk.css");
            collection.add("static/media/overpass-mono-regular.cf00f67f.woff");
            collection.add("static/media/fa-solid-900.a8eedaad.woff");
            collection.add("static/media/overpass-extralight-italic.b4ac9dd8.woff");
            collection.add("static/media/overpass-heavy-italic.77a29c6c.woff2");
            collection.add("favicon.ico");
            collection.add("static/media/overpass-extrabold.6e768ba3.woff2");
            collection.add("static/media/overpass-thin.8c022f6d.woff2");
            collection.add("assets/images/optaPlannerLogoDarkBackground200px.png");
            collection.add("static/media/overpass-thin-italic.2ad7b693.ttf");
            collection.add("static/media/overpass-regular.7b93997b.woff");
            collection.add("static/media/pfbg_1200.04bbcd23.jpg");
            collection.add("static/media/overpass-mono-regular.052fe015.woff2");
            collection.add("static/media/overpass-regular.7053cc87.eot");
            collection.add("static/media/overpass-extrabold.1168ce1e.woff");
            collection.add("static/media/overpass-mono-bold.6cb4a77b.woff2");
            collection.add("static/media/overpass-semibold.ec228a39.woff");
            collection.add("static/media/overpass-mono-light.d34d136b.woff2");
            collection.add("static/media/overpass-semibold.ca834120.woff2");
            collection.add("static/media/overpass-thin-italic.a452cd38.eot");
            collection.add("static/media/overpass-light.3875601d.woff");
            collection.add("static/media/overpass-thin-italic.849bc426.woff");
            collection.add("static/media/overpass-mono-semibold.b199b8f9.woff2");
            collection.add("static/media/overpass-bold.1be69fa3.eot");
            collection.add("static/media/overpass-extralight-italic.5a7110dd.eot");
            collection.add("manifest.json");
            collection.add("static/media/overpass-mono-light.773ec666.woff");
            collection.add("static/media/overpass-heavy-italic.e171c10c.eot");
            collection.add("static/media/overpass-bold.03f13d81.ttf");
            collection.add("static/js/2.34d9ea31.chunk.js");
            collection.add("static/media/overpass-bold.c6179bc8.woff");
            // Every parent directory of a listed file appears here. For example
            // "static/media/pficon.f907e666.ttf" needs "static/media" and "static", and a
            // top-level file such as "index.html" needs the root, written as "".
            Set knownDirectories = new HashSet();
            collection = knownDirectories;
            collection.add("");
            collection.add("static/js");
            collection.add("static");
            collection.add("assets");
            collection.add("assets/images");
            collection.add("static/media");
            collection.add("static/css");
            // Enum lookup by name; a name that is not a LaunchMode constant would throw
            // IllegalArgumentException, which rethrow$ passes on.
            LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
            // Unlike the boot task, this casts the shutdown context right away, so a value of
            // another type fails here rather than inside the recorder.
            ShutdownContext shutdownContext = (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext");
            // The deployment is stored and then read back at 230 as a RuntimeValue, which
            // registerFilter, the mapping calls, the init-parameter calls and bootServletContainer
            // all take.
            context.putValue("proxykey103",
                    recorder.createDeployment("test", knownFiles, knownDirectories, launchMode,
                    shutdownContext, "/", "UTF-8", null, null, true, null));
            RuntimeValue deployment = (RuntimeValue) context.getValue("proxykey103");
            // Passing true initializes the class when it loads. The thread's context class loader
            // is used, so the class is resolved by the application's loader; if it is absent,
            // ClassNotFoundException goes out through rethrow$.
            Class filterClass = Class.forName("io.quarkus.resteasy.runtime.ResteasyFilter", true,
                    Thread.currentThread().getContextClassLoader());
            // Read once and reused for the filter, the listener and the boot call; if no earlier
            // task stored "proxykey95", null is passed to all three.
            BeanContainer beanContainer = (BeanContainer) context.getValue("proxykey95");
            // The filter is registered under the name "javax.ws.rs.core.Application", and the
            // three mappings below must use exactly that name to attach to it.
            context.putValue("proxykey105",
                    recorder.registerFilter(deployment, "javax.ws.rs.core.Application", filterClass,
                    true, beanContainer, null));
            // The filter is mapped to the servlet named "default" for REQUEST, FORWARD and INCLUDE
            // dispatches only; ERROR and ASYNC dispatches are not mapped.
            recorder.addFilterServletNameMapping(deployment, "javax.ws.rs.core.Application", "default",
                    DispatcherType.valueOf("REQUEST"));
            recorder.addFilterServletNameMapping(deployment, "javax.ws.rs.core.Application", "default",
                    DispatcherType.valueOf("FORWARD"));
            recorder.addFilterServletNameMapping(deployment, "javax.ws.rs.core.Application", "default",
                    DispatcherType.valueOf("INCLUDE"));
            recorder.addServletInitParameter(deployment, "resteasy.injector.factory", "io.quarkus.resteasy.common.runtime.QuarkusInjectorFactory");
            // A single comma-separated value with no spaces; every provider class must be named in
            // full because built-in providers are turned off at 246.
            recorder.addServletInitParameter(deployment, "resteasy.providers", "org.jboss.resteasy.plugins.providers.sse.SseEventProvider,io.quarkus.resteasy.common.runtime.jackson.QuarkusObjectMapperContextResolver,org.jboss.resteasy.plugins.providers.DefaultTextPlain,io.quarkus.resteasy.runtime.vertx.JsonObjectWriter,org.jboss.resteasy.plugins.providers.ReactiveStreamProvider,org.jboss.resteasy.plugins.interceptors.CacheControlFeature,org.jboss.resteasy.plugins.interceptors.ServerContentEncodingAnnotationFeature,org.jboss.resteasy.plugins.providers.CompletionStageProvider,org.jboss.resteasy.plugins.interceptors.ClientContentEncodingAnnotationFeature,io.quarkus.resteasy.runtime.AuthenticationCompletionExceptionMapper,org.jboss.resteasy.plugins.providers.DefaultNumberWriter,org.jboss.resteasy.plugins.providers.jackson.ResteasyJackson2Provider,org.jboss.resteasy.plugins.providers.jackson.UnrecognizedPropertyExceptionHandler,io.quarkus.resteasy.common.runtime.jackson.QuarkusJacksonSerializer,io.quarkus.resteasy.runtime.vertx.JsonArrayReader,io.quarkus.resteasy.runtime.vertx.JsonObjectReader,org.jboss.resteasy.plugins.providers.FileProvider,io.quarkus.resteasy.runtime.ForbiddenExceptionMapper,io.quarkus.resteasy.runtime.CompositeExceptionMapper,org.jboss.resteasy.plugins.interceptors.MessageSanitizerContainerResponseFilter,org.jboss.resteasy.plugins.providers.jackson.PatchMethodFilter,io.quarkus.resteasy.runtime.AuthenticationRedirectExceptionMapper,org.jboss.resteasy.plugins.providers.MultiValuedParamConverterProvider,org.jboss.resteasy.plugins.providers.ByteArrayProvider,org.jboss.resteasy.plugins.providers.DefaultBooleanWriter,org.jboss.resteasy.plugins.providers.StringTextStar,io.quarkus.resteasy.runtime.vertx.JsonArrayWriter,io.quarkus.resteasy.runtime.UnauthorizedExceptionMapper,io.quarkus.resteasy.runtime.AuthenticationFailedExceptionMapper,org.jboss.resteasy.plugins.providers.StreamingOutputProvider,org.jboss.resteasy.plugins.providers.ReaderProvider,org.jboss.resteasy.plugins.providers.sse.SseEventSinkInterceptor,org.jboss.resteasy.plugins.providers.DataSourceProvider,org.jboss.resteasy.plugins.providers.AsyncStreamingOutputProvider,org.jboss.resteasy.plugins.providers.FileRangeWriter,org.jboss.resteasy.plugins.providers.InputStreamProvider");
            // The JAX-RS resource classes, named in full and comma-separated, that RESTEasy
            // registers without scanning for them.
            recorder.addServletInitParameter(deployment, "resteasy.scanned.resources", "org.bravotia.vehiclerouting.plugin.rest.DemoResource,org.bravotia.vehiclerouting.plugin.rest.ServerInfoResource,org.bravotia.vehiclerouting.plugin.rest.DataSetDownloadResource,org.bravotia.vehiclerouting.plugin.rest.VehicleResource,org.bravotia.vehiclerouting.plugin.rest.RouteEventResource,org.bravotia.vehiclerouting.plugin.rest.ClearResource,org.bravotia.vehiclerouting.plugin.rest.LocationResource");
            // With RESTEasy's built-in provider list turned off, the classes named in
            // "resteasy.providers" make up the provider set.
            recorder.addServletInitParameter(deployment, "resteasy.use.builtin.providers", "false");
            // A prefix of "/" makes RESTEasy match resource paths from the root of the deployment.
            recorder.addServletInitParameter(deployment, "resteasy.servlet.mapping.prefix", "/");
            // RESTEasy unwraps this exception type to its cause before looking for an exception
            // mapper.
            recorder.addServletInitParameter(deployment, "resteasy.unwrapped.exceptions", "io.quarkus.arc.ArcUndeclaredThrowableException");
            recorder.addServletExtension(deployment, new UndertowHandlersConfServletExtension());
            // Loaded the same way as the filter class, so the same loader rules and failures
            // apply.
            Class listenerClass = Class.forName("io.quarkus.undertow.runtime.HttpSessionContext", true,
                    Thread.currentThread().getContextClassLoader());
            recorder.registerListener(deployment, listenerClass, beanContainer);
            // Called only after every filter, mapping, init parameter, extension and listener is
            // added, so they are all part of the booted deployment; additions made after this call
            // would come too late.
            context.putValue("proxykey108",
                    recorder.bootServletContainer(deployment, beanContainer, launchMode, shutdownContext));
        } catch (Throwable undeclared$) {
            // Class.forName may throw checked exceptions; pass them on unchanged
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Returns an empty array, so deploy_0 gets no parameters and does not use the argument.
     */
    public java.lang.Object[] $quarkus$createArray() {
        return new Object[0];
    }

    /**
     * Same unchecked rethrow as in the boot task: the caught throwable leaves unwrapped, and the
     * return type exists only so the call can follow throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
