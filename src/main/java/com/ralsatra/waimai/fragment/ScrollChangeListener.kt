/*
 * Watches a RecyclerView's scrolling and reports the category id of the row at the top through
 * cateChangeCallback. It skips events while a smooth scroll runs, so movement started by
 * startSmoothScroll reports nothing. The last first-visible position and the last category id are
 * kept so that repeated events on the same row or in the same category do not call back again. It
 * reads rows only through LinearLayoutManager and MarketProductAdapter; with any other type
 * nothing is reported.
 */
package com.ralsatra.waimai.fragment

import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralsatra.waimai.adapter.MarketProductAdapter

/**
 * @describe 根据商品分类切换选中
 */
class ScrollChangeListener: RecyclerView.OnScrollListener() {
    private val logTag = ScrollChangeListener::class.java.canonicalName
    /**
     * Starts at -1 so that the first valid position always counts as a change.
     */
    private var lastFirstVisiblePosition = -1
    private var lastCateId = ""
    var cateChangeCallback: ((newCateId: String) -> Unit)? = null

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val layoutManager = recyclerView.layoutManager
        Log.e(logTag, "isSmoothScrolling:${layoutManager?.isSmoothScrolling}")
        if (layoutManager?.isSmoothScrolling == true) return
        val firstVisibleItemPosition = (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()
        // The position is saved before the view type is checked, so a row that carries no category
        // still counts as seen.
        if (firstVisibleItemPosition == null || firstVisibleItemPosition < 0 || lastFirstVisiblePosition == firstVisibleItemPosition) return
        lastFirstVisiblePosition = firstVisibleItemPosition

        val adapter = recyclerView.adapter as? MarketProductAdapter
        adapter?.let {
            // Only view types 18 and 21 are read. Any other type leaves lastCateId unchanged.
            when (it.getItemViewType(firstVisibleItemPosition)) {
                18 -> {
                    val topGoods = it.getGoodsAt(firstVisibleItemPosition)
                    // Type 18 rows use the goods' cat_id, and type 21 rows use
                    // cateNodeInfo.cate_id. Both are compared against the same lastCateId.
                    if (topGoods.cat_id != null && topGoods.cat_id != lastCateId) {
                        cateChangeCallback?.invoke(topGoods.cat_id)
                        lastCateId = topGoods.cat_id
                    }
                }
                21 -> {
                    val topGoods = it.getGoodsAt(firstVisibleItemPosition)
                    // A missing cateNodeInfo ends onScrolled with no callback.
                    val cateNodeInfo = topGoods.cateNodeInfo ?: return
                    if (cateNodeInfo.cate_id != lastCateId) {
                        cateChangeCallback?.invoke(cateNodeInfo.cate_id)
                        lastCateId = cateNodeInfo.cate_id
                    }
                }
            }
        }
    }

}
