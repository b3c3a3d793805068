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

    /**
     * Compares two version names number by number between dots, so "1.9.0" comes before
     * "1.10.0"; a part's leading digits count, and a missing part counts as 0.
     */
    public static int compareVersionNames(String a, String b) {
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            long va = i < pa.length ? versionPart(pa[i]) : 0;
            long vb = i < pb.length ? versionPart(pb[i]) : 0;
            if (va != vb) {
                return va < vb ? -1 : 1;
            }
        }
        return 0;
    }

    private static long versionPart(String s) {
        int end = 0;
        while (end < s.length() && s.charAt(end) >= '0' && s.charAt(end) <= '9') {
            end++;
        }
        try {
            return end == 0 ? 0 : Long.parseLong(s.substring(0, end));
        } catch (NumberFormatException e) {
            return Long.MAX_VALUE;
        }
    }
}
