/*
 * Signs a user in with a phone number and an SMS code or, when started with type "wxbind", binds
 * the WeChat profile carried in the intent to that number. initData binds the views and attaches
 * one shared TextWatcher that keeps both buttons' enabled state in step with the inputs. initView
 * creates the countdown helper and requests the area-code list. Every request uses this activity
 * as its HttpCallback2, so onResponse routes answers by api string: localization builds the
 * area-code pop-up, sendsms starts the countdown, and login or wxbind store the returned session
 * and finish. onDestroy dismisses the pop-up, cancels the countdown and detaches the watcher.
 */
package com.ralsatra.shequ.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.ralsatra.common.model.Response;
import com.ralsatra.common.utils.CommonUtils;
import com.ralsatra.common.utils.VerifyCountDownTimer;
import com.ralsatra.core.AppConfig;
import com.ralsatra.core.common.UrlConfig;
import com.ralsatra.core.utils.ToastUtils;
import com.ralsatra.core.utils.http.HttpCallback2;
import com.ralsatra.core.utils.http.HttpUtils;
import com.ralsatra.shequ.model.CountryCodeInfo;
import com.ralsatra.shequ.utils.CountryPhoneCodePop;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.activity.SwipeBaseActivity;
import com.ralsatra.waimai.event.MessageEvent;
import com.ralsatra.waimai.service.CommonDataIntentService;
import com.ralsatra.waimai.utils.CustomerServiceHelper;
import com.orhanobut.hawk.Hawk;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import java.util.List;

import event.LoginStateEvent;

/**
 * Logs in with phone number and SMS code. Opened with type "wxbind" and the WeChat profile
 * (wx_openid, wx_unionid, wx_nickname, wx_headimgurl) it binds that WeChat account to the phone
 * number instead. A successful login stores the session and closes the other login screens.
 */
public class QuickLoginActivity extends SwipeBaseActivity implements HttpCallback2 {

    /**
     * These strings are the request paths and also the values onResponse compares its api argument
     * with to decide how to handle each answer, so a change here changes both the call and its
     * routing.
     */
    private static final String API_SEND_SMS = "magic/sendsms";
    private static final String API_LOGIN = "client/passport/login";
    private static final String API_WX_BIND = "client/passport/wxbind";
    private static final String API_LOCALIZATION = "magic/localization";

    @BindView(R.id.top)
    ConstraintLayout clRoot;
    @BindView(R.id.tv_country_phone_code)
    TextView tvCountryPhoneCode;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.mobile_et)
    EditText mMobileEt;
    @BindView(R.id.verify_btn)
    TextView mVerifyBtn;
    @BindView(R.id.verify_et)
    EditText mVerifyEt;
    @BindView(R.id.login_btn)
    TextView mLoginBtn;
    @BindView(R.id.login_tv)
    TextView mLoginTv;
    @BindView(R.id.tvAgreement)
    AppCompatCheckBox agreementCheckTv;

    /**
     * Created in initView, started only after a successful sendsms answer, and cancelled in
     * onDestroy.
     */
    private VerifyCountDownTimer verifyCountDown;
    /**
     * Stays null until the localization answer parses, so taps on the area code do nothing before
     * then.
     */
    private CountryPhoneCodePop countryCodeSelector;
    /**
     * Decides in submit both the endpoint and whether the four WeChat fields are added.
     */
    private boolean wxBind;

    private final TextWatcher inputWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Login is enabled only when both the phone and the code fields are non-empty.
            mLoginBtn.setEnabled(!TextUtils.isEmpty(mMobileEt.getText()) && !TextUtils.isEmpty(mVerifyEt.getText()));
            // The verify button is touched only while it shows the "get verification" text; while
            // it shows any other text, typing leaves its enabled state alone.
            if (getString(R.string.quick_login_activity_get_verification).equals(mVerifyBtn.getText())) {
                mVerifyBtn.setEnabled(!TextUtils.isEmpty(mMobileEt.getText()));
            }
        }
    };

    @Override
    protected void initData() {
        setContentView(R.layout.activity_quick_login);
        ButterKnife.bind(this);
        // Only the exact extra "wxbind" turns binding on; a missing or different type gives a
        // plain login.
        wxBind = "wxbind".equals(getIntent().getStringExtra("type"));
        mMobileEt.addTextChangedListener(inputWatcher);
        mVerifyEt.addTextChangedListener(inputWatcher);
        // Both buttons start disabled because the watcher runs only on later text changes.
        mLoginBtn.setEnabled(false);
        mVerifyBtn.setEnabled(false);
        // Agreement consent is read from Hawk with false as the default, and every toggle is
        // written back, so the choice carries over to the next time the screen opens.
        agreementCheckTv.setChecked(Hawk.get("agreement_consent_login", false));
        agreementCheckTv.setOnCheckedChangeListener((buttonView, isChecked) -> Hawk.put("agreement_consent_login", isChecked));
    }

    @Override
    protected void initView() {
        // A 60000 ms countdown ticking every 1000 ms, which gives 60 one-second steps.
        verifyCountDown = new VerifyCountDownTimer(60 * 1000, 1000, mVerifyBtn, this);
        // Requests the localization data with an empty body; its answer reaches onResponse and
        // builds the area-code pop-up.
        HttpUtils.postWithCallback(this, API_LOCALIZATION, "", false, this);
    }

    @OnClick({R.id.tv_country_phone_code, R.id.iv_back, R.id.verify_btn, R.id.login_btn, R.id.login_tv, R.id.button, R.id.ll_code_no_receive})
    public void onClick(View v) {
        // Repeated taps that isFastClick flags are dropped before any branch runs.
        if (CommonUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_country_phone_code:
                if (countryCodeSelector != null) {
                    countryCodeSelector.showAsDropDownAt(tvCountryPhoneCode, 0, 0);
                }
                break;
            case R.id.verify_btn:
                // The number is trimmed, then checked for emptiness before its format, so each
                // case shows its own error toast.
                String mobile = mMobileEt.getText().toString().trim();
                if (TextUtils.isEmpty(mobile)) {
                    ToastUtils.showError(getString(R.string.手机号为空));
                } else if (!CommonUtils.isValidPhone(mobile)) {
                    ToastUtils.showError(getString(R.string.手机格式有误));
                } else {
                    sendSmsCode(mobile);
                }
                break;
            case R.id.login_btn:
            // Both login views share one path, and neither reaches submit unless the agreement box
            // is checked.
            case R.id.button:
                if (!agreementCheckTv.isChecked()) {
                    ToastUtils.showInfo(R.string.check_agreement_tip);
                    return;
                }
                submit();
                break;
            case R.id.login_tv:
                startActivity(new Intent(this, PasswordLoginActivity.class));
                break;
            case R.id.ll_code_no_receive:
                // Opens customer service chat with whatever number is typed, even an empty one.
                CustomerServiceHelper.startChat(this, mMobileEt.getText().toString(), "");
                break;
            default:
                break;
        }
    }

    private void sendSmsCode(String mobile) {
        try {
            JSONObject json = new JSONObject();
            json.put("mobile", mobile);
            json.put("usage", "member_quick_login");
            // area_code is sent only when the current label resolves to a non-empty code.
            if (!TextUtils.isEmpty(getAreaCode())) json.put("area_code", getAreaCode());
            HttpUtils.postWithCallback(this, API_SEND_SMS, json.toString(), true, this);
        } catch (Exception e) {
            ToastUtils.showError(getString(R.string.网络出现了小问题));
        }
    }

    private void submit() {
        // R.id.button is not gated by the watcher, so both fields are checked again here.
        if (TextUtils.isEmpty(mMobileEt.getText())) {
            ToastUtils.showError(getText(R.string.手机号不能为空));
            return;
        }
        if (TextUtils.isEmpty(mVerifyEt.getText())) {
            ToastUtils.showError(getText(R.string.验证码不能为空));
            return;
        }
        try {
            JSONObject json = new JSONObject();
            json.put("mobile", mMobileEt.getText().toString().trim());
            json.put("sms_code", mVerifyEt.getText().toString().trim());
            if (!TextUtils.isEmpty(getAreaCode())) json.put("area_code", getAreaCode());
            // With binding on, each WeChat extra is copied; org.json's put removes the key when
            // the value is null, so a missing extra is simply left out of the body.
            if (wxBind) {
                Intent intent = getIntent();
                json.put("wx_openid", intent.getStringExtra("wx_openid"));
                json.put("wx_unionid", intent.getStringExtra("wx_unionid"));
                json.put("wx_nickname", intent.getStringExtra("wx_nickname"));
                json.put("wx_headimgurl", intent.getStringExtra("wx_headimgurl"));
            }
            // The same body goes to wxbind or to login, and onResponse treats both answers alike.
            HttpUtils.postWithCallback(this, wxBind ? API_WX_BIND : API_LOGIN, json.toString(), true, this);
        } catch (Exception e) {
            ToastUtils.showError(getString(R.string.网络出现了小问题));
        }
    }

    @Override
    public void onResponse(String api, String json) {
        try {
            // The localization answer skips the Response parsing below and goes straight to the
            // pop-up builder.
            if (API_LOCALIZATION.equals(api)) {
                showCountryCodes(json);
                return;
            }
            Response response = new Gson().fromJson(json, Response.class);
            // Only error "0" counts as success; any other value shows the server message and
            // stops.
            if (!"0".equals(response.error)) {
                ToastUtils.showError(response.message);
                return;
            }
            if (API_SEND_SMS.equals(api)) {
                verifyCountDown.start();
                ToastUtils.showInfo(R.string.获取验证码成功);
            } else if (response.data != null && response.data.token != null) {
                // The token goes into UrlConfig for later requests and is also stored with the
                // user data in Hawk.
                UrlConfig.token = response.data.token;
                Hawk.put("user", response.data);
                Hawk.put("user_token", response.data.token);
                CommonDataIntentService.updateUserAgent(this);
                EventBus.getDefault().post(new MessageEvent(MessageEvent.EVENT_LOGIN_SUCCESS));
                EventBus.getDefault().post(new LoginStateEvent(0));
                ToastUtils.showSuccess(R.string.login_activity_logon_tip);
                // RESULT_OK tells the screen that started this one that login succeeded.
                setResult(RESULT_OK);
                finish();
            }
        } catch (Exception e) {
            // Any exception here, including a Gson parse failure or a null parsed response, ends
            // in the same parse-error toast.
            ToastUtils.showError(getString(R.string.数据解析异常));
        }
    }

    private void showCountryCodes(String json) {
        // A null result leaves countryCodeSelector null, so the area-code label stays inert.
        List<CountryCodeInfo> codes = CountryPhoneCodePop.parseCodes(this, json);
        if (codes == null) {
            return;
        }
        countryCodeSelector = new CountryPhoneCodePop(this, clRoot, codes,
                (name, code) -> tvCountryPhoneCode.setText(TextUtils.isEmpty(code) ? "" : code));
        countryCodeSelector.filterCountryCodes(AppConfig.getCountryName());
    }

    private String getAreaCode() {
        // The area code is read back from the label text through areaCodeOf, so the label itself
        // is the stored selection.
        return CountryPhoneCodePop.areaCodeOf(this, tvCountryPhoneCode.getText());
    }

    @Override
    protected void onDestroy() {
        // The pop-up and timer are released before super.onDestroy, and the watcher is removed
        // from both fields it was added to.
        if (countryCodeSelector != null) countryCodeSelector.dismiss();
        if (verifyCountDown != null) verifyCountDown.cancel();
        mMobileEt.removeTextChangedListener(inputWatcher);
        mVerifyEt.removeTextChangedListener(inputWatcher);
        super.onDestroy();
    }
}
