/*
 * Launch screen that first checks a stored agreement consent flag: without consent it shows an
 * agreement dialog, which can loop through a disagreement dialog until the user agrees (allowing
 * SDK data collection, storing consent and opening the main screen) or exits the app. With
 * consent, each onResume filters cached ads by their start and end times, shows them in a banner,
 * and runs a skip countdown whose end, like the skip button, opens the main screen and finishes.
 * The filtered ad list is shared between the banner pages and the click handler so that a page
 * index picks the matching ad.
 */
package com.ralsatra.waimai.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jiguang.api.utils.JCollectionAuth;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.coorchice.library.SuperTextView;
import com.ralsatra.common.model.AdvBean;
import com.ralsatra.common.utils.CommonUtils;
import com.ralsatra.common.utils.RouteUtils;
import com.ralsatra.core.common.NoUnderlineClickSpan;
import com.ralsatra.core.common.UrlConfig;
import com.ralsatra.core.utils.ActivityUtils;
import com.ralsatra.core.utils.LanguageUtils;
import com.ralsatra.core.utils.SkipCountDownTimer;
import com.ralsatra.core.utils.StatusBarUtils;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.service.CommonDataIntentService;
import com.ralsatra.waimai.utils.AppsflyerWrapper;
import com.orhanobut.hawk.Hawk;
import com.umeng.commonsdk.UMConfigure;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.internal.CancelAdapt;

import com.ralsatra.core.utils.DensityUtils;

public class SplashActivity extends SwipeBaseActivity implements CancelAdapt {
    @BindView(R.id.iv_welcome_tip)
    ImageView ivWelcomeTip;
    @BindView(R.id.banner)
    ConvenientBanner banner;
    @BindView(R.id.count_tv)
    SuperTextView countTv;
    @BindView(R.id.ff_ad)
    FrameLayout ffAd;
    /**
     * Cached ad entries; once getValidAdThumbs has filtered a non-empty list, it holds only the
     * ads shown, in banner page order, which onBannerClick indexes into.
     */
    private List<AdvBean.ItemsEntity> advItems;
    /**
     * Timer driving the skip countdown, created in startCountdown and stopped and cleared by
     * releaseCountdown.
     */
    private SkipCountDownTimer countDownTimer;
    private AlertDialog agreementDialog;
    private AlertDialog disagreementDialog;
    /**
     * Stored consent flag, read once in onCreate and not updated when the user agrees here, since
     * agreeing leaves for the main screen.
     */
    private boolean agreementConsent;

    @Override
    protected void initView() {
        // The user agent service starts only once consent has been given.
        if (agreementConsent) {
            CommonDataIntentService.startUserAgentService(this);
        }
    }

    @Override
    protected void initData() {
        StatusBarUtils.setStatusBar(this);
        // Layout is set and bound here, so the @BindView fields are usable only after initData has
        // run.
        setContentView(R.layout.activity_splish);
        ButterKnife.bind(this);
    }

    @SuppressLint("CheckResult")
    private void startCountdown() {
        List<String> validAdThumbs = getValidAdThumbs();
        initBanner(validAdThumbs);

        // Ads get 3 seconds, while with none the frame is hidden and the duration is 0 ms; for
        // example, two valid ads give 3 * 1000 = 3000 ms counted in 1000 ms ticks.
        ffAd.setVisibility(validAdThumbs.size() > 0 ? View.VISIBLE : View.GONE);
        int durationSeconds = validAdThumbs.size() > 0 ? 3 : 0;
        // 秒
        countDownTimer = new SkipCountDownTimer(countTv, getString(R.string.skip_tip),
                (long) durationSeconds * 1000, 1000) {
            @Override
            public void onFinish() {
                super.onFinish();
                // Whether it ran three seconds or was zero length, finishing the countdown opens
                // the main screen and closes the splash.
                goToMainAndFinish();
            }
        };
        countDownTimer.start();
    }

    private List<String> getValidAdThumbs() {
        // Cached ad list is read from Hawk under "advkey"; if it is null or empty, no thumbnails
        // come back and advItems is left as read.
        advItems = Hawk.get("advkey");
        List<String> thumbs = new ArrayList<>();
        // 只保留有效广告，使点击位置与 banner 页面一一对应
        List<AdvBean.ItemsEntity> validItems = new ArrayList<>();
        if (advItems != null && advItems.size() > 0) {
            for (int i = 0; i < advItems.size(); i++) {
                AdvBean.ItemsEntity item = advItems.get(i);
                // An ad is kept when its start time is 0 or reached and its end time is 0 or not
                // yet reached, so stime 0 with ltime in the past drops the ad, while stime reached
                // with ltime 0 keeps it.
                if (0 == item.stime || CommonUtils.isTimeReached(item.stime)) {
                    if (item.ltime == 0 || !CommonUtils.isTimeReached(item.ltime)) {
                        thumbs.add(item.thumb);
                        validItems.add(item);
                    }
                }
            }
            // Replacing advItems makes index i in the click handler match page i; with ad A
            // expired and ad B live, thumbs is [B.thumb] and a click on page 0 gets B.
            advItems = validItems;
        }
        return thumbs;
    }

    private void goToMainAndFinish() {
        CommonUtils.startMainActivity(SplashActivity.this);
        finish();
    }

    /**
     * 初始化Banner
     */
    private void initBanner(List<String> imageList) {
        banner.setPages(new CBViewHolderCreator() {
            @Override
            public int getLayoutId() {
                return R.layout.item_image_layout;
            }

            @Override
            public Holder createHolder(View view) {
                return new LocalImageHolderView(SplashActivity.this, view);
            }
        }, imageList)
                .startTurning(Integer.MAX_VALUE)
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)    //设置指示器位置（左、中、右）
                .setOnItemClickListener(this::onBannerClick)
                .setCanLoop(false);
    }

    private void initAfterAgreement() {
        if (agreementConsent) {
            LanguageUtils.applyLanguage(this);
        }
    }

    /**
     * Ignores rapid repeat taps, empty links and links not starting with "http" (which also covers
     * "https"); an http link opens in the web view with source "splash" and the splash closes,
     * which stops the countdown in onDestroy.
     */
    private void onBannerClick(int i) {
        if (!CommonUtils.isFastClick()) {
            if (TextUtils.isEmpty(advItems.get(i).link)) {
                return;
            }
            if (advItems.get(i).link.startsWith("https") || advItems.get(i).link.startsWith("http")) {
                CommonUtils.toWebView(this, advItems.get(i).link, "splash");
                finish();
            }
        }
    }

    /**
     * Declining swaps the agreement dialog for the disagreement dialog, from which the user can
     * exit or return to the agreement.
     */
    private void onAgreementCancel(View view) {
        if (null != agreementDialog) agreementDialog.dismiss();
        showDisagreementDialog();
    }

    private void showDisagreementDialog() {
        // The showing check keeps repeated calls from stacking a second copy.
        if (disagreementDialog != null && disagreementDialog.isShowing()) return;
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.updateDialogTheme);
        View layout = getLayoutInflater().inflate(R.layout.layout_simple_dialog_agreement, null);
        builder.setView(layout);
        disagreementDialog = builder.show();
        // Neither outside touches nor back close it, so one of the two buttons must be chosen.
        disagreementDialog.setCanceledOnTouchOutside(false);
        disagreementDialog.setCancelable(false);
        // For example, on a 1080 px wide screen where dip2px turns 60 dp into 180 px, the dialog
        // is 900 px wide.
        WindowManager.LayoutParams attributes = disagreementDialog.getWindow().getAttributes();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        attributes.width = dm.widthPixels - DensityUtils.dip2px(this, 60f);        //窗口宽度为屏幕宽度减去两侧边距
        disagreementDialog.getWindow().setAttributes(attributes);

        TextView tvTitle = layout.findViewById(R.id.tvTitle);
        TextView tvCancel = layout.findViewById(R.id.tvCancel);
        TextView tvConfirm = layout.findViewById(R.id.tvConfirm);
        TextView tvAgreement = layout.findViewById(R.id.tvAgreement);
        tvTitle.setText(R.string.温馨提示);
        tvAgreement.setText(R.string.disagreement_tip);
        tvCancel.setText(R.string.disagreement_exit);
        tvConfirm.setText(R.string.disagreement_to_agree);
        tvCancel.setOnClickListener(this::onDisagreementExit);
        tvConfirm.setOnClickListener(this::onDisagreementConfirm);
    }

    private void onDisagreementConfirm(View view) {
        if (disagreementDialog != null) disagreementDialog.dismiss();
        // 去同意协议
        showAgreementDialog();
    }

    private void onDisagreementExit(View view) {
        if (disagreementDialog != null) disagreementDialog.dismiss();
        // 退出应用
        ActivityUtils.exitApp();
    }

    /**
     * Order: dismiss, allow Jiguang collection, init Umeng, store the flag that onCreate reads on
     * the next launch, call Appsflyer's initIfConsented after that flag is stored, then open the
     * main screen.
     */
    private void onAgreementConfirm(View view) {
        if (null != agreementDialog) agreementDialog.dismiss();
        // 授权极光 SDK 采集数据
        JCollectionAuth.setAuth(SplashActivity.this, true);
        // 初始化 Umeng
        UMConfigure.init(SplashActivity.this, UMConfigure.DEVICE_TYPE_PHONE, null);
        // 保存同意协议状态至本地
        Hawk.put("agreement_consent", Boolean.TRUE);
        AppsflyerWrapper.getInstance().initIfConsented(SplashActivity.this);
        goToMainAndFinish();
    }

    private void showAgreementDialog() {
        // Called from onResume whenever consent is missing, so the showing check prevents a second
        // dialog on each resume.
        if (agreementDialog != null && agreementDialog.isShowing()) return;
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.updateDialogTheme);
        View layout = getLayoutInflater().inflate(R.layout.layout_simple_dialog_agreement, null);
        builder.setView(layout);
        agreementDialog = builder.show();
        agreementDialog.setCanceledOnTouchOutside(false);
        agreementDialog.setCancelable(false);
        WindowManager.LayoutParams attributes = agreementDialog.getWindow().getAttributes();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        attributes.width = dm.widthPixels - DensityUtils.dip2px(this, 60f);        //窗口宽度为屏幕宽度减去两侧边距
        agreementDialog.getWindow().setAttributes(attributes);

        TextView tvTitle = layout.findViewById(R.id.tvTitle);
        TextView tvCancel = layout.findViewById(R.id.tvCancel);
        TextView tvConfirm = layout.findViewById(R.id.tvConfirm);
        TextView tvAgreement = layout.findViewById(R.id.tvAgreement);
        tvTitle.setText(R.string.温馨提示);
        setAgreementLinks(tvAgreement);
        tvConfirm.setText(R.string.agree);
        boolean consented = Hawk.get("agreement_consent", Boolean.FALSE);
        // Cancel reads "setting" when consent is already stored and "disagree" otherwise, and both
        // labels lead to onAgreementCancel.
        tvCancel.setText(consented ? R.string.setting : R.string.disagree);
        tvCancel.setOnClickListener(this::onAgreementCancel);
        tvConfirm.setOnClickListener(this::onAgreementConfirm);
    }

    /**
     * Turns the two link phrases inside the agreement tip into red, underline-free clickable spans
     * that open the privacy policy and the user agreement. Both phrases must occur in the tip
     * text, since indexOf would otherwise return -1 and setSpan would get a negative start. For
     * example, a phrase of length 6 found at index 10 is spanned from 10 to 16.
     */
    public void setAgreementLinks(TextView tvAgreement) {
        View.OnClickListener clickPrivacy = this::openPrivacyPolicy;
        View.OnClickListener clickUserAgreement = this::openUserAgreement;

        String text = getString(R.string.agreement_tip);
        int indexOf1 = text.indexOf(getString(R.string.agreement_tip_ysxy));
        int endIndex1 = indexOf1 + getString(R.string.agreement_tip_ysxy).length();
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new NoUnderlineClickSpan(clickPrivacy), indexOf1, endIndex1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.cl_red)), indexOf1, endIndex1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        int indexOf2 = text.indexOf(getString(R.string.agreement_tip_yhxy));
        int endIndex2 = indexOf2 + getString(R.string.agreement_tip_yhxy).length();
        spannableString.setSpan(new NoUnderlineClickSpan(clickUserAgreement), indexOf2, endIndex2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.cl_red)), indexOf2, endIndex2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvAgreement.setText(spannableString);
        // LinkMovementMethod lets taps reach the clickable spans, and the highlight color tints a
        // span while it is pressed.
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        tvAgreement.setHighlightColor(ContextCompat.getColor(this, R.color.cl_line));
    }

    private void openPrivacyPolicy(View v) {
        RouteUtils.openLink(this, UrlConfig.getPrivacyPolicyUrl(), true);
    }

    private void openUserAgreement(View v) {
        RouteUtils.openLink(this, UrlConfig.getServiceAgreementUrl(), true);
    }

    /**
     * Stops and drops the timer; a second call does nothing because the field is then null.
     */
    public void releaseCountdown() {
        if (countDownTimer != null) {
            countDownTimer.stop();
            countDownTimer = null;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Read before super.onCreate so initView sees it if it runs from there; a missing value
        // counts as false.
        agreementConsent = Hawk.get("agreement_consent", Boolean.FALSE);
        super.onCreate(savedInstanceState);
        // Launched on top of an existing task, the splash finishes right away, though
        // initAfterAgreement still runs below.
        if (!isTaskRoot()) {//判断该Activity是不是任务空间的源Activity
            finish();
        }
        initAfterAgreement();
    }

    @Override
    protected void onDestroy() {
        // Banner turning and the countdown are stopped before super, so a pending countdown finish
        // does not open the main screen after the splash has closed.
        banner.stopTurning();
        releaseCountdown();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume with consent builds a new countdown; without consent the agreement dialog is
        // shown instead.
        if (agreementConsent) {
            startCountdown();
        } else {
            showAgreementDialog();
        }
    }

    /**
     * Skip button opens the main screen at once, and the countdown is then stopped in onDestroy.
     */
    @OnClick(R.id.count_tv)
    public void onViewClicked() {
        goToMainAndFinish();
    }

    /**
     * Banner page that loads a thumbnail URL into its ImageView with Glide, holding the context
     * weakly so a page does not keep the activity alive.
     */
    public static class LocalImageHolderView extends Holder<String> {
        private ImageView imageView;
        WeakReference<Context> contextRef;

        public LocalImageHolderView(Context mContext, View v) {
            super(v);
            contextRef = new WeakReference<Context>(mContext);
        }

        @Override
        protected void initView(View v) {
            imageView = (ImageView) v;
        }

        @Override
        public void updateUI(String serializable) {
            Context context = contextRef.get();
            // If the context has already been collected, nothing is loaded.
            if (context == null) return;
            RequestOptions options = new RequestOptions().error(R.mipmap.splash);

            // Concatenating with "" turns a null URL into the string "null", whose load fails and
            // falls back to the splash mipmap through the error option.
            Glide.with(context)
                    .load("" + serializable)
                    .apply(options)
                    .into(imageView);
        }
    }
}
