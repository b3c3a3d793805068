package com.ralsatra.common.dialog;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.ralsatra.waimai.R;
import com.ralsatra.waimai.dialog.TipDialog2;

/**
 * A yes/no question built on TipDialog2, answering through a listener: onConfirm for the positive
 * button, onCancel for the negative one. Either button closes the dialog.
 */
public class TipDialog extends TipDialog2 {
    private ButtonSetup buttonSetup;

    public interface OnTipListener {
        void onConfirm();

        void onCancel();
    }

    /**
     * The same answers, under the name the Java callers use.
     */
    public interface OnTipClickListener extends OnTipListener {
    }

    /**
     * Lets the caller change the two buttons once they exist: confirm first, then cancel.
     */
    public interface ButtonSetup {
        void setup(TextView confirm, TextView cancel);
    }

    public TipDialog(Context context, OnTipListener listener) {
        super(context);
        setPositiveListener(v -> {
            if (listener != null) {
                listener.onConfirm();
            }
        });
        setNegativeListener(v -> {
            if (listener != null) {
                listener.onCancel();
            }
        });
    }

    /**
     * The question shown.
     */
    public TipDialog setTip(String tip) {
        setMessageText(tip);
        return this;
    }

    public TipDialog setButtons(ButtonSetup setup) {
        this.buttonSetup = setup;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (buttonSetup != null) {
            buttonSetup.setup(findViewById(R.id.tip_positive), findViewById(R.id.tip_negative));
        }
    }
}
