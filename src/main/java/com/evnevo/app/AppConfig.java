/*
 * Build and endpoint settings held as compile-time constants. Because they are static final
 * primitives and strings, Java inlines them into the code that reads them, so a change needs that
 * code recompiled.
 */
package com.evnevo.app;

public final class AppConfig {
    public static final String applicationId = "com.example.restaurant";
    public static final String buildType = "release";
    public static final boolean debug = false;
    public static final String environment = "PROD";
    public static final int versionCode = 18;
    public static final String versionName = "1.6.2";
    public static final String apiBaseUrl = "https://app.restaurant.example/api/app/";
    public static final String shopUrl = "https://eshop.restaurant.example";
    public static final String chatHubUrl = "http://test.vendor.example:5215/chathub";
    public static final String loginUrl = "http://test.vendor.example:5215/api/app/member/login-url";
}
