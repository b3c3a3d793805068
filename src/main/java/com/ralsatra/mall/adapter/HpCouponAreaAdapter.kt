/*
 * Shows coupon-area activity entries as banner images, and a tap follows the entry's link. Each
 * row only loads its banner, with a default background resource as the fallback. The click hands
 * advlink and a fixed title to RouteUtils.
 */
package com.ralsatra.mall.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralsatra.common.utils.CommonUtils
import com.ralsatra.common.utils.RouteUtils
import com.ralsatra.mall.model.HpActivityBean
import com.ralsatra.waimai.R
import com.ralsatra.waimai.databinding.MallHpmRvItemCouponBinding

class HpCouponAreaAdapter : CommonRecyclerAdapter<HpActivityBean.ContentBean, MallHpmRvItemCouponBinding>() {

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): MallHpmRvItemCouponBinding {
       return MallHpmRvItemCouponBinding.inflate(inflater, parent, false)
    }

    override fun bindItem(binding: MallHpmRvItemCouponBinding, item: HpActivityBean.ContentBean) {
        // The banner is the only field bound, so the row layout shows no text from the item.
        CommonUtils.loadImage(item.banner,binding.ivBanner,5,R.mipmap.home_yhzq_default_bg)
    }

    override fun onItemClick(itemView: View, pos: Int, item: HpActivityBean.ContentBean) {
        RouteUtils.route(item.advlink, "优惠专区")
    }

}
