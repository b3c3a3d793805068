/*
 * Shows a blocking country-change message that names the country from the current location, with a
 * login button and a cancel button. Both buttons dismiss the dialog; only login then opens the
 * login screen.
 */
package com.ralsatra.waimai.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ralsatra.core.utils.ActivityUtils;
import com.ralsatra.shequ.activity.LoginActivity;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.location.CustomLocationManager;

public class ChangeCountryDialog extends AlertDialog {

    public ChangeCountryDialog(@NonNull Context context) {
        super(context, R.style.AppTheme_RedPacketDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_change_country);
        // Neither the back key nor an outside touch closes it, so the user must pick one of the
        // two buttons.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        TextView tvCountryTip = findViewById(R.id.tvCountryTip);
        String countryStr = "菲律宾";
        // Uses the located country when a location exists and its country is non-empty; otherwise
        // the fixed default name set above stays. The same name fills both placeholders of the
        // message.
        String locatedCountry = CustomLocationManager.getInstance().getCurrentLocation() == null
                ? null : CustomLocationManager.getInstance().getCurrentLocation().getCountry();
        if (!TextUtils.isEmpty(locatedCountry)) {
            countryStr = locatedCountry;
        }
        tvCountryTip.setText(getContext().getString(R.string.change_country_tip, countryStr, countryStr));
        findViewById(R.id.tvLogin).setOnClickListener(this::onLoginClicked);
        findViewById(R.id.tvCancel).setOnClickListener(this::onCancelClicked);
    }

    private void onLoginClicked(View view) {
        dismiss();
        // Starts the login screen from the top activity rather than from the dialog's context,
        // passing the login request code and a source label.
        LoginActivity.start(ActivityUtils.getTopActivity(), LoginActivity.REQUEST_CODE_LOGIN, "国家切换");
    }

    private void onCancelClicked(View view) {
        dismiss();
    }
}
