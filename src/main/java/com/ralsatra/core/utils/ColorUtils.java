package com.ralsatra.core.utils;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.ralsatra.core.AppContext;

/**
 * Colours and strings from the app's resources, for code without a context.
 */
public class ColorUtils {

    public static int getColor(@ColorRes int resId) {
        return ContextCompat.getColor(AppContext.getContext(), resId);
    }

    public static String getString(@StringRes int resId, Object... args) {
        return args.length == 0 ? AppContext.getContext().getString(resId)
                : AppContext.getContext().getString(resId, args);
    }
}
