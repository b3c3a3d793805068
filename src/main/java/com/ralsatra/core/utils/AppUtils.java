package com.ralsatra.core.utils;

import android.app.Application;
import android.content.Context;

import com.ralsatra.core.AppContext;

/**
 * Reach for the application from code that has no context of its own.
 */
public class AppUtils {

    public static Context getContext() {
        return AppContext.getContext();
    }

    public static Application getApp() {
        return AppContext.getApp();
    }

    public static Context getApplicationContext() {
        return AppContext.getContext().getApplicationContext();
    }
}
