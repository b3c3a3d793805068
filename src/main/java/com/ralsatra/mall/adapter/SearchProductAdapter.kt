/*
 * Binds one shop search result per row: logo, title with the keyword highlighted, rating, views,
 * opening hours, distance, tag labels, a takeaway marker, and the shop's products with price and
 * promotion icon. Tag and product views are rebuilt from scratch on every bind, because a recycled
 * row still holds the previous shop's child views. Taps on rows and on products currently do
 * nothing.
 */
package com.ralsatra.mall.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.ralsatra.common.utils.CommonConstants
import com.ralsatra.mall.model.SearchProductBean
import com.ralsatra.waimai.R
import com.ralsatra.waimai.databinding.MallRvSearchItemShopBinding
import com.ralsatra.waimai.utils.HighlightUtils

class SearchProductAdapter : CommonRecyclerAdapter<SearchProductBean.ItemsBean, MallRvSearchItemShopBinding>() {
    /**
     * Set by the caller; null or empty turns highlighting off. Changing it does not rebind rows
     * already on screen.
     */
    var keyword: String? = null

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): MallRvSearchItemShopBinding {
        return MallRvSearchItemShopBinding.inflate(inflater, parent, false)
    }

    override fun bindItem(binding: MallRvSearchItemShopBinding, item: SearchProductBean.ItemsBean) {
        // Shown only when is_new is exactly "1"; any other value, including null, hides it.
        binding.ivNewType.isVisible = item.is_new == "1"
        Glide.with(binding.root.context)
                .asBitmap()
                .load(item.logo)
                .into(binding.ivShopLogo)
        binding.tvTitle.text = if (!keyword.isNullOrEmpty()) {
            // If highlightChars returns null, the plain title is used instead.
            HighlightUtils.highlightChars(keyword!!, item.title, "#F54343") ?: item.title
        } else {
            item.title
        }
        binding.tvRating.text = item.avg_score
        binding.tvHots.text = item.views
        binding.tvBusinessHour.text = binding.root.context.getString(R.string.营业时间m, item.yy_time)
        binding.tvDistance.text = item.juli_label
        binding.supportTypeFlow.removeAllViews()
        for (tag in item.tags) {
            // These margins, the padding and the text size are raw values with no dp conversion.
            val layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                marginStart = 8
                marginEnd = 8
                topMargin = 4
            }
            val tv = TextView(binding.root.context).apply {
                text = tag
                setPadding(8, 4, 8, 4)
                textSize = 10f
                setTextColor(Color.parseColor("#FF4D5B"))
                setBackgroundResource(R.drawable.bg_stroke_nearby)
            }

            binding.supportTypeFlow.addView(tv, layoutParams)
        }
        // Visible only for have_waimai equal to "1"; otherwise hidden, so a recycled row cannot
        // keep the previous shop's state.
        binding.tvTakeaway.isVisible = "1" == item.have_waimai

        binding.goodsLayout.removeAllViews()
        for (proBean in item.products) {
            val inflate = LayoutInflater.from(binding.root.context).inflate(R.layout.ly_search_goods_item, binding.goodsLayout, false)
            inflate.findViewById<TextView>(R.id.tvMoney).apply {
                // The currency code is prefixed to min_price for type "0" and to huodong_price for
                // every other type. For example, type "1" with huodong_price "9.9" shows the code
                // followed by 9.9.
                text = CommonConstants.currentMoneyCode + if ("0" == proBean.huodong_type) proBean.min_price else proBean.huodong_price
                // 是竞价
                if ("2" == proBean.huodong_type) {
                    // For type "2", this replaces the price just set with a fixed label.
                    text = "¥？"
                }
            }
            val ivType = inflate.findViewById<ImageView>(R.id.ivType)
            // Each product view is freshly inflated, so the icon starts in the layout's own state.
            // "0" hides it, "1" to "3" choose an icon, and any other value leaves it as inflated.
            when (proBean.huodong_type) {
                "0" -> ivType.visibility = View.GONE
                "1" -> ivType.setImageResource(R.mipmap.ic_search_rush_buy)
                "2" -> ivType.setImageResource(R.mipmap.ic_search_bargain)
                "3" -> ivType.setImageResource(R.mipmap.ic_search_group_buy)
            }
            inflate.findViewById<TextView>(R.id.tvDesc).text = proBean.title
            binding.goodsLayout.addView(inflate)
            inflate.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                }
            })
        }
    }

    override fun onItemClick(itemView: View, pos: Int, item: SearchProductBean.ItemsBean) {
    }

}
