/*
 * Keeps a single line of text inside the measured width by shrinking the font one pixel at a time,
 * from the largest size down to a floor of 8sp. maxTextSize holds the size set from the layout or
 * through setTextSize. onMeasure calls refit after every measure, and refit writes the fitted size
 * through the parent class so the largest size is not overwritten.
 */
package com.ralsatra.common.widget;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A one-line text whose size shrinks (down to 8sp) until the text fits the width.
 */
public class AutofitTextView extends AppCompatTextView {
    private float maxTextSize;
    private final float minTextSize;

    public AutofitTextView(Context context) {
        this(context, null);
    }

    public AutofitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        maxTextSize = getTextSize();
        minTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 8, getResources().getDisplayMetrics());
    }

    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        // Records the caller's size as the new upper bound, so later fits start from it again.
        maxTextSize = getTextSize();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        refit(getMeasuredWidth());
    }

    private void refit(int width) {
        int available = width - getCompoundPaddingLeft() - getCompoundPaddingRight();
        // Nothing to do before the view has a usable width or while the size is zero.
        if (available <= 0 || maxTextSize <= 0) {
            return;
        }
        CharSequence text = getText();
        // A copy of the paint is measured, so trial sizes do not change the view's own paint.
        Paint paint = new Paint(getPaint());
        float size = maxTextSize;
        paint.setTextSize(size);
        // With a 40px maximum and text 250px wide in 200px of room, the size drops a pixel per
        // step until the text fits or reaches the 8sp floor; at the floor the text may still be
        // wider.
        while (size > minTextSize && paint.measureText(text, 0, text.length()) > available) {
            size -= 1;
            paint.setTextSize(size);
        }
        // super.setTextSize bypasses the override above, so maxTextSize stays unchanged; setting
        // only on a change means an unchanged size requests no further layout.
        if (size != getTextSize()) {
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }
}
