/*
 * A RecyclerView that stops any running scroll or fling as soon as a new touch goes down. After
 * that it defers to the normal interception logic.
 */
package com.ralsatra.waimai.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class TouchRecyclerView extends RecyclerView {

    public TouchRecyclerView(@NonNull Context context) {
        super(context);
    }

    public TouchRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // Only the first pointer's down matches this check, because secondary pointer downs carry
        // a different action value. A tap during a fling therefore halts the fling.
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            stopScroll();
        }
        // Stopping the scroll does not consume the event, so interception still follows
        // RecyclerView's default rules.
        return super.onInterceptTouchEvent(e);
    }
}
