package com.apps.clock.theclock;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.apps.clock.theclock";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 20240916;
  public static final String VERSION_NAME = "1.3.0";
}
