/*
 * Shows a list of strings as a wheel centred on the selected index, with rows shrinking and fading
 * as they move away from the centre. A drag adds to offset; whenever the offset passes half a row,
 * selected steps one item and the offset moves back by a row, so selected stays the row nearest
 * the centre. On release the offset snaps back to zero, and the listener is told if selected
 * differs from its value at touch-down. setData and setSelected reset the offset and keep selected
 * within the list.
 */
package com.ralsatra.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of text choices: the middle row is the selection. Dragging moves the wheel;
 * on release it settles on the nearest row and tells the listener when the selection changed.
 */
public class PickerView extends View {
    private final List<String> items = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Index of the centre row; it is kept within the list bounds, and is 0 for an empty list.
     */
    private int selected;
    /** Drag offset in pixels; positive moves the rows down. */
    private float offset;
    private float lastY;
    /**
     * Selection at touch-down, compared with the selection on release to decide whether to notify.
     */
    private int downSelected;
    private OnSelectListener listener;

    public interface OnSelectListener {
        void onSelect(String text, int position);
    }

    public PickerView(Context context) {
        this(context, null);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(List<String> data) {
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        // Keeps the old selection when it still fits, otherwise clamps it to the last item; an
        // empty list gives 0.
        selected = Math.min(selected, Math.max(0, items.size() - 1));
        offset = 0;
        invalidate();
    }

    public void setSelected(int index) {
        if (index >= 0 && index < items.size()) {
            selected = index;
            offset = 0;
            invalidate();
        }
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    private float rowHeight() {
        // Five rows fill the height; before layout, when the height is 0, a 48dp row is used
        // instead.
        return getHeight() > 0 ? getHeight() / 5f : 48 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (items.isEmpty()) {
            return;
        }
        float row = rowHeight();
        float centerY = getHeight() / 2f;
        for (int i = 0; i < items.size(); i++) {
            // Row i is placed by how many items it is from the selected one, then shifted by the
            // drag offset.
            float y = centerY + (i - selected) * row + offset;
            float distance = Math.abs(y - centerY) / row;
            // Rows more than three row heights from the centre are not drawn.
            if (distance > 3) {
                continue;
            }
            // scale runs from 1 at the centre to 0 three rows away: a row 1.5 rows off gets scale
            // 0.5, a text size of 0.4 of a row and alpha 177.
            float scale = Math.max(0, 1 - distance / 3);
            paint.setTextSize(row * (0.3f + 0.2f * scale));
            paint.setColor(Color.argb((int) (100 + 155 * scale), 0x33, 0x33, 0x33));
            Paint.FontMetrics fm = paint.getFontMetrics();
            // Subtracting half of ascent plus descent centres the text vertically on y.
            canvas.drawText(items.get(i), getWidth() / 2f, y - (fm.ascent + fm.descent) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (items.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                downSelected = selected;
                // Stops a scrolling parent from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                float row = rowHeight();
                // Dragging down more than half a row moves to the previous item and pulls the
                // offset back a row; offset 30 with a 40px row becomes -10. At the first item the
                // offset is left to grow.
                while (offset > row / 2 && selected > 0) {
                    selected--;
                    offset -= row;
                }
                // The same for dragging up, stopping at the last item.
                while (offset < -row / 2 && selected < items.size() - 1) {
                    selected++;
                    offset += row;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                offset = 0;
                invalidate();
                // A drag that ends on the touch-down item sends nothing.
                if (listener != null && selected != downSelected) {
                    listener.onSelect(items.get(selected), selected);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
