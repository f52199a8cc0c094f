package com.orange.omnis.codepuk.ui.contract;

public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String LIBRARY_PACKAGE_NAME = "com.orange.omnis.codepuk.ui.contract";
  public static final String BUILD_TYPE = "debug";
}
