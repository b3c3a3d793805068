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
            // Adds the strike flag and keeps the other paint flags; the else branch
            // clears only the strike flag.
            paint.flags = paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            paint.flags = paint.flags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        }
    }
}
