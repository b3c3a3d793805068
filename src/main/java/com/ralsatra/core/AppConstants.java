/*
 * Fixed build flags for a release build: debugging off and the package name.
 */
package com.ralsatra.core;

public final class AppConstants {
    public static final boolean DEBUG = false;
    public static final String PACKAGE_NAME = "com.ralsatra.core";
    public static final String BUILD_TYPE = "release";
}
