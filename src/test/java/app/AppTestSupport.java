package app;

import com.tellenix.framework.net.HostManager;

import backend.BackendServer;

/**
 * Shared test support: starts the backend stand-in in this JVM and points every host the app names at it
 * (the app.host setting read by HostManager and the app's OkHttpClient).
 */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    /** Starts the backend (once) and sets app.host to its base URL, which is returned. */
    public static String startBackend() {
        String base = BackendServer.start();
        System.setProperty(HostManager.LOCAL_HOST_PROPERTY, base);
        return base;
    }
}
