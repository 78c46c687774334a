/*
 * Fixed build constants: debug off, release build type, version name, -1 marking an invalid value,
 * and an empty default tag and label.
 */
package com.bokecc.common;

public final class CommonConfig {
  public static final boolean DEBUG = false;
  public static final String PACKAGE_NAME = "com.bokecc.common";
  public static final String BUILD_TYPE = "release";
  public static final String DEFAULT_TAG = "";
  public static final int INVALID_VALUE = -1;
  public static final String DEFAULT_LABEL = "";
  public static final String VERSION_NAME = "1.2.3";
}
