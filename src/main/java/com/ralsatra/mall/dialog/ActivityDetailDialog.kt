/*
 * A bottom sheet dialog that hosts caller-supplied content inside a card and offers close, save
 * and two WeChat share buttons. onCreate inflates the layout and stretches the window to full
 * screen. It then puts the view returned by contentView into the card and routes the three action
 * buttons to onClick. onStart forces the sheet fully open. The card is drawn to a bitmap once, and
 * that bitmap is reused both for saving to the device image store and for sharing as an image.
 */
package com.ralsatra.mall.dialog

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralsatra.common.utils.CommonUtils
import com.ralsatra.core.utils.ToastUtils
import com.ralsatra.mall.model.ShareInfoBean
import com.ralsatra.waimai.R
import com.ralsatra.waimai.databinding.MallDialogActivityDetailLayoutBinding
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage

class ActivityDetailDialog(
    val activity: Activity,
    val contentView: (container: ViewGroup)->View,
    val shareInfoBean: ShareInfoBean = ShareInfoBean()
) : BottomSheetDialog(activity, R.style.mall_bottom_dialog), View.OnClickListener {
    private lateinit var binding: MallDialogActivityDetailLayoutBinding

    /**
     * Looked up in onCreate from the sheet's container view. It stays null if that view is absent,
     * and then onStart leaves the sheet state alone.
     */
    var sheetBehavior: BottomSheetBehavior<View>? = null
    private var shareListener: UMShareListener? = null
    /**
     * Set after the first successful insert into the image store. A non-null value makes later
     * saveImage calls return at once, so each dialog stores the image at most once.
     */
    var savedImagePath: String? = null

    // Snapshot of the card content, created on first use
    private val shareBitmap by lazy { CommonUtils.viewToBitmap(binding.cvCard) }
    val logTag = ActivityDetailDialog::class.java.canonicalName

    private fun onCloseClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        dismiss()
    }

    /**
     * Inserts the card snapshot into the shared image store, with "shareImg" as both title and
     * description.
     */
    private fun saveImage(){
        if (savedImagePath != null) {
            return
        }
        val contentResolver = context.contentResolver
        val imagePath = MediaStore.Images.Media.insertImage(contentResolver, shareBitmap, "shareImg", "shareImg")
        // Only a non-empty returned path counts as saved. After a failed insert savedImagePath
        // stays null, so the next click tries again.
        if (!TextUtils.isEmpty(imagePath)) {
            context.sendBroadcast(Intent(
                "com.android.camera.NEW_PICTURE",
                Uri.parse(imagePath)
            ))
            ToastUtils.showToast(R.string.保存成功)
            Log.e(logTag, imagePath)
            savedImagePath = imagePath
        }
    }

    override fun onClick(view: View?) {
        // Save gets no ShareAction, so the share step at the end is skipped for it. The `!!`
        // throws if onClick receives a null view.
        val shareAction = if (view!!.id == R.id.tv_save) null else ShareAction(activity)
        when (view.id) {
            R.id.tv_save -> {
                saveImage()
                if (savedImagePath != null) {
                    ToastUtils.showToast(R.string.mall_save_success)
                }
            }
            // The Moments button saves the card image to the gallery before attaching the same
            // bitmap as the share media.
            R.id.tv_circle_friends -> {
                saveImage()
                shareAction?.withMedia(UMImage(context, shareBitmap))
                shareAction?.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
            }
            // A chat share prefers a mini program card and falls back to a web page when
            // createMiniProgram returns null.
            R.id.tv_wx -> {
                shareAction?.setPlatform(SHARE_MEDIA.WEIXIN)
                val minProgram = shareInfoBean.createMiniProgram(context)
                if (minProgram != null) {
                    shareAction?.withMedia(minProgram)
                } else {
                    shareAction?.withMedia(shareInfoBean.createWebPage(context))
                }
            }
        }
        // Nothing is shared when the bean has an empty link, even though the platform and media
        // were already set above.
        if (!TextUtils.isEmpty(shareInfoBean.link) && shareAction != null) {
            shareAction
                .setCallback(shareListener)
                ?.share()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MallDialogActivityDetailLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Stretches the dialog window to match the screen in both directions so the sheet can use
        // the whole height.
        val window = window
        val layoutParams = window?.attributes
        layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes = layoutParams

        sheetBehavior = findViewById<View>(R.id.design_bottom_sheet)?.let { BottomSheetBehavior.from(it) }

        // contentView receives the card as its container so it can build the view against it. The
        // returned view is then added as the card's child.
        val container = binding.cvCard
        val view = contentView(container)
        binding.cvCard.addView(view)

        binding.ivClose
            .setOnClickListener { view ->
                onCloseClicked(view)
            }
        binding.tvWx.setOnClickListener(this)
        binding.tvCircleFriends.setOnClickListener(this)
        binding.tvSave.setOnClickListener(this)
    }

    override fun show() {
        super.show()
    }

    /**
     * Runs after the dialog is shown. skipCollapsed plus the EXPANDED state opens the sheet fully
     * and stops it from resting at the collapsed peek height.
     */
    override fun onStart() {
        super.onStart()
        sheetBehavior?.let {
            it.skipCollapsed = true
            it.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
