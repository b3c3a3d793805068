/*
 * Shows a centred dialog with two clickable views that pass a boolean to an optional callback and
 * then close it. onCreate inflates the layout first and then sizes the window, so the width is set
 * only after the content view exists.
 */
package com.ralsatra.waimai.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.ralsatra.core.utils.DensityUtils
import com.ralsatra.waimai.R
import com.ralsatra.waimai.databinding.DialogSelectFriendLayoutBinding

class SelectFriendDialog(context: Context) : Dialog(context, R.style.Dialog) {
    /**
     * If this is null, both clicks still dismiss the dialog without reporting anything.
     */
    var callback: ((isConfirm: Boolean) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DialogSelectFriendLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        window?.attributes?.apply {
            gravity = Gravity.CENTER
            val windowWidth = context.resources.displayMetrics.widthPixels
            // The value that DensityUtils.dpToPx returns for 50 is truncated to Int and doubled as
            // a side margin. If it returns 100.0, a 1080 px wide screen gives a 880 px dialog.
            val dialogMaxWidth = DensityUtils.dpToPx(50, context).toInt() * 2
            width = windowWidth - dialogMaxWidth
            // The edited params are assigned back so the window applies them.
            window!!.attributes = this
        }

        // vFriendNormal reports false and vFriendWechat reports true. In both cases the
        // callback runs before the dialog dismisses.
        binding.vFriendNormal.setOnClickListener(this::onCancelClick)
        binding.vFriendWechat.setOnClickListener(this::onConfirmClick)
    }

    private fun onCancelClick(view: View) {
        callback?.invoke(false)
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        callback?.invoke(true)
        dismiss()
    }
}
