/*
 * A LinearLayout that reports whether its fragment's scroll target can still scroll toward the
 * top. fragment must be set before canScrollUp is called and must implement ScrollTargetProvider;
 * otherwise the lateinit access or the cast throws.
 */
package com.ralsatra.common.widget.behavior

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import scroll.ScrollTargetProvider

class MerchantPageLayout(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {


    lateinit var fragment: Fragment

    fun canScrollUp(): Boolean {
        val scrollable = fragment as ScrollTargetProvider
        val b = scrollable.scrollTarget.canScrollVertically(-1)
        Log.e("测试", "可以滚动$b")
        return b
    }
}
