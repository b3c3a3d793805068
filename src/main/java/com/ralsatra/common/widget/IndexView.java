/*
 * Draws 27 index letters (A to Z, then #) evenly spaced down its height and turns a touch or drag
 * into the letter under the finger. onTouchEvent maps the touch y to a letter slot and stores it
 * in current, so onDraw shows that letter bold. The listener is called only when the slot changes.
 * Lifting or cancelling the touch clears the highlight without calling the listener.
 */
package com.ralsatra.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The A-Z bar beside a city list: touching or sliding over a letter reports it to the listener.
 */
public class IndexView extends View {
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnIndexChangeListener listener;
    /**
     * Index of the letter under the finger; -1 means none is highlighted.
     */
    private int current = -1;

    public interface OnIndexChangeListener {
        void onIndexChange(String letter);
    }

    public IndexView(Context context) {
        this(context, null);
    }

    public IndexView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(Color.DKGRAY);
    }

    public void setOnIndexChangeListener(OnIndexChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each letter gets an equal slot, and the text is 80% of the slot height or the view
        // width, whichever is smaller, so it fits both ways.
        float row = (float) getHeight() / LETTERS.length;
        paint.setTextSize(Math.min(row * 0.8f, getWidth() * 0.8f));
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setFakeBoldText(i == current);
            // Putting the baseline at 0.8 of the slot keeps the glyph inside its slot: in a 540px
            // view each slot is 20px, and C (i=2) has its baseline at y=56.
            canvas.drawText(LETTERS[i], getWidth() / 2f, row * (i + 0.8f), paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            current = -1;
            invalidate();
            return true;
        }
        // The touch y, as a fraction of the height, is scaled to 27 slots; y=250 in a 540px view
        // gives slot 12 (M). Clamping keeps a drag above or below the view on A or #.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        index = Math.max(0, Math.min(LETTERS.length - 1, index));
        // Sliding within one letter sends nothing more, so the listener hears each letter once
        // each time the finger enters it.
        if (index != current) {
            current = index;
            invalidate();
            if (listener != null) {
                listener.onIndexChange(LETTERS[index]);
            }
        }
        return true;
    }
}
