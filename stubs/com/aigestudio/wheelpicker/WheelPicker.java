// Stand-in for WheelPicker 1.1.x (com.aigestudio.wheelpicker.WheelPicker): draws its items as a
// vertical wheel with the current one in the middle; dragging turns it and it settles on the
// nearest item.
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class WheelPicker extends View {

    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }

    /**
     * The wheel always shows five rows here, whereas the library's visible item count comes from
     * an attribute or a setter.
     */
    private static final int VISIBLE_ITEMS = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List data = new ArrayList<>();
    private int selectedItemPosition;
    private int currentItemPosition;
    private float scrollOffset;
    private float lastY;
    private final int itemHeight;
    private OnItemSelectedListener onItemSelectedListener;

    public WheelPicker(Context context) {
        this(context, null);
    }

    /**
     * The attribute set only reaches View, so none of the library's wheel attributes are read and
     * text is always 16sp, black for the current row and grey otherwise.
     */
    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().scaledDensity;
        paint.setTextSize(16 * density);
        paint.setTextAlign(Paint.Align.CENTER);
        itemHeight = (int) (paint.getTextSize() * 2);
    }

    public List getData() {
        return data;
    }

    public void setData(List data) {
        // A null list becomes an empty one here, whereas the library's setData throws a
        // NullPointerException.
        this.data = data == null ? new ArrayList<>() : data;
        if (selectedItemPosition > this.data.size() - 1 || currentItemPosition > this.data.size() - 1) {
            selectedItemPosition = currentItemPosition = Math.max(0, this.data.size() - 1);
        } else {
            selectedItemPosition = currentItemPosition;
        }
        scrollOffset = 0;
        requestLayout();
        invalidate();
    }

    public int getSelectedItemPosition() {
        return selectedItemPosition;
    }

    public void setSelectedItemPosition(int position) {
        position = Math.min(Math.max(position, 0), Math.max(0, data.size() - 1));
        selectedItemPosition = currentItemPosition = position;
        scrollOffset = 0;
        invalidate();
    }

    public int getCurrentItemPosition() {
        return currentItemPosition;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float maxWidth = 0;
        for (Object item : data) {
            maxWidth = Math.max(maxWidth, paint.measureText(String.valueOf(item)));
        }
        int width = resolveSize((int) maxWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(itemHeight * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        Paint.FontMetrics fm = paint.getFontMetrics();
        float baseline = -(fm.ascent + fm.descent) / 2f;
        float position = currentItemPosition - scrollOffset / itemHeight;
        for (int i = 0; i < data.size(); i++) {
            float y = centerY + (i - position) * itemHeight;
            if (y < -itemHeight || y > getHeight() + itemHeight) {
                continue;
            }
            boolean current = Math.abs(i - position) < 0.5f;
            paint.setColor(current ? Color.BLACK : Color.GRAY);
            canvas.drawText(String.valueOf(data.get(i)), centerX, y + baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollOffset += event.getY() - lastY;
                lastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Release snaps at once to the nearest row with no fling, whereas the library
                // keeps turning with the drag's velocity before it settles.
                int target = Math.round(currentItemPosition - scrollOffset / itemHeight);
                target = Math.min(Math.max(target, 0), data.size() - 1);
                scrollOffset = 0;
                currentItemPosition = selectedItemPosition = target;
                invalidate();
                if (onItemSelectedListener != null) {
                    onItemSelectedListener.onItemSelected(this, data.get(target), target);
                }
                return true;
        }
        return super.onTouchEvent(event);
    }
}
