/*
 * Base holder for order rows: subclasses render a CommonOrderItemBean in bind, and the adapter
 * sets actionListener before each bind call.
 */
package com.ralsatra.common.adapter

import android.view.View
import com.ralsatra.common.model.CommonOrderItemBean

abstract class AbsCommonOrderViewHolder(view: View) : BaseViewHolder(view) {
    var itemClickListener: IndexedConsumer<CommonOrderItemBean?>? = null
    abstract fun bind(itemBean: CommonOrderItemBean)
    var actionListener: ((String, CommonOrderItemBean) -> Unit)? = null
}
