/*
 * Turns order beans into list rows. getItemViewType maps each bean's type string to a view type,
 * and getItemLayoutId and onCreateViewHolder map that to a layout and a holder. onBindViewHolder
 * hands over actionListener before binding. An empty data set still reports one row, so the empty
 * layout appears.
 */
package com.ralsatra.common.adapter

import android.content.Context
import android.view.ViewGroup
import com.ralsatra.common.model.CommonOrderItemBean
import com.ralsatra.waimai.R

class CommonOrderListAdapter(context: Context) :
    BaseRvAdapter<CommonOrderItemBean>(context) {

    companion object {
        //外卖订单
        @JvmField
        val ITEM_WAIMAI = 0x12

        //跑腿订单
        private val ITEM_RUN = 0x13

        //商城订单
        private val ITEM_MALL = 0x14
        private val ITEM_EMPTY = 0x15

        val emptyViewType: Int
            get() = ITEM_EMPTY
        val mallViewType: Int
            get() = ITEM_MALL
        val runViewType: Int
            get() = ITEM_RUN
    }

    val items: List<CommonOrderItemBean>
        get() = data

    override fun getItemLayoutId(viewType: Int): Int {
        // Any view type outside the four constants gets the loading layout.
        return if (viewType == ITEM_WAIMAI) R.layout.list_item_waimai_order_layout else if (viewType == ITEM_RUN) R.layout.list_item_run_order_layout else if (viewType == ITEM_MALL) R.layout.list_item_mall_order_layout else if (viewType == ITEM_EMPTY) R.layout.item_order_empty else R.layout.custom_loading_view
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val layoutId = getItemLayoutId(viewType)
        val view = inflater.inflate(layoutId, parent, false)
        return if (viewType == ITEM_WAIMAI) {
            WaimaiOrderViewHolder(view)
        } else if (viewType == ITEM_RUN) {
            RunOrderViewHolder(view)
        } else if (viewType == ITEM_MALL) {
            MallOrderViewHolder(view)
        } else object : AbsCommonOrderViewHolder(view) {
            override fun bind(itemBean: CommonOrderItemBean) {
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // With no data, getItemCount returns 1, so position 0 has to be answered here before items
        // is indexed.
        if (position == 0 && super.getItemCount() == 0) return ITEM_EMPTY
        // Unrecognised type strings are treated as empty rows instead of failing.
        return when (items[position].type) {
            "waimai" -> ITEM_WAIMAI
            "paotui" -> ITEM_RUN
            "mall" -> ITEM_MALL
            else -> ITEM_EMPTY
        }
    }

    override fun onBindViewHolder(viewHolder: BaseViewHolder, position: Int) {
        // Placeholder and unrecognised rows stop here, so bind never runs for them.
        if (getItemViewType(position) == ITEM_EMPTY) return
        if (viewHolder is AbsCommonOrderViewHolder) {
            viewHolder.actionListener = actionListener
            viewHolder.bind(items[position])
        }
    }

    var actionListener: ((String, CommonOrderItemBean) -> Unit)? = null
    /**
     * For example, 0 beans gives 1 row and 3 beans gives 3 rows.
     */
    override fun getItemCount(): Int {
        return if (super.getItemCount() == 0) 1 else super.getItemCount()
    }
}
