/*
 * Draws a loading indicator of three concentric stroked arcs and spins the whole view by animating
 * its rotation property. The constructor prepares the paints and an endlessly repeating 0 to 360
 * degree rotation; attaching to a window starts it and detaching cancels it. onMeasure sizes the
 * view to a square and builds the three arc rectangles that onDraw uses, so drawing relies on a
 * measure pass having run first.
 */
package com.ralsatra.waimai.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;

public class RotatingArcView extends View {

    public static final String TAG = "";

    /**
     * One anti-aliased paint per ring; all three get the same 5 px stroke width and stroke style
     * in setUpPaintsAndAnimator.
     */
    private Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint middlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint innerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float centerX;
    private float centerY;
    private float radius;
    private float strokeAlpha;
    private float sweepAngle;
    private float startAngle;
    /**
     * Square bounds for the three rings, rebuilt on every onMeasure and null until the first
     * measure pass.
     */
    private RectF outerArcRect;
    private RectF middleArcRect;
    private RectF innerArcRect;
    private ObjectAnimator spinAnimator;

    public RotatingArcView(Context context) {
        this(context, null);
    }

    public RotatingArcView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RotatingArcView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setUpPaintsAndAnimator();
    }

    private void setUpPaintsAndAnimator() {

        outerPaint.setDither(true);
        middlePaint.setDither(true);
        innerPaint.setDither(true);

        outerPaint.setStrokeWidth(5);
        middlePaint.setStrokeWidth(5);
        innerPaint.setStrokeWidth(5);

        outerPaint.setColor(Color.parseColor(""));
        middlePaint.setColor(Color.parseColor(""));
        innerPaint.setColor(Color.parseColor(""));

        outerPaint.setStyle(Paint.Style.STROKE);
        middlePaint.setStyle(Paint.Style.STROKE);
        innerPaint.setStyle(Paint.Style.STROKE);

        // Animates setRotation from 0 to 360 degrees, one full turn every 500 ms, restarting at 0
        // forever; rotation turns the view about its pivot, which by default is its centre.
        spinAnimator = ObjectAnimator.ofFloat(this, "rotation", 0,360f);
        spinAnimator.setDuration(500);
        spinAnimator.setRepeatMode(ObjectAnimator.RESTART);
        spinAnimator.setRepeatCount(ObjectAnimator.INFINITE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Posting defers the start to the view's message queue, so the animation begins after the
        // current attach call returns rather than inside it.
        post(() -> startSpin());
    }

    private void startSpin() {
        spinAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling stops the infinitely repeating animator from running on after the view has
        // left the window.
        spinAnimator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Android arc angles start at three o'clock and grow clockwise: the outer arc runs from
        // 260 to 430 (that is 70) degrees, the middle from 100 to 270, and the inner from 0 to
        // 180, the lower half of its circle. Passing false draws only the curve, with no lines to
        // the centre.
        canvas.drawArc(outerArcRect, 260f, 170f, false, outerPaint);
        canvas.drawArc(middleArcRect, 100f, 170f, false, middlePaint);
        canvas.drawArc(innerArcRect, 0f, 180f, false, innerPaint);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // TODO: 此处简易处理 width
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int width = 0;
        int height = 0;
        // EXACTLY takes the size the parent gives; AT_MOST and UNSPECIFIED both use a fixed 100
        // px.
        switch (widthMode) {
            case MeasureSpec.EXACTLY:
                width = MeasureSpec.getSize(widthMeasureSpec);
                break;
            case MeasureSpec.AT_MOST:
            case MeasureSpec.UNSPECIFIED:
                width = 100;
                break;
        }

        switch (heightMode) {
            case MeasureSpec.EXACTLY:
                height = MeasureSpec.getSize(heightMeasureSpec);
                break;
            case MeasureSpec.AT_MOST:
            case MeasureSpec.UNSPECIFIED:
                height = 100;
                break;
        }

        Log.e(TAG, "onMeasure: " + width + "," + height );
        // Taking the larger side makes the view square, for example an exact width of 200 with a
        // wrap_content height of 100 gives 200 by 200.
        int size = Math.max(width, height);
        setMeasuredDimension(size, size);
        // Each ring is a square of 90%, 70% and 50% of the side, truncated to whole pixels and
        // centred by offsetting half the leftover space. At size 200 the outer ring is 180 at
        // offset 10, the middle 140 at 30 and the inner 100 at 50, so the rings sit 20 px apart on
        // each side.
        outerArcRect = new RectF(0, 0, (int)(size * 0.9f), (int)(size * 0.9f));
        outerArcRect.offsetTo((size - (int)(size * 0.9f)) / 2, (size - (int)(size * 0.9f)) / 2);
        middleArcRect = new RectF(0, 0, (int)(size * 0.7f), (int)(size * 0.7f));
        middleArcRect.offsetTo((size - (int)(size * 0.7f)) / 2, (size - (int)(size * 0.7f)) / 2);
        innerArcRect = new RectF(0, 0, (int)(size * 0.5f), (int)(size * 0.5f));
        innerArcRect.offsetTo((size - (int)(size * 0.5f))/ 2, (size - (int)(size * 0.5f)) / 2);
    }
}
