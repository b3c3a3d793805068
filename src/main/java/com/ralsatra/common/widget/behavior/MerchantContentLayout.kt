/*
 * A FrameLayout that inflates merchant_content_layout into itself on construction and holds a
 * settable initHeight.
 */
package com.ralsatra.common.widget.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.ralsatra.waimai.R

class MerchantContentLayout(
    context: Context,
    attrs: AttributeSet?
) :
    FrameLayout(context, attrs) {


    var initHeight: Int = 0

    init {
        LayoutInflater.from(context).inflate(R.layout.merchant_content_layout, this)
    }


}
