package com.ralsatra.waimai.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.ralsatra.common.adapter.BaseRvAdapter
import com.ralsatra.common.adapter.BaseViewHolder
import com.ralsatra.common.utils.CommonUtils
import com.ralsatra.core.utils.DensityUtils
import com.ralsatra.waimai.R
import com.ralsatra.waimai.model.MessageBean
import java.util.Date

class MessageAdapter(context: Context) : BaseRvAdapter<MessageBean>(context) {

    private fun onHolderClick(position: Int, bean: MessageBean, v: View) {
        itemClickListener?.onItemClick(position, bean)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Only the first row gets 15dp top padding. Rows are recycled, so other rows must reset it
        // to zero.
        if (position == 0) {
            (holder.findView<View>(R.id.tvTime) as TextView).setPadding(0, DensityUtils.toPx(context, 15), 0, 0)
        } else {
            (holder.findView<View>(R.id.tvTime) as TextView).setPadding(0, 0, 0, 0)
        }
        val bean = items[position]
        (holder.findView<View>(R.id.tvTitle) as TextView).setText(bean.title)
        (holder.findView<View>(R.id.tvMessage) as TextView).setText(bean.content)

        // setCompoundDrawables draws nothing without bounds, so set them to the drawable's own
        // minimum size.
        val drawable = context.getDrawable(R.drawable.bg_red_point_shape)
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        (holder.findView<View>(R.id.tvTitle) as TextView).setCompoundDrawables(null, null,
                if ("1" == bean.is_read) null else drawable, null)

        // The position is captured at bind time and passed with the bean to the item listener.
        holder.itemView.setOnClickListener {
            onHolderClick(position, bean, it)
        }

        // dateline is in seconds; an empty or non-numeric value leaves tvTime untouched.
        val dateline = bean.dateline
        // 只解析非空的纯数字时间戳（秒）
        val timestamp = if (!TextUtils.isEmpty(dateline) && TextUtils.isDigitsOnly(dateline)) dateline else null

        if (timestamp != null) {
            // Seconds to milliseconds, so "60" becomes 60000 ms for Date.
            val time = timestamp.toLong() * 1000
            val date = Date(time)
            // 今天的日期
            val today = CommonUtils.formatDate(Date(), "yyyyMMdd")
            // 返回指定日期是哪一天
            val formatDate = CommonUtils.formatDate(date, "yyyyMMdd")
            // Matching yyyyMMdd strings means the message is from today, shown with the shorter
            // date_format; older ones get the full date and time.
            if (today == formatDate) {
                // 相同
                val msgDate =
                    CommonUtils.formatDate(date, context.getString(R.string.date_format))
                (holder.findView<View>(R.id.tvTime) as TextView).setText(msgDate)
            } else {
                val msgDate = CommonUtils.formatDate(date, "yyyy-MM-dd HH:mm")
                (holder.findView<View>(R.id.tvTime) as TextView).setText(msgDate)
            }
        }
    }

    override fun getItemLayoutId(viewType: Int): Int = R.layout.list_item_message_layout
}
