/*
 * Draws the ImageView's normal content into an offscreen bitmap, then paints that bitmap through a
 * shader as a circle sized to the smaller view side, with a stroked ring around it. Stroke colour
 * and width are read from styled attributes in the constructor, before onDraw first uses the lazy
 * paints.
 */
package com.ralsatra.waimai.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.ImageView
import com.ralsatra.waimai.R

class CircleImageView: ImageView {

    private var strokeColor = Color.WHITE
    private var strokeWidth = 0f

    /**
     * Built lazily, so it reads strokeColor on first use in onDraw, after the constructor has set
     * it from attributes.
     */
    private val strokePaint: Paint by lazy {
        Paint().apply {
            color = strokeColor
            isAntiAlias = true
            style = Paint.Style.STROKE
        }
    }

    private val bitmapPaint: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
        }
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView)
        // The stroke defaults to white and 5dp in pixels.
        strokeColor = ta.getColor(R.styleable.CircleImageView_civ_stroke_color, Color.WHITE)

        /**
         * 边界宽度
         */
        strokeWidth = ta.getDimension(R.styleable.CircleImageView_civ_stroke_width, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, context.resources.displayMetrics))

        ta.recycle()
    }

    /**
     * Insets by half the stroke on each side, so a stroke centred on this edge stays inside the
     * square of the smaller side; a 100px side with a 10px stroke gives 5..95.
     */
    private fun getStrokeArea() = RectF(strokeWidth.div(2), strokeWidth.div(2),
            Math.min(width, height).toFloat().minus(strokeWidth.div(2)),
            Math.min(width, height).toFloat().minus(strokeWidth.div(2)))


    override fun onDraw(canvas: Canvas?) {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444)
        // The parent draws into the bitmap instead of the screen canvas, so only the shader-filled
        // circle appears.
        super.onDraw(Canvas(bitmap))

        val shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        bitmapPaint.shader = shader
        // The stroke width is taken out of the diameter: a 100px side with a 10px stroke gives
        // radius 40, centred at 50, meeting the ring's inner edge.
        canvas?.drawCircle((Math.min(width, height) / 2).toFloat(), (Math.min(width, height) / 2).toFloat(), ((Math.min(width, height) - 2 * strokeWidth) / 2), bitmapPaint)

        strokePaint.strokeWidth = strokeWidth
        canvas?.drawArc(getStrokeArea(), 0f, 360f, false, strokePaint)
    }
}
