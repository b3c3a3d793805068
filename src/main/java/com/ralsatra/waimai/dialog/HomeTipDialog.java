/*
 * Shows a non-cancelable notice with a tip text and an icon loaded from a URL; only its OK button
 * closes it.
 */
package com.ralsatra.waimai.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ralsatra.common.utils.CommonUtils;
import com.ralsatra.waimai.R;

public class HomeTipDialog extends AlertDialog {

    private String tip;
    private String iconUrl;

    public HomeTipDialog(@NonNull Context context, String tip, String iconUrl) {
        super(context, R.style.AppTheme_RedPacketDialog);
        this.tip = tip;
        this.iconUrl = iconUrl;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_home_tip);
        // Back presses and outside touches are both ignored, so tapping OK is the only way to
        // dismiss it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        findViewById(R.id.tvHomeOK).setOnClickListener(this::onOkClicked);
        TextView tvHomeTip = findViewById(R.id.tvHomeTip);
        tvHomeTip.setText(tip);
        ImageView ivHomeTipIcon = findViewById(R.id.ivHomeTipIcon);
        // Concatenation always hands a non-null String to displayImage; a null iconUrl becomes the
        // text "null".
        String url = "" + iconUrl;
        CommonUtils.displayImage(url, ivHomeTipIcon, -1);
    }

    private void onOkClicked(View view) {
        dismiss();
    }
}
