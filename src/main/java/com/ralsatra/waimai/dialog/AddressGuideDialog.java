/*
 * Shows a full-screen guide overlay that places a highlight view at a screen point given by the
 * caller, and closes when the user taps the acknowledge view. The caller must call setPosition
 * before the dialog is first shown, because onCreate reads that array to set the margins.
 */
package com.ralsatra.waimai.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.ralsatra.common.utils.CommonUtils;
import com.ralsatra.waimai.R;

public class AddressGuideDialog extends Dialog {
    private int[] position;

    /**
     * Expects x at index 0 and y at index 1. x is raised to at least 30 dp, and the raised value
     * is written back into the caller's array.
     */
    public void setPosition(int[] position) {
        int minMarginL = CommonUtils.dp2px(getContext(), 30.0F);
        if (position[0] < minMarginL) {
            position[0] = minMarginL;
        }
        this.position = position;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_addres_guide);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = CommonUtils.getScreenWidth(getContext());
        params.height = CommonUtils.getScreenHeight(getContext());
        window.setAttributes(params);

        View searchIv = findViewById(R.id.search);
        RelativeLayout.LayoutParams searchParams = (RelativeLayout.LayoutParams) searchIv.getLayoutParams();
        // The top margin subtracts the status bar height from y, so y 400 with a 60 px bar gives
        // 340. The right margin is fixed at 5 dp.
        searchParams.setMargins(position[0],
                position[1] - CommonUtils.getStatusBarHeight(getContext()),
                CommonUtils.dp2px(getContext(), 5.0F),
                0);
        searchIv.setLayoutParams(searchParams);
        findViewById(R.id.know).setOnClickListener(this::onKnowClicked);
    }

    public AddressGuideDialog(@NonNull Context context) {
        super(context, R.style.Dialog);
    }

    private void onKnowClicked(View view) {
        dismiss();
    }
}
