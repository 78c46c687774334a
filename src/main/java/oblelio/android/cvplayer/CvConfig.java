/*
 * Holds fixed build constants: the package name, a debug flag that is false, and the build type.
 */
package oblelio.android.cvplayer;

/**
 * 编译配置
 */
public final class CvConfig {
    public static final String PACKAGE_NAME = "oblelio.android.cvplayer";
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
}
