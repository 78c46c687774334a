package com.tellenix.ixbebex.live;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.tellenix.ixbebex.live";
  public static final String BUILD_TYPE = "release";
}
