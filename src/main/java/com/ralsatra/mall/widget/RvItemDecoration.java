/*
 * Spacing decoration for grid-style RecyclerViews. For each item it works out the column from the
 * adapter position and the span count, then splits the gap between neighbouring columns so that
 * every gap equals spacing. When includeEdge is set, the outer edges get the same spacing.
 */
package com.ralsatra.mall.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * @Description: 列表间距装饰
 */
public class RvItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Read from the layout manager on each getItemOffsets call and stays 0 until a grid or
     * staggered-grid manager supplies it. The modulo below needs it to be nonzero.
     */
    private int spanCount; // 每行多少个Item，跟布局管理器类型有关
    private int spacing; // Item之间的间隙
    private boolean includeEdge; // 是否在边缘也留间距

    /**
     * @param dp      间距 (dp)
     * @param includeEdge true 则四周边缘也留间距
     */
    public RvItemDecoration(Context context, int dp, boolean includeEdge) {
        // Converts dp to pixels: 10 dp at density 3 gives 30 px.
        this.spacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {
        // view 在 rv 的位置
        int position = parent.getChildAdapterPosition(view);
        // 1. 判断分隔
        /*
         * 1.1 确定布局管理器类型及每行有多少项 GridLayoutManager:getSpanCount
         * -- StaggeredGridLayoutManager :getSpanCount
         */
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) parent.getLayoutManager())
                    .getSpanCount();
        } else if (parent.getLayoutManager() instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) parent
                    .getLayoutManager()).getSpanCount();
        }

        // 2. 确定 item 偏移
        int column = position % spanCount; // 计算这个child 处于第几列

        if (includeEdge) {
            // With spacing 30 and 3 columns, left/right are 30/10, 20/20 and 10/30, so every inner
            // gap is 10 + 20 = 30 and both edges get 30. The first row also gets top spacing, and
            // every row gets bottom spacing.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            if (position < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            // Without edges, the same 30 px and 3 columns give 0/20, 10/10 and 20/0. Inner gaps
            // are still 30, outer edges are 0, and top spacing starts from the second row.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }
}
