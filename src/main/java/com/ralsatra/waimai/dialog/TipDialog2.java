/*
 * Confirmation dialog whose texts are collected through chained setters and written into the bound
 * views in onCreate, and whose two buttons each run an optional listener and then dismiss. The
 * resource-id setters resolve strings through the constructor's context and delegate to the
 * matching text setters.
 */
package com.ralsatra.waimai.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsatra.common.utils.CommonUtils;
import com.ralsatra.waimai.R;

/**
 * Tip dialog with an optional title, a message and two buttons. Setters only store text, which is
 * applied in onCreate, so they must be called before the first show. The views are protected so
 * that the binding of waimai.dialog.TipDialog, a subclass by way of common.dialog.TipDialog, can
 * still set them.
 */
public class TipDialog2 extends Dialog {

    @BindView(R.id.tip_title)
    protected TextView tipTitle;
    @BindView(R.id.ll_tip_title)
    protected LinearLayout llTipTitle;
    @BindView(R.id.tip_message)
    protected TextView tipMessage;
    @BindView(R.id.ll_tip_message)
    protected LinearLayout llTipMessage;
    @BindView(R.id.tip_negative)
    protected TextView tipNegative;
    @BindView(R.id.tip_positive)
    protected TextView tipPositive;

    private final Context context;
    private View.OnClickListener positiveListener;
    private View.OnClickListener negativeListener;
    /**
     * Stored only; onCreate copies these into the views, and empty values leave the layout's
     * defaults in place.
     */
    private String title;
    private String message;
    private String positiveText;
    private String negativeText;

    public TipDialog2(Context context) {
        super(context, R.style.Dialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tip2_layout);
        ButterKnife.bind(this);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Four fifths of the screen width in integer pixels, e.g. 720 * 4 / 5 = 576.
        lp.width = CommonUtils.getScreenWidth(context)*4/5;
        window.setAttributes(lp);

        // A null or empty title hides the whole title row rather than leaving a blank line.
        if (TextUtils.isEmpty(title)) {
            llTipTitle.setVisibility(View.GONE);
        } else {
            llTipTitle.setVisibility(View.VISIBLE);
            tipTitle.setText(title);
        }
        // An empty message or empty button text keeps whatever text the layout defines.
        if (!TextUtils.isEmpty(message)) {
            tipMessage.setText(message);
        }

        if (!TextUtils.isEmpty(negativeText)){
            tipNegative.setText(negativeText);
        }

        if (!TextUtils.isEmpty(positiveText)){
            tipPositive.setText(positiveText);
        }
    }

    @OnClick({R.id.tip_negative, R.id.tip_positive})
    public void onClick(View v) {
        switch (v.getId()) {
            // Each button runs its listener first and then dismisses, so the listener sees the
            // dialog still showing.
            case R.id.tip_negative:
                if (negativeListener != null) {
                    negativeListener.onClick(v);
                }
                dismiss();
                break;

            case R.id.tip_positive:
                if (positiveListener != null) {
                    positiveListener.onClick(v);
                }
                dismiss();
                break;
        }
    }

    /**
     * @param message message string
     */
    public TipDialog2 setMessageText(String message) {
        this.message = message;
        return this;
    }

    /**
     * @param resId message string resource id
     */
    public TipDialog2 setMessageRes(@StringRes int resId) {
        // The string is resolved at call time, not in onCreate, so the id must be valid when this
        // is called.
        return setMessageText(context.getString(resId));
    }

    public TipDialog2 setTitleText(String title) {
        this.title = title;
        return this;
    }

    public TipDialog2 setTitleRes(@StringRes int resId) {
        return setTitleText(context.getString(resId));
    }

    public TipDialog2 setPositiveListener(View.OnClickListener listener) {
        this.positiveListener = listener;
        return this;
    }

    public TipDialog2 setNegativeListener(View.OnClickListener listener){
        this.negativeListener = listener;
        return this;
    }

    public TipDialog2 setButtonTexts(String negativeText, String positiveText) {
        this.negativeText = negativeText;
        this.positiveText = positiveText;
        // Each null or empty argument falls back to the app's own cancel or confirm string; e.g.
        // setButtonTexts(null, "OK") gives that cancel string and "OK".
        if (TextUtils.isEmpty(negativeText)) {
            this.negativeText = context.getString(R.string.取消);
        }
        if (TextUtils.isEmpty(positiveText)) {
            this.positiveText = context.getString(R.string.mall_确定);
        }
        return this;
    }

    public TipDialog2 setButtonTextsRes(@StringRes int negative, @StringRes int positive) {
        // Both ids are resolved right away, and getString throws for an id that does not exist, so
        // both must be valid.
        return setButtonTexts(context.getString(negative), context.getString(positive));
    }
}
