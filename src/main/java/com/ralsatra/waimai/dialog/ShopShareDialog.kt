/*
 * Shows a full-screen bottom sheet with a shop's share card and lets the user save it or share it
 * to another app. The card shows the name, minimum price, time, delivery fee, logo, a QR code of
 * the share URL and activity tags, all read from a ShopShareModel. onCreate inflates the binding,
 * populateViews fills the card and finds the sheet behavior, and setClickListeners wires the
 * buttons; onStart then expands the sheet. WhatsApp and Telegram shares go through
 * ShareIntentUtils as text plus URL. WeChat and Moments shares build a Umeng ShareAction from a
 * mini program, web page or captured card image that the model creates.
 */
package com.ralsatra.waimai.dialog

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.StrikethroughSpan
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralsatra.common.model.ShopDetail.HuodongEntity
import com.ralsatra.common.utils.CommonUtils
import com.ralsatra.common.utils.PriceFormatter
import com.ralsatra.core.utils.ResourceUtils
import com.ralsatra.core.utils.ToastUtils
import com.ralsatra.waimai.R
import com.ralsatra.waimai.databinding.DialogShopShareLayoutBinding
import com.ralsatra.waimai.model.ShareItem
import com.ralsatra.waimai.utils.ShareIntentUtils
import com.ralsatra.waimai.utils.WechatUtils
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMMin
import com.umeng.socialize.media.UMWeb
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.uuzuche.lib_zxing.activity.CodeUtils
import com.ralsatra.core.utils.DensityUtils

/**
 * mContext is used both as the dialog context and as the ShareAction host, so the share buttons
 * only work when it is an Activity; saving works with any context.
 */
class ShopShareDialog(
    val mContext: Context,
    val shopShareModel: ShopShareModel
) : BottomSheetDialog(mContext, R.style.Dialog), View.OnClickListener {
    /**
     * Stays null if populateViews cannot find the sheet container, in which case onStart leaves
     * the sheet's default state alone.
     */
    var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>? = null
    val tag = ShopShareDialog::class.java.canonicalName
    private lateinit var binding: DialogShopShareLayoutBinding
    private var shareListener: UMShareListener? = null
    /**
     * Captured once, on the first save or Moments share, and then cached, so later changes to the
     * card do not show in the image. It must not be read before onCreate sets binding.
     */
    private val shareBitmap: Bitmap by lazy {
        CommonUtils.captureView(binding.cvShareCard)
    }

    /**
     * Returns null only when activities is null, before any label is built; populateViews then
     * shows no tags. Otherwise the flag labels come first in a fixed order, followed by activity
     * titles grouped by word. For example, words A, B, A with titles t1, t2, t3 give t1, t3, t2.
     */
    private fun buildTags(): ArrayList<String>? {
        val activitylist = shopShareModel.activities ?: return null
        // LinkedHashMap keeps words in order of first appearance, and entries with the same word
        // share one list.
        val temp = LinkedHashMap<String, ArrayList<HuodongEntity>>()
        for (huodongEntity in activitylist) {
            val key = huodongEntity.word
            var list: ArrayList<HuodongEntity>? = temp[key]
            if (list == null) {
                list = ArrayList()
                temp[key] = list
            }
            list.add(huodongEntity)
        }
        val activityLabelList = ArrayList<String>()
        // Flags are compared as strings, so a null flag or any value other than "1" leaves the
        // label out.
        if ("1" == shopShareModel.isZiti) {
            activityLabelList.add(mContext.getString(R.string.支持自提))
        }
        if ("1" == shopShareModel.isRefund) {
            activityLabelList.add(mContext.getString(R.string.极速退款))
        }
        if ("1" == shopShareModel.isDaofu) {
            activityLabelList.add(mContext.getString(R.string.货到付款))
        }
        if ("1" == shopShareModel.isOpenRecharge) {
            activityLabelList.add(mContext.getString(R.string.代充值))
        }
        for (entry in temp.entries) {
            val tmp = entry.value
            for (s in tmp) {
                activityLabelList.add(s.title)
            }
        }
        return activityLabelList
    }

    private fun populateViews() {
        // design_bottom_sheet is the container the Material BottomSheetDialog wraps around the
        // content; it only exists after setContentView, which is why this runs from onCreate.
        val bottomSheet =
            findViewById<FrameLayout>(R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
        }
        binding.tvCancel.setOnClickListener { dismiss() }
        binding.tvShopName.text = shopShareModel.shopName
        val priceStr =
            PriceFormatter.getInstance().formatPrice(CommonUtils.parsePrice(shopShareModel.qiSong))
        binding.tvPriceLabel.text = context.getString(R.string.price_format, priceStr)
        binding.tvTimeLabel.text =
            context.getString(R.string.time_format, shopShareModel.timeLabel)
        // A delivery price that parses to zero or less shows the free-delivery string instead of a
        // fee.
        if (CommonUtils.parsePrice(shopShareModel.deliveryPrice) > 0) {
            val deliveryPrice =
                PriceFormatter.getInstance().formatPrice(CommonUtils.parsePrice(shopShareModel.deliveryPrice))
            val reduceDeliveryPrice =
                PriceFormatter.getInstance().formatPrice(CommonUtils.parsePrice(shopShareModel.reduceDeliveryPrice))
            // With a reduction, the struck-through original sits in tvDeliveryLabel2 and the
            // reduced price goes in the main label. For example, deliveryPrice "5" with
            // reduceDeliveryPrice "2" shows a struck formatted 5 beside delivery_price_format
            // filled with the formatted 2.
            if ("1" == shopShareModel.isReducePei) {
                binding.tvDeliveryLabel2.visibility = View.VISIBLE
                val spannableString = SpannableString(deliveryPrice)
                spannableString.setSpan(
                    StrikethroughSpan(),
                    0,
                    spannableString.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.tvDeliveryLabel2.text = spannableString
                binding.tvDeliveryLabel.text =
                    context.getString(R.string.delivery_price_format, reduceDeliveryPrice)
            } else {
                binding.tvDeliveryLabel2.visibility = View.GONE
                binding.tvDeliveryLabel.text =
                    context.getString(R.string.delivery_price_format, deliveryPrice)
            }
        } else {
            // tvDeliveryLabel2 is not touched here, so it keeps whatever visibility the layout
            // gives it.
            binding.tvDeliveryLabel.text = context.getString(R.string.免费配送)
        }
        shopShareModel.shopLogoUrl?.let {
            CommonUtils.loadImage(context, it, binding.ivShopLogo)
        }
        // Encodes the share URL as a 400 by 400 pixel QR code with no centre logo; a null URL
        // leaves the image view as laid out.
        shopShareModel.url?.let {
            binding.ivQrCode.setImageBitmap(
                CodeUtils.createImage(
                    it,
                    400,
                    400,
                    null
                )
            )
        }
        // Tag colours are chosen by comparing the text with the same string resources buildTags
        // used. 支持自提 is green, and 极速退款 and 货到付款 are blue. Everything else, including 代充值 and all
        // activity titles, gets a color_yan stroke and color_FF4D5B text. An activity title that
        // equals one of those strings takes that string's colour.
        binding.tflActivityTag.adapter = object : TagAdapter<String>(buildTags() ?: ArrayList()) {
            override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
                val tv = layoutInflater.inflate(
                    R.layout.item_tag_activity_layout,
                    parent,
                    false
                ) as TextView
                tv.text = t
                // mutate so each tag gets its own stroke instead of sharing the cached state
                val drawable = mContext
                    .getDrawable(R.drawable.bg_activity_tag_light_shape)?.mutate() as GradientDrawable
                if (context.getString(R.string.支持自提) == t) {
                    // 支持自提
                    drawable.setStroke(
                        DensityUtils.dpToPx(mContext, 0.5f),
                        ContextCompat.getColor(mContext, R.color.cl_green_main)
                    )
                    tv.setTextColor(ContextCompat.getColor(context, R.color.cl_green_main))
                } else if (context.getString(R.string.极速退款) == t || context.getString(R.string.货到付款) == t) {
                    drawable.setStroke(
                        DensityUtils.dpToPx(mContext, 0.5f),
                        ContextCompat.getColor(mContext, R.color.cl_blue_main)
                    )
                    tv.setTextColor(ContextCompat.getColor(context, R.color.cl_blue_main))
                } else {
                    drawable.setStroke(
                        DensityUtils.dpToPx(mContext, 0.5f),
                        ContextCompat.getColor(mContext, R.color.color_yan)
                    )
                    tv.setTextColor(ContextCompat.getColor(context, R.color.color_FF4D5B))
                }
                tv.background = drawable
                return tv
            }
        }
        // Limits the tag flow to three lines.
        binding.tflActivityTag.setMaxLine(3)
    }

    private fun setClickListeners() {
        binding.tvSave.setOnClickListener {
            // insertImage gives back the new item's URI as a string, or nothing when the insert
            // fails. In that case there is no broadcast and no toast, and the dialog stays open.
            val insertImageStr = MediaStore.Images.Media.insertImage(
                context.contentResolver,
                shareBitmap,
                "shareImg",
                "shareImg"
            )
            if (!TextUtils.isEmpty(insertImageStr)) {
                // Tells gallery apps listening for this action that a new picture exists at the
                // inserted URI.
                context.sendBroadcast(
                    Intent(
                        "com.android.camera.NEW_PICTURE",
                        Uri.parse(insertImageStr)
                    )
                )
                ToastUtils.showShort(R.string.保存成功)
                Log.e(tag, insertImageStr.toString())
            }
        }
        binding.tvWhatsapp.setOnClickListener(this)
        binding.tvTelegram.setOnClickListener(this)
        binding.tvWechat.setOnClickListener(this)
        binding.tvCircleFriends.setOnClickListener(this)
    }

    /**
     * When mContext is not an Activity, the click does nothing. When WeChat is missing, a toast is
     * shown and the method returns before share and dismiss, so the dialog stays open. Every other
     * path ends by calling share on the action and dismissing the dialog.
     */
    override fun onClick(view: View?) {
        if (mContext !is Activity) {
            return
        }
        val shareAction = ShareAction(mContext)
        // The listener is read at click time, so setShareListener only affects clicks made after
        // it is called.
        shareListener?.let {
            shareAction.setCallback(it)
        }
        when (view!!.id) {
            R.id.tvWhatsapp ->
                ShareIntentUtils.shareToWhatsapp(
                    "【${shopShareModel.shopName}】", ResourceUtils.getString(R.string.share_content),
                    shopShareModel.url
                )
            R.id.tvTelegram ->
                ShareIntentUtils.shareToTelegram(
                    "【${shopShareModel.shopName}】", ResourceUtils.getString(R.string.share_content),
                    shopShareModel.url
                )
            R.id.tvWechat -> {
                if (!WechatUtils.isWechatInstalled(context)) {
                    ToastUtils.showLong(R.string.您未安装微信应用无法分享)
                    return
                }
                shareAction.setPlatform(SHARE_MEDIA.WEIXIN)
                // The mini program is used when the share item says one exists; otherwise the
                // share falls back to a web page card built from the same item.
                val umMin = shopShareModel.createMiniProgram(context)
                if (umMin == null) {
                    shareAction.withMedia(shopShareModel.createWebPage(context))
                } else {
                    shareAction.withMedia(umMin)
                }
            }
            R.id.tvCircleFriends -> {
                if (!WechatUtils.isWechatInstalled(context)) {
                    ToastUtils.showLong(R.string.您未安装微信应用无法分享)
                    return
                }
                shareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                // Moments receives the captured card bitmap, which triggers the lazy capture if
                // saving has not already done it.
                shareAction.withMedia(shopShareModel.createImage(context, shareBitmap))
            }
        }
        shareAction.share()
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be assigned before populateViews and before anything reads shareBitmap.
        binding = DialogShopShareLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Widens the dialog window to fill the screen in both directions so the sheet is not
        // limited to the default dialog width.
        val params = window?.attributes
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT //设置宽度
        params?.height = ViewGroup.LayoutParams.MATCH_PARENT //设置高度
        window!!.attributes = params
        populateViews()
        setClickListeners()
    }

    override fun onStart() {
        super.onStart()
        // Skipping the collapsed state and starting expanded makes the sheet open at full height,
        // and dragging it down hides it without stopping at a peek height.
        bottomSheetBehavior?.let {
            it.setSkipCollapsed(true)
            it.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * Values come from Kotlin map delegation, so reading a property whose key is missing from
     * valueMap throws NoSuchElementException even though the type is nullable. Each key read by
     * this dialog must be present, and its value can never be null.
     */
    class ShopShareModel(
        private val valueMap: HashMap<String, String>,
        val activities: List<HuodongEntity>?,
        private val shareItem: ShareItem
    ) {
        // values are looked up in valueMap by property name
        val shopName: String? by valueMap
        val shopLogoUrl: String? by valueMap
        val qiSong: String? by valueMap
        val timeLabel: String? by valueMap
        val deliveryPrice: String? by valueMap
        val isReducePei: String? by valueMap
        val reduceDeliveryPrice: String? by valueMap
        val isZiti: String? by valueMap
        val isDaofu: String? by valueMap
        val isRefund: String? by valueMap
        val isOpenRecharge: String? by valueMap
        /**
         * Unlike the other fields, the URL comes from shareItem, so the QR code and every share
         * target use the same link.
         */
        val url: String? get() = shareItem.url

        fun createImage(context: Context, bmp: Bitmap) = UMImage(context, bmp)

        /**
         * Returns null unless have_wx_app is exactly "1", which makes onClick fall back to a web
         * page.
         */
        fun createMiniProgram(context: Context): UMMin? {
            if ("1" != shareItem.have_wx_app) {
                return null
            }
            // Without a logo URL, imageResId is used as a drawable resource id for the thumbnail.
            val umImage: UMImage = if (shareItem.logo == null) {
                UMImage(context, shareItem.imageResId)//缩略图
            } else {
                UMImage(context, shareItem.logo)//缩略图
            }
            val umIn = UMMin(shareItem.url)
            umIn.setThumb(umImage)
            umIn.title = shareItem.title//标题
            umIn.description = ResourceUtils.getString(R.string.share_content)//描述
            umIn.setPath(shareItem.wx_app_url)//小程序路径
            umIn.userName = shareItem.wx_app_id//小程序原始id
            return umIn
        }

        /**
         * Never returns null, so it always works as the WeChat fallback; the title, thumbnail and
         * URL are taken from shareItem as they are.
         */
        fun createWebPage(context: Context): UMWeb {
            val web = UMWeb(shareItem.url)
            // Same thumbnail rule as the mini program: the logo URL if present, else the resource
            // id from imageResId.
            val umImage: UMImage = if (shareItem.logo == null) {
                UMImage(context, shareItem.imageResId)//缩略图
            } else {
                UMImage(context, shareItem.logo)//缩略图
            }
            web.title = shareItem.title//标题
            web.description = ResourceUtils.getString(R.string.share_content)//描述
            web.setThumb(umImage)  //缩略图
            return web
        }

    }

    /**
     * Holds a single listener; a later call replaces the earlier one.
     */
    fun setShareListener(shareListener: UMShareListener) {
        this.shareListener = shareListener
    }
}
