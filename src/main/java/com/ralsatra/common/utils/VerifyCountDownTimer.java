package com.ralsatra.common.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.ralsatra.waimai.R;

/**
 * The wait before another SMS code may be asked for: the button is disabled and counts the
 * seconds down, then reads "get code" again and is enabled.
 */
public class VerifyCountDownTimer extends CountDownTimer {
    private final TextView button;
    private final Context context;

    public VerifyCountDownTimer(long millisInFuture, long countDownInterval, TextView button, Context context) {
        super(millisInFuture, countDownInterval);
        this.button = button;
        this.context = context;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        button.setEnabled(false);
        button.setText(((millisUntilFinished + 999) / 1000) + "s");
    }

    @Override
    public void onFinish() {
        button.setEnabled(true);
        button.setText(context.getString(R.string.quick_login_activity_get_verification));
    }
}
