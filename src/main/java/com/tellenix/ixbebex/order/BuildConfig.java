package com.tellenix.ixbebex.order;

public final class BuildConfig {
  /** Whether the current build type is debug. */
  public static final boolean DEBUG = false;
  /** The application id. */
  public static final String APPLICATION_ID = "com.tellenix.ixbebex.order";
  /** The build type. */
  public static final String BUILD_TYPE = "release";
}
