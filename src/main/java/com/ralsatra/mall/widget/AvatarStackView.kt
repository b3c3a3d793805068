/*
 * Lays out a horizontal row of 30dp circular avatar views that overlap by a fifth of their width.
 * loadImages or setAdapter rebuild the children from a list of image URLs loaded through Glide.
 * onMeasure then sums the child widths and takes the tallest child to size the group, and onLayout
 * places the children left to right from the top edge.
 */
package com.ralsatra.mall.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.ViewGroup
import com.bumptech.glide.Glide

class AvatarStackView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ViewGroup(context, attrs, defStyleAttr) {
    /**
     * Sum of the children's measured widths, rebuilt in each onMeasure pass and read by
     * measureWidth.
     */
    private var totalWidth = 0
    private var maxHeight = 0

    /**
     * EXACTLY keeps the parent's size, AT_MOST clamps to the tallest child (limit 100, child 90
     * gives 90), and UNSPECIFIED uses the tallest child.
     */
    private fun measureHeight(mode: Int, heightSize: Int): Int {
        var heightSize = heightSize
        when (mode) {
            MeasureSpec.EXACTLY -> {
            }
            MeasureSpec.UNSPECIFIED -> heightSize = maxHeight
            MeasureSpec.AT_MOST -> heightSize = Math.min(heightSize, maxHeight)
            else -> heightSize = maxHeight
        }
        return heightSize
    }

    /**
     * Same rule applied to width: three 90px children (totalWidth 270) under a 200px AT_MOST limit
     * measure 200.
     */
    private fun measureWidth(mode: Int, widthSize: Int): Int {
        var widthSize = widthSize
        when (mode) {
            MeasureSpec.EXACTLY -> {
            }
            MeasureSpec.UNSPECIFIED -> widthSize = totalWidth
            MeasureSpec.AT_MOST -> widthSize = Math.min(widthSize, totalWidth)
            else -> widthSize = totalWidth
        }
        return widthSize
    }

    /**
     * Rebuilds the row from at most maxCount URLs; with five URLs and maxCount 3, positions 0 to 2
     * get views and the loop stops at position 3.
     */
    fun loadImages(data: List<String>, maxCount: Int) {
        removeAllViews()
        var index = 0
        for (datum in data) {
            val position = index++
            if (position >= maxCount) {
                break
            }
            val layoutParams = LayoutParams(DpUtils.dpToPx(resources, 30), DpUtils.dpToPx(resources, 30))
            val roundImageView = CircleImage(context)
            if (position == maxCount) {
                roundImageView.setBackgroundColor(Color.parseColor("#FF0000"))
            } else {
                Glide.with(context).asBitmap().load(datum).into(roundImageView)
            }
            addView(roundImageView, layoutParams)
        }
    }

    /**
     * Sizes each child from its layout params rather than its measured size, starting at x 0 and y
     * 0 whatever the group's own bounds are.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val count = childCount
        var leftMargin = 0
        for (i in 0 until count) {
            val child = getChildAt(i) ?: return
            val layoutParams = child.layoutParams
            child.layout(leftMargin, 0, leftMargin + layoutParams.width, layoutParams.height)
            // Advancing by 80 percent of the width makes each avatar overlap the previous one; a
            // 90px child moves the cursor 72px.
            leftMargin += (layoutParams.width - layoutParams.width * 0.2).toInt()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Reset because the loop below adds into these fields and onMeasure can run more than
        // once.
        totalWidth = 0
        maxHeight = 0
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        // measure children
        measureChildren(widthMeasureSpec, heightMeasureSpec)

        // measure self
        val childCount = childCount
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            totalWidth += child.measuredWidth
            maxHeight = Math.max(maxHeight, child.measuredHeight)
        }
        setMeasuredDimension(measureWidth(widthMode, widthSize), measureHeight(heightMode, heightSize))
    }

    /**
     * Rebuilds the row from every URL with no count limit.
     */
    fun setAdapter(data: List<String>) {
        removeAllViews()
        for (datum in data) {
            val layoutParams = LayoutParams(DpUtils.dpToPx(resources, 30), DpUtils.dpToPx(resources, 30))
            val roundImageView = CircleImage(context)
            Glide.with(context).asBitmap().load(datum).into(roundImageView)
            addView(roundImageView, layoutParams)
        }
    }
}
