/*
 * Shows a seconds countdown as text. setPayDeadline stores the count and starts a Timer that runs
 * every 1000 ms, decrements the count, formats it as minutes and seconds with a string resource
 * and posts the text to the UI thread. At zero or below, it posts onTimeoutListener and cancels
 * itself. cancelTimer or detaching from the window stops the countdown.
 */
package com.ralsatra.mall.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.widget.TextView
import com.ralsatra.waimai.R

class CountdownTextView : TextView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)
    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr)

    val TAG = CountdownTextView::class.java.simpleName

    // 剩余秒数
    private var payDeadline = 0L;

    // 倒计时定时器
    private var timer: java.util.Timer? = null

    public var onTimeoutListener: (() -> Unit)? = null

    fun cancelTimer() {
        timer?.cancel()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        timer?.cancel()
    }

    fun setPayDeadline(seconds: Long) {
        Log.e(TAG, "second:${seconds}")
        payDeadline = seconds
        // Cancels any earlier timer so repeated calls don't run two countdowns.
        timer?.cancel()
        timer = java.util.Timer("倒计时", false)
        // The first run fires at once (delay 0) and decrements before formatting, so
        // setPayDeadline(90) first passes 1 and 29, and setPayDeadline(1) times out on that first
        // run without showing text.
        timer!!.schedule(object : java.util.TimerTask() {
            override fun run() {
                payDeadline--
                if (payDeadline <= 0) {
                    post {
                        onTimeoutListener?.invoke()
                    }
                    cancel()
                } else {
                    val str = context.getString(
                            R.string.mall_pay_format,
                            payDeadline / 60, // 分钟
                            payDeadline % 60 // 秒
                    )
                    post {
                        text = str
                    }
                }
            }
        }, 0, 1000)
    }
}
