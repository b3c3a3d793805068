/*
 * Writes messages to logcat under one shared tag, info level for log and debug level for debug;
 * String.valueOf turns null into the text "null".
 */
package com.ralsatra.common.utils;

import android.util.Log;

/**
 * Debug logging under one tag.
 */
public class LogUtils {
    private static final String TAG = "ralsatra";

    public static void log(Object message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void debug(Object message) {
        Log.d(TAG, String.valueOf(message));
    }
}
