/*
 * Holds fixed flags for debug mode, the application package identifier and the build type.
 */
package app.config;

public final class AppConfig {
    public static final boolean DEBUG_MODE = false;

    public static final String APP_PACKAGE = "com.tellenix.ixbebex.user";
    public static final String BUILD_TYPE = "release";
}
