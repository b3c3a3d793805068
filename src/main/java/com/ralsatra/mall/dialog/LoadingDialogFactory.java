/*
 * Builds the loading dialog from a progress layout and a custom style, and returns it without
 * showing it.
 */
package com.ralsatra.mall.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.ralsatra.waimai.R;

/**
 * Description: dialog生产者
 */
public class LoadingDialogFactory {
    public static Dialog create(Context context) {
        // 得到加载view
        View v = LayoutInflater.from(context).inflate(R.layout.ypplib_dialog_progress, null);

        // 创建自定义样式dialog
        Dialog loadingDialog = new Dialog(context, R.style.YpplibLoadingDialogStyle);
        // 设置布局
        loadingDialog.setContentView(v);
        // The back key cancels the dialog and fires any cancel listener the caller set; a touch
        // outside the dialog does not.
        loadingDialog.setCancelable(true);
        loadingDialog.setCanceledOnTouchOutside(false);

        return loadingDialog;
    }
}
