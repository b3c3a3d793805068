package com.ralsatra.mall.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

/**
 * NestedScrollView that takes upward nested scrolls for itself until its own scrollY reaches
 * interceptHeight; only then does the child scroll.
 */
public class SuperNestedScrollView extends NestedScrollView {

    public static final String TAG = "SuperNestedScrollView";

    /**
     * Compared with scrollY in pixels. It is 0 by default, so nothing is intercepted until
     * setInterceptHeight is called.
     */
    private int interceptHeight;

    public SuperNestedScrollView(@NonNull Context context) {
        super(context);
    }

    // Scrolls this view first until interceptHeight is reached, consuming the upward drag
    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        int oldScrollY = getScrollY();
        if (dy > 0 && getScrollY() < interceptHeight) {
            scrollBy(0, Math.min(dy, interceptHeight - oldScrollY));
            int newScrollY = getScrollY();
            // Only what scrollBy actually moved is reported, so the child gets the rest. Example:
            // scrollY 100, interceptHeight 300 and dy 50 give 50 consumed. The scroll is capped
            // at the limit, so scrollY 290 with dy 50 ends at 300 with 10 consumed.
            int consumedY = newScrollY - oldScrollY;
            consumed[0] = 0;
            consumed[1] = consumedY;
            Log.e(TAG, "onNestedPreScroll2->height:" + interceptHeight + ",dy:" + dy);
        }
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        int oldScrollY = getScrollY();
        if (dy > 0 && getScrollY() < interceptHeight) {
            scrollBy(0, Math.min(dy, interceptHeight - oldScrollY));
            int newScrollY = getScrollY();
            int consumedY = newScrollY - oldScrollY;
            consumed[0] = 0;
            consumed[1] = consumedY;
            Log.e(TAG, "onNestedPreScroll->height:" + interceptHeight + ",dy:" + dy);
        }
    }

    public SuperNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SuperNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setInterceptHeight(int height) {
        this.interceptHeight = height;
    }
}
