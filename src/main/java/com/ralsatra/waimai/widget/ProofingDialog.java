/*
 * A dialog that shows a picture and an optional message, both given as resource ids before the
 * dialog is first shown. onCreate inflates the layout, binds the views through ButterKnife,
 * applies the picture, and shows the message views only if a message id was set. The setters only
 * store ids and do not touch views. Because a Dialog's onCreate runs once, on its first show, ids
 * set after that are not displayed. Tapping the close icon dismisses the dialog.
 */
package com.ralsatra.waimai.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsatra.waimai.R;

public class ProofingDialog extends Dialog {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_pic_style)
    ImageView ivStylePicture;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.tv_message_tip)
    TextView tvMessageTip;

    /**
     * -1 means "no message". While it stays -1, onCreate leaves the message views with whatever
     * visibility the layout gives them.
     */
    @StringRes
    private int messageResId = -1;
    /**
     * Defaults to 0 when setPictureResId is never called, and onCreate still passes that value to
     * setImageResource.
     */
    @DrawableRes
    private int pictureResId;

    public ProofingDialog(@NonNull Context context) {
        this(context, R.style.Dialog);
    }

    public ProofingDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @OnClick(R.id.iv_close)
    public void onClick(View view) {
        if (view.getId() == R.id.iv_close) {
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_shop_proofing);
        // Binding must come after setContentView and before any use of the view fields, which stay
        // null until this call.
        ButterKnife.bind(this);

        ivStylePicture.setImageResource(pictureResId);
        if (messageResId != -1) {
            tvMessage.setVisibility(View.VISIBLE);
            tvMessageTip.setVisibility(View.VISIBLE);
            tvMessage.setText(messageResId);
        }
    }

    public void setPictureResId(@DrawableRes int pictureResId) {
        this.pictureResId = pictureResId;
    }

    public void setMessageResId(@StringRes int messageResId) {
        this.messageResId = messageResId;
    }
}
