/*
 * Shows a recharge explanation at four fifths of the screen width, with a close button and a
 * button that dismisses the dialog and opens the recharge station screen.
 */
package com.ralsatra.waimai.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.ralsatra.common.utils.CommonUtils;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.activity.RechargeStationActivity;

public class RechargeDescDialog extends Dialog {
    public RechargeDescDialog(@NonNull Context context) {
        super(context, R.style.commonDialogTheme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_recharge_des);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams wmParams = window.getAttributes();
            // Integer math: on a 1080 px wide screen, 1080 * 4 / 5 gives 864 px.
            wmParams.width = CommonUtils.getScreenWidth(getContext()) * 4 / 5;
            window.setAttributes(wmParams);
        }
        findViewById(R.id.close).setOnClickListener(this::onCloseClicked);
        findViewById(R.id.station).setOnClickListener(this::onStationClicked);
    }

    private void onStationClicked(View view) {
        // Dismisses first, then starts the activity from the dialog's own context.
        dismiss();
        Context context = getContext();
        context.startActivity(new Intent(context, RechargeStationActivity.class));
    }

    private void onCloseClicked(View view) {
        dismiss();
    }
}
