/*
 * Adds a band of height pixels below every row of a RecyclerView except the last, and paints it
 * across the list's width inside its horizontal padding. getItemOffsets reserves the space and
 * onDraw fills that same space; both test the adapter position against the state's item count. The
 * Builder resolves resource ids into pixels and a colour before building.
 */
package com.ralsatra.common.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A line between the rows of a vertical list (none after the last row).
 */
public class DividerListItemDecoration extends RecyclerView.ItemDecoration {
    private final int height;
    private final Paint paint = new Paint();

    private DividerListItemDecoration(int height, int color) {
        this.height = height;
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        // Only the bottom gets an offset. Rows without an adapter position (-1) and the last row
        // get none; with 3 items, rows 0 and 1 get height pixels and row 2 gets 0.
        outRect.set(0, 0, 0, position >= 0 && position < count - 1 ? height : 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int count = state.getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // Same rule as getItemOffsets, so a band is drawn only where space was reserved.
            if (position < 0 || position >= count - 1) {
                continue;
            }
            // The band starts below the child's bottom margin, inside the gap the offset opened.
            int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
            c.drawRect(left, top, right, top + height, paint);
        }
    }

    public static class Builder {
        private final Context context;
        /**
         * Defaults when no setter is called: 1 pixel high, in the opaque colour 0xFFEEEEEE.
         */
        private int height = 1;
        private int color = 0xFFEEEEEE;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setHeight(@DimenRes int heightRes) {
            // The resource is read at once, so the context must be usable when the setter is
            // called; getDimensionPixelSize turns the dimension into whole pixels.
            height = context.getResources().getDimensionPixelSize(heightRes);
            return this;
        }

        public Builder setDividerHeight(@DimenRes int heightRes) {
            return setHeight(heightRes);
        }

        public Builder setColor(@ColorRes int colorRes) {
            color = ContextCompat.getColor(context, colorRes);
            return this;
        }

        public DividerListItemDecoration build() {
            return new DividerListItemDecoration(height, color);
        }
    }
}
