package com.ralsatra.core.utils;

import android.content.pm.PackageManager;

import com.ralsatra.core.AppContext;

/**
 * Questions about other installed apps.
 */
public class PackageUtils {

    public static boolean isPackageInstalled(String packageName) {
        try {
            AppContext.getContext().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
