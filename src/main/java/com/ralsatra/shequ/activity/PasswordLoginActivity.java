/*
 * Password login screen: the user logs in with a phone number and password, or through WeChat
 * authorization. On a successful server reply the token and user data are saved and the screen
 * leaves, starting the main screen if it is not in the stack. initData sets the layout, binds
 * views, registers with EventBus and wires the text watcher and agreement checkbox. initView reads
 * ivBack, so it depends on that binding having run first. Both login paths post with this activity
 * as the HttpCallback2, and onResponse branches on the request path. Either login path starts only
 * when the agreement checkbox is checked, and the checkbox state is stored in Hawk.
 */
package com.ralsatra.shequ.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.ralsatra.common.model.Response;
import com.ralsatra.common.utils.CommonUtils;
import com.ralsatra.common.utils.RouteUtils;
import com.ralsatra.common.utils.LogUtils;
import com.ralsatra.common.widget.ClearEditText;
import com.ralsatra.core.AppConfig;
import com.ralsatra.core.common.NoUnderlineClickSpan;
import com.ralsatra.core.common.UrlConfig;
import com.ralsatra.core.utils.ActivityUtils;
import com.ralsatra.core.utils.LoginChecker;
import com.ralsatra.core.utils.ToastUtils;
import com.ralsatra.core.utils.dialog.DialogManagerUtil;
import com.ralsatra.core.utils.http.HttpUtils;
import com.ralsatra.core.utils.http.HttpCallback2;
import com.ralsatra.core.utils.CryptoUtils;
import com.ralsatra.core.utils.LanguageUtils;
import com.ralsatra.core.utils.LoadingDialogUtils;
import com.ralsatra.core.utils.DensityUtils;
import com.ralsatra.shequ.utils.CountryPhoneCodePop;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.activity.MainActivity;
import com.ralsatra.waimai.activity.SwipeBaseActivity;
import com.ralsatra.waimai.dialog.KnowDialog;
import com.ralsatra.waimai.event.MessageEvent;
import com.ralsatra.waimai.service.CommonDataIntentService;
import com.ralsatra.waimai.utils.AppsflyerWrapper;
import com.ralsatra.waimai.utils.WechatUtils;
import com.ralsatra.waimai.utils.EventReporter;
import com.orhanobut.hawk.Hawk;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import event.LoginStateEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class PasswordLoginActivity extends SwipeBaseActivity implements HttpCallback2 {

    public static final int ACTIVITY_REQUEST_CODE = 0x100;
    public final int loginRequestCode = 0x101;

    public static final String TAG = "PasswordLoginActivity";
    /**
     * Intent extra key for where the user came from. initData reads it for the page-entry event.
     */
    public static final String EXTRA_SOURCE = "SOURCE";

    @BindView(R.id.cl_root)
    ConstraintLayout clRoot;
    @BindView(R.id.tv_country_phone_code)
    TextView tvCountryPhoneCode;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.mobile_et)
    ClearEditText mobileEt;
    @BindView(R.id.password_et)
    ClearEditText passwordEt;
    @BindView(R.id.iv_express)
    ImageView ivExpress;
    @BindView(R.id.login_tv)
    TextView loginTv;
    @BindView(R.id.forget_tv)
    TextView forgetTv;
    @BindView(R.id.code_login_tv)
    TextView codeLoginTv;
    @BindView(R.id.tvAgreement)
    AppCompatCheckBox agreementCheckTv;

    /**
     * WeChat profile fields filled after authorization. They are forwarded to QuickLoginActivity
     * when the server answers with wxbind.
     */
    private String headImageUrl;
    private String openId;
    private String unionId;
    private String nickname;
    /**
     * Kept so onDestroy can dismiss the error dialog if it is still showing.
     */
    private KnowDialog errorDialog;
    /**
     * Created on the first picker open and reused afterwards.
     */
    private CountryPhoneCodePop countryCodePopup;

    /**
     * One watcher is shared by both inputs, so every edit re-evaluates the button from both fields
     * at once.
     */
    private TextWatcher loginTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Enabled only when neither field is empty. Example: phone filled and password empty
            // gives disabled, and typing one password character enables it.
            loginTv.setEnabled(!TextUtils.isEmpty(mobileEt.getText())
                    && !TextUtils.isEmpty(passwordEt.getText()));
        }
    };

    @Override
    protected void initView() {
        ivBack.setImageResource(R.mipmap.icon_close);
        // Shows a dialog only when the launching intent carried a non-empty errorMsg extra.
        showErrorMessage();
    }

    @Override
    protected void initData() {
        // The layout is set and bound here, so every @BindView field stays null until initData has
        // run.
        setContentView(R.layout.activity_password_login);
        ButterKnife.bind(this);
        // Needed for onMessageEvent to receive LoginStateEvent. onDestroy unregisters.
        EventBus.getDefault().register(this);

        String source = getIntent().getStringExtra(EXTRA_SOURCE);
        // A missing or empty source extra is reported under a fixed fallback label.
        EventReporter.reportEvent("enter_login_page", "source",
                TextUtils.isEmpty(source) ? "其他" : source);

        mobileEt.addTextChangedListener(loginTextWatcher);
        passwordEt.addTextChangedListener(loginTextWatcher);
        // Starts disabled because the watcher fires only on edits, not for the fields' initial
        // empty state.
        loginTv.setEnabled(false);
        setupAgreementText(agreementCheckTv);
        // Restores the last saved consent, defaulting to unchecked. Each toggle is written back at
        // once, so the choice survives restarts.
        agreementCheckTv.setChecked(Hawk.get("agreement_consent_login", false));
        agreementCheckTv.setOnCheckedChangeListener((buttonView, isChecked) -> {
            Hawk.put("agreement_consent_login", isChecked);
        });
        DialogManagerUtil.INSTANCE.dismissDialog();
    }

    //协议
    private void setupAgreementText(TextView tvAgreement) {
        // Both link listeners ignore the clicked view and only open a web page.
        View.OnClickListener userAgreementClickListener = v -> {
            openUserAgreement(v);
        };
        View.OnClickListener privacyPolicyClickListener = v -> {
            openPrivacyPolicy(v);
        };
        // The span ranges come from the first two bracket pairs in the localized string. Each end
        // is one past the closing bracket, so the brackets are included in the link.
        String originalText = getString(R.string.login_activity_agreement_tip);
        int userAgreementStart = originalText.indexOf("《");
        // Example: for "Agree 《A》 and 《B》" the first range is 6 to 9, covering 《A》, and the search
        // for the second pair starts at 9. Without two pairs, indexOf gives -1 and setSpan rejects
        // the range.
        int userAgreementEnd = originalText.indexOf("》", userAgreementStart) + 1;
        int privacyPolicyStart = originalText.indexOf("《", userAgreementEnd);
        int privacyPolicyEnd = originalText.indexOf("》", privacyPolicyStart) + 1;
        SpannableString ss = new SpannableString(originalText);
        // Each link gets a click span plus a color span over the same range, so it is both
        // tappable and colored.
        ss.setSpan(new NoUnderlineClickSpan(userAgreementClickListener),
                userAgreementStart, userAgreementEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.cl_title_yellow)), userAgreementStart, userAgreementEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new NoUnderlineClickSpan(privacyPolicyClickListener), privacyPolicyStart,
                privacyPolicyEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.cl_title_yellow)), privacyPolicyStart, privacyPolicyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvAgreement.setText(ss);
        // Without LinkMovementMethod, the clickable spans receive no taps.
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        // Sets the color shown behind a link while it is pressed.
        tvAgreement.setHighlightColor(ContextCompat.getColor(this, R.color.cl_line));
    }

    private void showErrorMessage() {
        String message = getIntent().getStringExtra("errorMsg");
        if (!TextUtils.isEmpty(message)) {
            errorDialog = new KnowDialog(this, message);
            errorDialog.show();
        }
    }

    private void finishToMain() {
        // MainActivity is started only when it is absent from the stack. Leaving therefore never
        // adds a second main screen, and never leaves the user with none.
        if (!ActivityUtils.isActivityExistsInStack(MainActivity.class)) {
            ActivityUtils.startActivity(MainActivity.class);
        }
        finish();
    }

    public static void start(Context context, int requestCode, String source) {
        Intent intent = new Intent(context, PasswordLoginActivity.class);
        intent.putExtra(EXTRA_SOURCE, source);

        // A non-Activity context cannot get a result and needs NEW_TASK. requestCode is used only
        // when the caller is an Activity.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            Activity activity = (Activity) context;
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * 微信授权并获取用户信息
     */
    private void fetchWechatInfo() {
        // 判断是否安装微信
        if (!WechatUtils.isWechatInstalled(this)) {
            // Stops before authorization when the WeChat app is not installed.
            ToastUtils.showToast(R.string.未找到微信应用);
            return;
        }
        // getPlatformInfo runs the authorization and delivers the user profile as a string map to
        // onComplete.
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                EventReporter.reportEvent("third_party_login_authorization_complete", "login_method", "微信");
                String info = "";
                for (String key : data.keySet()) {
                    info = String.format("%s%s : %s\n", info, key, data.get(key));
                }
                // Kept in fields because the wxbind branch of onResponse forwards them. Keys
                // absent from the map give null.
                openId = data.get("openid");
                unionId = data.get("unionid");
                nickname = data.get("name");
                headImageUrl = data.get("profile_image_url");
                requestWechatLogin(openId, unionId);
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                ToastUtils.showTip(R.string.authorization_failed);
                LogUtils.log("onStart: 3错误" + t.getMessage());
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                ToastUtils.showText(getString(R.string.authorization_cancel));
            }

        });
    }

    /**
     * 账号密码登录请求
     *
     * @param mobile
     * @param password
     */
    private void requestPasswordLogin(String mobile, String password) {
        JSONObject params = new JSONObject();
        try {
            params.put("mobile", mobile);
            // The password is passed through CryptoUtils.encrypt rather than sent as typed.
            params.put("passwd", CryptoUtils.encrypt(password));
            params.put("passwd_type", "1");
            params.put("register_id", UrlConfig.registerId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This path string is also the case label onResponse switches on, so the two must match
        // exactly.
        HttpUtils.postWithCallback(this, "client/passport/login", params.toString(), true, this);
    }

    private void attemptLogin() {
        // Checks run in order and the first failure shows its hint and stops: empty phone, bad
        // phone format, then empty password.
        if (TextUtils.isEmpty(mobileEt.getText())) {
            ToastUtils.showText(getString(R.string.login_activity_phone_hint));
        } else if (!CommonUtils.isMobileNumber(mobileEt.getText().toString())) {
            ToastUtils.showText(getString(R.string.手机格式有误));
        } else if (TextUtils.isEmpty(passwordEt.getText())) {
            ToastUtils.showText(getString(R.string.login_activity_password_hint));
        } else {
            EventReporter.reportEventWithMap("loginP", null);
            EventReporter.reportEventWithMap("click_login", null);
            requestPasswordLogin(mobileEt.getText().toString(), passwordEt.getText().toString());
        }
    }

    @Override
    public void onStarted() {

    }

    /**
     * Every reply is parsed into Response, then handled by request path. Any exception is caught,
     * shown as a parse-error toast and reported. That includes a null error or data field, or a
     * reply that Gson parses to null.
     */
    @Override
    public void onResponse(String url, String response) {
        try {
            Gson gson = new Gson();
            Response baseBean = gson.fromJson(response, Response.class);

            switch (url) {
                case "client/passport/login":
                    // Error "0" means success. Any other value shows the server's message and
                    // keeps the screen open.
                    if (baseBean.error.equals("0")) {
                        EventReporter.reportEventWithMap("loginPSuccess", null);
                        // Saving happens only when a token is present. The success toast,
                        // RESULT_OK and the exit follow in either case.
                        if (baseBean.data.token != null) {
                            // UrlConfig.token holds the token for the running process, and the
                            // Hawk entries keep user and token across restarts.
                            UrlConfig.token = baseBean.data.token;
                            Hawk.put("user", baseBean.data);
                            Hawk.put("user_token", baseBean.data.token);
                            CommonDataIntentService.startUserAgentService(this);

                            LanguageUtils.syncLanguageToServer(PasswordLoginActivity.this);
                            // Tells other EventBus subscribers that login succeeded.
                            EventBus.getDefault().post(new MessageEvent("loginSuccess"));
                            AppsflyerWrapper.getInstance().setUserId(baseBean.data.uid);
                            Log.e(TAG, "onSuccess");
                        }

                        ToastUtils.showToast(R.string.login_activity_logon_tip);
                        setResult(RESULT_OK);
                        finishToMain();
                    } else {
                        ToastUtils.showText(baseBean.message);
                    }
                    break;
                case "client/passport/wxlogin":
                    if (baseBean.error.equals("0")) {
                        // wxbind opens QuickLoginActivity with the saved WeChat profile and closes
                        // this screen. wxlogin logs in directly. Any other wxtype, or a non-zero
                        // error, does nothing visible.
                        if (baseBean.data.wxtype.equals("wxbind")) {
                            Intent intent = new Intent();
                            intent.setClass(this, QuickLoginActivity.class);
                            intent.putExtra("type", "wxbind");
                            intent.putExtra("wx_openid", openId);
                            intent.putExtra("wx_unionid", unionId);
                            intent.putExtra("wx_nickname", nickname);
                            intent.putExtra("wx_headimgurl", headImageUrl);
                            startActivity(intent);
                            finish();
                        } else if (baseBean.data.wxtype.equals("wxlogin")) {
                            EventReporter.reportEventWithMap("loginW", null);

                            // Unlike the password path, this sets no result code and posts no
                            // login message.
                            if (baseBean.data.token != null) {
                                UrlConfig.token = baseBean.data.token;
                                Hawk.put("user", baseBean.data);
                                Hawk.put("user_token", baseBean.data.token);
                                CommonDataIntentService.startUserAgentService(this);
                            }
                            ToastUtils.showToast(R.string.login_activity_logon_tip);
                            finishToMain();
                        }
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showText(getString(R.string.数据解析异常));
            CommonUtils.reportException(e);
        }
    }

    @Override
    public void onFailed() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes the result to UMShareAPI so it can complete a WeChat authorization that returns
        // through an activity result.
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // Closes this screen whenever the user is logged in after any activity result.
        if (LoginChecker.isLogin()) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Back acts like the close icon, reopening the main screen if it is gone.
        finishToMain();
    }

    @OnClick({R.id.login_tv, R.id.iv_express, R.id.iv_back, R.id.code_login_tv, R.id.forget_tv, R.id.quick_third_login_wechat, R.id.tv_country_phone_code})
    public void onClick(View view) {
        // Rapid repeated taps are ignored for every id handled here.
        if (CommonUtils.isFastClick()) {
            return;
        }
        // Created on every click but used only by the forget-password branch.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.iv_back:
                finishToMain();
                break;
            case R.id.iv_express:
                ivExpress.setSelected(!ivExpress.isSelected());
                // The toggle state picks a visible or masked password. TYPE_CLASS_TEXT is ORed in
                // because a variation has no effect without a class.
                passwordEt.setInputType(
                        (ivExpress.isSelected() ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_TEXT_VARIATION_PASSWORD) | InputType.TYPE_CLASS_TEXT);
                // Changing the input type replaces the key listener, so the allowed-character
                // filter is applied again on each toggle.
                passwordEt.setKeyListener(DigitsKeyListener.getInstance(getString(R.string.str_number_letter)));
                if (!TextUtils.isEmpty(passwordEt.getText())) {
                    // Puts the cursor back at the end after the type change. The check skips empty
                    // text.
                    passwordEt.setSelection(passwordEt.getText().length());
                }
                break;
            case R.id.login_tv:
                // 如果没勾选协议提示
                if (!agreementCheckTv.isChecked()) {
                    // The hint is shown as a tip and the click is consumed without a login
                    // request.
                    ToastUtils.showTip(R.string.check_agreement_tip);
                    return;
                }
                attemptLogin();
                break;
            case R.id.code_login_tv:
                // Finishes without starting anything, returning to the screen underneath.
                finish();
                break;
            case R.id.forget_tv:
                EventReporter.reportEventWithMap("click_forgot_password", null);
                intent.setClass(this, ChangePasswordActivity.class);
                intent.putExtra("title", getString(R.string.forget_password_title));
                startActivity(intent);
                break;
            case R.id.quick_third_login_wechat:
                // 如果没勾选协议提示
                if (!agreementCheckTv.isChecked()) {
                    ToastUtils.showTip(R.string.check_agreement_tip);
                    return;
                }

                EventReporter.reportEvent("third_party_login", "login_method", "微信");
                // An existing authorization is deleted first, so getPlatformInfo always runs a
                // fresh one. If the deletion fails or is cancelled, nothing further happens.
                if (UMShareAPI.get(this).isAuthorize(this, SHARE_MEDIA.WEIXIN)) {
                    UMShareAPI.get(this).deleteOauth(this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
                        @Override
                        public void onStart(SHARE_MEDIA platform) {
                        }

                        @Override
                        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                            fetchWechatInfo();
                        }

                        @Override
                        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                        }

                        @Override
                        public void onCancel(SHARE_MEDIA platform, int action) {

                        }
                    });
                } else {
                    fetchWechatInfo();
                }
                break;
            case R.id.tv_country_phone_code:
                // Hides the keyboard for both inputs before the picker opens, so it does not cover
                // the drop-down.
                com.lxj.xpopup.util.KeyboardUtils.hideSoftInput(mobileEt);
                com.lxj.xpopup.util.KeyboardUtils.hideSoftInput(passwordEt);
                showCountryCodePicker();
                break;
        }
    }

    /**
     * 请求第三方登录
     *
     * @param openId  openID
     * @param unionId unionID
     */
    private void requestWechatLogin(String openId, String unionId) {
        JSONObject params = new JSONObject();
        try {
            params.put("wx_openid", openId);
            params.put("wx_unionid", unionId);
            // The post sits inside the try, so a JSON failure skips the request. The password
            // request, by contrast, is sent even after a JSON failure.
            HttpUtils.postWithCallback(this, "client/passport/wxlogin", params.toString(), true, this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // The loading indicator, picker and error dialog are dismissed before the window goes
        // away.
        LoadingDialogUtils.dismissLoading(this);
        dismissCountryCodePopup();
        // Removing the shared watcher from both inputs means neither field keeps calling back
        // after destroy.
        mobileEt.removeTextChangedListener(loginTextWatcher);
        passwordEt.removeTextChangedListener(loginTextWatcher);
        if (errorDialog != null && errorDialog.isShowing()) {
            errorDialog.dismiss();
            errorDialog = null;
        }
        super.onDestroy();
        // Pairs with the registration in initData, so no further events reach this destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 销毁窗体
     */
    public void dismissCountryCodePopup() {
        // Does nothing when the picker was never opened.
        if (countryCodePopup != null) {
            countryCodePopup.dismiss();
        }
    }

    @Subscribe
    public void onMessageEvent(LoginStateEvent event) {
        // Only code 0 closes the screen. Other codes are ignored.
        if (event.getCode() == 0) {
            finish();
        }
    }

    private void openUserAgreement(View view) {
        // Opens the agreement page at the URL UrlConfig provides.
        RouteUtils.openWebPage(this, UrlConfig.getProtocolUrl());
    }


    private void openPrivacyPolicy(View view) {
        RouteUtils.openWebPage(this, UrlConfig.getPrivacyPolicyUrl());
    }


    /**
     * 显示国家号码弹出窗
     */
    public void showCountryCodePicker() {
        // Built once, attached to clRoot and filtered by the configured country name. Later opens
        // reuse the same popup with that filter.
        if (countryCodePopup == null) {
            countryCodePopup = new CountryPhoneCodePop(this, clRoot, (countryName, countryCode) -> {
                // A selection updates the label through updateCountryCode.
                updateCountryCode(countryName, countryCode);
            });
            countryCodePopup.filterCountryCodes(AppConfig.getCountryName());
        }
        // The 10dp offset is converted to pixels for the screen density before showing under the
        // country label.
        int padding = DensityUtils.dp2px(this, 10);
        countryCodePopup.showAsDropDownAt(tvCountryPhoneCode, padding, 0);
    }

    /**
     * 更新国家编码
     *
     * @param countryName 国家名称
     * @param countryCode 国家编码
     */
    private void updateCountryCode(String countryName, String countryCode) {
        // Shows the phone code only; an empty code clears the label.
        tvCountryPhoneCode.setText(TextUtils.isEmpty(countryCode) ? "" : countryCode);
    }
}
