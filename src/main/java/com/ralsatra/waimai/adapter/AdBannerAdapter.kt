/*
 * Binds ad images into a RecyclerView that seems endless by reporting Int.MAX_VALUE items and
 * folding every adapter position back onto the real list through getRealPosition, which lets
 * BannerSnapHelper keep advancing pages.
 */
package com.ralsatra.waimai.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.ralsatra.common.adapter.BaseRvAdapter
import com.ralsatra.common.adapter.BaseViewHolder
import com.ralsatra.common.model.ShopDetail
import com.ralsatra.common.utils.CommonUtils
import com.ralsatra.core.utils.DensityUtils
import com.ralsatra.waimai.R

/**
 * 广告
 */
class AdBannerAdapter(context: Context) : BaseRvAdapter<ShopDetail.AdBean>(context) {

    override fun onBindViewHolder(holder: BaseViewHolder, rawPosition: Int) {
        // With an empty list the row is left unbound, since any raw position would map to
        // items[0], which does not exist.
        if (items.size > 0) {
            val position = getRealPosition(rawPosition)
            val bean = items[position]
            CommonUtils.loadImage(context, bean.photo, holder.findView<ImageView>(R.id.iv_ad))
            val param = holder.itemView.layoutParams
            val screenWidth = context.resources.displayMetrics.widthPixels
            // Each card is the screen width minus 30dp, e.g. 1080px at density 3 gives 990px.
            param.width = screenWidth - DensityUtils.dpToPx(30, context).toInt()
            holder.itemView.layoutParams = param

            holder.itemView.setOnClickListener { v -> onBannerClick(rawPosition, bean, v) }
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
    }

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.list_item_ad_layout
    }


    override fun getItemCount(): Int {
        return Int.MAX_VALUE
    }

    /**
     * 广告点击
     */
    private fun onBannerClick(rawPosition: Int, bean: ShopDetail.AdBean, v: View) {
        // Listeners receive the real list index, not the raw adapter position.
        itemClickListener?.onItemClick(getRealPosition(rawPosition), bean)
    }

    fun getRealPosition(rawPosition: Int): Int {
        // Wraps raw positions: with 3 ads, raw position 7 maps to 1.
        return if (items.size > 0) rawPosition % items.size else 0
    }

    /**
     * The actual ad count, as opposed to the inflated getItemCount.
     */
    fun getDataCount(): Int {
        return items?.size ?: 0
    }
}
