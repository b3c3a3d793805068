/*
 * Smoothly scrolls a horizontal RecyclerView so that a chosen adapter position ends up centered.
 * snapToPosition starts a LinearSmoothScroller, and once the target child is laid out its
 * onTargetFound asks computeSnapDistances for the offset from that child's center to the visible
 * center, then decelerates by it. The OrientationHelper is cached and rebuilt whenever the layout
 * manager changes.
 */
package com.ralsatra.waimai.adapter

import android.util.DisplayMetrics
import android.view.View
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

class HorizontalCenterSnapHelper(private val mRecyclerView: RecyclerView) {

    /**
     * Reused across snaps while it belongs to the same layout manager instance.
     */
    private var orientationHelper: OrientationHelper? = null

    private fun computeSnapDistances(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray {
        val out = IntArray(2)

        // Offset between the child's center and the center of the visible area
        fun distanceToCenter(layoutManager: RecyclerView.LayoutManager,
                             targetView: View, helper: OrientationHelper): Int {
            val childCenter = helper.getDecoratedStart(targetView) + helper.getDecoratedMeasurement(targetView) / 2
            // For example, with start-after-padding 16 and total space 400 the center is 216; a
            // child starting at 300 with width 100 has center 350, so it scrolls 134 pixels
            // forward.
            val containerCenter: Int = if (layoutManager.clipToPadding) {
                helper.getStartAfterPadding() + helper.getTotalSpace() / 2
            } else {
                helper.getEnd() / 2
            }

            return childCenter - containerCenter
        }

        // Only the horizontal distance is filled in; out[1] stays 0, so no vertical motion
        // results.
        out[0] = if (layoutManager.canScrollHorizontally()) {
            distanceToCenter(layoutManager, targetView, getHorizontalHelper(layoutManager))
        } else {
            0
        }
        return out
    }

    private fun getHorizontalHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper {
        // Identity comparison, so a swapped-in layout manager gets a fresh helper.
        if (orientationHelper == null || orientationHelper!!.layoutManager !== layoutManager) {
            orientationHelper = OrientationHelper.createHorizontalHelper(layoutManager)
        }
        return orientationHelper!!
    }

    protected fun createSmoothScroller(layoutManager: RecyclerView.LayoutManager): LinearSmoothScroller? {
        if (layoutManager is RecyclerView.SmoothScroller.ScrollVectorProvider) {
            return object : LinearSmoothScroller(mRecyclerView.context) {

                override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                    // Milliseconds per pixel, which works out to about 100 ms per inch at any
                    // density.
                    return 100f / displayMetrics.densityDpi
                }

                override fun onTargetFound(targetView: View, state: RecyclerView.State, action: RecyclerView.SmoothScroller.Action) {
                    val snapDistances = computeSnapDistances(mRecyclerView.layoutManager!!, targetView)
                    val dx = snapDistances[0]
                    val dy = snapDistances[1]
                    // The duration comes from the larger distance; when already centered the time
                    // is 0 and the action is left unchanged.
                    val time = calculateTimeForDeceleration(Math.max(Math.abs(dx), Math.abs(dy)))
                    if (time > 0) {
                        action.update(dx, dy, time, mDecelerateInterpolator)
                    }
                }
            }
        }
        return null
    }

    private fun getSmoothScroller(layoutManager: RecyclerView.LayoutManager): LinearSmoothScroller? {
        return createSmoothScroller(layoutManager)
    }

    fun snapToPosition(
        position: Int
    ) {
        val layoutManager = mRecyclerView.layoutManager
            ?: return
        if (layoutManager !is RecyclerView.SmoothScroller.ScrollVectorProvider) {
            return
        }
        val smoothScroller = getSmoothScroller(layoutManager) ?: return

        if (position == RecyclerView.NO_POSITION) {
            return
        }

        smoothScroller.targetPosition = position
        // Scrolling continues until the target view is laid out, and then onTargetFound adjusts it
        // to the center.
        mRecyclerView.layoutManager!!.startSmoothScroll(smoothScroller)
    }
}
