package com.ralsatra.mall.widget

import android.content.res.Resources
import android.util.TypedValue

object DpUtils {
    /**
     * dp转px
     *
     * @param resources resources
     * @param dp        dp
     * @return px px
     */
    fun dpToPx(resources: Resources, dp: Number): Int {
        // The result is truncated toward zero. For example, 30dp at density 2.625 gives 78.75,
        // returned as 78.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics).toInt()
    }
}
