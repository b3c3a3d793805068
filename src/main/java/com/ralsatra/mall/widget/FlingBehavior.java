package com.ralsatra.mall.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

/**
 * AppBarLayout.Behavior that stops flinging once the AppBarLayout
 * is fully expanded or collapsed.
 */
public final class FlingBehavior extends AppBarLayout.Behavior {

    public FlingBehavior() {
        super();
    }

    public FlingBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * dy is checked after the bar takes its share, so a fling that reaches an edge stops right
     * away.
     */
    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx,
                                  int dy, int[] consumed, int type) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        stopFlingAtEdge(dy, child, target, type);
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target,
                               int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type){
        // The remaining unconsumed scroll is used here, because any amount the target already took
        // no longer moves the bar.
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        stopFlingAtEdge(dyUnconsumed, child, target, type);
    }

    /**
     * if AppBarLayout is fully expanded or collapsed, then stop nested scrolling of target view.
     * @param dy Vertical component of scrolling.
     * @param child AppBarLayout.
     * @param target Scrolling target view.
     * @param type Only {@link ViewCompat#TYPE_NON_TOUCH} (flinging) is handled here.
     */
    private void stopFlingAtEdge(int dy, AppBarLayout child, View target, int type){
        // Touch scrolls are left alone; only non-touch flings are stopped.
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            final int curOffset = getTopAndBottomOffset();
            // An offset of 0 means fully expanded, so a further downward pull has nothing left to
            // move.
            if (dy < 0 && curOffset == 0) {
                ViewCompat.stopNestedScroll(target, ViewCompat.TYPE_NON_TOUCH);
            } else if (dy > 0 && curOffset == -child.getTotalScrollRange()) {
                ViewCompat.stopNestedScroll(target, ViewCompat.TYPE_NON_TOUCH);
            }
        }
    }
}
