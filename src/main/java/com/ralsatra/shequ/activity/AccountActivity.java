/*
 * Runs the phone-number registration screen: the user picks a country dialling code, requests an
 * SMS code, types a password, accepts the agreement and submits. Every request goes through
 * HttpUtils.postWithCallback with this activity as the HttpCallback2, so every reply comes back to
 * onResponse, which branches on the API name. An SMS request may be answered with a demand for an
 * image captcha; a popup then loads the captcha and re-sends the SMS request with the typed code,
 * otherwise a 60-second countdown starts. The country list is fetched at start and fetched again
 * when the picker is opened without data.
 */
package com.ralsatra.shequ.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.Editable;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralsatra.common.model.Response_Common;
import com.ralsatra.common.utils.CommonUtils;
import com.ralsatra.common.utils.RouteUtils;
import com.ralsatra.common.utils.VerifyCountDownTimer;
import com.ralsatra.core.AppConfig;
import com.ralsatra.core.common.BaseUrl;
import com.ralsatra.core.common.NoUnderlineClickSpan;
import com.ralsatra.core.common.UrlConfig;
import com.ralsatra.core.utils.CryptoUtils;
import com.ralsatra.core.utils.DensityUtils;
import com.ralsatra.core.utils.LanguageUtils;
import com.ralsatra.core.utils.ToastUtils;
import com.ralsatra.core.utils.http.HttpCallback2;
import com.ralsatra.core.utils.http.HttpUtils;
import com.ralsatra.mall.activity.WebActivity;
import com.ralsatra.shequ.model.CountryCodeInfo;
import com.ralsatra.shequ.model.CountryInfo;
import com.ralsatra.shequ.utils.CountryPhoneCodePop;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.activity.SwipeBaseActivity;
import com.ralsatra.waimai.event.MessageEvent;
import com.ralsatra.waimai.service.CommonDataIntentService;
import com.ralsatra.waimai.utils.AppsflyerWrapper;
import com.ralsatra.waimai.utils.CustomerServiceHelper;
import com.ralsatra.waimai.utils.EventReporter;
import com.lxj.xpopup.util.KeyboardUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.BitmapCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.orhanobut.hawk.Hawk;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class AccountActivity extends SwipeBaseActivity implements HttpCallback2 {
    @BindView(R.id.top)
    ConstraintLayout clRoot;

    @BindView(R.id.tv_country_phone_code)
    TextView tvCountryPhoneCode;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    //图片验证码框
    private PopupWindow imagePopup;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.mobile_et)
    EditText mobileEt;
    @BindView(R.id.verify_btn)
    TextView verifyBtn;
    @BindView(R.id.verify_et)
    EditText verifyEt;
    @BindView(R.id.password_et)
    EditText passwordEt;
    @BindView(R.id.commit_btn)
    TextView commitBtn;
    @BindView(R.id.iv_express)
    ImageView ivExpress;
    @BindView(R.id.tvAgreement)
    AppCompatCheckBox agreementCheckTv;
    //手机号码
    private String mobileNumber;
    private CountryPhoneCodePop countryCodePopup;
    /**
     * Set by requestLocalization before posting and read by showCountryList when the localization
     * reply arrives, deciding whether the picker opens at once; it keeps the value of the most
     * recent request.
     */
    private boolean showCountryPickerOnLoad;
    /**
     * Created in initView with 60 000 ms total and 1 000 ms ticks, so 60 ticks; it drives
     * verifyBtn and starts only after an SMS reply that does not ask for a captcha.
     */
    private VerifyCountDownTimer countDownTimer;


    /**
     * One watcher is shared by the mobile, SMS-code and password fields, so typing in any of them
     * re-evaluates both buttons.
     */
    private TextWatcher inputWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The submit button is enabled only while all three fields are non-empty; the password
            // length and agreement checks happen later, in submitRegister.
            commitBtn.setEnabled(!TextUtils.isEmpty(mobileEt.getText()) && !TextUtils.isEmpty(verifyEt.getText()) && !TextUtils.isEmpty(passwordEt.getText()));
            // The SMS button is toggled only while its text equals the get-verification label;
            // while it shows anything else the watcher leaves its enabled state alone.
            if (getString(R.string.quick_login_activity_get_verification).equals(verifyBtn.getText())) {
                verifyBtn.setEnabled(!TextUtils.isEmpty(mobileEt.getText()));
            }
        }
    };

    private void requestLocalization(boolean showCountryPickerOnLoad) {
        try {
            // The flag is stored before posting because the reply is handled later in onResponse,
            // which reaches showCountryList; the body is empty, and a toast appears only if
            // posting itself throws.
            this.showCountryPickerOnLoad = showCountryPickerOnLoad;
            HttpUtils.postWithCallback(this, "magic/localization", "", true, this);
        } catch (Exception e) {
            ToastUtils.showToast(getString(R.string.网络出现了小问题));
        }
    }

    private void loadCaptcha(Context context, final ImageView imageView) {
        // 请求图片验证码
        PostRequest postRequest = OkGo.post(UrlConfig.apiUrl).tag(context);
        postRequest.params("API", "magic/verify");
        postRequest.execute(new BitmapCallback() {
            @Override
            public void onSuccess(Response<Bitmap> response) {
                imageView.setImageBitmap(response.body());
            }
        });
    }

    /**
     * 设置协议提示文字
     */
    private void setAgreementText(TextView content) {
        View.OnClickListener listenerUserAgreement = this::openUserAgreement;
        View.OnClickListener listenerPrivacyPolicy = this::openPrivacyPolicy;

        String text = getString(R.string.login_activity_agreement_tip);
        int index1 = text.indexOf("");
        int index2 = text.indexOf("", index1);
        int index3 = text.indexOf("", index2);
        int index4 = text.indexOf("", index3);
        SpannableString ss = new SpannableString(text);
        // Span ends are exclusive, so the +1 makes each range include the character at index2 and
        // at index4; each range gets a click span and a colour span of the same extent.
        ss.setSpan(new NoUnderlineClickSpan(listenerUserAgreement), index1, index2 + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.cl_title_yellow)), index1, index2 + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new NoUnderlineClickSpan(listenerPrivacyPolicy), index3, index4 + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.cl_title_yellow)), index3, index4 + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        content.setText(ss);
        // LinkMovementMethod is what passes taps on the text to the click spans; the highlight
        // colour replaces the default pressed highlight.
        content.setMovementMethod(LinkMovementMethod.getInstance());
        content.setHighlightColor(ContextCompat.getColor(this, R.color.cl_line));
    }

    private void showImageCodeDialog() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.waimai_popu_imagewindow, null);
        // A new focusable full-screen popup is built on every call and replaces the imagePopup
        // reference; focusable lets the captcha EditText receive keyboard input.
        imagePopup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        TextView cancelTv = contentView.findViewById(R.id.cancel);
        TextView trueTv = contentView.findViewById(R.id.trueButton);
        ImageView imageView = contentView.findViewById(R.id.imagecode);
        loadCaptcha(this, imageView);
        // Tapping the image requests a new captcha into the same view.
        imageView.setOnClickListener((v) -> refreshCaptcha(imageView, v));
        ScrollView scrollView = contentView.findViewById(R.id.layout);
        scrollView.setOnClickListener(this::dismissPopupOnLayoutClick);
        // Alpha 127 out of 255 leaves the backdrop roughly half transparent.
        scrollView.getBackground().setAlpha(127);
        EditText editText = contentView.findViewById(R.id.ImagecodeEd);
        cancelTv.setOnClickListener(this::dismissPopupOnCancel);
        trueTv.setOnClickListener((v) -> confirmImageCode(editText, v));
        imagePopup.setContentView(contentView);
        if (imagePopup != null && !imagePopup.isShowing()) {
            imagePopup.showAtLocation((View) findViewById(R.id.top), Gravity.CENTER, 0, 0);
        }
    }

    /**
     * Checks run in order and stop at the first failure: empty mobile, empty SMS code, empty
     * password, trimmed password shorter than 6, then unchecked agreement; for example "  abc12 "
     * trims to 5 characters and is rejected.
     */
    private void submitRegister(String api) {
        if (TextUtils.isEmpty(mobileEt.getText())) {
            ToastUtils.showToast(getString(R.string.手机号码不能为空));
            return;
        } else if (TextUtils.isEmpty(verifyEt.getText())) {
            ToastUtils.showToast(getString(R.string.验证码不能为空));
            return;
        } else if (TextUtils.isEmpty(passwordEt.getText())) {
            ToastUtils.showToast(getString(R.string.密码不能为空));
            return;
        }
        if (passwordEt.getText().toString().trim().length() < 6) {
            ToastUtils.showToast(getString(R.string.密码长度不能少于6位));
            return;
        } else if (!agreementCheckTv.isChecked()){
            ToastUtils.showToast(R.string.check_agreement_tip);
            return;
        }
        // The prefix that initData and handleCountryList put in front of the code is stripped, so
        // the server gets the code without it.
        String areaCode = tvCountryPhoneCode.getText().toString().replace(getString(R.string.login_activity_default_phone_code), "");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("mobile", mobileEt.getText().toString());
            // The password is sent through CryptoUtils.encrypt, with passwd_type fixed at "1".
            jsonObject.put("passwd", CryptoUtils.encrypt(passwordEt.getText().toString()));
            jsonObject.put("passwd_type", "1");
            jsonObject.put("sms_code", verifyEt.getText().toString());
            jsonObject.put("area_code", areaCode);
            jsonObject.put("register_id", UrlConfig.registerId);
            HttpUtils.postWithCallback(this, api, jsonObject.toString(), true, this);
        } catch (Exception e) {
            // A JSON failure is only printed, so no request is sent and no message is shown.
            e.printStackTrace();
        }
    }

    private void requestSmsCode(String api) {
        JSONObject json = new JSONObject();
        try {
            json.put("mobile", mobileEt.getText().toString());
            json.put("usage", "member_register");
            // area_code is added only when the code view has text; after onCountrySelected clears
            // it, the request goes out without area_code.
            if (!TextUtils.isEmpty(tvCountryPhoneCode.getText())) {
                String areaCode = tvCountryPhoneCode.getText().toString().replace(getString(R.string.login_activity_default_phone_code), "");
                json.put("area_code", areaCode);
            }
            HttpUtils.postWithCallback(this, api, json.toString(), true, this);
        } catch (Exception e) {
            ToastUtils.showToast(getString(R.string.网络出现了小问题));
        }
    }

    /**
     * Sends the captcha text as img_code to magic/sendsms, so the reply lands in the same
     * onResponse branch and may ask for a captcha again.
     */
    private void requestSmsWithImageCode(String code) {
        try {
            JSONObject json = new JSONObject();
            json.put("mobile", mobileEt.getText().toString());
            json.put("img_code", code);
            if (!TextUtils.isEmpty(tvCountryPhoneCode.getText())) {
                String areaCode = tvCountryPhoneCode.getText().toString().replace(getString(R.string.login_activity_default_phone_code), "");
                json.put("area_code", areaCode);
            }
            HttpUtils.postWithCallback(this, "magic/sendsms", json.toString(), true, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleCountryList(String json) {
        Gson gson = new Gson();
        // The TypeToken keeps the generic argument at runtime so Gson can build a CountryInfo for
        // data.
        Response_Common<CountryInfo> responseInfo = gson.fromJson(json, new TypeToken<Response_Common<CountryInfo>>() {
        }.getType());
        if (responseInfo != null && responseInfo.data != null && responseInfo.data.getArea_code() != null && !responseInfo.data.getArea_code().isEmpty()) {
            List<CountryCodeInfo> codes = responseInfo.data.getArea_code();
            for (int i = 0, size = codes.size(); i < size; i++) {
                CountryCodeInfo codeInfo = codes.get(i);
                // Each code is prefixed in place, so the picker shows and later hands back
                // prefixed values, which the request builders strip again; a null or empty list
                // only shows the no-result toast.
                codeInfo.setCode(getString(R.string.login_activity_default_phone_code) + codeInfo.getCode());
            }
            showCountryList(responseInfo.data.getArea_code());
        } else {
            ToastUtils.showToast(R.string.no_result);
        }
    }

    /**
     * Tapping the dimmed backdrop closes the captcha popup without sending anything, the same as
     * cancel.
     */
    private void dismissPopupOnLayoutClick(View v) {
        if (imagePopup != null && imagePopup.isShowing()) {
            imagePopup.dismiss();
        }
    }

    private void dismissPopupOnCancel(View v) {
        if (imagePopup != null && imagePopup.isShowing()) {
            imagePopup.dismiss();
        }
    }

    private void confirmImageCode(EditText editText, View v) {
        // An empty captcha keeps the popup open and shows a toast.
        if (TextUtils.isEmpty(editText.getText())) {
            ToastUtils.showToast(R.string.code_image_nonnull);
            return;
        }
        // 关闭弹出的图片验证码
        if (imagePopup != null && imagePopup.isShowing()) {
            imagePopup.dismiss();
            requestSmsWithImageCode(editText.getText().toString());
        }
    }

    public void showCountryPicker() {
        // When the cached picker already holds codes it drops down 10 dp to the right of the code
        // view; otherwise the list is fetched with the show flag set, and showCountryList opens it
        // on arrival.
        if (countryCodePopup != null && countryCodePopup.getCountryCodes() != null && !countryCodePopup.getCountryCodes().isEmpty()) {
            int xOff = DensityUtils.dip2px(this, 10);
            countryCodePopup.showAsDropDownAt(tvCountryPhoneCode, xOff, 0);
        } else {
            requestLocalization(true);
        }
    }

    @Override
    public void onStarted() {

    }

    @Override
    public void onFinished() {

    }

    @Override
    protected void initView() {
        // Uses bound views, so it depends on initData having run setContentView and
        // ButterKnife.bind first.
        tvTitle.setText(R.string.account_activity_register_title);
        countDownTimer = new VerifyCountDownTimer(60 * 1000, 1000, verifyBtn, this);
        // The country list is prefetched with the show flag off, so the picker is built without
        // opening and can show on the first tap.
        requestLocalization(false);
    }

    @Override
    protected void initData() {
        // setContentView and ButterKnife.bind must run before any @BindView field below is used.
        setContentView(R.layout.activity_account);
        ButterKnife.bind(this);
        mobileEt.addTextChangedListener(inputWatcher);
        verifyEt.addTextChangedListener(inputWatcher);
        passwordEt.addTextChangedListener(inputWatcher);
        // Both buttons start disabled; the watcher enables them as text is entered.
        commitBtn.setEnabled(false);
        verifyBtn.setEnabled(false);
        int countryCode = BaseUrl.getCountryCode(AppConfig.getCountryName());
        // The starting dialling code comes from the configured country name and gets the same
        // prefix the request builders strip.
        tvCountryPhoneCode.setText(getString(R.string.login_activity_default_phone_code) + countryCode);
        setAgreementText(agreementCheckTv);
        // Consent is kept in Hawk under agreement_consent_login, defaulting to false, and each
        // toggle writes it back, so the box keeps its state across visits.
        agreementCheckTv.setChecked(Hawk.get("agreement_consent_login", false));
        agreementCheckTv.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Hawk.put("agreement_consent_login", isChecked);
            }
        });

        EventReporter.reportEventWithMap("registeredVC", null);
    }

    @Override
    public void onResponse(String function, String data) {
        try {
            // Every reply arrives here keyed by the API name given to postWithCallback; the body
            // is first parsed as the generic Response, and any exception from parsing or the
            // branches is caught and ignored.
            com.ralsatra.common.model.Response response = new Gson().fromJson(data, com.ralsatra.common.model.Response.class);
            switch (function) {
                case "client/passport/signup":
                    if (response.error.equals("0")) {
                        EventReporter.reportEventWithMap("registeredVCSuccess", null);
                        String token = response.data.token;
                        // Session state is written only when a token is present: the token goes to
                        // UrlConfig for later requests and to Hawk with the user data, then a
                        // loginSuccess event is posted; the screen still closes with RESULT_OK
                        // when the token is missing.
                        if (token != null) {
                            UrlConfig.token = response.data.token;
                            Hawk.put("user_token", token);
                            Hawk.put("user", response.data);
                            CommonDataIntentService.updateUserAgent(AccountActivity.this);
                            LanguageUtils.syncLanguageToServer(AccountActivity.this);
                            EventBus.getDefault().post(new MessageEvent("loginSuccess"));
                            AppsflyerWrapper.getInstance().trackSimpleEvent(response.data.uid);
                        }
                        // A have_newhb of "1" opens newhb_link as a new-task web page before this
                        // activity finishes.
                        if ("1".equals(response.data.have_newhb)) {
                            startActivity(WebActivity.createNewTaskIntent(AccountActivity.this, response.data.newhb_link));
                        }

                        EventReporter.reportEvent("complete_registration", "phone_type", tvCountryPhoneCode.getText().toString().contains("63") ? "" : "");

                        ToastUtils.showToast(getString(R.string.注册成功));
                        setResult(Activity.RESULT_OK);
                        finish();
                    } else {
                        ToastUtils.showToast(response.message);
                    }
                    break;
                case "magic/sendsms":
                    if (response.error.equals("0")) {
                        // An sms_code of "1" means an image captcha is required first; the
                        // countdown starts only on the other path.
                        if ("1".equals(response.data.sms_code)) {
                            // 需要图片验证码
                            showImageCodeDialog();
                        } else {
                            countDownTimer.start();
                            ToastUtils.showToast(R.string.获取验证码成功);
                        }
                    } else {
                        ToastUtils.showToast(response.message);
                    }
                    break;
                case "magic/localization":
                    // The raw body is passed on because handleCountryList parses it again with its
                    // own typed model.
                    handleCountryList(data);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {

        }
    }

    @OnClick({R.id.iv_back, R.id.tv_country_phone_code, R.id.verify_btn, R.id.commit_btn, R.id.iv_express, R.id.ll_code_no_receive})
    public void onClick(View v) {
        // Clicks for which CommonUtils.isFastClick is true are dropped before any branch runs.
        if (CommonUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.ll_code_no_receive:
                CustomerServiceHelper.startChat(this, mobileEt.getText().toString(), "");
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_country_phone_code:
                // All three fields drop the soft keyboard so it does not cover the picker.
                KeyboardUtils.hideSoftInput(mobileEt);
                KeyboardUtils.hideSoftInput(passwordEt);
                KeyboardUtils.hideSoftInput(verifyEt);
                showCountryPicker();
                break;
            case R.id.verify_btn:
                mobileNumber = mobileEt.getText().toString();
                // The SMS request goes out only for a non-empty number that passes
                // CommonUtils.isValidPhone.
                if (TextUtils.isEmpty(mobileNumber)) {
                    ToastUtils.showToast(getString(R.string.手机号为空));
                } else if (!CommonUtils.isValidPhone(mobileNumber)) {
                    ToastUtils.showToast(getString(R.string.手机格式有误));
                } else {
                    requestSmsCode("magic/sendsms");
                }
                break;
            case R.id.iv_express:
                // The icon's selected state is the visibility flag: selected shows the password as
                // plain text, unselected masks it.
                ivExpress.setSelected(!ivExpress.isSelected());
                passwordEt.setInputType(ivExpress.isSelected() ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                // setInputType replaces the key listener, so the allowed-character filter from
                // str_number_letter is set again after every toggle.
                passwordEt.setKeyListener(DigitsKeyListener.getInstance(getString(R.string.str_number_letter)));
                if (!TextUtils.isEmpty(passwordEt.getText())) {
                    // The cursor is put back at the end of the existing text after the toggle.
                    passwordEt.setSelection(passwordEt.getText().length());
                }
                break;
            case R.id.commit_btn:
                String url = "client/passport/signup";
                submitRegister(url);
                break;
            default:
                break;

        }
    }

    @Override
    protected void onDestroy() {
        // The picker popup is dismissed before the window goes away, and the shared watcher is
        // detached from all three fields.
        dismissCountryPicker();
        mobileEt.removeTextChangedListener(inputWatcher);
        verifyEt.removeTextChangedListener(inputWatcher);
        passwordEt.removeTextChangedListener(inputWatcher);
        super.onDestroy();
    }

    public void dismissCountryPicker() {
        if (countryCodePopup != null) {
            countryCodePopup.dismiss();
        }
    }

    public void showCountryList(List<CountryCodeInfo> countryCodes) {
        // The picker is built only once, from the first list, and filtered by the configured
        // country; later lists do not replace it.
        if (countryCodePopup == null) {
            countryCodePopup = new CountryPhoneCodePop(this, clRoot, countryCodes, this::onCountrySelected);
            countryCodePopup.filterCountryCodes(AppConfig.getCountryName());
        }
        // Whether it opens now depends on the flag from the request that fetched this list.
        if (showCountryPickerOnLoad) {
            showCountryPicker();
        }
    }

    private void onCountrySelected(String name, String phoneCodeText) {
        // A null or empty selection clears the code view, and the SMS requests then omit
        // area_code.
        tvCountryPhoneCode.setText(TextUtils.isEmpty(phoneCodeText) ? "" : phoneCodeText);
    }

    /**
     * 打开用户协议
     */
    private void openUserAgreement(View v) {
        RouteUtils.openWebPage(this, UrlConfig.getServiceAgreementUrl());
    }

    /**
     * 打开隐私政策
     */
    private void openPrivacyPolicy(View v) {
        RouteUtils.openWebPage(this, UrlConfig.getPrivacyPolicyUrl());
    }

    private void refreshCaptcha(ImageView imageView, View v) {
        // Each tap reloads the captcha into the dialog's ImageView.
        loadCaptcha(this, imageView);
    }
}
