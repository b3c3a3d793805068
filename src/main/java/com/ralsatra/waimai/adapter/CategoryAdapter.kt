/*
 * Lists a shop's menu categories, styling the row at selectedPosition in bold black and the rest
 * in normal gray, adding an icon for the hot and must categories and a badge with the number of
 * cart items in each category. A row click moves the selection, informs the item listener and
 * rebinds every row so both the old and the new row restyle.
 */
package com.ralsatra.waimai.adapter

import android.content.Context
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ralsatra.common.adapter.BaseRvAdapter
import com.ralsatra.common.adapter.BaseViewHolder
import com.ralsatra.common.model.ShopDetail
import com.ralsatra.common.utils.ShopCartUtils
import com.ralsatra.core.utils.DensityUtils
import com.ralsatra.waimai.R

class CategoryAdapter(context: Context) : BaseRvAdapter<ShopDetail.ItemsEntity>(context) {

    /**
     * Index of the highlighted row; onCategoryClick changes it and every bind reads it.
     */
    var selectedPosition = 0

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.list_item_category_layout
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val bean = items[position]
        holder.setTextValue(bean.title, R.id.tv_name)
        holder.itemView.isSelected = position == selectedPosition
        // The lambda keeps the position from bind time, which stays valid because each selection
        // change rebinds all rows.
        holder.itemView.setOnClickListener { v -> onCategoryClick(position, bean, v) }
        // Rows without a special cate_id get a null drawable, which clears any icon left on a
        // recycled view.
        var drawable: Drawable? = null
        when (bean.cate_id) {
            "hot" -> drawable = context.getDrawable(R.mipmap.icon_hot)
            "must" -> drawable = context.getDrawable(R.mipmap.icon_need)
            else -> {
            }
        }
        if (drawable != null) {
            val size = DensityUtils.dpToPx(16, context).toInt()
            // setCompoundDrawables draws nothing without bounds, so the icon is sized here to a
            // 16dp square.
            drawable.bounds = Rect(0, 0, size, size)
        }
        holder.findView<TextView>(R.id.tv_name).setCompoundDrawables(drawable, null, null, null)
        val countView = holder.findView<TextView>(R.id.tv_count)
        val count = ShopCartUtils.countCartByCategory(bean.shop_id, bean.cate_id)
        countView.text = count.toString()
        if ("discount" == bean.cate_id) {

        }
        // The badge is hidden when the category has no items in the cart.
        countView.visibility = if (count > 0) View.VISIBLE else View.GONE
        if (position == selectedPosition) {
            holder.findView<TextView>(R.id.tv_name)
                .setTextColor(ContextCompat.getColor(context, R.color.black))
            holder.findView<TextView>(R.id.tv_name)
                .typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            holder.findView<TextView>(R.id.tv_name)
                .setTextColor(ContextCompat.getColor(context, R.color.color_555555))
            holder.findView<TextView>(R.id.tv_name)
                .typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }

    }

    /**
     * 分类点击
     *
     */
    private fun onCategoryClick(position: Int, bean: ShopDetail.ItemsEntity, v: View) {
        selectedPosition = position
        itemClickListener?.onItemClick(position, bean)
        // Full refresh so both the previously selected row and the newly selected one rebind with
        // their new styles.
        notifyDataSetChanged()
    }
}
