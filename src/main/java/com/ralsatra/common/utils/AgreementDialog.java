/*
 * Shows an agreement dialog until the user agrees, using a Hawk boolean under a caller-chosen key
 * as the flag. show calls the listener at once when the flag is set. Otherwise it builds a
 * non-cancelable dialog: confirm stores true and calls the listener, while cancel only closes it,
 * so the next show opens it again. The dialog and listener live in fields of one shared instance,
 * and dismiss clears both.
 */
package com.ralsatra.common.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.ralsatra.waimai.R;
import com.orhanobut.hawk.Hawk;

import com.ralsatra.core.utils.DensityUtils;

/**
 * 用户协议弹窗单例。
 * <p>
 * 首次展示用户协议/隐私政策时弹出对话框，用户同意后调用回调并持久化标记，
 * 下次启动直接跳过。
 *
 */
public class AgreementDialog {
    /** 对话框实例 */
    private AlertDialog dialog;

    /**
     * Created on the first getInstance call and then reused, so every caller shares the dialog and
     * listener fields below.
     */
    private static AgreementDialog instance;

    /** 协议同意回调 */
    public AgreementListener listener;

    public interface AgreementListener {
        void onAgreed();
    }

    public static AgreementDialog getInstance() {
        if (instance == null) {
            instance = new AgreementDialog();
        }
        return instance;
    }

    private AgreementDialog() {}

    /**
     * 显示协议弹窗。若已同意过则直接回调。
     *
     * @param context      Activity 上下文
     * @param hawkKey     Hawk 标记 key
     * @param agreementText 协议文本
     * @param listener     同意回调
     */
    public void show(Context context, String hawkKey, String agreementText, AgreementListener listener) {
        // Hawk returns the false default when nothing is stored under the key, so the dialog keeps
        // appearing until onConfirmClicked writes true.
        boolean hasAgreed = Hawk.get(hawkKey, false);
        if (hasAgreed) {
            // On this path the listener runs before show returns; on the dialog path it runs
            // later, on a confirm tap.
            if (listener != null) listener.onAgreed();
            return;
        }

        // The instance is shared, so a second show while a dialog is open closes the earlier
        // dialog first and then replaces both dialog and listener.
        if (this.dialog != null && this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
        this.listener = listener;

        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.updateDialogTheme);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_simple_dialog_agreement, null);
        builder.setView(view);
        this.dialog = builder.show();
        dialog.setCanceledOnTouchOutside(false);
        // With both disabled, back presses and outside touches cannot close the dialog, which
        // leaves the two buttons as the only exits.
        dialog.setCancelable(false);

        // 自适应宽度：屏幕宽度 - 60dp
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels - DensityUtils.dp2px(context, 60.0f);
        dialog.getWindow().setAttributes(layoutParams);

        TextView tvTitle = view.findViewById(R.id.tvTitle);
        TextView tvCancel = view.findViewById(R.id.tvCancel);
        TextView tvConfirm = view.findViewById(R.id.tvConfirm);
        TextView tvAgreement = view.findViewById(R.id.tvAgreement);

        tvTitle.setText(R.string.温馨提示);
        tvAgreement.setText(agreementText);
        tvCancel.setText(R.string.cancel);
        tvConfirm.setText(R.string.agree);

        tvCancel.setOnClickListener(v -> onCancelClicked(v));
        // The key is captured for this call, but the listener is read from the field at tap time,
        // so a later show call replaces it.
        tvConfirm.setOnClickListener(v -> onConfirmClicked(hawkKey, v));
    }

    private void onCancelClicked(View v) {
        // Cancel stores nothing and never calls the listener, so the dialog is offered again on
        // the next show.
        dialog.dismiss();
    }

    private void onConfirmClicked(String hawkKey, View v) {
        dialog.dismiss();
        // Stored before the listener runs, so any later show with this key skips the dialog.
        Hawk.put(hawkKey, true);
        if (this.listener != null) {
            this.listener.onAgreed();
        }
    }

    /** 释放资源 */
    public void dismiss() {
        if (this.dialog != null) {
            this.dialog.dismiss();
            this.dialog = null;
        }
        if (this.listener != null) {
            this.listener = null;
        }
    }
}
