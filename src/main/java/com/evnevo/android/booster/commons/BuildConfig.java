package com.evnevo.android.booster.commons;

public final class BuildConfig {
  public static final boolean debug = false;
  public static final String packageName = "com.evnevo.android.booster.commons";
  public static final String buildType = "release";
}
