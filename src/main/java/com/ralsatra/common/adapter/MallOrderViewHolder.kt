/*
 * Binds one mall order row: the shop header, the goods details with price and pay label, and a row
 * of action buttons. Every click reports a string key plus the item to the inherited
 * actionListener. bind fills the shop, then the goods, then the buttons. The button row is rebuilt
 * on each bind. The lazily built buttonConfigs map sets button order and styling, while the item's
 * button map decides which buttons appear.
 */
package com.ralsatra.common.adapter

import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ralsatra.common.model.CommonOrderItemBean
import com.ralsatra.common.utils.CommonUtils
import com.ralsatra.common.utils.PriceFormatter
import com.ralsatra.mall.widget.CountdownTextView
import com.ralsatra.core.utils.DensityUtils
import com.ralsatra.waimai.R
import app.mall.order.createOrderButtons
import extensions.normalizeText
import extensions.parseLongOrZero
import app.mall.model.OrderButton

class MallOrderViewHolder(itemView: View) : AbsCommonOrderViewHolder(itemView) {
    /**
     * Built once per holder, on the first bindButtons call; its iteration order sets the
     * left-to-right order of buttons, not the order of entries in bean.button.
     */
    private val buttonConfigs: Map<String, OrderButton> by lazy {
        createOrderButtons()
    }

    override fun bind(itemBean: CommonOrderItemBean) {
        bindShopInfo(itemBean)
        bindGoodsInfo(itemBean)
        bindButtons(itemBean)
        // A click anywhere else on the row sends "mall_Detail".
        itemView.setOnClickListener {
            actionListener?.invoke("mall_Detail", itemBean)
        }
    }

    private fun bindShopInfo(bean: CommonOrderItemBean) {
        CommonUtils.loadImage(itemView.context, bean.shop_logo, itemView.findViewById<ImageView>(R.id.iv_shop_logo))
        itemView.findViewById<TextView>(R.id.tv_shop_name).text = bean.shop_title
        itemView.findViewById<View>(R.id.v_shop_tag).setOnClickListener {
            actionListener?.invoke("goShop", bean)
        }
    }

    private fun bindGoodsInfo(bean: CommonOrderItemBean) {
        CommonUtils.loadImage(bean.product_photo, itemView.findViewById<ImageView>(R.id.iv_goods_pic), R.mipmap.app_picture_defalut_1_1)
        itemView.findViewById<TextView>(R.id.tv_goods_desc).text = bean.product_name

        val goodsCategory = itemView.findViewById<TextView>(R.id.tv_goods_category)
        val builder = StringBuilder()
        // For example, stock_name "Red" with product_type "1" gives "Red/" followed by the
        // physical-goods label; any other type, null included, gets the voucher label instead.
        builder.append(bean.stock_name).append("/")
        if ("1" == bean.product_type) {
            builder.append(itemView.context.getString(R.string.mall_实物))
        } else {
            builder.append(itemView.context.getString(R.string.mall_代金券))
        }
        goodsCategory.text = builder.toString()

        itemView.findViewById<TextView>(R.id.tv_order_status).text = bean.status_label
        itemView.findViewById<TextView>(R.id.tv_goods_count).text = "x" + bean.number
        itemView.findViewById<TextView>(R.id.tv_goods_price).text = buildPriceText(bean.product_price, bean.from)
        // When need_pay is null the text is set to null, which leaves the field empty.
        itemView.findViewById<TextView>(R.id.tv_pay_price).text = bean.need_pay?.let { normalizeText(it) }
        // pay_status "1" selects the already-paid label; every other value selects the amount-due
        // label.
        itemView.findViewById<TextView>(R.id.tv_pay_tag).text = if ("1" == bean.pay_status) {
            itemView.context.getString(R.string.mall_实付款m)
        } else {
            itemView.context.getString(R.string.mall_需付款m)
        }
    }

    /**
     * Returns null for a missing price, which clears the TextView. Otherwise the formatted price
     * gets a bracketed label only for the sources "pintuan", "qiang" and "cut"; for example
     * "qiang" appends "(" plus the rush-price string plus ")". Any other source, null included,
     * maps to -1 and adds nothing.
     */
    private fun buildPriceText(priceValue: String?, from: String?): SpannableStringBuilder? {
        priceValue ?: return null
        val resId = when (from) {
            "pintuan" -> R.string.mall_拼团价
            "qiang" -> R.string.mall_抢购价
            "cut" -> R.string.mall_砍成价
            else -> -1
        }
        val builder = SpannableStringBuilder(
            PriceFormatter.getInstance().formatPrice(CommonUtils.parsePrice(priceValue))
        )
        if (resId != -1) {
            builder.append("(${itemView.context.getString(resId)})")
        }
        return builder
    }

    private fun bindButtons(bean: CommonOrderItemBean) {
        val container = itemView.findViewById<LinearLayout>(R.id.ll_bottom_container)
        // Clearing first keeps a recycled holder from stacking buttons left over from a previous
        // item.
        container.removeAllViews()
        // Only entries whose value is "1" count; a null button map or no active entries leaves the
        // row empty.
        val activeButtons = bean.button?.filter { it.value == "1" } ?: return
        if (activeButtons.isEmpty()) return
        val inflater = LayoutInflater.from(container.context)

        // Looping over the configs rather than the active keys skips keys that have no config and
        // keeps a fixed order.
        for ((key, _) in buttonConfigs) {
            if (activeButtons[key] != null) {
                val buttonConfig = buttonConfigs[key] ?: continue
                val buttonView = createButton(inflater, container, buttonConfig, bean)
                container.addView(buttonView)
            }
        }

        // the last button has no trailing margin
        val lastChild = container.getChildAt(container.childCount - 1) ?: return
        // The cast holds because createButton inflates against this LinearLayout, which gives the
        // child LinearLayout.LayoutParams.
        val layoutParams = lastChild.layoutParams as LinearLayout.LayoutParams
        layoutParams.marginEnd = 0
        lastChild.layoutParams = layoutParams
    }

    private fun createButton(
        inflater: LayoutInflater,
        parent: LinearLayout,
        buttonConfig: OrderButton,
        item: CommonOrderItemBean
    ): View {
        val button = inflater.inflate(
            R.layout.mall_item_order_button,
            parent,
            false
        ) as CountdownTextView

        button.cancelTimer()
        // Default label; the "share" branch replaces it.
        button.setText(buttonConfig.textRes)
        when (buttonConfig.key) {
            "share" -> {
                if ("pintuan" == item.from) {
                    // group_diff fills the placeholder in the group-buy tip.
                    button.text = button.context.getString(R.string.mall_pintuan_tip, item.group_diff)
                } else {
                    button.text = button.context.getString(R.string.mall_去砍价)
                }
            }

            "pay" -> {
                button.setPayDeadline(item.pay_end_time.parseLongOrZero())
                // pay_end_time is read as seconds remaining, so "90" gives now plus 90000 ms; an
                // unparseable value yields 0, which means now.
                item.endPayTime = System.currentTimeMillis() + item.pay_end_time.parseLongOrZero() * 1000
            }

            else -> {
                button.setText(buttonConfig.textRes)
            }
        }

        button.setTextColor(ContextCompat.getColor(button.context, buttonConfig.colorRes))
        button.setBackgroundResource(buttonConfig.backgroundRes)

        val layoutParams = button.layoutParams as LinearLayout.LayoutParams
        // An 8dp gap follows every button; bindButtons removes it from the last one.
        layoutParams.marginEnd = DensityUtils.dpToPx(8, button.context).toInt()

        // The reported key is the same config key that caused this button to be shown.
        button.setOnClickListener { view ->
            actionListener?.invoke(buttonConfig.key, item)
        }

        return button
    }
}
