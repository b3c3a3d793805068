/*
 * Draws five star outlines side by side, sized from the view's height, and fills them with the
 * filled colour up to mark, clipping the last one to show a fraction. setStarMark clamps the value
 * and redraws. When the view is clickable, a touch turns the x position into a whole score, and if
 * the score changed it is stored and the listener is called. onMeasure asks for stars 14dp tall
 * with a gap of a quarter star.
 */
package com.ralsatra.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Five stars showing a score from 0 to 5; a part star is filled in part (3.5 fills three and a
 * half). When clickable, a touch sets a whole score from 1 to 5 and tells the listener.
 */
public class RatingBar extends View {
    private static final int STARS = 5;
    private static final int FILLED = 0xFFFFB400;
    private static final int EMPTY = 0xFFE0E0E0;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    /**
     * Current score, kept within 0 to 5 by setStarMark; fractions are allowed.
     */
    private float mark;
    private OnStarChangeListener listener;

    public interface OnStarChangeListener {
        void onStarChange(float mark);
    }

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStarMark(float mark) {
        // NaN becomes 0 and the value is clamped to the range 0 to 5; fractions are kept.
        this.mark = Math.max(0, Math.min(STARS, Float.isNaN(mark) ? 0 : mark));
        invalidate();
    }

    public float getStarMark() {
        return mark;
    }

    public void setOnStarChangeListener(OnStarChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(android.view.MotionEvent event) {
        // When the view is not clickable, or its width does not reach past the left padding, the
        // touch gets plain View handling.
        if (!isClickable() || getWidth() <= getPaddingLeft()) {
            return super.onTouchEvent(event);
        }
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float x = event.getX() - getPaddingLeft();
        // x is mapped to 1 to 5 by rounding up: in a 100px content width, x=41 gives ceil(2.05) =
        // 3. Touches left of the content still give 1, and touches right of it give 5.
        int score = Math.max(1, Math.min(STARS, (int) Math.ceil(x / width * STARS)));
        // The whole-number score is compared with the float mark, so a mark of 3.5 touched at 3
        // counts as a change.
        if (score != mark) {
            setStarMark(score);
            if (listener != null) {
                listener.onStarChange(score);
            }
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (14 * getResources().getDisplayMetrics().density);
        int gap = size / 4;
        // With density 2, a star is 28px and the gap 7px, so the wanted content width is 5*28 +
        // 4*7 = 168px, plus padding.
        int w = resolveSize(STARS * size + (STARS - 1) * gap + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int h = resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The star size follows the drawn height, not the 14dp from onMeasure, so a taller view
        // gets bigger stars.
        float size = getHeight() - getPaddingTop() - getPaddingBottom();
        float gap = size / 4;
        float x = getPaddingLeft();
        float y = getPaddingTop();
        for (int i = 0; i < STARS; i++) {
            buildStar(x, y, size);
            paint.setColor(EMPTY);
            canvas.drawPath(star, paint);
            // Each star's fill share: with mark 3.5, stars 0 to 2 get 1, star 3 gets 0.5 and star
            // 4 gets 0.
            float fill = Math.max(0, Math.min(1, mark - i));
            if (fill > 0) {
                int save = canvas.save();
                // Clips to the filled share of the star and draws it again over the empty one;
                // restoring drops the clip before the next star.
                canvas.clipRect(x, y, x + size * fill, y + size);
                paint.setColor(FILLED);
                canvas.drawPath(star, paint);
                canvas.restoreToCount(save);
            }
            x += size + gap;
        }
    }

    private void buildStar(float left, float top, float size) {
        star.reset();
        float cx = left + size / 2f;
        float cy = top + size / 2f;
        float outer = size / 2f;
        // Ten points alternate between the outer radius and an inner radius of 40% of it, 36
        // degrees apart, starting at the top (-90 degrees), which traces a five-pointed star.
        float inner = outer * 0.4f;
        for (int i = 0; i < 10; i++) {
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float r = i % 2 == 0 ? outer : inner;
            float px = cx + (float) (r * Math.cos(angle));
            float py = cy + (float) (r * Math.sin(angle));
            if (i == 0) {
                star.moveTo(px, py);
            } else {
                star.lineTo(px, py);
            }
        }
        star.close();
    }
}
