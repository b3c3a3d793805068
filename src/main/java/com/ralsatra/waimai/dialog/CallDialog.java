/*
 * Wraps TipDialog2 so that each setter returns CallDialog for chaining; each button has two setter
 * names that end in the same method.
 */
package com.ralsatra.waimai.dialog;

import android.content.Context;
import android.view.View;

/**
 * TipDialog2 with chained setters named after the two buttons, used to confirm a phone call or an
 * action (cancel an errand, clear the cart).
 */
public class CallDialog extends TipDialog2 {
    /**
     * Both texts are kept because setButtonTexts takes the pair every time, cancel first and
     * confirm second; without them, setting one button would lose the other button's text.
     */
    private String confirmText;
    private String cancelText;

    public CallDialog(Context context) {
        super(context);
    }

    @Override
    public CallDialog setTitleText(String title) {
        super.setTitleText(title);
        return this;
    }

    public CallDialog setMessage(String message) {
        setMessageText(message);
        return this;
    }

    public CallDialog setContentText(String message) {
        return setMessage(message);
    }

    public CallDialog setConfirmButton(String text, View.OnClickListener listener) {
        confirmText = text;
        // If setCancelButton has not been called yet, cancelText is still null here.
        setButtonTexts(cancelText, confirmText);
        setPositiveListener(listener);
        return this;
    }

    public CallDialog setPositiveButton(String text, View.OnClickListener listener) {
        return setConfirmButton(text, listener);
    }

    public CallDialog setCancelButton(String text, View.OnClickListener listener) {
        cancelText = text;
        setButtonTexts(cancelText, confirmText);
        setNegativeListener(listener);
        return this;
    }

    public CallDialog setNegativeButton(String text, View.OnClickListener listener) {
        return setCancelButton(text, listener);
    }
}
