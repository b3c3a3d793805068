/*
 * Runs a login screen where the user signs in with a phone number and SMS code, or through WeChat
 * authorization. Button taps arrive in onClick, which checks input and the agreement checkbox and
 * then starts a request through HttpUtils.postWithCallback with this activity as the callback.
 * onResponse receives every reply and picks a branch by the API path it gets as its tag. Some
 * state is shared between the steps: WeChat profile fields are filled during authorization and
 * read again when the server asks for phone binding, and pendingCountryPicker links a country-code
 * request to the opening of the picker. initView uses views that only exist after the ButterKnife
 * binding done in initData.
 */
package com.ralsatra.shequ.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.ralsatra.common.model.Data;
import com.ralsatra.common.model.Response_Common;
import com.ralsatra.common.utils.CommonUtils;
import com.ralsatra.common.utils.RouteUtils;
import com.ralsatra.common.utils.LogUtils;
import com.ralsatra.common.utils.VerifyCountDownTimer;
import com.ralsatra.core.CountryName;
import com.ralsatra.core.common.NoUnderlineClickSpan;
import com.ralsatra.core.common.UrlConfig;
import com.ralsatra.core.utils.ActivityUtils;
import com.ralsatra.core.utils.LoginChecker;
import com.ralsatra.core.utils.ToastUtils;
import com.ralsatra.core.utils.dialog.DialogManagerUtil;
import com.ralsatra.core.utils.http.HttpUtils;
import com.ralsatra.core.utils.http.HttpCallback2;
import com.ralsatra.core.utils.LanguageUtils;
import com.ralsatra.core.utils.LoadingDialogUtils;
import com.ralsatra.core.utils.DensityUtils;
import com.ralsatra.mall.activity.WebActivity;
import com.ralsatra.shequ.model.CountryCodeInfo;
import com.ralsatra.shequ.model.CountryInfo;
import com.ralsatra.shequ.utils.CountryPhoneCodePop;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.activity.MainActivity;
import com.ralsatra.waimai.activity.SwipeBaseActivity;
import com.ralsatra.waimai.dialog.KnowDialog;
import com.ralsatra.waimai.event.MessageEvent;
import com.ralsatra.waimai.service.CommonDataIntentService;
import com.ralsatra.waimai.utils.AppsflyerWrapper;
import com.ralsatra.waimai.utils.WechatUtils;
import com.ralsatra.waimai.utils.CustomerServiceHelper;
import com.ralsatra.waimai.utils.EventReporter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.BitmapCallback;
import com.lzy.okgo.model.Response;
import com.orhanobut.hawk.Hawk;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

import event.LoginStateEvent;

/**
 * Serves as the HTTP callback for all four API paths it posts to, so every reply comes back
 * through onResponse, keyed by path.
 */
public class LoginActivity extends SwipeBaseActivity implements HttpCallback2 {
    public static final String TAG = LoginActivity.class.getSimpleName();
    public static final int REQUEST_CODE_LOGIN = 256;
    /**
     * Intent key for the caller's source label, which initData reads and reports with the
     * enter_login_page event.
     */
    public static final String EXTRA_SOURCE = "SOURCE";

    @BindView(R.id.top)
    ConstraintLayout clRoot;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tvAgreement)
    AppCompatCheckBox agreementCheckTv;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.mobile_et)
    EditText mMobileEt;
    @BindView(R.id.verify_et)
    EditText mVerifyEt;
    @BindView(R.id.verify_btn)
    TextView mVerifyBtn;
    @BindView(R.id.login_btn)
    TextView mLoginBtn;
    @BindView(R.id.login_to_service_tv)
    TextView mToServiceTv;
    @BindView(R.id.password_login_tv)
    TextView mPasswordLoginTv;

    @BindView(R.id.tv_country_phone_code)
    TextView tvCountryPhoneCode;

    /**
     * Created in initView with a 60000 ms total and a 1000 ms tick, and bound to mVerifyBtn; it is
     * started only when a send-SMS reply does not ask for an image code.
     */
    private VerifyCountDownTimer verifyCountDown;
    /**
     * A single watcher is attached to both the mobile and the code field, so a change in either
     * one re-checks both buttons.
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
            // Login needs a trimmed mobile of at least 10 characters and a code of at least 5. For
            // example, a 10-digit number with a 4-digit code keeps the button disabled, and a
            // fifth code digit enables it.
            mLoginBtn.setEnabled(
                    mMobileEt.getText().toString().trim().length() > 9 &&
                            mVerifyEt.getText().toString().trim().length() > 4);
            // The verify button's enabled state is driven by the mobile length only while it shows
            // the idle "get verification" label; under any other label this watcher leaves it
            // alone.
            if (getString(R.string.quick_login_activity_get_verification).equals(mVerifyBtn.getText())) {
                mVerifyBtn.setEnabled(mMobileEt.getText().toString().trim().length() > 9);
            }
        }
    };

    /**
     * Filled from the WeChat profile map in authorizeWeChat and forwarded to QuickLoginActivity
     * when the server answers wxbind.
     */
    private String wxOpenId;
    private String wxUnionId;
    private String wxNickname;
    private String wxHeadImgUrl;

    /**
     * Kept in a field so onDestroy can dismiss a dialog that is still showing.
     */
    private KnowDialog errorDialog;

    private PopupWindow imageCodePopup;

    /**
     * Built once, by the first showCountryCodes call; later country lists do not replace it.
     */
    private CountryPhoneCodePop countryCodeSelector;

    /**
     * Set by requestLocalization; tells showCountryCodes whether to open the picker as soon as the
     * codes arrive.
     */
    private boolean pendingCountryPicker;

    /**
     * 微信授权登录
     */
    private void authorizeWeChat() {
        // Without WeChat installed, only a toast is shown and no authorization starts.
        if (!WechatUtils.isWechatInstalled(this)) {
            ToastUtils.showSuccess(R.string.未找到微信应用);
            return;
        }
        // Requests the user's WeChat profile; the completion map supplies the ids that are sent to
        // the server.
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                EventReporter.reportEvent("third_party_login_authorization_complete", "login_method", "");
                String info = "";
                for (String key : data.keySet()) {
                    info = String.format("", info, key, data.get(key));
                }
                // Map.get gives null for a missing key. The values are stored in fields before
                // wxLogin so the wxbind branch of onResponse can pass them on.
                wxOpenId = data.get("openid");
                wxUnionId = data.get("unionid");
                wxNickname = data.get("name");
                wxHeadImgUrl = data.get("profile_image_url");
                wxLogin(wxOpenId, wxUnionId);
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                ToastUtils.showInfo(R.string.authorization_failed);
                LogUtils.log("onStart: " + "3" + "错误" + t.getMessage());
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                ToastUtils.showError(LoginActivity.this.getString(R.string.authorization_cancel));
            }
        });
    }

    /**
     * 提交登录
     */
    private void submitLogin() {
        try {
            // The mobile is checked before the code, and the first empty field stops the submit
            // with its own toast.
            if (TextUtils.isEmpty(mMobileEt.getText())) {
                ToastUtils.showError(getText(R.string.手机号不能为空));
                return;
            }
            if (TextUtils.isEmpty(mVerifyEt.getText())) {
                ToastUtils.showError(getText(R.string.验证码不能为空));
                return;
            }

            JSONObject json = new JSONObject();
            json.put("mobile", mMobileEt.getText().toString());
            json.put("sms_code", mVerifyEt.getText().toString());
            // area_code is sent only when the country label is non-empty; in that case getAreaCode
            // returns the label without its prefix.
            if (!TextUtils.isEmpty(getAreaCode())) {
                json.put("area_code", getAreaCode());
            }
            // onResponse matches this path as its tag and handles the reply in its login branch.
            HttpUtils.postWithCallback(this, "client/passport/login", json.toString(), true, this);
        } catch (Exception e) {
            ToastUtils.showError(this.getString(R.string.网络出现了小问题));
        }
    }

    /**
     * Stores the flag before the request so that the later showCountryCodes call knows whether to
     * open the picker.
     */
    private void requestLocalization(boolean pendingShowPicker) {
        try {
            pendingCountryPicker = pendingShowPicker;
            // Sent with an empty body; the reply is handed to parseCountryCodes.
            HttpUtils.postWithCallback(this, "magic/localization", "", true, this);
        } catch (Exception e) {
            ToastUtils.showError(this.getString(R.string.网络出现了小问题));
        }
    }

    /**
     * Posts to the common API URL with the API parameter magic/verify, tags the request with the
     * context, and places the returned bitmap into the given view.
     */
    private void loadImageCode(Context mContext, ImageView imageView) {
        // 获取图形验证码图片
        OkGo.<Bitmap>post(UrlConfig.apiUrl).tag(mContext)
                .params("API", "magic/verify")
                .execute(new BitmapCallback() {
                    @Override
                    public void onSuccess(Response<Bitmap> response) {
                        Bitmap bitmap = response.body();
                        imageView.setImageBitmap(bitmap);
                    }
                });
    }

    /**
     * 发送短信
     *
     * @param api
     * @param mobile
     */
    private void sendSmsCode(String api, String mobile, String usage, String areaCode) {
        JSONObject json = new JSONObject();
        try {
            json.put("mobile", mobile);
            json.put("usage", usage);
            if (!TextUtils.isEmpty(areaCode)) {
                json.put("area_code", areaCode);
            }
            HttpUtils.postWithCallback(this, api, json.toString(), true, this);
        } catch (Exception e) {
            ToastUtils.showError(this.getString(R.string.网络出现了小问题));
        }
    }


    /**
     * 第三方登录
     *
     * @param wxOpenId
     * @param wxUnionId
     */
    private void wxLogin(String wxOpenId, String wxUnionId) {
        // Sends both WeChat ids; the reply decides between a direct login and phone binding.
        JSONObject json = new JSONObject();
        try {
            json.put("wx_openid", wxOpenId);
            json.put("wx_unionid", wxUnionId);
            // Any JSONException is only printed, so no request and no toast follow.
            HttpUtils.postWithCallback(this, "client/passport/wxlogin", json.toString(), true, this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 发送短信
     *
     * @param imgCode
     */
    private void sendSmsWithImageCode(String imgCode) {
        // Sends the same request as sendSmsCode plus img_code, with a fixed usage. Because it goes
        // to the same path, the reply is handled by the same branch, which opens the image dialog
        // again if the server asks once more.
        try {
            JSONObject json = new JSONObject();
            json.put("mobile", mMobileEt.getText().toString());
            json.put("img_code", imgCode);
            json.put("usage", "member_quick_login");
            if (!TextUtils.isEmpty(getAreaCode())) {
                json.put("area_code", getAreaCode());
            }
            HttpUtils.postWithCallback(this, "magic/sendsms", json.toString(), true, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Makes two parts of the agreement tip clickable and colored; the first opens the user
     * agreement and the second opens the privacy policy.
     */
    private void setAgreementText(TextView textView) {
        View.OnClickListener userEggreementClickListener = (v) -> {
            openUserAgreement(v);
        };

        View.OnClickListener privacyPolicyClickListener = (v) -> {
            openPrivacyPolicy(v);
        };

        String tp = getString(R.string.login_activity_agreement_tip);
        // Each indexOf search starts from the previous match. Each span covers its opening index
        // up to one past the closing index, so the closing character is included in the link.
        int firstLeftArrow = tp.indexOf("");
        int firstRightArrow = tp.indexOf("", firstLeftArrow);
        int secondLeftArrow = tp.indexOf("", firstRightArrow);
        int secondRightArrow = tp.indexOf("", secondLeftArrow);

        SpannableString spanStr = new SpannableString(tp);
        spanStr.setSpan(new NoUnderlineClickSpan(userEggreementClickListener), firstLeftArrow, firstRightArrow + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.cl_title_yellow)), firstLeftArrow, firstRightArrow + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spanStr.setSpan(new NoUnderlineClickSpan(privacyPolicyClickListener), secondLeftArrow, secondRightArrow + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.cl_title_yellow)), secondLeftArrow, secondRightArrow + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView.setText(spanStr);
        // LinkMovementMethod routes taps on the text to the click spans; without it the links
        // would not respond.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setHighlightColor(ContextCompat.getColor(this, R.color.cl_line));
    }

    private void showErrorMessage() {
        // The error text comes from the errorMsg extra set by the launcher, and the dialog is
        // shown only when that text is non-empty.
        String error = getIntent().getStringExtra("errorMsg");
        if (!TextUtils.isEmpty(error)) {
            errorDialog = new KnowDialog(this, error);
            errorDialog.show();
        }
    }

    // 图形验证码弹窗
    private void showImageCodeDialog() {
        // Each call inflates a new popup and overwrites imageCodePopup, so the cancel and confirm
        // handlers act on the newest popup.
        View imagePupView = LayoutInflater.from(this).inflate(R.layout.waimai_popu_imagewindow, null);
        // Full-screen and focusable, so the code field can take keyboard input.
        imageCodePopup = new PopupWindow(imagePupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        TextView cancel = imagePupView.findViewById(R.id.cancel);
        TextView trueButton = imagePupView.findViewById(R.id.trueButton);
        ImageView imagecode = imagePupView.findViewById(R.id.imagecode);
        loadImageCode(this, imagecode);
        imagecode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 刷新图形验证码
                loadImageCode(LoginActivity.this, imagecode);
            }
        });
        ScrollView layout = imagePupView.findViewById(R.id.layout);
        // Alpha 127 out of 255 gives the backdrop about half opacity.
        layout.getBackground().setAlpha(127);
        final EditText ImagecodeEd = imagePupView.findViewById(R.id.ImagecodeEd);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imageCodePopup != null && imageCodePopup.isShowing()) {
                    imageCodePopup.dismiss();
                }
            }
        });
        trueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming with an empty field keeps the popup open and shows a hint.
                if (TextUtils.isEmpty(ImagecodeEd.getText())) {
                    ToastUtils.showInfo(R.string.code_image_nonnull);
                    return;
                }
                // The popup is dismissed before the SMS request is sent, so a reply that asks for
                // an image code again can open a new one.
                if (imageCodePopup != null && imageCodePopup.isShowing()) {
                    imageCodePopup.dismiss();
                    sendSmsWithImageCode(ImagecodeEd.getText().toString());
                }
            }
        });
        imageCodePopup.setContentView(imagePupView);
        // The popup is freshly built and not yet showing, so it is centered over the root layout.
        if (imageCodePopup != null && !imageCodePopup.isShowing()) {
            imageCodePopup.showAtLocation((View) findViewById(R.id.top), Gravity.CENTER, 0, 0);
        }
    }

    /**
     * 回到主页
     */
    private void finishToMain() {
        // Starts MainActivity only when none exists, so closing this screen always leaves a main
        // screen behind.
        if (!ActivityUtils.isActivityExist(MainActivity.class)) {
            ActivityUtils.startActivity(MainActivity.class);
        }
        finish();
    }

    /**
     * Parses the localization reply and adds the default phone-code prefix to every code. For
     * example, with prefix P, a server code of 63 becomes P63, and getAreaCode later strips it
     * back to 63.
     */
    private void parseCountryCodes(String jsonString) {
        Gson gson = new Gson();
        Response_Common<CountryInfo> resModel = gson.fromJson(jsonString, new TypeToken<Response_Common<CountryInfo>>() {
        }.getType());
        // A missing or empty list shows a toast and returns, so no picker is built and the pending
        // flag stays as it was.
        if (resModel == null || resModel.data == null ||
                resModel.data.getArea_code() == null || resModel.data.getArea_code().isEmpty()) {
            ToastUtils.showInfo(R.string.no_result);
            return;
        }

        List<CountryCodeInfo> countryCodes = resModel.data.getArea_code();
        int codesSize = countryCodes.size();
        for (int index = 0; index < codesSize; index++) {
            CountryCodeInfo codeItem = countryCodes.get(index);
            codeItem.setCode(getString(R.string.login_activity_default_phone_code) + codeItem.getCode());
        }

        showCountryCodes(resModel.data.getArea_code());
    }

    /**
     * A context that is not an Activity cannot receive a result, so it starts the screen in a new
     * task; an Activity launches it with startActivityForResult and the given requestCode.
     */
    public static void start(Context context, int requestCode, String source) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra(EXTRA_SOURCE, source);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            ((Activity) context).startActivityForResult(intent, requestCode);
        }
    }

    @Subscribe
    public void onLoginSuccessEvent(MessageEvent messageEvent) {
        // Closes on the loginSuccess message; the SMS login branch of onResponse posts this same
        // message.
        if ("loginSuccess".equals(messageEvent.message)) {
            finish();
        }
    }

    @Subscribe
    public void onWxLoginEvent(LoginStateEvent messageEvent) {
        // Code 0 from a LoginStateEvent closes the screen.
        if (messageEvent.getCode() == 0) {
            finish();
        }
    }

    public void showCountryPicker() {
        // Uses the cached selector when it holds codes. Otherwise it fetches them with the pending
        // flag set, and showCountryCodes calls back here once they arrive.
        if (countryCodeSelector != null && countryCodeSelector.getCountryCodes() != null && !countryCodeSelector.getCountryCodes().isEmpty()) {
            // A 10 dp horizontal offset is converted to pixels for the dropdown.
            int offsetX = DensityUtils.dip2px(this, 10);
            countryCodeSelector.showAsDropDownAt(tvCountryPhoneCode, offsetX, 0);
        } else {
            requestLocalization(true);
        }
    }

    @Override
    public void onFailed() {

    }

    @Override
    protected void initView() {
        // Uses mVerifyBtn and ivBack, which are bound in initData.
        showErrorMessage();
        ivBack.setImageResource(R.mipmap.icon_close);
        verifyCountDown = new VerifyCountDownTimer(1000 * 60, 1000, mVerifyBtn, LoginActivity.this);
    }

    @Override
    protected void initData() {
        // The layout must be set and bound before any field view is used, and the EventBus
        // registration makes the two subscribers live.
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        //注册
        EventBus.getDefault().register(this);

        String source = getIntent().getStringExtra(EXTRA_SOURCE);
        EventReporter.reportEvent("enter_login_page",
                "source", TextUtils.isEmpty(source) ? "" : source);

        // Closes any dialog held by the shared dialog manager before this screen is used.
        DialogManagerUtil.INSTANCE.dismissDialog();
        mMobileEt.addTextChangedListener(inputWatcher);
        mVerifyEt.addTextChangedListener(inputWatcher);
        // Both buttons start disabled until the watcher sees enough input.
        mLoginBtn.setEnabled(false);
        mVerifyBtn.setEnabled(false);
        setAgreementText(agreementCheckTv);
        // 确认选中
        agreementCheckTv.setChecked(Hawk.get("agreement_consent_login", false));
        agreementCheckTv.setOnCheckedChangeListener((buttonView, isChecked) -> {
            Hawk.put("agreement_consent_login", isChecked);
        });
    }

    @Override
    public void onFinished() {

    }

    @Override
    public void onResponse(String tag, String result) {
        // Turns the path tag into a branch number; an unknown tag stays -1 and reaches the empty
        // default.
        int type = -1;
        switch (tag) {
            case "magic/sendsms":
                type = 0;
                break;
            case "client/passport/login":
                type = 1;
                break;
            case "magic/localization":
                type = 2;
                break;
            case "client/passport/wxlogin":
                type = 3;
                break;
            default:
                break;
        }
        try {
            Gson gson = new Gson();
            // The reply is parsed once into the common model; the localization branch parses the
            // raw string again with its typed model.
            com.ralsatra.common.model.Response response = gson.fromJson(result, com.ralsatra.common.model.Response.class);
            switch (type) {
                case 0://获取验证码
                    if (response.error.equals("0")) {
                        Data data = response.data;
                        if (data == null) {
                            return;
                        }
                        // 是否需要图形验证码
                        if ("1".equals(data.sms_code)) {
                            //弹出输入图形验证码的dialog
                            showImageCodeDialog();
                        } else {
                            verifyCountDown.start();
                            ToastUtils.showInfo(R.string.获取验证码成功);
                        }
                    } else {
                        ToastUtils.showError(response.message);
                    }
                    break;

                case 1:
                    if (response.error.equals("0")) {
                        if (response.data == null) {
                            return;
                        }
                        EventReporter.reportEventWithMap("loginMSuccess", null);
                        // The token is kept in UrlConfig.token and in Hawk under user_token, with
                        // the full user data under user. Without a token, the screen still shows
                        // success and closes.
                        if (response.data.token != null) {
                            UrlConfig.token = response.data.token;
                            Hawk.put("user", response.data);
                            Hawk.put("user_token", response.data.token);
                            CommonDataIntentService.startUserAgentService(LoginActivity.this);

                            LanguageUtils.syncLanguageToServer(this);

                            EventBus.getDefault().post(new MessageEvent("loginSuccess"));

                            // 上报Appsflyer事件
                            AppsflyerWrapper.getInstance().trackSimpleEvent(response.data.uid);
                        }
                        // A "1" in have_newhb opens newhb_link in a WebActivity started as a new
                        // task.
                        if ("1".equals(response.data.have_newhb)) {
                            // 新人红包页面
                            startActivity(WebActivity.createNewTaskIntent(LoginActivity.this, response.data.newhb_link));

                            // 上报新用户注册成功
                            EventReporter.reportEvent("complete_registration", "phone_type", tvCountryPhoneCode.getText().toString().contains("63") ? "" : "");
                        }

                        ToastUtils.showSuccess(R.string.login_activity_logon_tip);
                        // Tells a startActivityForResult caller that login succeeded.
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        ToastUtils.showError(response.message);
                    }

                    break;

                case 2:
                    // The error field is not checked here; parseCountryCodes handles missing data
                    // with its own toast.
                    parseCountryCodes(result);
                    break;

                case 3:
                    if (response.error.equals("0")) {
                        // wxbind opens QuickLoginActivity with the stored WeChat ids and profile,
                        // and this screen stays open.
                        if (response.data.wxtype.equals("wxbind")) {//跳转到绑定手机号界面
                            Intent intent = new Intent();
                            intent.setClass(LoginActivity.this, QuickLoginActivity.class);
                            intent.putExtra("type", "wxbind");
                            intent.putExtra("wx_openid", wxOpenId);
                            intent.putExtra("wx_unionid", wxUnionId);
                            intent.putExtra("wx_nickname", wxNickname);
                            intent.putExtra("wx_headimgurl", wxHeadImgUrl);
                            startActivity(intent);
                        } else if (response.data.wxtype.equals("wxlogin")) {
                            EventReporter.reportEventWithMap("loginW", null);
                            if (response.data.token != null) {
                                UrlConfig.token = response.data.token;
                                Hawk.put("user", response.data);
                                Hawk.put("user_token", response.data.token);
                                CommonDataIntentService.startUserAgentService(LoginActivity.this);
                            }
                            ToastUtils.showSuccess(R.string.login_activity_logon_tip);
                            finishToMain();
                        }
                    }
                    break;

                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showError(this.getString(R.string.数据解析异常));
            CommonUtils.logException(e);

        }
    }

    @Override
    public void finish() {
        super.finish();
        // Every way out of this screen, including the event subscribers and finishToMain, goes
        // through this override and plays the login_out exit animation.
        overridePendingTransition(0, R.anim.login_out);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to UMShareAPI so the WeChat authorization listeners fire, then
        // closes the screen if a login now exists.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

        // 如果成功登陆，自动关闭
        if (LoginChecker.isLoggedIn()) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Back, like the close icon, leaves through finishToMain.
        finishToMain();
    }

    @OnClick({R.id.iv_back, R.id.quick_third_login_wechat, R.id.login_btn, R.id.verify_btn, R.id.password_login_tv, R.id.login_to_service_tv, R.id.tv_country_phone_code})
    public void onClick(View v) {
        // Repeated taps in quick succession are dropped before any handling.
        if (CommonUtils.isFastClick()) {
            return;
        }
        String mobile;
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.iv_back:
                finishToMain();
                break;
            case R.id.quick_third_login_wechat://微信快速登陆
                // WeChat login and SMS login both need the agreement checked; sending a code does
                // not.
                if (!agreementCheckTv.isChecked()) {
                    ToastUtils.showInfo(R.string.check_agreement_tip);
                    return;
                }
                EventReporter.reportEvent("third_party_login", "login_method", "");
                // 已授权时先清除授权，再重新授权
                if (UMShareAPI.get(this).isAuthorize(this, SHARE_MEDIA.WEIXIN)) {
                    UMShareAPI.get(this).deleteOauth(this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
                        @Override
                        public void onStart(SHARE_MEDIA share_media) {

                        }

                        @Override
                        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                            authorizeWeChat();
                        }

                        @Override
                        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {

                        }

                        @Override
                        public void onCancel(SHARE_MEDIA share_media, int i) {

                        }
                    });
                } else {
                    authorizeWeChat();
                }

                break;
            case R.id.login_btn://登陆
                if (!agreementCheckTv.isChecked()) {
                    ToastUtils.showInfo(R.string.check_agreement_tip);
                    return;
                }

                EventReporter.reportEventWithMap("loginM", null);
                EventReporter.reportEventWithMap("quick_login", null);
                submitLogin();
                break;
            case R.id.verify_btn://发送验证码
                //校验
                mobile = mMobileEt.getText().toString().trim();
                // The trimmed mobile is checked for emptiness first and then for format, and each
                // failure has its own toast.
                if (TextUtils.isEmpty(mobile)) {
                    ToastUtils.showError(this.getString(R.string.手机号为空));
                } else if (!CommonUtils.isValidPhone(mobile)) {
                    ToastUtils.showError(this.getString(R.string.手机格式有误));
                } else {
                    sendSmsCode("magic/sendsms", TextUtils.isEmpty(mMobileEt.getText()) ? "" : mMobileEt.getText().toString(), "member_quick_login", getAreaCode());
                }
                break;
            case R.id.login_to_service_tv:
                CustomerServiceHelper.startChat(this, mMobileEt.getText().toString(), "");
                break;
            case R.id.password_login_tv:
                EventReporter.reportEventWithMap("password_login", null);
                intent.setClass(this, PasswordLoginActivity.class);
                intent.putExtra("type", "wxlogin");
                startActivity(intent);
                break;
            case R.id.tv_country_phone_code:
                // Hides the keyboard for both fields so the dropdown is not covered.
                com.lxj.xpopup.util.KeyboardUtils.hideSoftInput(mMobileEt);
                com.lxj.xpopup.util.KeyboardUtils.hideSoftInput(mVerifyEt);
                showCountryPicker();
                break;

            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        LoadingDialogUtils.dismiss(this);
        releaseCountryPicker();
        // Removes the shared watcher from both fields and dismisses the picker and the error
        // dialog, so nothing touches the views after they are destroyed.
        mVerifyEt.removeTextChangedListener(inputWatcher);
        mMobileEt.removeTextChangedListener(inputWatcher);
        super.onDestroy();
        EventBus.getDefault().unregister(this);

        if (errorDialog != null && errorDialog.isShowing()) {
            errorDialog.dismiss();
            errorDialog = null;
        }
    }

    public void releaseCountryPicker() {
        if (countryCodeSelector != null) {
            countryCodeSelector.dismiss();
        }
    }

    public void showCountryCodes(List<CountryCodeInfo> codes) {
        // Only the first list builds the selector, filtered to the current country; later lists
        // only trigger the pending open.
        if (countryCodeSelector == null) {
            countryCodeSelector = new CountryPhoneCodePop(this, clRoot, codes, (name, code) -> {
                onCountrySelected(name, code);
            });

            countryCodeSelector.filterCountryCodes(CountryName.getCurrent());
        }

        if (pendingCountryPicker) {
            showCountryPicker();
        }
    }

    private void onCountrySelected(String name, String code) {
        // The selected code keeps its prefix, and an empty code clears the label, which makes
        // getAreaCode return null.
        tvCountryPhoneCode.setText(TextUtils.isEmpty(code) ? "" : code);
    }


    private void openUserAgreement(View view) {
        RouteUtils.openWebPage(this, UrlConfig.getServiceAgreementUrl());
    }

    private void openPrivacyPolicy(View view) {
        RouteUtils.openWebPage(this, UrlConfig.getPrivacyPolicyUrl());
    }

    private String getAreaCode() {
        // Returns null for an empty label; otherwise it removes the default prefix, so a label of
        // P63 gives 63.
        return TextUtils.isEmpty(tvCountryPhoneCode.getText()) ? null : tvCountryPhoneCode.getText().toString().replace(this.getString(R.string.login_activity_default_phone_code), "");
    }
}
