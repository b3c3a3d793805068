package com.ralsatra.waimai.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * The distribution channel the build was made for, read from the manifest's "CHANNEL" meta-data
 * ("official" when the manifest names none).
 */
public class ChannelUtils {

    private static final String META_CHANNEL = "CHANNEL";
    private static final String DEFAULT_CHANNEL = "official";

    public static String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            Object channel = meta == null ? null : meta.get(META_CHANNEL);
            if (channel != null && channel.toString().length() > 0) {
                return channel.toString();
            }
        } catch (PackageManager.NameNotFoundException e) {
            // fall through to the default
        }
        return DEFAULT_CHANNEL;
    }

    /** Builds published on Google Play update through the store, not by downloading an APK. */
    public static boolean isGooglePlayChannel(Context context) {
        return "googleplay".equalsIgnoreCase(getChannel(context));
    }

    public static boolean isDebugChannel(Context context) {
        return "debug".equalsIgnoreCase(getChannel(context));
    }
}
