package com.orange.myorange;

import com.orange.omnis.stubs.backend.BackendServer;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;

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

    static synchronized String startBackend() {
        if (backend == null) {
            try {
                backend = BackendServer.start(0);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("backend.url", backend.baseUrl() + "/");
        }
        return backend.baseUrl();
    }
}
