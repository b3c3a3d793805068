/*
 * Passes the storage-permission result back to AppUpdater. A grant starts downloadApk with the
 * Activity and URL captured at construction, and a denial only shows a warning toast.
 */
package com.ralsatra.waimai.update;

import android.app.Activity;

import com.ralsatra.core.utils.ToastUtils;
import com.ralsatra.waimai.R;

import permission.PermissionHelper;

class PermissionCallback implements PermissionHelper.PermissionCallback {
    final AppUpdater appUpdater;
    final Activity activity;
    final String url;

    PermissionCallback(AppUpdater appUpdater, Activity activity, String url) {
        this.appUpdater = appUpdater;
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onResult(String[] permissions, boolean result) {
        if (result) {
            appUpdater.downloadApk(activity, url);
        } else {
            ToastUtils.showWarnToastRes(R.string.download_permission);
        }
    }
}
