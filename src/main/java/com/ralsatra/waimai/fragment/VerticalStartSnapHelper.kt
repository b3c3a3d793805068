/*
 * Smoothly scrolls a vertical RecyclerView to an adapter position so that the target item's top
 * edge lines up with the list's start. snapToPosition builds a new LinearSmoothScroller on each
 * call. Once the target view is laid out, onTargetFound replaces the scroller's own alignment with
 * the distance from computeOffsets. The horizontal offset is always 0. Because this is a smooth
 * scroll, ScrollChangeListener ignores the movement it causes.
 */
package com.ralsatra.waimai.fragment

import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.SmoothScroller.ScrollVectorProvider
import kotlin.math.max

class VerticalStartSnapHelper(val mRecyclerView: RecyclerView) {
    private val logTag = VerticalStartSnapHelper::class.java.canonicalName

    /**
     * Index 0 stays 0. A layout manager that cannot scroll vertically also gets 0 here, so no snap
     * happens.
     */
    private fun computeOffsets(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray? = IntArray(2).apply {
        this[1] = if (layoutManager.canScrollVertically()) {
            val helper = createVerticalHelper(layoutManager)
            distanceToStart(layoutManager, targetView, helper)
        } else 0
    }

    private fun createSmoothScroller(layoutManager: RecyclerView.LayoutManager): LinearSmoothScroller? {
        if (layoutManager !is ScrollVectorProvider) {
            return null
        }
        return object : LinearSmoothScroller(mRecyclerView.context) {
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                // Milliseconds per pixel. At 480 dpi this is about 0.208 ms, so 1000 px takes
                // about 209 ms, four times slower than the library default of 25F.
                return 100F / displayMetrics.densityDpi
            }

            override fun onTargetFound(targetView: View, state: RecyclerView.State, action: RecyclerView.SmoothScroller.Action) {
                val layoutManager = mRecyclerView.layoutManager!!
                val snapDistances: IntArray = computeOffsets(layoutManager, targetView)!!
                val dx = snapDistances[0]
                val dy = snapDistances[1]
                val time = calculateTimeForScrolling(max(Math.abs(dx), Math.abs(dy)))
                // Time is 0 when the item is already aligned, and then the action keeps its
                // default.
                if (time > 0) {
                    action.update(dx, dy, time, mDecelerateInterpolator)
                }
            }
        }
    }

    private fun distanceToStart(layoutManager: RecyclerView.LayoutManager, targetView: View, helper: OrientationHelper): Int {
        // Example: an item top at 120 with paddingTop 20 and clipToPadding gives 100 px. A
        // negative result scrolls back.
        return helper.getDecoratedStart(targetView) - if (layoutManager.clipToPadding) helper.startAfterPadding else 0
    }

    fun snapToPosition(targetPosition: Int) {
        val layoutManager = mRecyclerView.layoutManager ?: return
        // LinearLayoutManager implements ScrollVectorProvider. Without that interface, no scroller
        // can find its direction.
        if (layoutManager !is ScrollVectorProvider) {
            return
        }
        val smoothScroller: LinearSmoothScroller? = createScroller(layoutManager)
        Log.e(logTag, "smoothScroller:$smoothScroller")
        if (smoothScroller == null) {
            return
        }
        // NO_POSITION is checked only after the scroller exists. It ends the call before any
        // scroll starts.
        if(targetPosition == RecyclerView.NO_POSITION) return
        smoothScroller.targetPosition = targetPosition
        layoutManager.startSmoothScroll(smoothScroller)
    }

    private fun createScroller(layoutManager: RecyclerView.LayoutManager): LinearSmoothScroller? {
        return createSmoothScroller(layoutManager)
    }

    private fun createVerticalHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper{
        return OrientationHelper.createVerticalHelper(layoutManager)
    }

}
