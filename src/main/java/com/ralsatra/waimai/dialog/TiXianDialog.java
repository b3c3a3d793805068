/*
 * Dialog with two text fields, a cancel button and a confirm button. The caller supplies listeners
 * through chained setters and, on confirm, receives the trimmed contents of both fields. onCreate
 * inflates the layout, binds the views and sets the width to four fifths of the screen.
 */
package com.ralsatra.waimai.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsatra.common.utils.CommonUtils;
import com.ralsatra.waimai.R;

public class TiXianDialog extends Dialog {

    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.tv_negative)
    TextView tvNegative;
    @BindView(R.id.tv_positive)
    TextView tvPositive;

    private final Context context;
    private final String title;
    private TiXianConfirmListener confirmListener;
    private View.OnClickListener cancelListener;

    public TiXianDialog(@NonNull Context context, String title) {
        super(context, R.style.Dialog);
        this.context = context;
        this.title = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tixian_layout);
        ButterKnife.bind(this);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Integer math: a 1080-pixel-wide screen gives 1080 * 4 / 5 = 864 pixels.
        lp.width = CommonUtils.getScreenWidth(context)*4/5;
        window.setAttributes(lp);
    }

    @OnClick({R.id.tv_negative, R.id.tv_positive})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_negative:
                // Cancel always dismisses, after the optional listener has run.
                if (cancelListener != null) {
                    cancelListener.onClick(view);
                }
                dismiss();
                break;
            case R.id.tv_positive:
                // Confirm does not dismiss here, so the dialog stays open until the listener or
                // the caller closes it.
                if (null != confirmListener) {
                    // Both values are trimmed strings that may be empty; any checking is left to
                    // the listener.
                    confirmListener.onConfirm(etCode.getText().toString().trim(),etMoney.getText().toString().trim());
                }
                break;
        }
    }

    public TiXianDialog setCancelListener(View.OnClickListener listener) {
        this.cancelListener = listener;
        return this;
    }

    public TiXianDialog setConfirmListener(TiXianConfirmListener listener) {
        this.confirmListener = listener;
        return this;
    }

    public interface TiXianConfirmListener {
        /**
         * account receives the text of etCode and money the text of etMoney.
         */
        void onConfirm(String account, String money);
    }
}
