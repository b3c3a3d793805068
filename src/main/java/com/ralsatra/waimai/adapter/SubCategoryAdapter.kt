/*
 * Shows a horizontal row of subcategory titles with one highlighted. Clicks, setSelectedPosition
 * and selectByCateId store the index, rebind all rows so binding moves the highlight, and snap the
 * list to it.
 */
package com.ralsatra.waimai.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralsatra.common.adapter.BaseRvAdapter
import com.ralsatra.common.adapter.BaseViewHolder
import com.ralsatra.core.utils.DensityUtils
import com.ralsatra.waimai.R
import com.ralsatra.waimai.model.CateNodeInfo

class SubCategoryAdapter(context: Context, recyclerView: RecyclerView) :
    BaseRvAdapter<CateNodeInfo>(context) {

    private var selectedPosition = 0

    private val snapHelper = HorizontalCenterSnapHelper(recyclerView)

    /**
     * The listener sees the click before the selection changes.
     */
    private fun onItemClick(position: Int, info: CateNodeInfo, view: View) {
        itemClickListener?.onItemClick(position, info)
        selectedPosition = position
        notifyDataSetChanged()
        snapHelper.snapToPosition(selectedPosition)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val info = items[position]
        val tvTitle = holder.getView(R.id.tv_category_title) as TextView
        tvTitle.text = info.title
        tvTitle.isSelected = (selectedPosition == position)
        // The position is captured at bind time; every selection change rebinds all rows, which
        // refreshes it.
        tvTitle.setOnClickListener { onItemClick(position, info, it) }
        val layoutParams = holder.itemView.layoutParams
        // Both branches set the margin because views are recycled: the first row gets 10dp, the
        // rest 8dp.
        if (position == 0) {
            (layoutParams as RecyclerView.LayoutParams).setMarginStart(
                DensityUtils.dpToPx(
                    10,
                    context
                ).toInt()
            )
        } else {
            (layoutParams as RecyclerView.LayoutParams).setMarginStart(
                DensityUtils.dpToPx(
                    8,
                    context
                ).toInt()
            )
        }
        holder.itemView.layoutParams = layoutParams
    }

    /**
     * Selects the first item whose cate_id matches and returns its index, or -1 with the selection
     * unchanged.
     */
    fun selectByCateId(cateId: String): Int {
        for (i in 0 until items.size) {
            val info: CateNodeInfo = items[i]
            if (info.cate_id == cateId) {
                setSelectedPosition(i, true)
                return i
            }
        }
        return -1
    }

    /**
     * With notify false only the index is stored; the highlight appears on the next bind.
     */
    fun setSelectedPosition(position: Int, notify: Boolean) {
        selectedPosition = position
        if (notify) {
            notifyDataSetChanged()
            snapHelper.snapToPosition(position)
        }
    }

    override fun getItemLayoutId(viewType: Int): Int = R.layout.list_item_sub_category_layout

    /**
     * Null when the position is at or past the end.
     */
    fun getItemAt(position: Int): CateNodeInfo? = items.takeIf { it.size > position }?.get(position)

}
