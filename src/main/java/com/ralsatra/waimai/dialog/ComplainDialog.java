/*
 * Offers two choices in a dialog four fifths of the screen wide. A tap on either choice reports a
 * fixed tag string to the registered listener and then closes the dialog. The listener is optional
 * and may be set before or after showing, because it is read only at click time.
 */
package com.ralsatra.waimai.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsatra.common.utils.CommonUtils;
import com.ralsatra.waimai.R;

public class ComplainDialog extends Dialog {
    @BindView(R.id.tv_call_staff)
    TextView tvCallStaff;
    @BindView(R.id.tv_call_csd)
    TextView tvCallCsd;
    @BindView(R.id.line)
    View line;

    private final Context context;

    public ComplainDialog(@NonNull Context context) {
        super(context, R.style.Dialog);
        this.context = context;
    }

    @OnClick({R.id.tv_call_staff, R.id.tv_call_csd})
    public void onClick(View v) {
        // Without a listener the dialog still dismisses, so the tap is dropped silently.
        if (listener != null) {
            switch (v.getId()) {
                case R.id.tv_call_staff:
                    listener.onSelect("compainshop");
                    break;
                case R.id.tv_call_csd:
                    listener.onSelect("compainstaff");
                    break;
            }
        }
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_complain_layout);
        ButterKnife.bind(this);
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Integer math on the screen width: 1080 px gives 1080 * 4 / 5 = 864 px. Multiplying
        // before dividing keeps precision.
        lp.width = CommonUtils.getScreenWidth(context) * 4 / 5;
        dialogWindow.setAttributes(lp);
    }

    public void setListener(ComplainSelectListener listener) {
        this.listener = listener;
    }

    private ComplainSelectListener listener;

    /**
     * Receives the tag string of the option the user tapped.
     */
    public interface ComplainSelectListener {
        void onSelect(String tag);
    }
}
