package com.ralsatra.mall.widget

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.TextView
import com.ralsatra.waimai.R

class StrikeTextView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : TextView(context, attrs, defStyleAttr) {

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.StrikeTextView)
        val needStrike = typedArray.getBoolean(R.styleable.StrikeTextView_mall_strike, false)
        typedArray.recycle()

        if (needStrike) {
            // Assigning flags replaces every paint flag instead of adding one; the else branch
            // clears them all.
            paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            paint.flags = 0
        }
    }
}
