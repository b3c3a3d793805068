/*
 * Runs a password reset in three steps over one HTTP callback. Start-up loads the localization
 * list, which builds the country-code selector. verify_btn posts an SMS request with usage
 * member_forgot, and commit posts the new password. onResponse dispatches on the api name: it
 * starts the countdown after an accepted SMS request and finishes with RESULT_OK after an accepted
 * password change. The commit goes to client/member/passwd when LoginChecker reports a login, and
 * to client/passport/forgot otherwise, with the same body.
 */
package com.ralsatra.shequ.activity;

import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.ralsatra.common.model.Response;
import com.ralsatra.common.utils.CommonUtils;
import com.ralsatra.common.utils.VerifyCountDownTimer;
import com.ralsatra.core.AppConfig;
import com.ralsatra.core.utils.CryptoUtils;
import com.ralsatra.core.utils.LoginChecker;
import com.ralsatra.core.utils.ToastUtils;
import com.ralsatra.core.utils.http.HttpCallback2;
import com.ralsatra.core.utils.http.HttpUtils;
import com.ralsatra.shequ.model.CountryCodeInfo;
import com.ralsatra.shequ.utils.CountryPhoneCodePop;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.activity.SwipeBaseActivity;
import com.ralsatra.waimai.utils.CustomerServiceHelper;

import org.json.JSONObject;

import java.util.List;

/**
 * Sets a new password for a phone number after an SMS code check: the forgotten password, or, while
 * logged in, the member's own password. The screen title comes from the "title" extra.
 */
public class ChangePasswordActivity extends SwipeBaseActivity implements HttpCallback2 {

    /**
     * onResponse compares api against these constants, and both password endpoints fall through to
     * its final branch.
     */
    private static final String API_SEND_SMS = "magic/sendsms";
    private static final String API_FORGOT = "client/passport/forgot";
    private static final String API_PASSWD = "client/member/passwd";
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
    @BindView(R.id.password_et)
    EditText mPasswordEt;
    @BindView(R.id.iv_express)
    ImageView ivExpress;
    @BindView(R.id.iv_express_confirm)
    ImageView ivExpressConfirm;
    @BindView(R.id.confirm_password_et)
    EditText mConfirmPasswordEt;
    @BindView(R.id.commit_btn)
    TextView mCommitBtn;

    /**
     * Built in initView with 60 steps of 1000 ms, and started only once the server accepts an SMS
     * request.
     */
    private VerifyCountDownTimer verifyCountDown;
    /**
     * Stays null until the localization reply parses to a code list, so each use checks it first.
     */
    private CountryPhoneCodePop countryCodeSelector;

    @Override
    protected void initData() {
        setContentView(R.layout.activity_change_password);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        String title = getIntent().getStringExtra("title");
        // A missing or empty title extra falls back to the forgotten-password title.
        tvTitle.setText(TextUtils.isEmpty(title) ? getString(R.string.forget_password_title) : title);
        verifyCountDown = new VerifyCountDownTimer(60 * 1000, 1000, mVerifyBtn, this);
        // Sends an empty body with false, where user-triggered requests pass true. The reply
        // returns through onResponse under API_LOCALIZATION.
        HttpUtils.postWithCallback(this, API_LOCALIZATION, "", false, this);
    }

    @OnClick({R.id.tv_country_phone_code, R.id.iv_back, R.id.verify_btn, R.id.iv_express, R.id.iv_express_confirm, R.id.commit_btn, R.id.ll_code_no_receive})
    public void onClick(View v) {
        // Taps inside the fast-click window are dropped, so one double tap can't send two SMS or
        // password requests.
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
                // The SMS path checks the phone format as well as emptiness, while submit only
                // checks that the field is not empty.
                String mobile = mMobileEt.getText().toString().trim();
                if (TextUtils.isEmpty(mobile)) {
                    ToastUtils.showError(getString(R.string.手机号为空));
                } else if (!CommonUtils.isValidPhone(mobile)) {
                    ToastUtils.showError(getString(R.string.手机格式有误));
                } else {
                    sendSmsCode(mobile);
                }
                break;
            case R.id.iv_express:
                togglePasswordVisible(ivExpress, mPasswordEt);
                break;
            case R.id.iv_express_confirm:
                togglePasswordVisible(ivExpressConfirm, mConfirmPasswordEt);
                break;
            case R.id.commit_btn:
                submit();
                break;
            case R.id.ll_code_no_receive:
                CustomerServiceHelper.startChat(this, mMobileEt.getText().toString(), "");
                break;
            default:
                break;
        }
    }

    /**
     * Flips the toggle's selected state and derives the input type from it. Selected shows the
     * text and unselected masks it, with TYPE_CLASS_TEXT kept in both cases.
     */
    private void togglePasswordVisible(ImageView toggle, EditText editText) {
        toggle.setSelected(!toggle.isSelected());
        editText.setInputType(InputType.TYPE_CLASS_TEXT | (toggle.isSelected()
                ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_TEXT_VARIATION_PASSWORD));
        // Puts the cursor back at the end of the text after the input type changes.
        editText.setSelection(editText.getText().length());
    }

    private void sendSmsCode(String mobile) {
        try {
            JSONObject json = new JSONObject();
            json.put("mobile", mobile);
            json.put("usage", "member_forgot");
            // area_code is included only when getAreaCode returns non-empty text. It is computed
            // twice here.
            if (!TextUtils.isEmpty(getAreaCode())) json.put("area_code", getAreaCode());
            HttpUtils.postWithCallback(this, API_SEND_SMS, json.toString(), true, this);
        } catch (Exception e) {
            ToastUtils.showError(getString(R.string.网络出现了小问题));
        }
    }

    private void submit() {
        // The password is not trimmed, so spaces count toward the six-character minimum and must
        // match the confirmation exactly.
        String password = mPasswordEt.getText().toString();
        // The checks run in order and stop at the first failure: number, code, password, length of
        // at least 6, then match with the confirmation. For example, a 5-character password shows
        // the length error even when the confirmation differs.
        if (TextUtils.isEmpty(mMobileEt.getText())) {
            ToastUtils.showError(getText(R.string.手机号不能为空));
        } else if (TextUtils.isEmpty(mVerifyEt.getText())) {
            ToastUtils.showError(getText(R.string.验证码不能为空));
        } else if (TextUtils.isEmpty(password)) {
            ToastUtils.showError(getText(R.string.密码不能为空));
        } else if (password.length() < 6) {
            ToastUtils.showError(getText(R.string.密码长度不能少于6位));
        } else if (!password.equals(mConfirmPasswordEt.getText().toString())) {
            ToastUtils.showError(getText(R.string.两次密码不一致));
        } else {
            try {
                JSONObject json = new JSONObject();
                json.put("mobile", mMobileEt.getText().toString().trim());
                json.put("sms_code", mVerifyEt.getText().toString().trim());
                // Only the password goes through CryptoUtils.encrypt. The number and code are sent
                // as trimmed text, and passwd_type is always "1".
                json.put("passwd", CryptoUtils.encrypt(password));
                json.put("passwd_type", "1");
                if (!TextUtils.isEmpty(getAreaCode())) json.put("area_code", getAreaCode());
                // Login state is read at submit time, so it decides the endpoint for each commit
                // separately.
                HttpUtils.postWithCallback(this, LoginChecker.isLoggedIn() ? API_PASSWD : API_FORGOT, json.toString(), true, this);
            } catch (Exception e) {
                ToastUtils.showError(getString(R.string.网络出现了小问题));
            }
        }
    }

    @Override
    public void onResponse(String api, String json) {
        try {
            if (API_LOCALIZATION.equals(api)) {
                showCountryCodes(json);
                return;
            }
            Response response = new Gson().fromJson(json, Response.class);
            // Success is the string "0" in error. Anything else shows the server message and keeps
            // the screen open.
            if (!"0".equals(response.error)) {
                ToastUtils.showError(response.message);
            } else if (API_SEND_SMS.equals(api)) {
                verifyCountDown.start();
                ToastUtils.showInfo(R.string.获取验证码成功);
            } else {
                ToastUtils.showSuccess(R.string.保存成功);
                // No extras come back, only RESULT_OK.
                setResult(RESULT_OK);
                finish();
            }
        } catch (Exception e) {
            ToastUtils.showError(getString(R.string.数据解析异常));
        }
    }

    private void showCountryCodes(String json) {
        List<CountryCodeInfo> codes = CountryPhoneCodePop.parseCodes(this, json);
        // A null list leaves the selector null, so the code view stays inert.
        if (codes == null) {
            return;
        }
        countryCodeSelector = new CountryPhoneCodePop(this, clRoot, codes,
                (name, code) -> tvCountryPhoneCode.setText(TextUtils.isEmpty(code) ? "" : code));
        countryCodeSelector.filterCountryCodes(AppConfig.getCountryName());
    }

    private String getAreaCode() {
        return CountryPhoneCodePop.areaCodeOf(this, tvCountryPhoneCode.getText());
    }

    @Override
    protected void onDestroy() {
        // Dismissing the popup and cancelling the timer keep neither of them running after the
        // activity is gone.
        if (countryCodeSelector != null) countryCodeSelector.dismiss();
        if (verifyCountDown != null) verifyCountDown.cancel();
        super.onDestroy();
    }
}
