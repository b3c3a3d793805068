/*
 * A title bar that crossfades between an options row and a title with a more icon as the page
 * scrolls. applyScroll adds dy to offset, clamps it to 0..offsetMax, and returns the collapsed
 * fraction. offsetMax must be set to a positive value before scrolling.
 */
package com.ralsatra.common.widget.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.ralsatra.waimai.databinding.MerchantTitleLayoutBinding

class MerchantTitleLayout(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {

    private val binding: MerchantTitleLayoutBinding
    ///最大可以滚动的距离

    var offsetMax = 0f
    var offset = 0f


    init {
        binding = MerchantTitleLayoutBinding.inflate(
            LayoutInflater.from(context),
            this, true
        )
    }

    /**
     * 外部设置滚动的距离 dy 正数: 向上移动 负数: 向下
     */
    fun applyScroll(dy: Int): Float {
        // When already at the limit in the scroll direction, this returns the end fraction without
        // touching any view.
        if ((dy > 0 && offset == offsetMax) || (dy < 0 && offset == 0f)) {
            return if (dy > 0) 1f else 0f
        }
        offset += dy
        if (offset > offsetMax) {
            offset = offsetMax
        } else if (offset < 0) {
            offset = 0f
        }
        // For example, with offsetMax 200 and offset 150 the value is 0.75, so the options row
        // gets alpha 0.25 and is hidden while the title and icon get alpha 0.75 and are visible.
        // At exactly 0.5 only the options row is shown.
        val value = offset / offsetMax
        val nValue = 1 - value
        binding.llOption.alpha = nValue
        binding.ivMore.alpha = value
        binding.title.alpha = value
        binding.llOption.visibility = if (value > 0.5f) GONE else VISIBLE
        binding.ivMore.visibility = if (value <= 0.5f) GONE else VISIBLE
        binding.title.visibility = if (value <= 0.5f) GONE else VISIBLE
        return value
    }
}
