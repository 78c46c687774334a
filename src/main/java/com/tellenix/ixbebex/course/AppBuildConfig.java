/*
 * Fixed build constants: a release build with the debug flag off, under the given application id.
 */
package com.tellenix.ixbebex.course;

public final class AppBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.tellenix.ixbebex.course";
  public static final String BUILD_TYPE = "release";
}
