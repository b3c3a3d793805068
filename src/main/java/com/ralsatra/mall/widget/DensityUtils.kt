/*
 * Converts Int dp or sp values to float pixels with the context's display metrics; at density 2,
 * 5.dpToPx gives 10 px.
 */
package com.ralsatra.mall.widget

import android.content.Context
import android.util.TypedValue

fun Int.dpToPx(context: Context): Float {
    return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            this.toFloat(),
            context.resources.displayMetrics
    )
}

/**
 * Unlike dpToPx, this also applies the user's font scale.
 */
fun Int.spToPx(context: Context): Float {
    return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            this.toFloat(),
            context.resources.displayMetrics
    )
}
