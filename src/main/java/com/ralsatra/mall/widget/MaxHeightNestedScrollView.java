/*
 * NestedScrollView whose height never exceeds a third of the display height. onMeasure replaces
 * the parent's height spec with an AT_MOST limit read from the hosting Activity's default display.
 * findActivity finds that Activity by unwrapping the context.
 */
package com.ralsatra.mall.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

/**
 * 最大高度为屏幕高度三分之一的 NestedScrollView
 */
public class MaxHeightNestedScrollView extends NestedScrollView {

    public MaxHeightNestedScrollView(@NonNull Context context) {
        super(context);
    }

    public MaxHeightNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxHeightNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Follows ContextWrapper base contexts until it reaches an Activity; returns null for a null
     * context or when the chain ends without one.
     */
    private Activity findActivity(Context context) {
        if (context == null)
            return null;
        else if (context instanceof Activity)
            return (Activity) context;
        else if (context instanceof ContextWrapper)
            return findActivity(((ContextWrapper) context).getBaseContext());
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            // If no Activity is found, this call throws, the catch prints the stack trace, and the
            // parent's original height spec is used unchanged.
            Display display = findActivity(getContext()).getWindowManager().getDefaultDisplay();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            display.getMetrics(displayMetrics);
            // Replaces the parent's spec whatever its mode: a 1920 px display gives AT_MOST 640,
            // so content taller than 640 px scrolls.
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(displayMetrics.heightPixels / 3, View.MeasureSpec.AT_MOST);
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
