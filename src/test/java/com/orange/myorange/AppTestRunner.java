/*
 * Extends Robolectric's runner so each test starts the app as a fresh device process would: the
 * constructor starts one BackendServer per JVM and publishes its addresses as system properties,
 * beforeTest resets library statics that would carry one test's Application into the next, and the
 * two shadows add what a device has before Application.onCreate. Uncaught exceptions are recorded
 * by a handler installed per test and turned into a failure in afterTest. Order in beforeTest
 * matters: most resets precede super.beforeTest, which creates the Application, and WorkManager's
 * follows it because it needs that Application.
 */
package com.orange.myorange;

import android.app.Application;
import android.app.Instrumentation;
import android.app.LoadedApk;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.orange.omnis.stubs.backend.BackendServer;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowLoadedApk;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.util.Collection;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

/**
 * Runs the app under Robolectric against the backend stand-in: starts the stand-in once per JVM on a free
 * port of this machine and points the app's configuration at it through the "backend.url" setting.
 */
public class AppTestRunner extends RobolectricTestRunner {
    /**
     * Shared by every test class in the JVM and created lazily under startBackend's lock.
     */
    private static BackendServer backend;
    /** The first exception that no thread of the app caught in this test. */
    private static volatile Throwable uncaught;

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        // Every test class builds a runner, but only the first call starts the server.
        startBackend();
    }

    /** Starts the manifest's content providers before the Application's onCreate, as a device does (Firebase's start). */
    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, java.lang.reflect.Method bootstrappedMethod) throws Throwable {
        Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
        // Must be set before super.beforeTest, which creates the Application and would otherwise
        // skip the manifest's providers.
        environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
        // These run before the Application exists, because each reset must be in place when its
        // library first starts during the app's start-up.
        androidRetrofit(bootstrappedMethod.getDeclaringClass().getClassLoader());
        mlKitStartedAgain(bootstrappedMethod.getDeclaringClass().getClassLoader());
        timberTreesUprooted(bootstrappedMethod.getDeclaringClass().getClassLoader());
        // Installed before super.beforeTest so a crash during the Application's start is caught
        // too.
        appCrashesFailTheTest();
        super.beforeTest(sandbox, method, bootstrappedMethod);
        // After super.beforeTest, once this test's Application exists for WorkManager to be
        // started with.
        workManagerOfThisApplication(bootstrappedMethod.getDeclaringClass().getClassLoader());
        composeDispatcherRunning(bootstrappedMethod.getDeclaringClass().getClassLoader());
    }

    /**
     * An exception that no thread catches ends the app on a device. Crashlytics, which the app starts, hands it on to the
     * default handler, or ends the JVM with System.exit(1) and no trace when there is none: the test fails instead, with
     * the exception.
     */
    private static void appCrashesFailTheTest() {
        // Cleared per test so an earlier test's crash does not fail this one.
        uncaught = null;
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            System.err.println("Exception in thread \"" + thread.getName() + "\":");
            e.printStackTrace();
            // Every crash is printed, but only the first becomes the failure's cause.
            if (uncaught == null) uncaught = e;
        });
    }

    @Override
    protected void afterTest(FrameworkMethod method, java.lang.reflect.Method bootstrappedMethod) {
        // The crash check comes after super.afterTest, so the runner's own clean-up runs whether
        // or not it throws.
        super.afterTest(method, bootstrappedMethod);
        if (uncaught != null) throw new AssertionError("the app crashed: an exception that no thread caught", uncaught);
    }

    /**
     * Compose's main-thread dispatcher is kept in a static for the process, while the main looper is emptied between
     * tests: a dispatch pending at a test's end (its message dropped) left its flags set, and no Compose screen of a
     * later test in this JVM recomposed (seen: the eSIM screens stayed at their title). Its flags are cleared and, with
     * tasks waiting, it is posted again.
     */
    private static void composeDispatcherRunning(ClassLoader sandbox) throws Exception {
        // Classes are looked up through the sandbox's loader: the runner's own copies are distinct
        // classes with other statics than the ones the app uses.
        Class<?> dispatcherClass = Class.forName("androidx.compose.ui.platform.AndroidUiDispatcher", true, sandbox);
        // The Kotlin lazy behind Main; reading the field does not create the dispatcher when no
        // Compose screen has run.
        Object main = ReflectionHelpers.getStaticField(dispatcherClass, "Main$delegate");
        Class<?> lazy = Class.forName("kotlin.Lazy", true, sandbox);
        if (!(Boolean) lazy.getMethod("isInitialized").invoke(main)) return;
        Object context = lazy.getMethod("getValue").invoke(main);
        Class<?> contextClass = Class.forName("kotlin.coroutines.CoroutineContext", true, sandbox);
        // The dispatcher sits in the context under the ContinuationInterceptor key, reached
        // through CoroutineContext.get.
        Object key = Class.forName("kotlin.coroutines.ContinuationInterceptor", true, sandbox).getField("Key").get(null);
        Object dispatcher = contextClass.getMethod("get", Class.forName("kotlin.coroutines.CoroutineContext$Key", true, sandbox))
                .invoke(context, key);
        // With these flags set, dispatch assumes a loop is already scheduled and only queues the
        // task, which is how screens stopped recomposing.
        ReflectionHelpers.setField(dispatcher, "scheduledTrampolineDispatch", false);
        ReflectionHelpers.setField(dispatcher, "scheduledFrameDispatch", false);
        // The dispatcher's private queues: tasks for its handler loop and callbacks for the next
        // frame.
        Collection<?> tasks = ReflectionHelpers.getField(dispatcher, "toRunTrampolined");
        Collection<?> frames = ReflectionHelpers.getField(dispatcher, "toRunOnFrame");
        if (tasks.isEmpty() && frames.isEmpty()) return;
        // Dispatching a no-op is enough: dispatch sees the cleared flags, sets them and posts its
        // loop again, which drains the waiting tasks along with it.
        Runnable nothing = () -> { };
        dispatcherClass.getMethod("dispatch", contextClass, Runnable.class)
                .invoke(dispatcher, Class.forName("kotlin.coroutines.EmptyCoroutineContext", true, sandbox).getField("INSTANCE").get(null), nothing);
    }

    /**
     * ML Kit keeps its context in a static for the process and refuses to be started twice: its provider starts it
     * again for each test's Application, as a new process would.
     */
    private static void mlKitStartedAgain(ClassLoader sandbox) throws Exception {
        Class<?> context = Class.forName("com.google.mlkit.common.sdkinternal.MlKitContext", true, sandbox);
        for (java.lang.reflect.Field field : context.getDeclaredFields()) {
            // Matched by type rather than by name, so every static MlKitContext is cleared and the
            // next start succeeds.
            if (java.lang.reflect.Modifier.isStatic(field.getModifiers()) && field.getType() == context) {
                field.setAccessible(true);
                field.set(null, null);
            }
        }
    }

    /**
     * The app plants its file logger at its start and refuses a second one, while Timber keeps its trees in a static
     * for the process: the last test's trees are closed and uprooted, as a new process starts without them.
     */
    private static void timberTreesUprooted(ClassLoader sandbox) throws Exception {
        Class<?> timber = Class.forName("timber.log.Timber", true, sandbox);
        Class<?> fileTree = Class.forName("fr.bipi.tressence.file.FileLoggerTree", true, sandbox);
        for (Object tree : (java.util.List<?>) timber.getMethod("forest").invoke(null)) {
            // clear is called before uprootAll, while the forest still lists the trees.
            if (fileTree.isInstance(tree)) fileTree.getMethod("clear").invoke(tree);
        }
        timber.getMethod("uprootAll").invoke(null);
    }

    /**
     * WorkManager is started once per process by androidx.startup, whose initializers are kept in statics that
     * outlive a test: a later test's Application would get the WorkManager of the first one (its context, its
     * Kodein graph). As a new process would, it is started again for this test's Application.
     */
    private static void workManagerOfThisApplication(ClassLoader sandbox) throws Exception {
        Class<?> impl = Class.forName("androidx.work.impl.WorkManagerImpl", true, sandbox);
        Object app = Class.forName("org.robolectric.RuntimeEnvironment", true, sandbox).getMethod("getApplication").invoke(null);
        Object current = ReflectionHelpers.getStaticField(impl, "sDelegatedInstance");
        // Nothing to do when WorkManager was never started or already belongs to this Application,
        // as in the JVM's first test.
        if (current == null || impl.getMethod("getApplicationContext").invoke(current) == app) return;
        // Both are nulled: initialize throws when both are set, and would reuse a leftover
        // sDefaultInstance if only sDelegatedInstance were cleared.
        ReflectionHelpers.setStaticField(impl, "sDelegatedInstance", null);
        ReflectionHelpers.setStaticField(impl, "sDefaultInstance", null);
        Class<?> configuration = Class.forName("androidx.work.Configuration$Builder", true, sandbox);
        Object config = configuration.getMethod("build").invoke(configuration.getConstructor().newInstance());
        Class.forName("androidx.work.WorkManager", true, sandbox)
                .getMethod("initialize", Class.forName("android.content.Context", true, sandbox), config.getClass())
                .invoke(null, app, config);
    }

    /**
     * Retrofit picks its platform by the VM's name: on a device it delivers the app's callbacks on the main thread,
     * in this JVM on OkHttp's threads. Its platform is chosen here as on a device, the VM's name left as it is for
     * every other library.
     */
    private static void androidRetrofit(ClassLoader sandbox) throws ClassNotFoundException {
        String vm = System.getProperty("java.vm.name");
        // Retrofit reads the property once, while its Platform class initialises; the true
        // argument to forName forces that now, fixing the choice for the sandbox.
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, sandbox);
        } finally {
            // Restored in finally so other code sees the real VM name even if the class fails to
            // load.
            System.setProperty("java.vm.name", vm);
        }
    }

    @Override
    protected Class<?>[] getExtraShadows(FrameworkMethod method) {
        // with the shadows of the test's @Config, which the runner's own answer holds
        return java.util.stream.Stream.concat(java.util.Arrays.stream(super.getExtraShadows(method)),
            java.util.stream.Stream.of(EarlyApplicationLoadedApk.class, ApplicationStart.class)).toArray(Class<?>[]::new);
    }

    /**
     * What a device has when a new process's Application starts, before its onCreate: Google Play services and the Play
     * Store, and the process's own lifecycle.
     */
    @Implements(Instrumentation.class)
    public static class ApplicationStart extends ShadowInstrumentation {
        @Implementation
        protected void callApplicationOnCreate(Application application) {
            // Both run before the real onCreate, which reaches the package manager and the process
            // lifecycle.
            installPlayServices(application);
            processLifecycleOfThisApplication(application);
            // The @Direct reflector calls Instrumentation's own method, bypassing this shadow so
            // it does not call itself.
            reflector(InstrumentationDirect.class, realObject).callApplicationOnCreate(application);
        }

        /**
         * The device has Google Play services and the Play Store, as the app's users' phones do: both packages are
         * installed (the app's Kodein graph picks the mobile services in its onCreate), signed with the first
         * certificate that play-services-basement accepts for them, Play services at the version it requires, and the
         * store's page opens market://details links.
         */
        private static void installPlayServices(Application application) {
            ShadowPackageManager packages = shadowOf(application.getPackageManager());
            Signature google = new Signature(googleCertificate());
            // Play services gets the library's required version code, so the availability check
            // finds it new enough.
            packages.installPackage(systemPackage("com.google.android.gms", GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE, google));
            packages.installPackage(systemPackage("com.android.vending", 1, google));
            ComponentName details = new ComponentName("com.android.vending", "com.google.android.finsky.activities.MainActivity");
            packages.addActivityIfNotPresent(details);
            IntentFilter marketLinks = new IntentFilter(Intent.ACTION_VIEW);
            marketLinks.addCategory(Intent.CATEGORY_DEFAULT);
            marketLinks.addDataScheme("market");
            marketLinks.addDataAuthority("details", null);
            packages.addIntentFilterForActivity(details, marketLinks);
        }

        /** The Application of the last test in this sandbox. */
        private static Application lastApplication;

        /**
         * The process's lifecycle (the app in the foreground or the background, which runs or cancels the start-up
         * tasks) is a static that androidx.startup attaches once per JVM, to the first Application: the activities of
         * every earlier test went on moving it (their end, 700 ms later, put the next test's app in the background).
         * As a new process would, it starts again for this Application alone.
         */
        private static void processLifecycleOfThisApplication(Application application) {
            ProcessLifecycleOwner owner = (ProcessLifecycleOwner) ProcessLifecycleOwner.get();
            // Callbacks are removed from both the previous and the new Application: the previous
            // one would keep moving the counters, and start-up may already have attached to the
            // new one before attach below registers fresh ones, which would then count twice.
            for (Application attached : new Application[] {lastApplication, application}) {
                if (attached == null) continue;
                java.util.List<?> callbacks = ReflectionHelpers.getField(attached, "mActivityLifecycleCallbacks");
                // Synchronised on the list, as Application locks it when registering or
                // dispatching callbacks.
                synchronized (callbacks) {
                    // Matched by name prefix because the callbacks are anonymous classes nested in
                    // ProcessLifecycleOwner.
                    callbacks.removeIf(callback -> callback.getClass().getName().startsWith(ProcessLifecycleOwner.class.getName()));
                }
            }
            lastApplication = application;
            android.os.Handler handler = ReflectionHelpers.getField(owner, "handler");
            // Drops the delayed pause and stop messages that an earlier test's activities left
            // queued.
            if (handler != null) handler.removeCallbacksAndMessages(null);
            ReflectionHelpers.setField(owner, "startedCounter", 0);
            ReflectionHelpers.setField(owner, "resumedCounter", 0);
            // Zero counters with pauseSent and stopSent true is a process with no started
            // activity, so the next activity start dispatches ON_START and ON_RESUME.
            ReflectionHelpers.setField(owner, "pauseSent", true);
            ReflectionHelpers.setField(owner, "stopSent", true);
            LifecycleRegistry registry = (LifecycleRegistry) owner.getLifecycle();
            // Stepped back to CREATED, the state of a process with nothing on screen, so observers
            // see the app come to the foreground again.
            if (registry.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) registry.setCurrentState(Lifecycle.State.CREATED);
            // attach is internal in Kotlin, so its JVM name carries the module suffix and it is
            // reached by reflection; it registers the callbacks on this Application.
            ReflectionHelpers.callInstanceMethod(owner, "attach$lifecycle_process_release",
                ReflectionHelpers.ClassParameter.from(android.content.Context.class, application));
        }

        private static PackageInfo systemPackage(String name, int versionCode, Signature signature) {
            PackageInfo info = new PackageInfo();
            info.packageName = name;
            info.versionCode = versionCode;
            info.signatures = new Signature[] {signature};
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = name;
            info.applicationInfo.enabled = true;
            // System and installed flags describe a preinstalled package that is present, as on a
            // device.
            info.applicationInfo.flags = ApplicationInfo.FLAG_SYSTEM | ApplicationInfo.FLAG_INSTALLED;
            return info;
        }

        /** The first of the Google certificates that play-services-basement 18.4.0 checks a Play services package against (its zzm.zza). */
        private static byte[] googleCertificate() {
            try {
                Class<?> known = Class.forName("com.google.android.gms.common.zzm");
                // Read from the library at call time, so the bytes always match the library on the
                // classpath.
                Object first = java.lang.reflect.Array.get(ReflectionHelpers.getStaticField(known, "zza"), 0);
                java.lang.reflect.Method bytes = Class.forName("com.google.android.gms.common.zzl").getDeclaredMethod("zzf");
                bytes.setAccessible(true);
                return (byte[]) bytes.invoke(first);
            } catch (ReflectiveOperationException e) {
                // Start-up fails at once when these members are missing, instead of installing
                // Play services with no signature.
                throw new IllegalStateException(e);
            }
        }
    }

    @ForType(Instrumentation.class)
    interface InstrumentationDirect {
        @Direct
        void callApplicationOnCreate(Application application);
    }

    /**
     * Robolectric asks the new Application for its resources before it records it in its LoadedApk, where a
     * device has already done so; the app's getResources() reaches getApplicationContext(). This answers the
     * Application that Robolectric has already created in that window.
     */
    @Implements(value = LoadedApk.class, isInAndroidSdk = false)
    public static class EarlyApplicationLoadedApk extends ShadowLoadedApk {
        /**
         * The LoadedApk this shadow is attached to, whose private mApplication is read directly.
         */
        @RealObject private LoadedApk realApk;

        @Implementation
        protected Application getApplication() {
            Application application = ReflectionHelpers.getField(realApk, "mApplication");
            // Falls back only while mApplication is still null; once recorded, the real field
            // answers.
            return application != null ? application : RuntimeEnvironment.application;
        }
    }

    /**
     * Synchronized so concurrent runner construction starts a single server; returns its base URL
     * to every caller.
     */
    static synchronized String startBackend() {
        if (backend == null) {
            try {
                // Port 0 lets the system pick a free port, so several runs on one machine don't
                // collide.
                backend = BackendServer.start(0);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("backend.url", backend.baseUrl() + "/");
            // the Realtime Database client reads its documents from the stand-in too
            System.setProperty("firebase.database.emulator.host", backend.baseUrl().substring("http://".length()));
            // the antispam SDK talks HTTPS (HttpsURLConnection) to the stand-in's TLS listener, whose certificate is trusted
            System.setProperty("antispam.address", backend.tlsAddress());
            // Set before any HTTPS connection opens, so every default HttpsURLConnection trusts
            // the server's certificate.
            javax.net.ssl.HttpsURLConnection.setDefaultSSLSocketFactory(backend.tlsClientContext().getSocketFactory());
            // the JDK's TLS reads its key-exchange groups once per JVM: here, before a sandbox puts Conscrypt first
            // among the security providers (its EC parameters refuse some of the JDK's groups)
            try {
                // Creating and closing an unconnected socket is enough to make the JDK load its
                // TLS settings now.
                javax.net.ssl.HttpsURLConnection.getDefaultSSLSocketFactory().createSocket().close();
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return backend.baseUrl();
    }
}
