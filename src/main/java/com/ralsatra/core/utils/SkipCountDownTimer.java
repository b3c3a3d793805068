package com.ralsatra.core.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Countdown shown on a "skip" button: each second the view reads "<text> <n>s". Subclasses
 * override onFinish (calling super) to move on when time runs out.
 */
public class SkipCountDownTimer extends CountDownTimer {
    private final TextView view;
    private final String text;

    public SkipCountDownTimer(TextView view, String text, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.view = view;
        this.text = text;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (view != null) {
            // Rounded up, so a 3 s countdown shows 3, 2, 1.
            view.setText(text + " " + ((millisUntilFinished + 999) / 1000) + "s");
        }
    }

    @Override
    public void onFinish() {
        if (view != null) {
            view.setText(text);
        }
    }

    public void stop() {
        cancel();
    }
}
