/*
 * Collects a withdrawal amount in a bottom-anchored dialog, checks it against the balance given at
 * construction, and passes the accepted text to the listener. onCreate fills in the currency marks
 * and the balance, then wires up the amount field and the buttons. onWithdrawClicked does the
 * checking, and fillAllBalance copies the whole balance into the field. The touch and focus
 * handlers make the soft keyboard appear inside this AlertDialog.
 */
package com.ralsatra.waimai.dialog;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ralsatra.common.utils.CommonConstants;
import com.ralsatra.common.utils.CommonUtils;
import com.ralsatra.common.widget.ClearEditText;
import com.ralsatra.core.utils.ToastUtils;
import com.ralsatra.waimai.R;
import com.lxj.xpopup.util.KeyboardUtils;

public class CashWithdrawalDialog extends AlertDialog {

    private final OnAmountConfirmListener listener;
    /**
     * Held as text and parsed with CommonUtils.parseDouble only when it is compared with the
     * entered amount.
     */
    private final String balance;

    public CashWithdrawalDialog(@NonNull Context context, String balance, OnAmountConfirmListener listener) {
        super(context, R.style.AppTheme_RedPacketDialog);
        this.balance = balance;
        this.listener = listener;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_money_reward_cash_layout);
        TextView moneyTv = findViewById(R.id.tvMoney);
        TextView mackTv = findViewById(R.id.tvMoneyMark);
        TextView cashMarkTv = findViewById(R.id.tvMoneyMarkCash);
        ClearEditText amountEt = findViewById(R.id.etMoney);

        mackTv.setText(CommonConstants.currentMoneyCode);
        cashMarkTv.setText(CommonConstants.currentMoneyCode);
        moneyTv.setText(balance + "");
        amountEt.setDecimalNumberLength(2);
        amountEt.setOnFocusChangeListener((v, hasFocus) -> onFocusChanged(v, hasFocus));
        amountEt.setOnTouchListener((v, event) -> onAmountTouch(amountEt, v, event));
        findViewById(R.id.ivClose).setOnClickListener(this::onCloseClicked);
        findViewById(R.id.ivClose).setOnClickListener(this::onCloseDialogClicked);
        findViewById(R.id.tvAllCash).setOnClickListener(v -> fillAllBalance(amountEt, v));
        findViewById(R.id.tvCash).setOnClickListener(v -> onWithdrawClicked(amountEt, v));

        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; //高度
        dialogWindow.setAttributes(lp);
    }

    /**
     * Runs two checks in order. An empty or non-positive amount shows the generic tip; an amount
     * above the balance shows the max tip with the balance filled in. For example, with balance
     * "50", input "0" fails the first check and "60" fails the second. Only an amount that passes
     * both dismisses the dialog and reaches the listener, as the raw field text rather than the
     * parsed number.
     */
    private void onWithdrawClicked(ClearEditText amountEt, View view) {
        if (amountEt.getText() == null
                || CommonUtils.parseDouble(amountEt.getText().toString()) <= 0) {
            ToastUtils.showTip(R.string.immediately_cash_withdrawal_tip);
            return;
        }
        if (CommonUtils.parseDouble(amountEt.getText().toString()) > CommonUtils.parseDouble(balance)) {
            ToastUtils.showTipMessage(getContext().getString(R.string.immediately_cash_withdrawal_max_tip, balance));
            return;
        }
        dismiss();
        if (listener != null) {
            listener.onAmountConfirmed(amountEt.getText().toString());
        }
    }

    private void fillAllBalance(ClearEditText amountEt, View view) {
        // Puts the full balance in the field and moves the cursor to its end, so further typing
        // appends.
        amountEt.setText(balance + "");
        amountEt.setSelection(amountEt.getText().length());
    }

    /**
     * Forces focus and opens the keyboard on touch. Returning false leaves the event unconsumed,
     * so the field still handles it as usual, for example to place the cursor.
     */
    private static boolean onAmountTouch(ClearEditText amountEt, View v, MotionEvent event) {
        amountEt.requestFocus();
        KeyboardUtils.showSoftInput(v);
        return false;
    }

    private void onFocusChanged(View v, boolean hasFocus) {
        if (hasFocus) {
            // Removing FLAG_ALT_FOCUSABLE_IM lets the input method attach to this window, so the
            // keyboard can show for the amount field.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }
    }

    /**
     * Receives the amount text only after it has passed both checks in onWithdrawClicked.
     */
    public interface OnAmountConfirmListener {
        void onAmountConfirmed(String amount);
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    private void onCloseDialogClicked(View view) {
        dismiss();
    }
}
