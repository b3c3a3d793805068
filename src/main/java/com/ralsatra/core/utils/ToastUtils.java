package com.ralsatra.core.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.ralsatra.core.AppContext;

/**
 * Shows short text to the user. Any thread may call; the toast is shown on the main thread, and a
 * new one replaces the one still showing. Empty text shows nothing.
 * The screens call it under several names; they all show the same toast.
 */
public class ToastUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static Toast current;

    public static void showToast(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showToast(@StringRes int resId) {
        showToast(AppContext.getContext().getText(resId));
    }

    public static void showLongToast(CharSequence text) {
        show(text, Toast.LENGTH_LONG);
    }

    public static void showLongToast(@StringRes int resId) {
        showLongToast(AppContext.getContext().getText(resId));
    }

    private static void show(CharSequence text, int duration) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            MAIN.post(() -> show(text, duration));
            return;
        }
        if (current != null) {
            current.cancel();
        }
        current = Toast.makeText(AppContext.getContext(), text, duration);
        current.show();
    }

    public static void showLong(@StringRes int resId) { showLongToast(resId); }
    public static void show(CharSequence text) { showToast(text); }
    public static void show(@StringRes int resId) { showToast(resId); }
    public static void showShort(CharSequence text) { showToast(text); }
    public static void showShort(@StringRes int resId) { showToast(resId); }
    public static void showError(CharSequence text) { showToast(text); }
    public static void showError(@StringRes int resId) { showToast(resId); }
    public static void showMessage(CharSequence text) { showToast(text); }
    public static void showText(CharSequence text) { showToast(text); }
    public static void showInfo(@StringRes int resId) { showToast(resId); }
    public static void showTip(@StringRes int resId) { showToast(resId); }
    public static void showTipMessage(CharSequence text) { showToast(text); }
    public static void showSuccess(@StringRes int resId) { showToast(resId); }
    public static void showRes(@StringRes int resId) { showToast(resId); }
    public static void showToastRes(@StringRes int resId) { showToast(resId); }
    public static void showTextRes(@StringRes int resId) { showToast(resId); }
    public static void showWarnToastRes(@StringRes int resId) { showToast(resId); }
    public static void showErrorToast(@StringRes int resId) { showToast(resId); }
    public static void showSuccessToast(@StringRes int resId) { showToast(resId); }
    public static void showInfoToast(CharSequence text) { showToast(text); }
}
