package com.ralsatra.waimai.mine.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralsatra.waimai.R
import com.ralsatra.waimai.model.MineFunctions

class RvNewMineFunctionAdapter(data: List<MineFunctions>) : BaseQuickAdapter<MineFunctions, BaseViewHolder>(R.layout.layout_functions, data){
    override fun convert(helper: BaseViewHolder, item: MineFunctions) {
        // A non-empty photo URL takes priority and is loaded with Glide; otherwise the bundled
        // photoRes drawable is shown.
        if (!TextUtils.isEmpty(item.photo)) {
            Glide.with(mContext).asBitmap().load(item.photo).into(helper.getView<View>(R.id.ivIcon) as ImageView)
        } else {
            helper.setImageResource(R.id.ivIcon, item.photoRes)
        }
        // The unread dot is shown or hidden on every bind, so a recycled row never keeps the
        // previous item's dot.
        helper.setText(R.id.tvLabel, item.title).setVisible(R.id.v_read, item.isUnReadedMessage)
    }
}
