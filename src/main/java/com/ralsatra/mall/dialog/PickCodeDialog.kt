/*
 * Shows pickup details for one PickCodeData in a dialog as wide as the screen minus 40dp on each
 * side. onCreate fills in title, count, type and formatted end time. When a code is present it
 * renders the code as a 400×400 QR image, and it shows or hides a used overlay.
 */
package com.ralsatra.mall.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.ralsatra.common.utils.CommonUtils
import com.ralsatra.core.utils.DensityUtils
import com.ralsatra.waimai.R
import com.ralsatra.waimai.databinding.MallDialogPickCodeLayoutBinding
import com.uuzuche.lib_zxing.activity.CodeUtils

class PickCodeDialog(context: Context,
                     val data: PickCodeData)
    : Dialog(context, R.style.mall_base_dialog) {

    private lateinit var binding: MallDialogPickCodeLayoutBinding

    /**
     * The resource string serves as the pattern that CommonUtils.formatTime applies to endTime.
     */
    private fun formatEndTime() : String {
        return context.getString(R.string.mall_pick_code_time)
            .run { CommonUtils.formatTime(data.endTime, this) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MallDialogPickCodeLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val p = window?.attributes
        // For example, a 1080px-wide screen at density 3 gives 1080 − 120×2 = 840px.
        p?.width = (context.resources.displayMetrics.widthPixels - DensityUtils.dpToPx(40, context) * 2).toInt()
        p?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.attributes = p

        binding.tvTitle.text = data.title
        binding.tvCount.text = context.getString(R.string.mall_goods_count_format, data.count.toString())
        binding.tvType.text = data.type
        binding.tvTime.text = formatEndTime()

        // With a null code, the QR image and code text keep whatever the layout defines.
        data.code?.let {
            val bitmap = CodeUtils.createImage(it, 400, 400, null)

            binding.ivQrCode.setImageBitmap(bitmap)

            binding.tvCode.text = it
        }

        // The used badge and its mask are always shown or hidden together.
        if (data.isUsed) {
            binding.ivUsed.visibility = View.VISIBLE
            binding.vUsedMask.visibility = View.VISIBLE
        } else {
            binding.ivUsed.visibility = View.GONE
            binding.vUsedMask.visibility = View.GONE
        }
    }
}
