package com.ralsatra.core.utils;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.ralsatra.core.AppContext;

/**
 * The installed app's version, sent as CLIENT_VER and compared by the update check.
 */
public class AppVersionUtils {

    public static String getVersionName() {
        try {
            Context context = AppContext.getContext();
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (Exception e) {
            return "";
        }
    }
}
