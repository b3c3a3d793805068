/*
 * Transfer confirmation dialog that shows a recipient's name, phone and avatar and asks for a
 * password before passing the recipient's mobile and the password to TransferSureConfirmListener.
 * It inflates and binds its layout in the constructor, so bindPerson can fill the views before
 * show. The submit button is enabled only while the password has at least six characters.
 */
package com.ralsatra.waimai.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsatra.common.utils.CommonUtils;
import com.ralsatra.core.utils.ToastUtils;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.model.TransferPerson;
import com.lxj.xpopup.util.KeyboardUtils;

public class TransferSureDialog extends Dialog {

    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.et_password)
    EditText password;

    private TransferPerson person;


    public TransferSureDialog(@NonNull Context context,
                              final TransferSureConfirmListener confirmListener) {
        super(context, R.style.Dialog);
        // Done here rather than in onCreate, so the views exist as soon as the constructor
        // returns.
        setContentView(R.layout.dialog_transfer_sure);
        ButterKnife.bind(this);
        Window window = this.getWindow();
        // The width is set only when a window is present.
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = CommonUtils.getScreenWidth(context)*4/5;
            window.setAttributes(lp);
        }
        // Taps outside do not close it, so it ends through the buttons or a cancel such as the
        // back key.
        setCanceledOnTouchOutside(false);

        cancel.setOnClickListener(this::onCancelClicked);
        submit.setOnClickListener(v -> {
            onSubmitClicked(confirmListener, context, v);
        });

        password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, e.g. five characters disable submit and a sixth enables
                // it; before the first edit the layout's state applies.
                submit.setEnabled(s.length() >= 6);
            }
        });
    }

    private void onCancelClicked(View v) {
        // Hides the keyboard before dismiss so it does not stay up over the screen below.
        KeyboardUtils.hideSoftInput(password);
        dismiss();
    }

    private void onSubmitClicked(TransferSureConfirmListener confirmListener,
                                 Context context,
                                 View v) {
        KeyboardUtils.hideSoftInput(password);
        // Without a listener a tap only hides the keyboard.
        if (confirmListener != null) {
            String pwd = password.getText().toString();
            if (TextUtils.isEmpty(pwd)) {
                ToastUtils.show(context.getString(R.string.login_activity_password_hint));
            } else {
                // bindPerson must have run before submit, since the mobile is read from person.
                confirmListener.onConfirm(person.getData().getMobile(), pwd);
            }
        }
    }

    /**
     * Stores the person for submit and fills name, phone and avatar, with the default avatar
     * resource passed to the image load.
     */
    public void bindPerson(TransferPerson person) {
        this.person = person;
        name.setText(person.getData().getNickname());
        phone.setText(person.getData().getMobile());
        CommonUtils.loadImage(getContext(), person.getData().getFace(), icon, 0, R.mipmap.ic_default_avatar);
    }

    public interface TransferSureConfirmListener {
        void onConfirm(String mobile, String password);
    }
}
