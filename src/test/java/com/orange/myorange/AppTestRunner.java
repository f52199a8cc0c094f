package com.orange.myorange;

import android.app.Application;
import android.app.LoadedApk;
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
import org.robolectric.shadows.ShadowLoadedApk;
import org.robolectric.util.ReflectionHelpers;

/**
 * Runs the app under Robolectric against the backend stand-in: starts the stand-in once per JVM on a free
 * port of this machine and points the app's configuration at it through the "backend.url" setting.
 */
public class AppTestRunner extends RobolectricTestRunner {
    private static BackendServer backend;

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        startBackend();
    }

    /** Starts the manifest's content providers before the Application's onCreate, as a device does (Firebase's start). */
    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, java.lang.reflect.Method bootstrappedMethod) throws Throwable {
        Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
        environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
        androidRetrofit(bootstrappedMethod.getDeclaringClass().getClassLoader());
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }

    /**
     * Retrofit picks its platform by the VM's name: on a device it delivers the app's callbacks on the main thread,
     * in this JVM on OkHttp's threads. Its platform is chosen here as on a device, the VM's name left as it is for
     * every other library.
     */
    private static void androidRetrofit(ClassLoader sandbox) throws ClassNotFoundException {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, sandbox);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    @Override
    protected Class<?>[] getExtraShadows(FrameworkMethod method) {
        Class<?>[] shadows = super.getExtraShadows(method);
        Class<?>[] all = java.util.Arrays.copyOf(shadows, shadows.length + 1);
        all[shadows.length] = EarlyApplicationLoadedApk.class;
        return all;
    }

    /**
     * Robolectric asks the new Application for its resources before it records it in its LoadedApk, where a
     * device has already done so; the app's getResources() reaches getApplicationContext(). This answers the
     * Application that Robolectric has already created in that window.
     */
    @Implements(value = LoadedApk.class, isInAndroidSdk = false)
    public static class EarlyApplicationLoadedApk extends ShadowLoadedApk {
        @RealObject private LoadedApk realApk;

        @Implementation
        protected Application getApplication() {
            Application application = ReflectionHelpers.getField(realApk, "mApplication");
            return application != null ? application : RuntimeEnvironment.application;
        }
    }

    static synchronized String startBackend() {
        if (backend == null) {
            try {
                backend = BackendServer.start(0);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("backend.url", backend.baseUrl() + "/");
            // the Realtime Database client reads its documents from the stand-in too
            System.setProperty("firebase.database.emulator.host", backend.baseUrl().substring("http://".length()));
        }
        return backend.baseUrl();
    }
}
