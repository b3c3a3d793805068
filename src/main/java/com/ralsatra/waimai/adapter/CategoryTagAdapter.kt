/*
 * Supplies flow-layout tag views for categories, one title label with an 8dp end margin per entry,
 * over a list that callers can append to, clear and preselect by index.
 */
package com.ralsatra.waimai.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ralsatra.core.utils.DensityUtils
import com.ralsatra.waimai.R
import com.ralsatra.waimai.model.CateNodeInfo
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

class CategoryTagAdapter(private val data: ArrayList<CateNodeInfo>) :
    TagAdapter<CateNodeInfo>(data) {

    private var inflater: LayoutInflater? = null

    /**
     * Creates the inflater from the first context seen and reuses it for every later view.
     */
    private fun getInflater(context: Context): LayoutInflater {
        if (inflater == null) {
            inflater = LayoutInflater.from(context)
        }
        return inflater!!
    }

    /**
     * Null or empty input is ignored; this and clearData edit the constructor's list in place.
     */
    fun addAllData(info: List<CateNodeInfo>?) {
        if (!info.isNullOrEmpty()) {
            data.addAll(info)
        }
    }

    /**
     * Returns null when no parent layout is given.
     */
    override fun getView(parent: FlowLayout?, position: Int, t: CateNodeInfo?): View? {
        parent?.apply {
            val inflate = getInflater(context).inflate(R.layout.tag_item_layout, this, false)
            val layoutParams = inflate.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.marginEnd = DensityUtils.dpToPx(8, inflate.context).toInt()
            inflate.findViewById<TextView>(R.id.tv_category_title).text = t?.title
            return inflate
        }
        return null
    }

    /**
     * Positions at or past the list size are ignored.
     */
    fun showItem(position: Int) {
        if (position < data.size) {
            setSelectedList(position)
        }
    }

    fun clearData() {
        data.clear()
    }
}
