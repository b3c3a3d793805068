/*
 * Swipe-to-reveal row built on a horizontal scroll view: scroll offset 0 is closed and deleteWidth
 * is fully open. onMeasure finds the tv_delete child once, onLayout records its width and resets
 * to closed, onScrollChanged moves the button with the scroll, and releasing or cancelling a touch
 * snaps to one end. The listener is called without a null check, so it must be set before touches
 * or open().
 */
package com.ralsatra.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import com.ralsatra.waimai.R;

public class SwipeDeleteLayout extends HorizontalScrollView {
    private int deleteWidth;
    private TextView deleteView;
    private SlidingButtonListener listener;

    private Boolean viewsFound = false;
    private Boolean isOpen = false;

    public SwipeDeleteLayout(Context context) {
        this(context, null);
    }

    public SwipeDeleteLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeDeleteLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    public void setSlidingButtonListener(SlidingButtonListener listener) {
        this.listener = listener;
    }

    public void close() {
        if (!isOpen) {
            return;
        }
        smoothScrollTo(0, 0);
        isOpen = false;
    }

    public void open() {
        // The guard keeps repeated open() calls from scrolling again and from firing onMenuOpened
        // a second time.
        if (isOpen) {
            return;
        }

        smoothScrollTo(deleteWidth, 0);
        isOpen = true;
        listener.onMenuOpened(this);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (changed) {
            this.scrollTo(0, 0);
            deleteWidth = deleteView.getWidth();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The lookup happens once, on the first measure pass, which comes before onLayout and
        // onScrollChanged read deleteView.
        if (!viewsFound) {
            deleteView = findViewById(R.id.tv_delete);
            viewsFound = true;
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // With deleteWidth 200, scroll 0 gives translation -200 and scroll 200 gives 0, so the
        // button moves in step with the swipe.
        deleteView.setTranslationX(l - deleteWidth);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch(ev.getAction()){
            case MotionEvent.ACTION_DOWN:
                listener.onSwipeStart(this);
                break;
            case MotionEvent.ACTION_MOVE:
                listener.onSwipeStart(this);
                break;
            case MotionEvent.ACTION_CANCEL:
            // Release and cancel never reach the scroll view, so its fling is skipped and
            // autoSettle alone picks the final position.
            case MotionEvent.ACTION_UP:
                autoSettle();
                return true;
        }
        return super.onTouchEvent(ev);
    }

    // Snaps open when scrolled past half of the delete button, otherwise closes.
    public void autoSettle() {
        // Integer division: deleteWidth 201 gives a threshold of 100, so scrollX 100 already
        // opens.
        if (this.getScrollX() >= (deleteWidth / 2)) {
            this.smoothScrollTo(deleteWidth, 0);
            isOpen = true;
            listener.onMenuOpened(this);
        } else {
            this.smoothScrollTo(0, 0);
            isOpen = false;
        }
    }

    public interface SlidingButtonListener {
        void onMenuOpened(View menuView);

        void onSwipeStart(SwipeDeleteLayout view);

    }
}
