package com.ralsatra.core.utils;

import android.view.View;

/**
 * View helpers.
 */
public class ViewUtils {

    /**
     * The same padding on all four sides, which widens a small icon's touch area; a null view is
     * ignored.
     */
    public static void setViewIntPadding(View view, int padding) {
        if (view != null) {
            view.setPadding(padding, padding, padding, padding);
        }
    }
}
