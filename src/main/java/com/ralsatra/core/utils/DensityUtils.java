package com.ralsatra.core.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

/**
 * Screen size and dp to pixel conversion. The int results are rounded to the nearest pixel.
 * dp2px, dip2px, dpToPx(Context, dp) and toPx are one conversion under the names the callers use;
 * dpToPx(dp, Context) gives the exact float.
 */
public class DensityUtils {

    public static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static int dp2px(Context context, float dp) {
        return Math.round(dpToPx(dp, context));
    }

    public static int dp2px(Context context, int dp) {
        return dp2px(context, (float) dp);
    }

    public static int dip2px(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int toPx(Context context, int dp) {
        return dp2px(context, (float) dp);
    }

    public static float dpToPx(float dp, Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getDisplayMetrics(context));
    }

    public static float dpToPx(int dp, Context context) {
        return dpToPx((float) dp, context);
    }

    /**
     * Moves the view's content below a transparent status bar: the top padding grows by the status
     * bar height, and so does a fixed height.
     */
    public static void setStatusBarPadding(Context context, View view) {
        if (context == null || view == null) {
            return;
        }
        int statusBar = StatusBarUtils.getStatusBarHeight(context);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null && lp.height > 0) {
            lp.height += statusBar;
            view.setLayoutParams(lp);
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + statusBar,
                view.getPaddingRight(), view.getPaddingBottom());
    }
}
