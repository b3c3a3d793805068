/*
 * Builds a text-input dialog with an optional title, prefilled text and two buttons, set up
 * through chained setters that only store values. onCreate reads those values once to fill the
 * views, so the setters take effect only if called before the dialog is first shown. The negative
 * button runs its listener and closes the dialog. The positive button passes the entered text to
 * the confirm listener only when that text is non-empty, and closes the dialog either way.
 */
package com.ralsatra.waimai.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsatra.common.utils.CommonUtils;
import com.ralsatra.waimai.R;

public class EditDialog extends Dialog {

    @BindView(R.id.tip_title)
    TextView tipTitle;
    @BindView(R.id.ll_tip_title)
    LinearLayout llTipTitle;
    @BindView(R.id.tip_negative)
    TextView tipNegative;
    @BindView(R.id.tip_positive)
    TextView tipPositive;
    @BindView(R.id.et_content)
    EditText etContent;

    private final Context context;
    private View.OnClickListener negativeListener;
    private EditConfirmListener confirmListener;
    private String title;
    private String negativeText;
    private String positiveText;
    private String content;

    public EditDialog(Context context) {
        super(context, R.style.Dialog);
        this.context = context;
    }

    /**
     * Empty or null labels fall back to default strings, so passing null for one button still
     * relabels the other. For example, (null, "Save") gives the default negative text and "Save".
     */
    public EditDialog setButtonTexts(String negative, String positive) {
        this.negativeText = negative;
        this.positiveText = positive;
        if (TextUtils.isEmpty(negativeText)) {
            negativeText = context.getString(R.string.取消);
        }
        if (TextUtils.isEmpty(positiveText)) {
            positiveText = context.getString(R.string.mall_确定);
        }
        return this;
    }

    @OnClick({R.id.tip_negative, R.id.tip_positive})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tip_negative:
                if (negativeListener != null) {
                    negativeListener.onClick(v);
                }
                dismiss();
                break;
            case R.id.tip_positive:
                // A blank entry closes the dialog without calling the listener, so callers never
                // receive an empty string.
                if (confirmListener != null && !TextUtils.isEmpty(etContent.getText().toString())) {
                    confirmListener.onConfirm(etContent.getText().toString());
                }
                dismiss();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_edit_layout);
        ButterKnife.bind(this);
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = CommonUtils.getScreenWidth(context) * 4 / 5;
        dialogWindow.setAttributes(lp);

        // The whole title row is hidden when no title was set, so no empty header space remains.
        if (TextUtils.isEmpty(title)) {
            llTipTitle.setVisibility(View.GONE);
        } else {
            llTipTitle.setVisibility(View.VISIBLE);
            tipTitle.setText(title);
        }

        if (!TextUtils.isEmpty(content)) {
            etContent.setText(content);
            // Places the cursor after the prefilled text. For example, content of length 5 puts it
            // at offset 5.
            etContent.setSelection(content.length());
        }

        // The buttons keep the layout's own labels when setButtonTexts was never called.
        if (!TextUtils.isEmpty(negativeText)) {
            tipNegative.setText(negativeText);
        }
        if (!TextUtils.isEmpty(positiveText)) {
            tipPositive.setText(positiveText);
        }
    }

    public EditDialog setButtonTextsRes(@StringRes int negative, @StringRes int positive) {
        return setButtonTexts(context.getString(negative), context.getString(positive));
    }

    public EditDialog setContentRes(@StringRes int contentRes) {
        return setContent(context.getString(contentRes));
    }


    public EditDialog setContent(String content) {
        this.content = content;
        return this;
    }

    public EditDialog setNegativeListener(View.OnClickListener listener) {
        this.negativeListener = listener;
        return this;
    }

    public EditDialog setConfirmListener(EditConfirmListener listener) {
        this.confirmListener = listener;
        return this;
    }

    public EditDialog setTitleRes(@StringRes int res) {
        return setTitle(context.getString(res));
    }

    /**
     * Overloads the platform setTitle with a String parameter. An argument typed as CharSequence
     * would reach the platform version instead and would not be stored here.
     */
    public EditDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public interface EditConfirmListener {
        void onConfirm(String content);
    }

}
