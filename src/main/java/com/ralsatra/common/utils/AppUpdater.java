/*
 * Asks the server whether a newer app version exists and drives the update flow. It parses the
 * JSON reply and compares the published version name with the installed one. When a download
 * listener is supplied, it shows an update dialog whose confirm button downloads the APK with a
 * progress dialog; the listener then gets the file and may pass it to installApk. The dialog from
 * the last check that found an update is kept in a static field so dismissDialog can close it
 * later. Downloads are tagged with the Context so cancelRequests can stop them.
 */
package com.ralsatra.common.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.google.gson.Gson;
import com.ralsatra.common.model.Data;
import com.ralsatra.common.model.Response;
import com.ralsatra.core.utils.AppVersionUtils;
import com.ralsatra.core.utils.ResourceUtils;
import com.ralsatra.core.utils.ToastUtils;
import com.ralsatra.core.utils.http.HttpCallback2;
import com.ralsatra.core.utils.http.HttpUtils;
import com.ralsatra.waimai.R;
import com.lzy.okgo.OkGo;

import java.io.File;

public class AppUpdater {

    private static final String TAG = "i";
    /**
     * Overwritten each time a check shows an update dialog, so dismissDialog only reaches the most
     * recent one.
     */
    private static AlertDialog updateDialog;

    public interface OnApkDownloadListener {
        void onApkDownloaded(File apkFile);
    }

    public interface OnUpdateCheckListener {
        void onUpdateChecked(boolean shouldUpdate);
    }

    public static void dismissDialog() {
        if (updateDialog != null && updateDialog.isShowing()) {
            updateDialog.dismiss();
        }
    }

    public static void installApk(Context context, File apkFile) {
        Intent install = new Intent();
        install.setAction(Intent.ACTION_VIEW);
        // NEW_TASK lets this start from a Context that is not an Activity.
        install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri apkUri = FileProvider.getUriForFile(context, context.getPackageName()
                    + ".fileprovider", apkFile);
            // Lets the installer read the content Uri without holding storage permission.
            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            install.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            install.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
        }
        context.startActivity(install);
    }

    private static void downloadApk(final AlertDialog dialog, String apkDownloadUrl,
                                    Context context, OnApkDownloadListener listener, View view) {
        // The update dialog is closed before anything else, so it is gone even when the method
        // returns early below.
        dialog.dismiss();
        // Nothing further happens unless external storage is mounted.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            if (TextUtils.isEmpty(apkDownloadUrl)) {
                ToastUtils.showToast(ResourceUtils.getString(R.string.download_url_error));
                return;
            }
            final ProgressDialog progressDialog = new ProgressDialog(context);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            // The progress dialog cannot be closed by back or outside touch; only
            // ApkDownloadCallback dismisses it, on success or error.
            progressDialog.setCancelable(false);
            progressDialog.setMessage(ResourceUtils.getString(R.string.downloading_app));
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMax(100);
            progressDialog.show();
            try {
                // Tagging with the context lets cancelRequests(context) stop this download. The
                // file is saved under the app_name string as its name.
                OkGo.<File>get(apkDownloadUrl)
                        .tag(context)
                        .execute(new ApkDownloadCallback(
                                context.getResources().getString(com.umeng.R.string.app_name),
                                dialog,
                                listener,
                                progressDialog));
            } catch (Exception e) {
                // Only covers exceptions thrown while starting the request; failures during the
                // transfer arrive in ApkDownloadCallback.onError.
                progressDialog.dismiss();
                dialog.dismiss();
                ToastUtils.showToast(ResourceUtils.getString(R.string.download_url_error));
            }

        }
    }

    private static void closeDialog(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    private static AlertDialog showUpdateDialog(final Context context, String content,
                                                final String apkDownloadUrl,
                                                String forceUpdate,
                                                OnApkDownloadListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.updateDialogTheme);
        View view = ((Activity) context).getLayoutInflater().inflate(R.layout.layout_update_app, null);
        builder.setView(view);
        // A force flag of "1" makes the dialog ignore back and outside touch; any other value,
        // null included, leaves it cancelable. The cancel button below closes it in either case.
        if ("1".equals(forceUpdate)) {
            builder.setCancelable(false);
        } else {
            builder.setCancelable(true);
        }

        // show() both creates and displays the dialog, and the returned instance is what the
        // button handlers close.
        final AlertDialog dialog = builder.show();
        ((TextView)view.findViewById(R.id.tv_content)).setText(content);

        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> closeDialog(dialog, v));

        view.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            downloadApk(dialog, apkDownloadUrl, context, listener, v);
        });

        return dialog;
    }

    public static void cancelRequests(Context context) {
        OkGo.getInstance().cancelTag(context);
    }

    /**
     * 检查版本更新
     *
     * @param context
     * @param manually 是否手动检查更新
     * @param listener
     */
    public static void checkUpdate(final Context context, final boolean manually,
                                   final OnApkDownloadListener listener) {
        // Shows the update dialog when an update exists but reports no check result.
        checkUpdateInternal(context, manually, listener, null);
    }

    public static void checkUpdateInternal(final Context context, final boolean manually,
                                           final OnApkDownloadListener listener,
                                           final OnUpdateCheckListener updateListener) {
        // publishVersion apkReleaseNote downloadUrl forceUpdate
        String url = "magic/appver";
        // Only onResponse does work; the request is posted with no parameters.
        HttpUtils.postWithCallback(context, url, null, false, new HttpCallback2() {
            @Override
            public void onStarted() {

            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onResponse(String url, String result) {
                try {
                    Gson gson = new Gson();
                    Response m = gson.fromJson(result, Response.class);
                    // Only an error code of "0" goes on. Any other code ends without a callback or
                    // toast. A null code or data throws into the catch below.
                    if (m.error.equals("0")) {
                        Data appVersion = m.data;
                        String publishVersion = appVersion.apk_client_version;
                        String apkReleaseNote = appVersion.apk_client_intro;
                        String forceUpdate = appVersion.apk_client_force_update;
                        String downloadUrl = appVersion.apk_client_download;

                        // An empty installed version name, or a comparison result of 0 or more,
                        // counts as up to date.
                        if (TextUtils.isEmpty(AppVersionUtils.getVersionName())
                                || AppVersionUtils.compareVersionNames(AppVersionUtils.getVersionName(), publishVersion) >= 0) {
                            if (updateListener != null) {
                                updateListener.onUpdateChecked(false);
                            }
                            if (manually) {
                                // The "latest version" toast appears only for checks the user
                                // started.
                                ToastUtils.showToast(context.getString(R.string.当前已是最新本版));
                            }
                        } else {
                            // Only checkUpdate passes a download listener, so checkHasUpdate
                            // reports the result without showing a dialog.
                            if (listener != null) {
                                // showUpdateDialog casts the context to Activity; any other
                                // Context throws here and lands in the catch below.
                                updateDialog = showUpdateDialog(context, apkReleaseNote,
                                        downloadUrl, forceUpdate, listener);
                            }
                            if (updateListener != null) {
                                updateListener.onUpdateChecked(true);
                            }
                        }
                    }
                } catch (Exception e) {
                    // Parsing failures and errors while showing the dialog are logged and reported
                    // as no update.
                    Log.e(TAG, "", e);
                    if (updateListener != null) {
                        updateListener.onUpdateChecked(false);
                    }
                }
            }
        });
    }

    public static void checkHasUpdate(final Context context, final boolean manually,
                                      final OnUpdateCheckListener updateListener) {
        // Reports whether an update exists without showing the update dialog.
        checkUpdateInternal(context, manually, null, updateListener);
    }
}
