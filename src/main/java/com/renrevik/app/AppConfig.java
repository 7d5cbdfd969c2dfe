/*
 * Compile-time constants for a release build: debug off, the application id, the distribution
 * channel, and the version code and name.
 */
package com.renrevik.app;

public final class AppConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.renrevik.app";
  public static final String BUILD_TYPE = "release";
  public static final String CHANNEL = "yingyongbao";
  public static final int VERSION_CODE = 334;
  public static final String VERSION_NAME = "3.3.4";

  /**
   * Set apart from DEBUG, so logging stays on even with debug off.
   */
  public static final boolean LOG_ENABLED = true;
}
