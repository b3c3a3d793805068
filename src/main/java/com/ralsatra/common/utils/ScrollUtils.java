/*
 * Static checks on vertical scroll position for a RecyclerView, and on AppBarLayout offsets as
 * reported to an offset listener.
 */
package com.ralsatra.common.utils;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public class ScrollUtils {

    /**
     * 是否滚动到顶部
     *
     * @param mRecyclerView recyclerview
     * @return true 是 false 否
     */
    public static boolean isAtTop(RecyclerView mRecyclerView) {
        // Offset is 0 at the top; mRecyclerView must be non-null here.
        return mRecyclerView.computeVerticalScrollOffset() <= 0;
    }

    /**
     * 是否滚动到底部
     *
     * @param mRecyclerView recyclerview
     * @return true 是 false 否
     */
    public static boolean isAtBottom(RecyclerView mRecyclerView) {
        if (mRecyclerView == null) {
            return false;
        }

        // At the bottom when visible extent plus offset reaches total range; for example, range
        // 2000, extent 800 and offset 1200 give 2000 >= 2000, which is true.
        return mRecyclerView.computeVerticalScrollExtent()
                + mRecyclerView.computeVerticalScrollOffset()
                >= mRecyclerView.computeVerticalScrollRange();
    }

    public static boolean isOffsetNonNegative(int verticalOffset) {
        // AppBarLayout offsets run from 0 down to minus the scroll range, so this holds only when
        // fully expanded.
        return verticalOffset >= 0;
    }

    public static boolean isAppBarFullyCollapsed(AppBarLayout appBar, int verticalOffset) {
        // Fully collapsed when the offset's magnitude equals the total scroll range; for example,
        // range 300 and offset -300.
        return appBar.getTotalScrollRange() == Math.abs(verticalOffset);
    }
}
