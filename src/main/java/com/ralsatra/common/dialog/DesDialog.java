/*
 * Shows a dialog whose text is a tip message built from codText and the currency symbol, followed
 * by a bold, theme-coloured contact text that calls CustomerServiceHelper.startChat when tapped.
 * setCodText must run before the dialog is first shown, because onCreate reads codText only once
 * when it builds the text. The close view is the only button and dismisses the dialog; tapping
 * outside the dialog does nothing.
 */
package com.ralsatra.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsatra.common.utils.CommonConstants;
import com.ralsatra.common.utils.CommonUtils;
import com.ralsatra.core.common.NoUnderlineClickSpan;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.utils.CustomerServiceHelper;

public class DesDialog extends Dialog {
    private final Context context;
    @BindView(R.id.des)
    TextView des;
    /**
     * This value is filled into the tip message twice; if it is still null when onCreate runs,
     * string formatting prints the word "null".
     */
    private String codText;

    public DesDialog(@NonNull Context context) {
        super(context, R.style.TransparentDialog);
        this.context = context;
    }

    @OnClick(R.id.close)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close:
                dismiss();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_des_layout);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The width is the screen width minus CommonUtils.dp2px(context, 60), so the dialog keeps
        // the same inset on any screen width.
        lp.width = CommonUtils.getScreenWidth(context) - CommonUtils.dp2px(context, 60.0F);
        window.setAttributes(lp);
        // The format arguments go in the order codText, symbol, codText, symbol, and the
        // resource's placeholders consume them in that order.
        String normalText = context.getString(R.string.cod_tip_msg, codText, CommonConstants.currencySymbol, codText, CommonConstants.currencySymbol);
        String contactText = context.getString(R.string.cod_tip_contact);
        SpannableString style = new SpannableString(normalText + contactText);
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CustomerServiceHelper.startChat(context, "", "货到付款弹窗");
            }
        };
        NoUnderlineClickSpan clickableSpan = new NoUnderlineClickSpan(clickListener);
        // The click span passes an empty string and a fixed text to startChat; it only receives
        // taps because a LinkMovementMethod is set below.
        style.setSpan(clickableSpan, normalText.length() - 1, normalText.length() + contactText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Span indexes count into the joined string, so the contact text starts at
        // normalText.length(); for example, a 40-character message and a 6-character contact text
        // give the colour span the range 40 to 46.
        style.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.themColor)), normalText.length(), normalText.length() + contactText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new StyleSpan(Typeface.BOLD), normalText.length() - 1, normalText.length() + contactText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        des.setText(style);
        // LinkMovementMethod routes touches on the TextView to the clickable span; without it,
        // tapping the contact text would do nothing.
        des.setMovementMethod(LinkMovementMethod.getInstance());
        // A white highlight hides the background that LinkMovementMethod draws over a span while
        // it is pressed.
        des.setHighlightColor(getContext().getResources().getColor(R.color.white));
    }

    public void setCodText(String codText) {
        this.codText = codText;
    }

}
