package com.ralsatra.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The shop page's outer scroll view: it scrolls away the header block of interceptHeight first,
 * and only then lets the two product lists (nestedRecyclerView, secondRecyclerView) scroll. When a
 * list is scrolled back to its top, the page scrolls back down too.
 */
public class NestedScrollViewIntercept extends NestedScrollView {
    public RecyclerView nestedRecyclerView;
    public RecyclerView secondRecyclerView;
    private int interceptHeight;

    public NestedScrollViewIntercept(Context context) {
        super(context);
    }

    public NestedScrollViewIntercept(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Height in pixels of the block above the lists.
     */
    public void setInterceptHeight(int interceptHeight) {
        this.interceptHeight = interceptHeight;
    }

    private boolean isList(View target) {
        return target != null && (target == nestedRecyclerView || target == secondRecyclerView);
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        int scrollY = getScrollY();
        boolean hideHeader = dy > 0 && scrollY < interceptHeight;
        boolean showHeader = dy < 0 && scrollY > 0 && isList(target) && !target.canScrollVertically(-1);
        if (hideHeader || showHeader) {
            int delta = hideHeader ? Math.min(dy, interceptHeight - scrollY) : Math.max(dy, -scrollY);
            scrollBy(0, delta);
            consumed[1] = delta;
            return;
        }
        super.onNestedPreScroll(target, dx, dy, consumed, type);
    }
}
