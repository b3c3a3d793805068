package com.ralsatra.waimai.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class WechatUtils {

    private static final String WECHAT_PACKAGE = "com.tencent.mm";

    /**
     * Whether the WeChat app is installed on this device (asked of the package manager).
     */
    public static boolean isWechatInstalled(Context context) {
        if (context == null) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
