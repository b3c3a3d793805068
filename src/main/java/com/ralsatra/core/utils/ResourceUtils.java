package com.ralsatra.core.utils;

import android.text.TextUtils;

import androidx.annotation.StringRes;

import com.ralsatra.core.AppContext;

/**
 * Strings from the app's resources, for code without a context.
 */
public class ResourceUtils {

    public static String getString(@StringRes int resId) {
        return AppContext.getContext().getString(resId);
    }

    public static String formatString(@StringRes int resId, Object... args) {
        return AppContext.getContext().getString(resId, args);
    }

    public static String getFormattedString(@StringRes int resId, Object... args) {
        return formatString(resId, args);
    }

    public static boolean isEmpty(CharSequence text) {
        return TextUtils.isEmpty(text);
    }
}
