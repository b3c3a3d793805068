/*
 * Turns a PagerSnapHelper into an auto-playing banner: attaching posts a delayed message whose
 * handling calls autoScroll, which smooth-scrolls one page past the snapped view and posts the
 * next message, so pages advance every duration milliseconds. A touch listener clears pending
 * messages on finger down and reschedules on up or cancel, pausing play during a drag.
 */
package com.ralsatra.waimai.adapter

import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.MotionEvent
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference

/**
 * 自动轮播的SnapHelper
 */
class BannerSnapHelper(val duration: Long = 3000) : PagerSnapHelper() {

    private var recyclerRef: WeakReference<RecyclerView>? = null

    private var touchListener: RecyclerView.OnItemTouchListener? = null

    /**
     * Handler() binds to the Looper of the thread that builds it, so the helper must be created on
     * a thread with a Looper, normally the main thread.
     */
    private val handler = SnapHandler(this)

    private val tag = BannerSnapHelper::class.java.canonicalName

    /**
     * 注意手动滑动时停止， 松手后继续
     */
    override fun attachToRecyclerView(recyclerView: RecyclerView?) {
        super.attachToRecyclerView(recyclerView)
        // Removes the listener and pending scrolls tied to any previously attached RecyclerView
        // first, so attaching again does not stack listeners or timers.
        touchListener?.let { recyclerRef?.get()?.removeOnItemTouchListener(it) }
        touchListener = null
        this.recyclerRef = null
        handler.removeCallbacksAndMessages(null)
        if (recyclerView != null) {
            this.recyclerRef = WeakReference(recyclerView)
            // 注意手动滑动时停止， 松手后继续
            val itemTouchListener = object : RecyclerView.SimpleOnItemTouchListener() {

                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {

                    when (e.actionMasked) {

                        MotionEvent.ACTION_DOWN -> {
                            Log.e(tag, "actionDown")
                            handler.removeCallbacksAndMessages(null)

                        }

                        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                            Log.e(tag, "actionUp")
                            handler?.sendEmptyMessageDelayed(1, duration)
                        }
                    }

                    return super.onInterceptTouchEvent(rv, e)
                }
            }
            recyclerRef?.get()?.addOnItemTouchListener(itemTouchListener)
            touchListener = itemTouchListener
        }
        // Scheduled even when recyclerView is null; autoScroll then finds no layout manager and
        // clears the queue, ending the loop.
        handler?.sendEmptyMessageDelayed(1, duration)
    }


    /**
     * 自动滑动
     */
    private fun autoScroll() {
        val recyclerView = recyclerRef?.get()
        val layoutManager = recyclerView?.layoutManager
        if (layoutManager == null) {
            handler?.removeCallbacksAndMessages(null)
            return
        }
        val centerView = findSnapView(layoutManager)
        if (centerView != null) {
            val position = layoutManager.getPosition(centerView)
            // position + 1 needs a following item, which AdBannerAdapter's Int.MAX_VALUE count
            // provides.
            smoothScrollToPosition(position + 1)
        }
        handler?.sendEmptyMessageDelayed(1, duration)
    }


    /**
     * RV的平滑滑动
     */
    private fun smoothScrollToPosition(position: Int) {
        val recyclerView = recyclerRef?.get()
        val layoutManager = recyclerView?.layoutManager
        if (layoutManager != null) {
            // The SnapHelper scroller lands the target page snapped; it is null for layout
            // managers that cannot give scroll vectors, and then nothing scrolls.
            val scroller = createScroller(layoutManager) as RecyclerView.SmoothScroller?
            if (scroller != null) {
                scroller.targetPosition = position
                layoutManager.startSmoothScroll(scroller)
            }
        }
    }


    /**
     * Only clears pending messages; a later touch up or a new attach starts playback again.
     */
    fun stopAutoScroll() {
        handler.removeCallbacksAndMessages(null)
    }

    class SnapHandler(snapHelper: BannerSnapHelper) : Handler() {


        var helper: BannerSnapHelper

        var helperRef: WeakReference<BannerSnapHelper>? = null

        init {
            helper = snapHelper
            helperRef = WeakReference<BannerSnapHelper>(snapHelper)
        }

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // The message content is ignored, and the call goes through the weak reference, so
            // nothing runs once the helper is gone.
            val helper = helperRef?.get()
            helper?.autoScroll()
        }
    }



}
