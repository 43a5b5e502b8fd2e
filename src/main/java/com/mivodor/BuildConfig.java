package com.mivodor;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.mivodor";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "5.9.6.23";
  public static final int VERSION_CODE = 73;
}
