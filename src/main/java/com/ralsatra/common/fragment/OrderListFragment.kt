/*
 * Shows one page-by-page list of orders for a single status, taken from the fragment arguments,
 * and runs the per-order actions that the list adapter reports. onViewCreated gets the view model
 * and status, wires the observers and the refresh and load-more listeners, and then calls
 * refreshOrders; that call only triggers autoRefresh, and the refresh listener from initView does
 * the actual load. Tapped actions open other screens or dialogs, call the view model, or POST an
 * order id to a path. Results come back through onResponse, the view model's LiveData, the two
 * activity-result launchers and an EventBus evaluation event, and each of these reloads the whole
 * list or patches a single row.
 */
package com.ralsatra.common.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.StrikethroughSpan
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.ralsatra.common.activity.CommonOrderListActivity
import com.ralsatra.common.activity.RunHelpBuyActivity
import com.ralsatra.common.activity.RunHelpDeloveryActivity
import com.ralsatra.common.activity.RunOrderCommentActivity
import com.ralsatra.common.activity.RunOrderEvaluationActivity
import com.ralsatra.common.adapter.CommonOrderListAdapter
import com.ralsatra.common.dialog.TipDialog
import com.ralsatra.common.model.CommonOrderItemBean
import com.ralsatra.common.model.ProductModle
import com.ralsatra.common.model.Response_Orederdetail
import com.ralsatra.common.model.SharedResponse
import com.ralsatra.common.utils.CommonUtils
import com.ralsatra.common.utils.ShopCartUtils
import com.ralsatra.core.common.UrlConfig
import com.ralsatra.core.utils.LoginChecker
import com.ralsatra.core.utils.ToastUtils
import com.ralsatra.core.utils.http.BaseResponse
import com.ralsatra.core.utils.http.HttpCallback2
import com.ralsatra.core.utils.http.HttpUtils
import com.ralsatra.core.utils.http.TypedHttpCallback
import com.ralsatra.mall.activity.WebActivity
import com.ralsatra.mall.dialog.ActivityDetailDialog
import com.ralsatra.mall.dialog.PickCodeData
import com.ralsatra.mall.dialog.PickCodeDialog
import com.ralsatra.core.utils.http.BaseListResponse
import com.ralsatra.mall.model.PintuanDetailInfoBean
import com.ralsatra.mall.viewmodel.OrderOperatorViewModel
import com.ralsatra.waimai.R
import com.ralsatra.waimai.activity.ApplyForRefundActivity
import com.ralsatra.waimai.activity.LookMerchantEvaluationActivity
import com.ralsatra.waimai.activity.MerchantEvaluationActivity
import com.ralsatra.waimai.activity.OrderDetailsGMSActivity
import com.ralsatra.waimai.activity.ShopActivity
import com.ralsatra.waimai.activity.ToPayNewActivity
import com.ralsatra.waimai.databinding.FragmentOrderListBinding
import com.ralsatra.waimai.dialog.CallDialog
import com.ralsatra.waimai.event.EvaluationEvent
import com.ralsatra.waimai.utils.EventReporter
import com.uuzuche.lib_zxing.activity.CodeUtils
import com.zhy.view.flowlayout.FlowLayout
import extensions.normalizeText
import extensions.parseIntOrZero
import extensions.parseLongOrZero
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONException
import org.json.JSONObject
import java.util.ArrayList

/**
 * 按订单状态展示的订单列表
 */
class OrderListFragment : Fragment(), HttpCallback2, View.OnClickListener {
    /**
     * Set in onCreateView and cleared in onDestroyView. HTTP callbacks may land after the view is
     * gone, so they reach the refresh layout through binding?. rather than requireBinding().
     */
    private var binding: FragmentOrderListBinding? = null
    /**
     * This is the 1-based page that was last requested. Refresh resets it to 1 and load-more
     * increments it. loadOrderList replaces the adapter contents only for page 1 and appends for
     * any other page.
     */
    private var page = 0
    /**
     * Read from ARG_ORDER_STATUS in onViewCreated, defaulting to 0. It is sent as "status" with
     * every list request.
     */
    private var orderStatus = 0
    /**
     * Created in initView, which runs from onViewCreated. onResume reads itemCount, so it depends
     * on the view having been created first.
     */
    private lateinit var adapter: CommonOrderListAdapter
    private lateinit var orderOperator: OrderOperatorViewModel
    val TAG = "OrderListFragment"
    /**
     * Set only when "waimai_all" opens the detail screen. While it is non-empty, each logged-in,
     * online onResume reloads that order's detail so its row can pick up new buttons and a new
     * message. No code here clears it.
     */
    var orderId: String = ""

    // ═══════════════════════════════════════════════════════════
    //  ActivityResult Launchers
    // ═══════════════════════════════════════════════════════════

    /** 退款申请结果回调：取回退款原因并提交退款申请 */
    private val refundLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Only reached on RESULT_OK. Both extras can be null. The local orderId comes from the
            // returned intent and shadows the field. submitRefund stops with a toast if the reason
            // is empty.
            val data = result.data
            if (data != null) {
                val reason = data.getStringExtra("reason")
                val orderId = data.getStringExtra("orderId")
                submitRefund(orderId, reason)
            }
        }
    }

    /** 支付结果回调：成功后刷新列表 */
    private val payLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Resets paging and loads page 1 directly instead of going through autoRefresh. Page 1
            // clears the adapter before the new items are added.
            page = 1
            loadOrderList(page)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, not tied to the view. An EvaluationEvent
        // can therefore arrive while the view is destroyed, and loadOrderList copes with that
        // through binding?.
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflates the layout without attaching it to container, because the fragment framework
        // adds the returned root itself.
        binding = FragmentOrderListBinding.inflate(layoutInflater, container, false)
        return requireBinding().root
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Once this is null, any list callback still pending skips its refresh-layout calls.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Does nothing when logged out or offline. It reloads only when the list is empty, so a
        // list that already has rows keeps them. A remembered orderId refreshes just that row.
        if (LoginChecker.isLoggedIn() && HttpUtils.isNetworkAvailable(activity)) {
            if (adapter.itemCount == 0) {
                refreshOrders()
            }
            if (!TextUtils.isEmpty(orderId)) {
                loadOrderDetail(orderId)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be assigned before observeViewModel and the action listener in initView use it.
        orderOperator = ViewModelProvider(this).get(OrderOperatorViewModel::class.java)
        if (arguments !=  null) {
            // If there are no arguments, or the key is missing, orderStatus stays 0.
            orderStatus = requireArguments().getInt(ARG_ORDER_STATUS, 0)
        }
        observeViewModel()
        initView()
        // Relies on initView having installed the refresh listener, because autoRefresh fires that
        // listener, which calls loadOrderList(1).
        refreshOrders()
    }

    /**
     * Throws if called before onCreateView or after onDestroyView. Callbacks that can outlive the
     * view use binding?. instead.
     */
    private fun requireBinding(): FragmentOrderListBinding = binding!!

    /**
     * Has no effect when logged out, or when there is no view, since binding?. skips autoRefresh.
     * The actual load happens in the refresh listener.
     */
    fun refreshOrders() {
        if (LoginChecker.isLoggedIn()) {
            page = 1
            binding?.srlRefresh?.autoRefresh()
        }
    }

    private fun initView() {
        // Refresh always requests page 1. Load-more increments page before the request, so page
        // already holds the requested number when the callback checks it.
        requireBinding().srlRefresh.setOnRefreshListener { page = 1; loadOrderList(1) }
        requireBinding().srlRefresh.setOnLoadMoreListener { page++;loadOrderList(page) }
        requireBinding().rvList.setLayoutManager(LinearLayoutManager(context))
        adapter = CommonOrderListAdapter(requireContext())
        requireBinding().rvList.setAdapter(adapter)
        // Receives an action string together with the tapped item. Each string maps to one branch
        // below; "goShop" and any unlisted string do nothing.
        adapter.actionListener = { action, itemBean ->
            when (action) {
                "run_again" -> {
                    // Only from values "mai" and "song" reopen an errand form. Both pass the old
                    // order_id with a true flag, and any other from value does nothing.
                    if ("mai" == itemBean.from) {
                        val de_intent = RunHelpBuyActivity.newIntent(
                            activity, null, null, true,
                            itemBean.order_id
                        )
                        startActivity(de_intent)
                    } else if ("song" == itemBean.from) {
                        val de_intent = RunHelpDeloveryActivity.newIntent(
                            activity, null,
                            null, null, null, true, itemBean.order_id
                        )
                        startActivity(de_intent)
                    }
                }
                "run_pay" -> ToPayNewActivity.startToPay(
                    activity,
                    itemBean.order_id,
                    CommonUtils.parseAmount(itemBean.pei_amount),
                    ToPayNewActivity.sourcePaotui
                )

                "run_cui" -> postOrderAction(
                    "client/paotui/order/cui",
                    itemBean.order_id
                )

                "run_cancel" -> CallDialog(activity)
                    .setTitleText(getString(R.string.cancel_order_dialog_tile))
                    .setContentText(getString(R.string.取消订单))
                    .setPositiveButton(getString(R.string.确定)) { _ -> postOrderAction("client/paotui/order/canel", itemBean.order_id) }
                    .setNegativeButton(getString(R.string.取消), null)
                    .show()

                "run_comment" -> RunOrderEvaluationActivity.start(
                    activity,
                    itemBean.order_id
                )

                "run_order_list" -> startActivity(
                    CommonOrderListActivity.createIntent(
                        requireContext(),
                        CommonOrderListActivity.RUN_ORDER_TYPE
                    )
                )

                "run_detail" -> if (itemBean.order_id != null) {
                    // Runs only when order_id is non-null, and the event is reported before the
                    // comment_status check.
                    EventReporter.reportEventWithMap(
                        "allOrder02En",
                        null
                    )
                    // A rated errand shows its rating.
                    if ("1" == itemBean.comment_status) RunOrderCommentActivity.start(activity, itemBean.order_id)
                }

                "run_confirm" -> postOrderAction(
                    "client/paotui/order/confirm",
                    itemBean.order_id
                )

                "cancel" -> orderOperator.cancelOrder(requireContext(), itemBean.order_id)
                "pay" -> goToPay(itemBean)
                "del" -> orderOperator.deleteOrder(requireContext(), itemBean.order_id)
                "refund" -> itemBean.link_urls?.tuikuan?.let { startActivity(WebActivity.createNewTaskIntent(requireContext(), it)) }
                "confirm" -> orderOperator.confirmOrder(requireContext(), itemBean.order_id)
                "comment" -> itemBean.link_urls?.pingjia?.let { startActivity(WebActivity.createNewTaskIntent(requireContext(), it)) }
                "show_comment" -> itemBean.link_urls?.cha_pingjia?.let { startActivity(WebActivity.createNewTaskIntent(requireContext(), it)) }
                "mall_Detail" -> itemBean.link_urls?.let { startActivity(WebActivity.createNewTaskIntent(requireContext(), it.order_detail)) }
                "share" -> if ("cut" == itemBean.from) {
                    // Items from "cut" open their cut_detail link, if it exists. Every other item
                    // asks the view model for group-buy info, and the pintuanDetail observer then
                    // opens the share dialog.
                    itemBean.link_urls?.cut_detail?.let { startActivity(WebActivity.createNewTaskIntent(requireContext(), it)) }
                } else {
                    orderOperator.requestPintuanInfo(requireContext(), itemBean.order_id)
                }

                "show_code" -> {
                    // number and pick_end_time become 0 when they do not parse. The final flag is
                    // true only when order_status is exactly "8".
                    val data = PickCodeData(itemBean.product_name, itemBean.number.parseIntOrZero(), itemBean.stock_name, itemBean.pick_end_time.parseLongOrZero(), itemBean.pick_code, "8" == itemBean.order_status)
                    PickCodeDialog(requireContext(), data).show()
                }

                "goShop" -> {}
                "waimai_CancleOrder" -> if (itemBean.order_id != null) {
                    // The waimai actions that use showConfirm ask first when the title is
                    // non-empty, then POST the order id. The server reply arrives in onResponse,
                    // which refreshes the list when error is "0".
                    showConfirm(getString(R.string.取消订单), "client/waimai/order/chargeback", itemBean.order_id)
                }

                "waimai_refundorder" -> refundLauncher.launch(
                    ApplyForRefundActivity.createIntent(requireContext(), itemBean.order_id, itemBean.phone)
                )

                "waimai_refund_detail" -> requireContext().startActivity(WebActivity.createNewTaskIntent(requireContext(), itemBean.refund_url))
                "refund_rate" -> itemBean.link_urls?.tuikuan_info?.let { startActivity(WebActivity.createNewTaskIntent(requireContext(), it)) }
                "mall_order_list" -> startActivity(CommonOrderListActivity.createIntent(requireContext(), CommonOrderListActivity.MALL_ORDER_TYPE))
                "waimai_order_list" -> startActivity(CommonOrderListActivity.createIntent(requireContext(), CommonOrderListActivity.DEFAULT_ORDER_TYPE))
                "waimai_again" -> buyAgain(itemBean)
                "waimai_confirm" -> if (itemBean.order_id != null) {
                    // Same flow as above, posting to the confirm path after the dialog.
                    showConfirm(getString(R.string.mall_确认收货), "client/waimai/order/confirm", itemBean.order_id)
                }

                "waimai_reminder" -> if (itemBean.order_id != null) {
                    showConfirm(getString(R.string.confirm_reminder), "client/waimai/order/remind", itemBean.order_id)
                }

                "waimai_kefu" -> if (itemBean.order_id != null) {
                    showConfirm(getString(R.string.申请客服介入), "client/waimai/order/kefu", itemBean.order_id)
                }

                "waimai_topay" -> goToPay(itemBean)
                "waimai_all" -> {
                    EventReporter.reportEventWithMap("allOrder02En", null)
                    val intent = Intent()
                    intent.setClass(requireContext(), OrderDetailsGMSActivity::class.java)
                    intent.putExtra(OrderDetailsGMSActivity.extraOrderId, itemBean.order_id)
                    intent.putExtra(OrderDetailsGMSActivity.extraFrom, "订单列表页")
                    // Remembering the id makes the next onResume call loadOrderDetail, so this
                    // row's show_btn and msg reflect whatever changed on the detail screen.
                    orderId = itemBean.order_id
                    requireContext().startActivity(intent)
                }

                "waimai_toevaluate" -> goToEvaluation(itemBean)
                "waimai_lookevaluate" -> if (itemBean.comment_id != null) {
                    // Opens only when comment_id is non-null, and passes pei_type along with it.
                    val intent = Intent(context, LookMerchantEvaluationActivity::class.java)
                    intent.putExtra("comment_id", itemBean.comment_id)
                    intent.putExtra("peitype", itemBean.pei_type)
                    startActivity(intent)
                }

                "waimai_goShop" -> if (!itemBean.isMerchantClosed) {
                    // Does nothing for closed merchants. For open ones the event is reported even
                    // if shop_id is null, but the shop screen opens only with a shop_id.
                    val params = mutableMapOf<String, Any?>()
                    params["order_id"] = itemBean.order_id
                    params["shop_id"] = itemBean.shop_id
                    params["shop_title"] = itemBean.shop_title
                    EventReporter.reportEventWithMap("allOrder01En", params)
                    if (itemBean.shop_id != null) {
                        val shopIntent =
                            Intent(context, ShopActivity::class.java)
                        shopIntent.putExtra(ShopActivity.extraShopId, itemBean.shop_id)
                        shopIntent.putExtra(ShopActivity.extraFrom, "订单列表_商家")
                        startActivity(shopIntent)
                    }
                }

                "waimai_CancleOrder2" -> if (itemBean.order_id != null) {
                    // The empty title makes showConfirm skip the dialog and post the chargeback at
                    // once.
                    showConfirm("", "client/waimai/order/chargeback", itemBean.order_id)
                }

                else -> {}
            }
        }
    }

    /**
     * The Disposable returned by subscribe is not kept. The method returns early when products is
     * null or empty, in which case no screen opens.
     */
    @SuppressLint("CheckResult")
    private fun goToEvaluation(itemBean: CommonOrderItemBean) {
        if (itemBean.products == null || itemBean.products.size == 0) {
            return
        }
        val products = ArrayList<ProductModle>()
        // Flattens every group's product list, keeps the first product for each product_id, and
        // collects the result on the io scheduler. For example, groups [A,B] and [B,C] become
        // [A,B,C]. Groups with a null or empty product list are dropped.
        Observable.fromIterable(itemBean.products)
            .filter { it.product != null && it.product.size > 0 }
            .flatMap { Observable.fromIterable(it.product) }
            .distinct { it.product_id }
            .toList { ArrayList<ProductModle>() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { productModels: ArrayList<ProductModle> ->
                products.addAll(
                    productModels
                )
                for (model in productModels) {
                    Log.e("TAG", "goToEvaluation: " + model.product_name)
                }
                // Built on the main thread after collection. It copies shop, time, order and score
                // fields from the item and passes the deduplicated products as the "model" extra.
                val data = MerchantEvaluationActivity.OrderInfoBean()
                data.shop_logo = itemBean.shop_logo
                data.shop_title = itemBean.shop_title
                data.products = products
                data.time = itemBean.time
                data.order_id = itemBean.order_id
                data.spend_number = itemBean.spend_number
                data.jifen_total = itemBean.jifen_total
                data.pei_type = itemBean.pei_type
                data.default_peisong_score = itemBean.default_peisong_score
                data.default_shop_score = itemBean.default_shop_score
                val intent = Intent(context, MerchantEvaluationActivity::class.java)
                intent.putExtra("model", data)
                startActivity(intent)
            }
    }

    /**
     * Launched through payLauncher, so a RESULT_OK from payment reloads page 1. amount is parsed
     * by CommonUtils.parseAmount before it is sent as the money extra.
     */
    private fun goToPay(itemBean: CommonOrderItemBean) {
        val intent = Intent(activity, ToPayNewActivity::class.java)
        intent.putExtra(
            ToPayNewActivity.extraMoney,
            CommonUtils.parseAmount(itemBean.amount)
        )
        intent.putExtra(ToPayNewActivity.extraOrderId, itemBean.order_id)
        intent.putExtra(ToPayNewActivity.extraFrom, ToPayNewActivity.sourceWaimaiMain)
        // pay_ltime is multiplied by 60 and added to dateline before scaling by 1000. For example,
        // pay_ltime "15" and dateline "1700" give (900 + 1700) * 1000 = 2600000.
        val payWindowSeconds = CommonUtils.parseInt(itemBean.pay_ltime) * 60
        intent.putExtra(
            ToPayNewActivity.extraCountdownTime,
            (payWindowSeconds + CommonUtils.parseLong(itemBean.dateline)) * 1000
        )
        payLauncher.launch(intent)
    }

    private fun buyAgain(itemBean: CommonOrderItemBean) {
        // Clears that shop's cart before either branch, so the shop screen starts from only what
        // is handed over below.
        ShopCartUtils.deleteShopAndCommodities(itemBean.shop_id)
        // Several product groups, none, or a group without products only open the shop. With one
        // group, its products are handed over, minus those whose huangou_id parses above 0.
        if (itemBean.products.size != 1 || itemBean.products[0].product == null) {
            val de_intent = Intent(activity, ShopActivity::class.java)
            de_intent.putExtra(ShopActivity.extraShopId, itemBean.shop_id)
            de_intent.putExtra(ShopActivity.extraFrom, "订单列表_再来一单")
            startActivity(de_intent)
        } else {
            val productModels = itemBean.products[0].product
            val models: MutableList<ProductModle> = ArrayList()
            for (productModle in productModels) {
                if (CommonUtils.parseInt(productModle.huangou_id) > 0) {
                    continue
                }
                models.add(productModle)
            }
            val de_intent = Intent(activity, ShopActivity::class.java)
            de_intent.putExtra(ShopActivity.extraShopId, itemBean.shop_id)
            // models was created as an ArrayList, so this cast succeeds and the list can be passed
            // as an extra.
            de_intent.putExtra(ShopActivity.extraProducts, models as ArrayList<ProductModle>)
            de_intent.putExtra(ShopActivity.extraFrom, "订单列表_再来一单")
            startActivity(de_intent)
        }
    }

    override fun onClick(v: View?) {
        TODO("Not yet implemented")
    }

    private fun observeViewModel() {
        // Shows error messages only while the fragment still has a context.
        orderOperator.errorMessage.observe(viewLifecycleOwner) { msg ->
            if (context !=  null) {
                ToastUtils.showMessage(msg)
            }
        }
        // Only a true value reloads. autoRefresh runs the refresh listener, which loads page 1.
        // The observer is bound to viewLifecycleOwner, so requireBinding is called only while the
        // view exists.
        orderOperator.success.observe(viewLifecycleOwner) { success -> if (success == true) { requireBinding().srlRefresh.autoRefresh() } }
        // Each emitted group-buy detail opens a new share dialog.
        orderOperator.pintuanDetail.observe(viewLifecycleOwner) { showPintuanShareDialog(it!!) }
    }

    private fun showPintuanShareDialog(itemBean: PintuanDetailInfoBean) {
        // ActivityDetailDialog takes an Activity, so the host context is cast to one.
        val activity: Activity =
            context as Activity
        // Passes a builder lambda that inflates the share card into the parent the dialog
        // supplies, together with the item's share_info.
        val dialog = ActivityDetailDialog(
            activity,
            { parent: ViewGroup ->
                val info = itemBean.items
                val contentView = LayoutInflater.from(requireContext())
                    .inflate(R.layout.mall_goods_dtail_share_layout, parent, false)
                CommonUtils.loadImage(
                    requireContext(),
                    info.photo,
                    contentView.findViewById(R.id.ivGoodsPic)
                )
                val goodsName = contentView.findViewById<TextView>(R.id.tv_goods_name)
                goodsName.text = info.title
                val shopTitle = contentView.findViewById<TextView>(R.id.tv_shop_name)
                shopTitle.visibility = View.GONE
                val goodsPrice = contentView.findViewById<TextView>(R.id.tv_goods_price)
                // The sale price comes from huodong_price, and max_price is shown struck through
                // as the original price.
                goodsPrice.text = normalizeText(info.huodong_price)
                val goodsOriginPrice =
                    contentView.findViewById<TextView>(R.id.tv_original_price)
                val spannableBuilder = SpannableStringBuilder()
                spannableBuilder.append(
                    normalizeText(info.max_price),
                    StrikethroughSpan(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                goodsOriginPrice.text = spannableBuilder

                val linkUrl: String? = info.share_link
                // The QR code is drawn only when share_link is non-null; otherwise ivQrCode keeps
                // whatever the layout sets.
                linkUrl?.let {
                    var realLink = linkUrl
                    // Any link starting with "http", including "https", is used as given. Other
                    // links are appended to UrlConfig.baseUrl.
                    if (!linkUrl.startsWith("http")) {
                        var baseUrl: String = UrlConfig.baseUrl
                        // Drops one slash when both sides have one. For example, a base ending in
                        // "/" plus "/a" gives a single slash, while a base without a trailing
                        // slash plus "a" is joined with no slash at all.
                        if (baseUrl.endsWith("/") && linkUrl.startsWith("/")) {
                            baseUrl = baseUrl.substring(0, baseUrl.length - 1)
                        }
                        realLink = baseUrl + linkUrl
                    }
                    // Encodes the final link as a 400 by 400 image, with null as the fourth
                    // argument.
                    val qrCodeBitmap = CodeUtils.createImage(realLink, 400, 400, null)
                    val qrCodeView = contentView.findViewById<ImageView>(R.id.ivQrCode)
                    qrCodeView.setImageBitmap(qrCodeBitmap)
                }


                //添加tag
                val tag = getString(R.string.mall_拼团活动) //活动类型描述
                // Adds a single white 8sp tag label to the title FlowLayout each time the card is
                // built.
                val layout = contentView.findViewById<FlowLayout>(R.id.fl_title)
                val tvLabel = TextView(requireContext())
                tvLabel.text = tag
                tvLabel.setTextColor(Color.WHITE)
                tvLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8f)
                tvLabel.setBackgroundResource(R.drawable.mall_bg_activity_tag_shape)
                layout.addView(tvLabel, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // userinfo is optional. Without it, the avatar and name keep the layout defaults,
                // and the name is set only if the view exists.
                val pingtuangUserBean = info.userinfo
                if (pingtuangUserBean != null) {
                    CommonUtils.loadAvatar(
                        requireContext(),
                        pingtuangUserBean.face,
                        contentView.findViewById(R.id.ivCustomerPic)
                    )
                    val tv_customer_name = contentView.findViewById<TextView>(R.id.tv_customer_name)
                    if (tv_customer_name != null) {
                        tv_customer_name.text = pingtuangUserBean.nickname
                    }
                }
                // The lambda's result is the filled card, which the dialog uses as its content.
                contentView
            }, itemBean.items.share_info
        )
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    //加载订单列表
    private fun loadOrderList(page: Int) {
        // The body is {"page":n,"status":orderStatus}. If put throws, the error is only logged and
        // the request is still sent.
        val request = JSONObject()
        try {
            request.put("page", page)
            request.put("status", orderStatus)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        HttpUtils.postWithTypedCallback(
            context,
            "client/order/index",
            request.toString(),
            false,
            object :
                TypedHttpCallback<BaseResponse<BaseListResponse<CommonOrderItemBean>>>() {
                // Both failure paths stop both the refresh and the load-more indicators, so
                // whichever one is running ends.
                override fun onFailed() {
                    super.onFailed()
                    binding?.srlRefresh?.finishRefresh()
                    binding?.srlRefresh?.finishLoadMore()
                }

                override fun onException(e: Exception?) {
                    super.onException(e)
                    e?.printStackTrace()
                    binding?.srlRefresh?.finishRefresh()
                    binding?.srlRefresh?.finishLoadMore()
                }

                override fun onSuccess(
                    url: String?,
                    baseResponse: BaseResponse<BaseListResponse<CommonOrderItemBean>>?,
                ) {
                    super.onSuccess(url, baseResponse)
                    // page here is the parameter captured by this request, not the field. Page 1
                    // empties the list first, and any other page appends.
                    if (page == 1) {
                        adapter.clear()
                        adapter.notifyDataSetChanged()
                        binding?.srlRefresh?.finishRefresh()
                    } else {
                        binding?.srlRefresh?.finishLoadMore()
                    }
                    if (baseResponse?.data?.getItems() !=  null) {
                        adapter.addItems(baseResponse.data.getItems())
                        adapter.notifyDataSetChanged()
                    }
                    // Load-more stays enabled only when the page returned at least 10 items. For
                    // example, 7 items disables it and 10 keeps it. A null item list leaves the
                    // setting unchanged.
                    baseResponse?.data?.getItems()?.let { binding?.srlRefresh?.setEnableLoadMore(it.size >= 10) }
                }
            })
    }

    /**
     * 订单状态更新，成功之后，刷新订单列表
     * */
    override fun onResponse(url: String, s: String?) {
        // Receives the replies to postOrderAction, which passes this fragment as its callback.
        // Error "0" triggers a reload through autoRefresh, and the server message is toasted in
        // every case.
        val response = Gson().fromJson(s, SharedResponse::class.java)
        if ("0" == response.error) {
            binding?.srlRefresh?.autoRefresh()
        }
        ToastUtils.show(response.message)
    }

    override fun onStarted() {}
    override fun onFinished() {}

    /**
     * action is the request path and the body is {"order_id":orderId}. A JSON or request exception
     * is logged and nothing is sent.
     */
    private fun postOrderAction(action: String, orderId: String) {
        try {
            val paramsObject = JSONObject()
            paramsObject.put("order_id", orderId)
            val params = paramsObject.toString()
            HttpUtils.postWithCallback(activity, action, params, true, this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A null or empty title posts immediately. Otherwise a TipDialog shows the title with buttons
     * labelled R.string.sure and R.string.cancel; onConfirm posts and onCancel does nothing.
     */
    private fun showConfirm(title: String?, action: String, orderId: String) {
        if (TextUtils.isEmpty(title)) {
            postOrderAction(action, orderId)
            return
        }
        val dialog = TipDialog(context, object : TipDialog.OnTipListener {
            override fun onConfirm() {
                postOrderAction(action, orderId)
            }

            override fun onCancel() {
            }
        })
        dialog.setTip(title)
        dialog.setButtons { tvLeft, tvRight ->
            tvLeft.text = getString(R.string.sure)
            tvRight.text = getString(R.string.cancel)
        }
        dialog.show()
    }

    // ═══════════════════════════════════════════════════════════
    //  订单详情加载：刷新单个订单的按钮与提示
    // ═══════════════════════════════════════════════════════════
    private fun loadOrderDetail(orderId: String?) {
        // Posts {"order_id":orderId} to the detail path. A reply with error "0" patches the
        // matching rows, other error codes are ignored, and a parse failure shows a toast.
        val request = JSONObject()
        try {
            request.put("order_id", orderId)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val params = request.toString()
        HttpUtils.postWithCallback(
            activity,
            "client/waimai/order/detail",
            params,
            false,
            object : HttpCallback2 {
                override fun onStarted() {
                }

                override fun onResponse(url: String, data: String) {
                    val gson = Gson()
                    try {
                        val orderdetail_model = gson.fromJson(data, Response_Orederdetail::class.java)
                        if (orderdetail_model !=  null && orderdetail_model.error == "0") {
                            updateOrderDetail(orderdetail_model, orderId)
                        }
                    } catch (ex: Exception) {
                        ToastUtils.show(getString(R.string.数据解析异常))
                    }
                }

                override fun onFinished() {}
            })
    }

    /**
     * Patches every row whose order_id equals targetOrderId. Kotlin's nullable equals treats null
     * as equal only to null, so a null target matches only rows with a null order_id. Only
     * show_btn and msg change, and the whole list is then redrawn.
     */
    private fun updateOrderDetail(orderDetailModel: Response_Orederdetail?, targetOrderId: String?) {
        if (orderDetailModel?.data?.detail != null) {
            val detail = orderDetailModel.data.detail
            val result = adapter.items
            result.forEachIndexed { index, item ->
                if (targetOrderId.equals(item.order_id)) {
                    adapter.items[index].show_btn = detail.show_btn
                    adapter.items[index].setMsg(detail.msg)
                }
            }
            adapter.notifyDataSetChanged()
        }
    }

    // ═══════════════════════════════════════════════════════════
    //  退款提交（退款申请页返回后调用）
    // ═══════════════════════════════════════════════════════════
    private fun submitRefund(orderId: String?, reason: String?) {
        // An empty or null reason stops here with a toast, before any request is made.
        if (TextUtils.isEmpty(reason)) {
            ToastUtils.show(getString(R.string.reason_necessary))
            return
        }
        try {
            val paramsObject = JSONObject()
            paramsObject.put("order_id", orderId)
            paramsObject.put("reason", reason)
            val params = paramsObject.toString()

            HttpUtils.postWithCallback(
                activity,
                "client/waimai/order/payback",
                params,
                true,
                object : HttpCallback2 {
                    override fun onStarted() {}

                    // Both outcomes toast the server message. Only error "0" reloads that order's
                    // detail, which updates its buttons in the list.
                    override fun onResponse(url: String, s: String) {
                        val response = Gson().fromJson(s, SharedResponse::class.java)
                        if ("0" == response.error) {
                            ToastUtils.show(response.message)
                            loadOrderDetail(orderId)
                        } else {
                            ToastUtils.show(response.message)
                        }
                    }

                    override fun onFinished() {}
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 收到评价事件后刷新订单列表
     * */
    @Subscribe
    fun onEvaluationEvent(event: EvaluationEvent) {
        val message = event.message
        // Any EvaluationEvent resets paging and reloads page 1 directly, without autoRefresh.
        page = 1
        loadOrderList(page)
    }

    companion object {
        const val REQUEST_REFUND = 18
        const val REQUEST_PAY = 19
        /**
         * The single key shared by newInstance and onViewCreated for the status int.
         */
        const val ARG_ORDER_STATUS = "OrderStatus"
        /**
         * Use this to create the fragment so the status argument is set. Without arguments, the
         * list is requested with status 0.
         */
        fun newInstance(status: Int): OrderListFragment {
            val fgm = OrderListFragment()
            val bundle = Bundle()
            bundle.putInt(ARG_ORDER_STATUS, status)
            fgm.arguments = bundle
            return fgm
        }
    }
}
