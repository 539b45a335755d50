package com.app.campk12.coding;

/** The build constants the code reads (Maven writes no BuildConfig). */
public final class BuildConfig {
  public static final String APPLICATION_ID = "com.app.campk12.coding";
}
