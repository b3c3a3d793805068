/*
 * Extends NestedScrollView so that a single listener, set through setOnScrollListener, is told of
 * every scroll offset change, with the new and previous positions.
 */
package com.ralsatra.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * A scroll view that reports its scroll position to a listener.
 */
public class ListenerScrollView extends NestedScrollView {
    private OnScrollListener listener;

    public interface OnScrollListener {
        void onScroll(ListenerScrollView view, int x, int y, int oldX, int oldY);
    }

    public ListenerScrollView(Context context) {
        super(context);
    }

    public ListenerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollListener(OnScrollListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The superclass runs first, then the listener gets this view, the new x and y, and the
        // old x and y; with no listener set, only the superclass runs.
        super.onScrollChanged(l, t, oldl, oldt);
        if (listener != null) {
            listener.onScroll(this, l, t, oldl, oldt);
        }
    }
}
