package com.ralsatra.core;

import android.app.Application;
import android.content.Context;

/**
 * The running Application, for the core classes that have no Context of their own. The Application
 * sets it first thing in onCreate, before AppConfig and UrlConfig are loaded.
 */
public class AppContext {
    private static Application app;
    /** Sent as the User-Agent header of every request. */
    public static String userAgent = "";

    public static void init(Application application) {
        app = application;
    }

    public static Context getContext() {
        return app;
    }

    public static Application getApp() {
        return app;
    }
}
