/*
 * Runs the settings screen: two switches persisted in Hawk, an account-cancellation entry and,
 * only in alpha-test builds, a Chinese/English language picker. initData inflates and binds the
 * layout and records the starting language. initView restores the switches. Leaving by the back
 * key or the back arrow goes through applyLanguageAndExit, which restarts from MainActivity if the
 * language changed.
 */
package com.ralsatra.shequ.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.ralsatra.core.AppConfig;
import com.ralsatra.core.common.UrlConfig;
import com.ralsatra.core.utils.ActivityUtils;
import com.ralsatra.core.utils.LanguageUtils;
import com.ralsatra.core.utils.LoginChecker;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.activity.BaseActivity;
import com.ralsatra.waimai.activity.MainActivity;
import com.orhanobut.hawk.Hawk;

/**
 * 设置界面
 */
public class SettingActivity extends BaseActivity {
    /**
     * Holds the language in effect when the picker was set up. It is assigned only in alpha-test
     * builds, which is also the only case where it is read.
     */
    private String originalLanguage;
    @BindView(R.id.setting_language_rg)
    RadioGroup mLanguageRG;
    @BindView(R.id.scNoticePush)
    SwitchCompat scNoticePush;
    @BindView(R.id.sc_person_recommend)
    SwitchCompat scRecommendPush;
    @BindView(R.id.tv_title)
    TextView tvTitle;


    @Override
    public void onBackPressed() {
        applyLanguageAndExit();
    }

    private void applyLanguageAndExit() {
        if (AppConfig.isAlphaTest()) {
            String nowLanguage = LanguageUtils.getLanguage();
            // This compares against the starting language, so switching zh to en and back to zh
            // before leaving causes no restart.
            if (!originalLanguage.equals(nowLanguage)) {
                UrlConfig.language = nowLanguage;
                Intent intent = new Intent(this, MainActivity.class);
                // Clearing the task and starting MainActivity in a new one rebuilds the screens
                // under the chosen language instead of returning to screens drawn in the old one.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        }
        finish();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, SettingActivity.class);
        context.startActivity(intent);
    }

    private void initLanguage() {
        if (!AppConfig.isAlphaTest()) {
            return;
        }
        findViewById(R.id.setting_language_group).setVisibility(View.VISIBLE);
        originalLanguage = LanguageUtils.getLanguage();
        if (LanguageUtils.isChinese()) {
            mLanguageRG.check(R.id.setting_language_rb_zh);
        } else {
            mLanguageRG.check(R.id.setting_language_rb_en);
        }
        // The listener is attached after the initial check, so restoring the current selection
        // does not call setLanguage.
        mLanguageRG.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.setting_language_rb_en:
                    LanguageUtils.setLanguage(LanguageUtils.EN);
                    break;
                case R.id.setting_language_rb_zh:
                    LanguageUtils.setLanguage(LanguageUtils.ZH);
                    break;
            }
        });
    }

    @OnCheckedChanged( {R.id.scNoticePush, R.id.sc_person_recommend})
    public void OnCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.scNoticePush:
                Hawk.put("notice_push", isChecked);
                break;
            case R.id.sc_person_recommend:
                Hawk.put("push_recommend", isChecked);
                break;
        }
    }

    @OnClick( {R.id.iv_back, R.id.llCancelAccount})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                applyLanguageAndExit();
                break;
            case R.id.llCancelAccount:
                // Cancelling an account needs a session, so signed-out users are sent to login
                // with a request code and a source label instead.
                if (!LoginChecker.isLogin()) {
                    LoginActivity.start(this, LoginActivity.REQUEST_CODE_LOGIN, "设置页");
                } else {
                    ActivityUtils.startActivity(CancelAccountActivity.class);
                }
                break;
        }
    }

    @Override
    protected void initView() {
        // A missing key defaults to on. If setChecked changes a switch's state, the bound listener
        // writes that value straight back to Hawk under the same key.
        scNoticePush.setChecked(Hawk.contains("notice_push") ? Hawk.get("notice_push") : true);
        scRecommendPush.setChecked(Hawk.contains("push_recommend") ? Hawk.get("push_recommend") : true);
    }

    @Override
    protected void initData() {
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        tvTitle.setText(R.string.setting_title);
        initLanguage();
    }
}
