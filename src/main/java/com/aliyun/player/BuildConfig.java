package com.aliyun.player;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String PACKAGE_NAME = "com.aliyun.player";
  public static final String BUILD_TYPE = "release";
  public static final String CORE_NAME = "corePlayer";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  public static final boolean ENABLE_STATS = true;
}
