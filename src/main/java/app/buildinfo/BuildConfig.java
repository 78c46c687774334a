package app.buildinfo;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.sytatia.ixbebex_com_res";
  public static final String BUILD_TYPE = "release";
}
