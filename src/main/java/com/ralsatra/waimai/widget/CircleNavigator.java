package com.ralsatra.waimai.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

/**
 * Page dots for a MagicIndicator: circleCount dots in a centred row, the current page's dot drawn
 * in selectedCircleColor and the others in normalCircleColor. With followTouch the selected dot
 * slides with the scroll offset; otherwise it jumps when a page is selected.
 */
public class CircleNavigator extends View implements IPagerNavigator {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float spacing;
    private int circleCount;
    private int normalCircleColor = 0xFF999999;
    private int selectedCircleColor = 0xFFFF9900;
    private boolean followTouch = true;
    private int currentIndex;
    private float offset;

    public CircleNavigator(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        radius = 3 * density;
        spacing = 8 * density;
    }

    public int getCircleCount() {
        return circleCount;
    }

    public void setCircleCount(int circleCount) {
        this.circleCount = circleCount;
    }

    public int getNormalCircleColor() {
        return normalCircleColor;
    }

    public void setNormalCircleColor(int normalCircleColor) {
        this.normalCircleColor = normalCircleColor;
        invalidate();
    }

    public int getSelectedCircleColor() {
        return selectedCircleColor;
    }

    public void setSelectedCircleColor(int selectedCircleColor) {
        this.selectedCircleColor = selectedCircleColor;
        invalidate();
    }

    public boolean isFollowTouch() {
        return followTouch;
    }

    public void setFollowTouch(boolean followTouch) {
        this.followTouch = followTouch;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (circleCount <= 0) {
            return;
        }
        float rowWidth = circleCount * 2 * radius + (circleCount - 1) * spacing;
        float startX = (getWidth() - rowWidth) / 2 + radius;
        float y = getHeight() / 2f;
        float step = 2 * radius + spacing;
        paint.setColor(normalCircleColor);
        for (int i = 0; i < circleCount; i++) {
            canvas.drawCircle(startX + i * step, y, radius, paint);
        }
        paint.setColor(selectedCircleColor);
        float selectedX = startX + (currentIndex + (followTouch ? offset : 0)) * step;
        canvas.drawCircle(selectedX, y, radius, paint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (followTouch && circleCount > 0) {
            currentIndex = position % circleCount;
            offset = currentIndex == circleCount - 1 ? 0 : positionOffset;
            invalidate();
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (circleCount > 0) {
            currentIndex = position % circleCount;
            offset = 0;
            invalidate();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onAttachToMagicIndicator() {
        invalidate();
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }

    @Override
    public void notifyDataSetChanged() {
        if (currentIndex >= circleCount) {
            currentIndex = 0;
            offset = 0;
        }
        invalidate();
    }
}
