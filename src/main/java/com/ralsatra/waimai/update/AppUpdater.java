/*
 * Checks the server for a newer app version, shows an update prompt and installs the new package.
 * checkUpdate posts to the version endpoint and caches the parsed Response, so later calls reuse
 * it. handleVersionInfo compares version names and then either builds the dialog and reports it
 * through UpdateListener, or reports that there is no update. Confirming opens the Play listing on
 * the Play channel. Otherwise it downloads the APK (after a storage permission request below API
 * 33), checks its package name and signers against the installed app, and starts the system
 * installer. When install permission is missing, the host Activity must forward its result to
 * onActivityResult so the install can resume.
 */
package com.ralsatra.waimai.update;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.ralsatra.common.model.Data;
import com.ralsatra.common.model.Response;
import com.ralsatra.core.utils.ActivityUtils;
import com.ralsatra.core.utils.AppUtils;
import com.ralsatra.core.utils.AppVersionUtils;
import com.ralsatra.core.utils.ColorUtils;
import com.ralsatra.core.utils.ToastUtils;
import com.ralsatra.core.utils.http.HttpCallback2;
import com.ralsatra.core.utils.http.HttpUtils;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.utils.ChannelUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;

import permission.PermissionHelper;
import com.ralsatra.core.utils.DensityUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Arrays;

public class AppUpdater {
    private static final String TAG = "e";
    /**
     * Request code for the unknown-sources settings screen; onActivityResult matches on it to
     * retry the pending install.
     */
    private static final int REQUEST_INSTALL_CODE = 0x12;

    private ProgressDialog progressDialog;
    private AlertDialog updateDialog;
    /**
     * Downloaded package waiting for install permission; set only when installApk sends the user
     * to the settings screen.
     */
    private File apkFile;

    private UpdateListener listener;
    /**
     * installApk, buildUpdateDialog and checkUpdate return early once the referenced Activity has
     * been collected.
     */
    private WeakReference<Activity> activityRef;
    /**
     * True only while the version request is running.
     */
    private boolean checkingVersion;

    /**
     * Cached version reply. Only the response callback assigns it, and nothing clears it, so after
     * a parsed reply later checkUpdate calls skip the network.
     */
    private Response response ;

    // 接口
    public interface UpdateListener {
        /**
         * hasUpdate is true at the only call site. alertDialog is the updateDialog field, which is
         * rebuilt only when showDialog is true and is null if the Activity was gone.
         */
        void onUpdateFound(boolean hasUpdate, AlertDialog alertDialog);
        void onNoUpdate();
        /**
         * Called with the progress dialog just before it is shown.
         */
        void onDownloadStarted(AlertDialog progressDialog);
    }

    public AppUpdater(Activity activity, UpdateListener listener) {
        activityRef = new WeakReference<>(activity);
        this.listener = listener;
    }

    // 创建下载进度对话框
    private ProgressDialog createProgressDialog(Activity activity) {
        ProgressDialog dialog = new ProgressDialog(activity, R.style.updateDialogTheme);
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.bg_white);
        dialog.setCancelable(false);
        dialog.setMessage(activity.getString(R.string.download_title));
        // The two slots show current and total megabytes, because downloadProgress sets both
        // progress and max in whole megabytes.
        dialog.setProgressNumberFormat("%1dM/%2dM");
        dialog.setProgressDrawable(activity.getDrawable(R.drawable.progressbar_layer_height3dp));
        dialog.setCanceledOnTouchOutside(false);
        // Placeholder maximum; the first progress callback replaces it with the total size in
        // megabytes.
        dialog.setMax(100);
        return dialog;
    }

    // 下载 APK
    final void downloadApk(Activity activity, String url) {
        // Without mounted external storage the method returns silently, with no dialog and no
        // toast.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
            return;

        progressDialog = createProgressDialog(activity);
        if (listener != null)
            listener.onDownloadStarted(progressDialog);
        if (progressDialog != null)
            progressDialog.show();

        try {
            OkGo.<File>get(url)
                    .tag(activity)
                    .execute(new FileCallback(activity.getFilesDir().getAbsolutePath(), "98go.apk") {
                        @Override
                        public void downloadProgress(Progress progress) {
                            super.downloadProgress(progress);
                            if (progressDialog != null) {
                                // Whole megabytes rounded up, so a file under 1 MB gets a max of 1.
                                long mb = 1024 * 1024;
                                progressDialog.setMax((int) ((progress.totalSize + mb - 1) / mb));
                                // Example: 5,500,000 of 12,000,000 bytes gives (5,500,000 +
                                // 1,048,575) / 1,048,576 = 6 of (12,000,000 + 1,048,575) /
                                // 1,048,576 = 12, so a megabyte that has only started already
                                // counts.
                                progressDialog.setProgress((int) ((progress.currentSize + mb - 1) / mb));
                            }
                        }

                        @Override
                        public void onError(com.lzy.okgo.model.Response<File> response) {
                            super.onError(response);
                            if (progressDialog != null)
                                progressDialog.dismiss();
                            ToastUtils.showToast(activity.getString(R.string.update_download_wrong));
                        }

                        @Override
                        public void onSuccess(com.lzy.okgo.model.Response<File> response) {
                            File file = response.body();
                            // A missing file, or one that fails the package and signer check, is
                            // deleted and reported like a download error, and is never installed.
                            if (file == null || !isSignedLikeInstalledApp(activity, file)) {
                                if (progressDialog != null)
                                    progressDialog.dismiss();
                                if (file != null)
                                    file.delete();
                                ToastUtils.showToast(activity.getString(R.string.update_download_wrong));
                                return;
                            }
                            if(progressDialog != null)
                                progressDialog.dismiss();
                            installApk(file);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            if (progressDialog != null)
                progressDialog.dismiss();
        }
    }

    private static boolean isSignedLikeInstalledApp(Context context, File file) {
        PackageManager pm = context.getPackageManager();
        // From API 28 signing-certificate data is used; older releases fill only the legacy
        // signatures array. This flag must match what signersOf reads.
        int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
                ? PackageManager.GET_SIGNING_CERTIFICATES : PackageManager.GET_SIGNATURES;
        PackageInfo archive = pm.getPackageArchiveInfo(file.getAbsolutePath(), flags);
        // The archive must parse and declare this app's own package name, or it is rejected before
        // any signers are compared.
        if (archive == null || !context.getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(context.getPackageName(), flags);
            Signature[] archiveSigners = signersOf(archive);
            Signature[] installedSigners = signersOf(installed);
            // Every installed signer must appear among the archive's signers, and an empty or
            // missing list on either side fails. For example, archive {A, B} against installed {A}
            // passes, but archive {B} against installed {A} fails.
            return archiveSigners != null && archiveSigners.length > 0
                    && installedSigners != null && installedSigners.length > 0
                    && Arrays.asList(archiveSigners).containsAll(Arrays.asList(installedSigners));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private static Signature[] signersOf(PackageInfo info) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (info.signingInfo == null) {
                return null;
            }
            // With several signers the current content signers are used. With one signer the
            // certificate history is used, which also holds earlier rotated certificates.
            return info.signingInfo.hasMultipleSigners()
                    ? info.signingInfo.getApkContentsSigners()
                    : info.signingInfo.getSigningCertificateHistory();
        }
        return info.signatures;
    }

    private void installApk(File file) {
        Activity activity = activityRef.get();
        if (activity == null)
            return;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 8.0 及以上判断安装未知来源应用权限
            if (!activity.getPackageManager().canRequestPackageInstalls()) {
                ToastUtils.showToastRes(R.string.install_tip);
                Uri packageUri = Uri.parse("package:" + activity.getPackageName());
                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri);
                activity.startActivityForResult(intent, REQUEST_INSTALL_CODE);
                this.apkFile = file;
                return;
            }
        }

        // 安装前关闭所有 Activity
        ActivityUtils.closeAll();
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri contentUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        activity.startActivity(intent);
    }

    private static boolean onDialogKey(String forceUpdate, DialogInterface dialog, int keyCode, KeyEvent event) {
        // Consumes Back only for a forced update ("1"), so that dialog cannot be closed with Back.
        // Other keys, and all keys on an optional update, pass through.
        return "1".equals(forceUpdate) && keyCode == KeyEvent.KEYCODE_BACK;
    }

    // 确认按钮点击事件
    private void onConfirmClick(Activity activity, String forceUpdate, AlertDialog dialog,
                                String downloadUrl, View v) {
        // Play-channel builds never download directly. A forced update keeps the dialog open
        // behind the store page.
        if (ChannelUtils.isGooglePlayChannel(activity)) {
            if (!"1".equals(forceUpdate)) {
                dialog.dismiss();
            }
            openAppStore(activity);
        } else {
            // An empty URL closes even a forced-update dialog and shows a warning.
            if (TextUtils.isEmpty(downloadUrl)) {
                dialog.dismiss();
                ToastUtils.showWarnToastRes(R.string.download_url_error);
                return;
            }
            // Requesting WRITE_EXTERNAL_STORAGE has no effect from API 33, so the download starts
            // at once. Below that, the activity must be a FragmentActivity or the cast throws.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {  // 33 及以上直接下载
                downloadApk(activity, downloadUrl);
            } else {  // 默认版本用动态权限申请
                new PermissionHelper((FragmentActivity) activity,
                        new PermissionCallback(this, activity, downloadUrl),
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE).request();
            }
            // On this path the dialog closes even for a forced update, once the download or
            // permission request has started.
            dialog.dismiss();
        }
    }

    private static void onCancelClick(AlertDialog dialog, View v) {
        dialog.dismiss();
    }

    private AlertDialog buildUpdateDialog(String updateIntro, String downloadUrl, String forceUpdate) {
        Activity activity = activityRef.get();
        if (activity == null) {
            return null;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.updateDialogTheme);
        View popupView = activity.getLayoutInflater().inflate(R.layout.layout_update_app, null);
        builder.setView(popupView);
        AlertDialog dialog = builder.create();
        dialog.setOnKeyListener((dialog1, keyCode, event) -> onDialogKey(forceUpdate, dialog1, keyCode, event));

        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // The width is the screen width minus 60dp. For example, 1080 px at density 3 gives 1080 −
        // 180 = 900 px.
        lp.width = activity.getResources().getDisplayMetrics().widthPixels - DensityUtils.dp2px(activity, 60.0F);
        dialog.getWindow().setAttributes(lp);
        TextView cancelTextView = popupView.findViewById(R.id.tv_cancel);
        // forceUpdate is compared with "1" exactly. Any other value, including null, makes the
        // update optional.
        if ("1".equals(forceUpdate)) {
            // 强制更新
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            cancelTextView.setVisibility(View.GONE);
        } else {
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            cancelTextView.setVisibility(View.VISIBLE);
        }

        TextView tvContent = popupView.findViewById(R.id.tv_content);
        tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        tvContent.setText(updateIntro);
        popupView.findViewById(R.id.tv_cancel).setOnClickListener(v -> onCancelClick(dialog, v));
        popupView.findViewById(R.id.tv_confirm).setOnClickListener(v -> onConfirmClick(activity, forceUpdate, dialog, downloadUrl, v));

        return dialog;
    }

    // 处理版本信息
    private void handleVersionInfo(boolean showToast, boolean showDialog) {
        // Only a reply whose error equals "0" is acted on. Any other code calls no listener at
        // all.
        if (response.error.equals("0")) {
            Data data = response.data;
            String updateVersion = data.apk_client_version;           // 远程版本号
            String updateIntro = data.apk_client_intro;               // 版本介绍
            String forceUpdate = data.apk_client_force_update;        // 强制更新
            String downloadUrl = data.apk_client_download;            // 下载地址

            // An update exists when the local name is lower than the remote one, compared number
            // by number between dots, e.g. "1.9.0" before "1.10.0". An empty local version name
            // counts as up to date.
            if (!TextUtils.isEmpty(AppVersionUtils.getVersionName())
                    && AppVersionUtils.compareVersionNames(AppVersionUtils.getVersionName(), updateVersion) < 0) {
                // 发现新版本
                if (showDialog) {
                    // When showDialog is false, updateDialog keeps whatever an earlier call
                    // stored, and that is what the listener receives.
                    updateDialog = buildUpdateDialog(updateIntro, downloadUrl, forceUpdate);
                }
                if (listener != null)
                    listener.onUpdateFound(true, updateDialog);
            } else {
                // 已是最新版本
                if (listener != null)
                    listener.onNoUpdate();

                if (showToast) {
                    ToastUtils.showInfoToast(ColorUtils.getString(R.string.当前已是最新本版));
                }
            }
        }
    }

    public static void openAppStore(Context context) {
        if (context == null) {
            return;
        }

        String packageName = context.getPackageName();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // When the Play Store app is present, the market URI is pinned to it. Otherwise the web
        // listing opens in any app that handles it, or an error toast shows if none does.
        if (com.ralsatra.core.utils.PackageUtils.isPackageInstalled("com.android.vending")) {
            intent.setData(Uri.parse("market://details?id=" + packageName));
            intent.setPackage("com.android.vending");
            context.startActivity(intent);
        } else {
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
            if (intent.resolveActivity(AppUtils.getApp().getPackageManager()) != null) {
                context.startActivity(intent);
            } else {
                ToastUtils.showErrorToast(R.string.update_not_installed);
            }
        }
    }

    /**
     * 检查更新
     */
    public void checkUpdate(boolean isDisplayToast, boolean isShowDialog) {
        Activity activity = activityRef.get();
        if (activity == null) {
            return;
        }

        // 正在请求版本信息时跳过
        if (checkingVersion) {
            // A second call while the request runs is dropped, not queued, so its toast and dialog
            // flags are lost.
            return;
        }

        // 如果已经获取到版本信息，直接处理
        if (response != null) {
            // The cached reply is reused with the new flags; this instance cannot query the server
            // again.
            handleVersionInfo(isDisplayToast, isShowDialog);
            return;
        }

        // 否则发起网络请求检查版本
        checkingVersion = true;
        HttpUtils.postWithCallback(activity, "magic/appver", null, false, new HttpCallback2() {
            @Override
            public void onResponse(String api, String jsonMessage) {
                // Cleared before parsing, so a parse failure cannot leave the check locked.
                checkingVersion = false;
                try {
                    Gson gson = new Gson();
                    // Any exception from parsing or from handleVersionInfo is caught below and
                    // reported as no update.
                    response = gson.fromJson(jsonMessage, com.ralsatra.common.model.Response.class);
                    handleVersionInfo(isDisplayToast, isShowDialog);
                } catch (Exception e) {
                    Log.e(TAG, "解析异常", e);
                    if (listener != null) {
                        listener.onNoUpdate();
                    }
                }
            }

            @Override
            public void onFinished() {
                // 网络请求完成，无需额外处理
            }

            @Override
            public void onFailed() {
                // A failed request leaves response null, so the next checkUpdate tries the network
                // again.
                checkingVersion = false;
                if (listener != null) {
                    listener.onNoUpdate();
                }
            }
        });
    }

    public void onActivityResult(int requestCode, int resultCode) {
        // Retries only on RESULT_OK from the settings screen. apkFile is not cleared, so a later
        // matching result installs the same file again.
        if (requestCode == REQUEST_INSTALL_CODE && resultCode == Activity.RESULT_OK) {
            if (apkFile != null && activityRef.get() != null) {
                installApk(apkFile);
            }
        }
    }

    public void dismissUpdateDialog() {
        // Dismisses and clears only a dialog that is showing; a built but hidden dialog stays
        // referenced.
        if (updateDialog!=null&&updateDialog.isShowing()){
            updateDialog.dismiss();
            updateDialog = null;
        }
    }
}
