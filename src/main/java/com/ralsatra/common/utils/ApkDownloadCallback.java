/*
 * Connects an OkGo file download to the update UI. Each progress tick moves a horizontal progress
 * dialog. Success or error dismisses both dialogs, and success also hands the saved file to the
 * listener.
 */
package com.ralsatra.common.utils;

import android.app.AlertDialog;
import android.app.ProgressDialog;

import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;

import java.io.File;

class ApkDownloadCallback extends FileCallback {

    final AlertDialog dialog;
    final AppUpdater.OnApkDownloadListener listener;
    final ProgressDialog progressDialog;

    @Override
    public void downloadProgress(final Progress progress) {
        super.downloadProgress(progress);
        dialog.dismiss();
        // Progress fraction runs from 0 to 1 and is scaled to the 0..100 range set by setMax(100)
        // in AppUpdater; for example, 0.427 becomes 42 after the int cast.
        progressDialog.setProgress((int) (progress.fraction * 100));
    }

    @Override
    public void onSuccess(Response<File> response) {
        progressDialog.dismiss();
        dialog.dismiss();
        if (listener != null) {
            // response.body() is the file FileCallback wrote under the name given to the
            // constructor.
            listener.onApkDownloaded(response.body());
        }
    }

    @Override
    public void onError(Response<File> response) {
        super.onError(response);
        progressDialog.dismiss();
        dialog.dismiss();
    }

    ApkDownloadCallback(String destFileName, AlertDialog dialog,
                         AppUpdater.OnApkDownloadListener listener, ProgressDialog progressDialog) {
        // FileCallback uses destFileName as the name of the file it saves the download to.
        super(destFileName);
        this.dialog = dialog;
        this.listener = listener;
        this.progressDialog = progressDialog;
    }
}
