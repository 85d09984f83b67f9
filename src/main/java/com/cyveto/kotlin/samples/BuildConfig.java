package com.cyveto.kotlin.samples;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.kidcastle.kidapp.plus";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "2.9.1";
  public static final int VERSION_CODE = 41;
  public static final boolean APP_BBL_DEBUG = false;
}
