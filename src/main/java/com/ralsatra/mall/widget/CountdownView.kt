/*
 * Draws a countdown to a wall-clock deadline as four boxes, for hours, minutes, seconds and tenths
 * of a second, with a label string drawn between the boxes. setDeadline turns the deadline into
 * remainingMillis and starts a Timer that subtracts 100 every 100 ms and calls postInvalidate.
 * onDraw reads remainingMillis through getDrawText. Box geometry is computed once in the lazy
 * rects list from text bounds, padding and spacing. onMeasure uses the same sums for its default
 * size. Colors, sizes and the label come from XML attributes in the constructor, before any lazy
 * paint is first used.
 */
package com.ralsatra.mall.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Log
import android.view.View
import androidx.annotation.ColorInt
import com.ralsatra.waimai.R
import java.text.DecimalFormat
import java.util.Timer
import java.util.TimerTask
import kotlin.math.min

class CountdownView : View {
    private val TAG = CountdownView::class.java.simpleName

    constructor(context: Context): this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?): this(context, attributeSet, 0)
    /**
     * dp/sp defaults are set first so each styled attribute can fall back to them; the paints are
     * lazy, so they pick these values up on first measure or draw.
     */
    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int): super(context, attributeSet, defStyleAttr) {
        textSize = 12.spToPx(context)
        cornerRadius = 2.dpToPx(context)
        spacing = 2.dpToPx(context)
        verticalPadding = 5.dpToPx(context)
        horizontalPadding = 2.dpToPx(context)

        attributeSet?.let {
            val ta = context.obtainStyledAttributes(it, R.styleable.CountdownView)
            textColor = ta.getColor(R.styleable.CountdownView_mall_cd_textColor, Color.BLACK)
            millisecondTextColor = ta.getColor(R.styleable.CountdownView_mall_cd_millisecondTextColor, Color.BLACK)
            backgroundColor = ta.getColor(R.styleable.CountdownView_mall_cd_backgroundColor, Color.WHITE)
            textSize = ta.getDimension(R.styleable.CountdownView_mall_cd_textSize, textSize)
            cornerRadius = ta.getDimension(R.styleable.CountdownView_mall_cd_cornerRadius, cornerRadius)
            millisecondRectBgColor = ta.getColor(R.styleable.CountdownView_mall_cd_millisecondBackgroundColor, Color.WHITE)
            spacing = ta.getDimension(R.styleable.CountdownView_mall_cd_spacing, spacing)
            verticalPadding = ta.getDimension(R.styleable.CountdownView_mall_cd_verticalPadding, verticalPadding)
            horizontalPadding = ta.getDimension(R.styleable.CountdownView_mall_cd_horizontalPadding, horizontalPadding)
            label = ta.getString(R.styleable.CountdownView_cv_label) ?: label
            // Defaults to the text color read above, so this line must come after that one.
            labelColor = ta.getColor(R.styleable.CountdownView_mall_cd_labelColor, textColor)
            showBackground = ta.getBoolean(R.styleable.CountdownView_mall_cd_showBackground, true)
            ta.recycle()
        }
    }

    /**
     * Time left in ms; the timer thread writes it, and onDraw reads it through getDrawText.
     */
    private var remainingMillis: Long = 0
    private var timer: Timer? = null
    var listener: OnCountdownListener? = null

    @ColorInt
    private var textColor: Int = Color.BLACK
    @ColorInt
    private var millisecondTextColor = Color.BLACK
    @ColorInt
    private var backgroundColor = Color.WHITE
    @ColorInt
    private var millisecondRectBgColor = Color.WHITE
    @ColorInt
    private var labelColor = Color.BLACK


    /**
     * Separator drawn between boxes; its measured width also sets the gap between boxes in rects
     * and computeDefaultWidth.
     */
    private var label = ":"

    /**
     * Each paint reads textSize and its color only on first access, so it must not be touched
     * before the constructor has read the attributes.
     */
    private val textPaint: Paint by lazy {
        val p = Paint()
        p.textSize = textSize
        p.color = textColor
        p.textAlign = Paint.Align.CENTER
        p
    }

    private val millisecondPaint: Paint by lazy {
        val p = Paint()
        p.textSize = textSize
        p.color = millisecondTextColor
        p.textAlign = Paint.Align.CENTER
        p
    }

    private val backgroundPaint: Paint by lazy {
        val p = Paint()
        p.color = backgroundColor
        p.isAntiAlias = true
        p
    }

    private val millisecondRectBgPaint: Paint by lazy {
        val p = Paint()
        p.color = millisecondRectBgColor
        p.isAntiAlias = true
        p
    }

    private val labelPaint: Paint by lazy {
        val p = Paint()
        p.textSize = textSize
        p.color = labelColor
        p.textAlign = Paint.Align.CENTER
        p
    }

    private val numberFormat = DecimalFormat("00")

    private var textSize: Float = 0F
    private var cornerRadius: Float = 0F
    private var spacing: Float = 0F
    private var verticalPadding = 0F
    private var horizontalPadding = 0F

    private var showBackground = true

    /**
     * For 3,725,450 ms: millis = 450/100 = 4, seconds = 3725 % 60 = 5, minutes = 62 % 60 = 2,
     * hours = 1, giving "01", "02", "05" and "4". Hours are capped at 99 so the hour box keeps two
     * digits.
     */
    private fun getDrawText(): Map<String, String> {
        val res = HashMap<String, String>()
        val millis = remainingMillis % 1000 / 100
        val seconds = remainingMillis / 1000 % 60
        val minutes = remainingMillis / 1000 / 60 % 60
        var hours = remainingMillis / 1000 / 60 / 60

        if (hours > 99) {
            hours = 99
        }

        res.put("hour", numberFormat.format(hours))
        res.put("minute", numberFormat.format(minutes))
        res.put("second", numberFormat.format(seconds))
        res.put("millisecond", millis.toString())

        return res
    }

    /**
     * Four equal boxes, each as wide as "00" plus twice horizontalPadding and as tall as its text
     * plus twice verticalPadding, starting at the start and top padding. Each next box is shifted
     * by box width + label width + 2 × spacing, leaving a gap for the label. Computed once, so
     * later changes to padding or label don't move the boxes.
     */
    private val rects by lazy {
        val res = ArrayList<RectF>()
        val textBound = Rect()
        val labelBound = Rect()
        textPaint.getTextBounds("00", 0, 2, textBound)
        textPaint.getTextBounds(label, 0, label.length, labelBound)
        val firstRect = RectF(
                paddingStart.toFloat(),
                paddingTop.toFloat(),
                paddingStart + textBound.width() + horizontalPadding * 2,
                paddingTop + textBound.height() + verticalPadding * 2
        )

        (0..3).forEach {
            Log.e("For", "${it}")
            val rect = RectF(firstRect)
            rect.offset((firstRect.width() + labelBound.width() + spacing * 2) * it, 0F)
            res.add(rect)
        }
        res
    }

    /**
     * One box height plus the view's top and bottom padding.
     */
    private fun computeDefaultHeight(): Int {
        val textBound = Rect()
        textPaint.getTextBounds("00", 0, 2, textBound)
        return (textBound.height() + verticalPadding * 2 + paddingTop + paddingBottom).toInt()
    }

    /**
     * Four boxes plus three label gaps plus start and end padding, the same sums as rects, so at
     * this width the last box ends at the end padding.
     */
    private fun computeDefaultWidth(): Int {
        val textBound = Rect()
        val labelBound = Rect()
        textPaint.getTextBounds("00", 0, 2, textBound)
        textPaint.getTextBounds(label, 0, label.length, labelBound)

        return ((textBound.width() + horizontalPadding * 2) * 4 +
                (labelBound.width() + spacing * 2) * 3 +
                paddingStart + paddingEnd).toInt()
    }

    private fun drawLabels(canvas: Canvas) {
        val firstRect = rects[0]

        val metrics = textPaint.fontMetrics
        // Baseline that centers the glyphs vertically in the box: the box center plus half the
        // font's top-to-bottom height, minus the bottom extent. textPaint metrics are used because
        // labelPaint has the same text size.
        val baselineY = firstRect.centerY() + (metrics.bottom - metrics.top) / 2 - metrics.bottom
        (0 .. 2).forEach {
            // Midpoint of the gap between box it and box it + 1; labelPaint is center-aligned, so
            // the label is centered there.
            val pos = rects[it].right + (rects[it + 1].left - rects[it].right) / 2
            canvas.drawText(label, pos, baselineY, labelPaint)
        }
    }

    private fun drawBackgrounds(canvas: Canvas) {
        (rects.indices).forEach {
            // Only the last box, which holds the tenths digit, uses its own background paint.
            if(it < rects.size - 1) {
                val rect = rects[it]
                canvas.drawRoundRect(rect, cornerRadius, cornerRadius, backgroundPaint)
            } else {
                val rect = rects[it]
                canvas.drawRoundRect(rect, cornerRadius, cornerRadius, millisecondRectBgPaint)
            }
        }
    }

    private fun drawTimeText(canvas: Canvas) {
        val timeMap = getDrawText()
        val firstRect = rects[0]
        val metrics = textPaint.fontMetrics
        val centerY = firstRect.centerY() + (metrics.bottom - metrics.top) / 2 - metrics.bottom

        // The !! calls hold because getDrawText puts all four keys.
        canvas.drawText(timeMap["hour"]!!, firstRect.centerX(), centerY, textPaint)
        canvas.drawText(timeMap["minute"]!!, rects[1].centerX(), centerY, textPaint)
        canvas.drawText(timeMap["second"]!!, rects[2].centerX(), centerY, textPaint)
        canvas.drawText(timeMap["millisecond"]!!, rects[3].centerX(), centerY, millisecondPaint)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        timer?.cancel()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if(canvas == null) {
            return
        }
        // Backgrounds are drawn first so the digits and labels are drawn on top of them.
        if(showBackground) {
            drawBackgrounds(canvas)
        }
        drawTimeText(canvas)
        drawLabels(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // super sets a default measurement that setMeasuredDimension replaces below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val width = resolveWidth(widthMode, widthSize)
        Log.e("width", "${width}")
        val height = resolveHeight(heightMode, heightSize)
        Log.e("height", "${height}")
        setMeasuredDimension(width, height)
    }

    /**
     * 设置截止时间，会自动显示时分秒，并计时
     * @param deadline Long 时间戳，毫秒
     */
    public fun setDeadline(deadline: Long) {
        // Stops an earlier countdown so only one timer changes remainingMillis.
        timer?.cancel()
        val currentTime = System.currentTimeMillis()
        // A past deadline shows zero and notifies at once, on the caller's thread. No timer is
        // started for it.
        if(deadline <= currentTime) {
            remainingMillis = 0
            invalidate()
            listener?.onCountdownFinished()
            return
        } else {
            remainingMillis = deadline - currentTime
        }
        Log.e(TAG, remainingMillis.toString())
        timer = Timer("倒计时", false)
        // The first run fires at once and subtracts 100. A deadline 250 ms away goes to 150, then
        // 50, then -50, which is clamped to 0. At that point the task cancels itself and posts the
        // listener to the UI thread. postInvalidate still runs on that last tick, so 0 is drawn.
        timer!!.schedule(object : TimerTask() {
            override fun run() {
                remainingMillis -= 100
                if(remainingMillis <= 0) {
                    remainingMillis = 0
                    cancel()
                    post {
                        listener?.onCountdownFinished()
                    }
                }
                postInvalidate()
            }

        }, 0, 100)
    }

    private fun resolveWidth(widthMode: Int, widthSize: Int): Int {
        // AT_MOST takes the default width unless the limit is smaller; UNSPECIFIED takes the
        // default; EXACTLY uses the given size as is.
        return when(widthMode) {
            MeasureSpec.AT_MOST -> {
                min(widthSize, computeDefaultWidth())
            }
            MeasureSpec.UNSPECIFIED -> {
                computeDefaultWidth()
            }
            else -> {
                widthSize
            }
        }
    }

    private fun resolveHeight(heightMode: Int, heightSize: Int): Int {
        // Same rule as resolveWidth, using the default height.
        return when(heightMode) {
            MeasureSpec.AT_MOST -> {
                min(heightSize, computeDefaultHeight())
            }
            MeasureSpec.UNSPECIFIED -> {
                computeDefaultHeight()
            }
            else -> {
                heightSize
            }
        }
    }

    /**
     * Called once when a countdown ends; setDeadline decides which thread it runs on.
     */
    interface OnCountdownListener {
        fun onCountdownFinished()
    }
}
