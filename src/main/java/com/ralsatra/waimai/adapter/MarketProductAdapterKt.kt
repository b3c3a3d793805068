/*
 * Orders a category's goods by its current sort type: a code maps to a comparator, and the goods
 * are sorted in a fresh list.
 */
package com.ralsatra.waimai.adapter

import com.ralsatra.common.utils.CommonUtils
import com.ralsatra.waimai.model.CateNodeInfo
import com.ralsatra.waimai.model.Goods
import java.util.ArrayList
import java.util.Collections

fun CateNodeInfo.getSortedGoods(): ArrayList<Goods> {
    // Unknown sort codes return copyData itself, unsorted and not a copy.
    val comparator = getSortComparator(currentSortType) ?: return copyData
    val goods = ArrayList(copyData)
    // The sort is stable, so goods with equal keys keep their copyData order.
    Collections.sort(goods) { o1, o2 -> comparator(o1, o2) }
    return goods
}

fun getSortComparator(sortState: Int): ((Goods, Goods) -> Int)? {
    return when (sortState) {
        // Sales descending: sales 5 vs 12 gives -(5-12)=7, so the 12-sale item comes first.
        2 -> { o1: Goods, o2: Goods ->
            -(CommonUtils.parseInt(o1.productsEntity.sales) - CommonUtils.parseInt(o2.productsEntity.sales))
        }
        // Price ascending; 5 is the same test reversed.
        4 -> { o1: Goods, o2: Goods ->
            val a = CommonUtils.parseDouble(o1.price)
            val b = CommonUtils.parseDouble(o2.price)
            when {
                a > b -> 1
                a < b -> -1
                else -> 0
            }
        }
        5 -> { o1: Goods, o2: Goods ->
            val a = CommonUtils.parseDouble(o1.price)
            val b = CommonUtils.parseDouble(o2.price)
            when {
                a > b -> -1
                a < b -> 1
                else -> 0
            }
        }
        // Descending by diffprice.
        1 -> { o1: Goods, o2: Goods ->
            val a = CommonUtils.parseDouble(o1.diffprice)
            val b = CommonUtils.parseDouble(o2.diffprice)
            when {
                a > b -> -1
                a < b -> 1
                else -> 0
            }
        }

        else -> null
    }
}
