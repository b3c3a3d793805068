// Stand-in for LRecyclerView 1.5.x (com.github.jdsjlzx.ItemDecoration.DividerDecoration): draws a
// line of the given height and colour under each row of a vertical list.
package com.github.jdsjlzx.ItemDecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public class DividerDecoration extends RecyclerView.ItemDecoration {

    private final int mHeight;
    private final int mLPadding;
    private final int mRPadding;
    private final Paint mPaint = new Paint();

    private DividerDecoration(int height, int lPadding, int rPadding, int color) {
        mHeight = height;
        mLPadding = lPadding;
        mRPadding = rPadding;
        mPaint.setColor(color);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(0, 0, 0, mHeight);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft() + mLPadding;
        int right = parent.getWidth() - parent.getPaddingRight() - mRPadding;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child.getHeight() == 0) {
                continue;
            }
            int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
            c.drawRect(left, top, right, top + mHeight, mPaint);
        }
    }

    public static class Builder {
        private final Context mContext;
        private int mHeight;
        private int mLPadding;
        private int mRPadding;
        private int mColour;

        public Builder(Context context) {
            mContext = context;
            mHeight = (int) (context.getResources().getDisplayMetrics().density * 1);
            mColour = 0xff000000;
        }

        public Builder setHeight(float height) {
            mHeight = (int) (mContext.getResources().getDisplayMetrics().density * height);
            return this;
        }

        public Builder setHeight(@DimenRes int heightRes) {
            mHeight = mContext.getResources().getDimensionPixelSize(heightRes);
            if (mHeight == 0) {
                mHeight = 1;
            }
            return this;
        }

        public Builder setPadding(@DimenRes int paddingRes) {
            mLPadding = mRPadding = mContext.getResources().getDimensionPixelSize(paddingRes);
            return this;
        }

        public Builder setColorResource(@ColorRes int colorRes) {
            mColour = ContextCompat.getColor(mContext, colorRes);
            return this;
        }

        public Builder setColor(@ColorInt int color) {
            mColour = color;
            return this;
        }

        public DividerDecoration build() {
            return new DividerDecoration(mHeight, mLPadding, mRPadding, mColour);
        }
    }
}
