/*
 * Builds the about screen from a view binding in initData, then in initView creates the AppUpdater
 * and starts a quiet check. The activity is the updater's listener: onUpdateFound and onNoUpdate
 * drive the red dot, and onUpdateFound shows the dialog it is handed. The updater also receives
 * activity results and has its dialog dismissed on destroy. The alpha-test switch writes straight
 * to AppConfig.
 */
package com.ralsatra.waimai.mine.activity;

import android.content.Intent;
import android.view.View;

import android.app.AlertDialog;

import com.ralsatra.common.utils.RouteUtils;
import com.ralsatra.core.AppConfig;
import com.ralsatra.core.common.UrlConfig;
import com.ralsatra.core.utils.AppVersionUtils;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.activity.BaseActivity;
import com.ralsatra.waimai.databinding.ActivityAboutUsBinding;
import com.ralsatra.waimai.update.AppUpdater;
import com.ralsatra.waimai.utils.ChannelUtils;

/**
 * App name and version, a version check (a red dot marks a newer version), the privacy policy,
 * the service agreement and the ICP record. Debug-channel builds also get the alpha-test switch.
 */
public class AboutUsActivity extends BaseActivity implements AppUpdater.UpdateListener {

    private ActivityAboutUsBinding binding;
    private AppUpdater updater;

    @Override
    protected void initData() {
        binding = ActivityAboutUsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.tvTitle.setText(R.string.about_us_title);
        binding.toolbar.ivBack.setOnClickListener(v -> finish());
        binding.appNameText.setText(R.string.app_name);
        // The version name gets a V prefix, so a version name of 2.3.1 shows as V2.3.1.
        binding.versionNameText.setText("V" + AppVersionUtils.getVersionName());
        binding.privacyText.setText(R.string.agreement_tip_ysxy);
        binding.serviceText.setText(R.string.agreement_tip_yhxy);
        binding.privacyText.setOnClickListener(v -> RouteUtils.openWebPage(this, UrlConfig.getPrivacyPolicyUrl()));
        binding.serviceText.setOnClickListener(v -> RouteUtils.openWebPage(this, UrlConfig.getServiceAgreementUrl()));
        binding.icpText.setOnClickListener(v -> RouteUtils.openWebPage(this, UrlConfig.getIcpUrl()));
        // checkUpdate(true, true) is the check from the version row. The listener reads the
        // updater field only when tapped, so initView must have set it by then.
        binding.updateVersionLayout.setOnClickListener(v -> updater.checkUpdate(true, true));
        // Hidden until a check reports a newer version.
        binding.redView.setVisibility(View.GONE);

        // The channel test drives the switch row, its line and the country label. The alpha label
        // below follows the stored flag instead, so it can show on any channel.
        int alphaVisibility = ChannelUtils.isDebugChannel(this) ? View.VISIBLE : View.GONE;
        binding.alphaTestLayout.setVisibility(alphaVisibility);
        binding.alphaTestSwitch.setVisibility(alphaVisibility);
        binding.alphaTestLine.setVisibility(alphaVisibility);
        binding.alphaTestCountryText.setVisibility(alphaVisibility);
        binding.alphaTestText.setVisibility(AppConfig.isAlphaTest() ? View.VISIBLE : View.GONE);
        binding.alphaTestCountryText.setText(AppConfig.getCountryName());
        binding.alphaTestSwitch.setChecked(AppConfig.isAlphaTest());
        // Each toggle stores the flag at once and keeps the alpha label in step with it.
        binding.alphaTestSwitch.setOnCheckedChangeListener((button, checked) -> {
            AppConfig.setAlphaTest(checked);
            binding.alphaTestText.setVisibility(checked ? View.VISIBLE : View.GONE);
        });
    }

    @Override
    protected void initView() {
        updater = new AppUpdater(this, this);
        // A quiet check: only the red dot tells of a newer version until the row is tapped.
        updater.checkUpdate(false, false);
    }

    @Override
    public void onUpdateFound(boolean hasUpdate, AlertDialog alertDialog) {
        binding.redView.setVisibility(hasUpdate ? View.VISIBLE : View.GONE);
        // The dialog is built only for a check from the version row; the quiet check passes null.
        if (hasUpdate && alertDialog != null && !alertDialog.isShowing()) {
            alertDialog.show();
        }
    }

    @Override
    public void onNoUpdate() {
        binding.redView.setVisibility(View.GONE);
    }

    @Override
    public void onDownloadStarted(AlertDialog progressDialog) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes only the request and result codes to the updater; the data intent is not
        // forwarded.
        updater.onActivityResult(requestCode, resultCode);
    }

    @Override
    protected void onDestroy() {
        if (updater != null) {
            updater.dismissUpdateDialog();
        }
        super.onDestroy();
    }
}
