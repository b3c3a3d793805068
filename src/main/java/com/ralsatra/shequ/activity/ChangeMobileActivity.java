/*
 * Changes the member's phone number with two server requests that share one callback. The SMS
 * request and the update request both go through post, and onResponse tells them apart by the api
 * name. Start-up first asks for the localization list, and parsing that list creates the
 * country-code selector. Until that response arrives, the code picker does nothing. The area code
 * shown in tvCountryPhoneCode is added to both requests when getAreaCode returns non-empty text.
 * The timer and the selector are released in onDestroy.
 */
package com.ralsatra.shequ.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.ralsatra.common.model.Response;
import com.ralsatra.common.utils.CommonUtils;
import com.ralsatra.common.utils.VerifyCountDownTimer;
import com.ralsatra.core.AppConfig;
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
 * Moves the account to a new phone number, confirmed by an SMS code sent to that number. The
 * current number comes in the "mobile" extra; the new one is returned under "mobile" on success.
 */
public class ChangeMobileActivity extends SwipeBaseActivity implements HttpCallback2 {

    /**
     * onResponse also compares these paths against its api argument, so renaming a constant
     * changes both the request and the dispatch.
     */
    private static final String API_SEND_SMS = "magic/sendsms";
    private static final String API_UPDATE_MOBILE = "client/member/updatemobile";
    private static final String API_LOCALIZATION = "magic/localization";

    @BindView(R.id.top)
    LinearLayout top;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.mobile_et)
    TextView mMobileEt;
    @BindView(R.id.tv_country_phone_code)
    TextView tvCountryPhoneCode;
    @BindView(R.id.new_mobile_et)
    EditText mNewMobileEt;
    @BindView(R.id.verify_btn)
    TextView mVerifyBtn;
    @BindView(R.id.confirm_password_et)
    EditText mSmsCodeEt;
    @BindView(R.id.commit_btn)
    TextView mCommitBtn;

    /**
     * Built in initView and started in onResponse, only after the server accepts an SMS request.
     */
    private VerifyCountDownTimer verifyCountDown;
    /**
     * Stays null until the localization reply parses to a code list, so every use checks it for
     * null first.
     */
    private CountryPhoneCodePop countryCodeSelector;

    @Override
    protected void initData() {
        setContentView(R.layout.activity_change_mobile);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        mMobileEt.setText(getIntent().getStringExtra("mobile"));
        // 60 * 1000 ms in total with 1000 ms steps gives 60 one-second steps. The timer is handed
        // the verify button and this activity.
        verifyCountDown = new VerifyCountDownTimer(60 * 1000, 1000, mVerifyBtn, this);
        // Sends an empty body and false, where the user-triggered requests pass true. The reply
        // comes back through onResponse under API_LOCALIZATION.
        HttpUtils.postWithCallback(this, API_LOCALIZATION, "", false, this);
    }

    @OnClick({R.id.tv_country_phone_code, R.id.verify_btn, R.id.commit_btn, R.id.iv_back, R.id.ll_code_no_receive})
    public void onClick(View view) {
        // Taps inside the fast-click window are dropped before any branch runs, so a double tap
        // can't send two SMS or update requests.
        if (CommonUtils.isFastClick()) {
            return;
        }
        // Read for every button, including back. The verify and commit branches validate it, and
        // the customer-service branch passes it on as it is.
        String mobile = mNewMobileEt.getText().toString().trim();
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_country_phone_code:
                if (countryCodeSelector != null) {
                    countryCodeSelector.showAsDropDownAt(tvCountryPhoneCode, 0, 0);
                }
                break;
            case R.id.verify_btn:
                // A null code tells post that this is the SMS request.
                if (checkMobile(mobile)) post(API_SEND_SMS, mobile, null);
                break;
            case R.id.commit_btn:
                // The number is checked before the code, so when both are empty only the number
                // error shows.
                if (!checkMobile(mobile)) return;
                String code = mSmsCodeEt.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showError(getText(R.string.验证码不能为空));
                    return;
                }
                post(API_UPDATE_MOBILE, mobile, code);
                break;
            case R.id.ll_code_no_receive:
                CustomerServiceHelper.startChat(this, mobile, "");
                break;
            default:
                break;
        }
    }

    /**
     * Empty input is tested before the format, so blank input gets the empty-number message and
     * never reaches CommonUtils.isValidPhone.
     */
    private boolean checkMobile(String mobile) {
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.showError(getString(R.string.手机号为空));
            return false;
        }
        if (!CommonUtils.isValidPhone(mobile)) {
            ToastUtils.showError(getString(R.string.手机格式有误));
            return false;
        }
        return true;
    }

    /**
     * Sends the SMS request (code null) or the change itself.
     */
    private void post(String api, String mobile, String smsCode) {
        try {
            JSONObject json = new JSONObject();
            json.put("mobile", mobile);
            // The SMS request carries usage member_update_mobile and the update request carries
            // sms_code instead, so each body has exactly one of the two keys.
            if (smsCode == null) json.put("usage", "member_update_mobile");
            else json.put("sms_code", smsCode);
            // area_code is sent only when getAreaCode returns non-empty text. It is computed twice
            // on this line.
            if (!TextUtils.isEmpty(getAreaCode())) json.put("area_code", getAreaCode());
            HttpUtils.postWithCallback(this, api, json.toString(), true, this);
        } catch (Exception e) {
            ToastUtils.showError(getString(R.string.网络出现了小问题));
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
            // Success is the string "0" in error. Any other value, including a missing one, shows
            // the server message and leaves the screen open.
            if (!"0".equals(response.error)) {
                ToastUtils.showError(response.message);
            } else if (API_SEND_SMS.equals(api)) {
                // A rejected SMS request never starts the countdown.
                verifyCountDown.start();
                ToastUtils.showInfo(R.string.获取验证码成功);
            } else {
                ToastUtils.showSuccess(R.string.保存成功);
                // The returned number is read again from the field, so it is whatever the field
                // holds when the reply arrives.
                setResult(RESULT_OK, new Intent().putExtra("mobile", mNewMobileEt.getText().toString().trim()));
                finish();
            }
        } catch (Exception e) {
            ToastUtils.showError(getString(R.string.数据解析异常));
        }
    }

    private void showCountryCodes(String json) {
        List<CountryCodeInfo> codes = CountryPhoneCodePop.parseCodes(this, json);
        // A null list leaves countryCodeSelector null, so tapping the code view does nothing.
        if (codes == null) {
            return;
        }
        countryCodeSelector = new CountryPhoneCodePop(this, top, codes,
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
