/*
 * Hosts a WebView page inside the app and serves as the native side of its JavaScript bridge. A
 * BasicJSInterface wrapping this fragment is exposed to the page, and calls from the page come
 * back through the WebInterface overrides. onViewCreated first obtains the two ViewModels, then
 * initView resolves the URL argument, configures the WebView and loads the page, and only after
 * that are the LiveData observers attached. Every navigation passes through handleUrlOverride, and
 * work that leaves the page (payment, login, file picking) returns through onActivityResult by
 * request code. View access goes through _binding, which is non-null only between onCreateView and
 * onDestroyView.
 */
package com.ralsatra.mall.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.GeolocationPermissions
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.config.SelectMimeType
import com.google.gson.Gson
import com.ralsatra.common.model.RefreshEvent
import com.ralsatra.common.model.WebPaymentJson
import com.ralsatra.common.utils.CommonConstants
import com.ralsatra.common.utils.CommonUtils
import com.ralsatra.common.utils.PictureImageLoader
import com.ralsatra.common.utils.RouteUtils
import com.ralsatra.core.AppContext
import com.ralsatra.core.common.UrlConfig
import com.ralsatra.core.utils.DensityUtils
import com.ralsatra.core.utils.ToastUtils
import com.ralsatra.core.utils.http.HttpUtils
import com.ralsatra.mall.adapter.UniversalItemAdapter
import com.ralsatra.mall.dialog.ActivityDetailDialog
import com.ralsatra.mall.dialog.PickCodeData
import com.ralsatra.mall.dialog.PickCodeDialog
import com.ralsatra.mall.model.CutShareInfo
import com.ralsatra.mall.model.PintuanDetailInfoBean
import com.ralsatra.mall.viewmodel.OrderOperatorViewModel
import com.ralsatra.mall.viewmodel.WebPayViewModel
import com.ralsatra.mall.web.BasicJSInterface
import com.ralsatra.mall.web.WebCookies
import com.ralsatra.mall.web.WebInterface
import com.ralsatra.mall.web.pojo.GoodsInfoBean
import com.ralsatra.mall.web.pojo.NativOrderMethodBean
import com.ralsatra.mall.web.pojo.PaymentInfoBean
import com.ralsatra.mall.web.pojo.RightButtonConfigBean
import com.ralsatra.mall.web.pojo.ShopInfoBean
import com.ralsatra.mall.web.pojo.WebPayResult
import com.ralsatra.mall.web.pojo.WebShareInfoBean
import com.ralsatra.mall.widget.ItemPopupWindow
import com.ralsatra.shequ.activity.LoginActivity
import com.ralsatra.waimai.R
import com.ralsatra.mall.activity.WebActivity
import com.ralsatra.waimai.activity.PicturePreviewActivity
import com.ralsatra.waimai.activity.ShopActivity
import com.ralsatra.waimai.activity.MainActivity
import com.ralsatra.waimai.activity.ToPayNewActivity
import com.ralsatra.waimai.databinding.MallFragmentWebBinding
import com.ralsatra.waimai.dialog.ShareDialog
import com.ralsatra.waimai.location.LocationHelper
import com.ralsatra.waimai.model.ShareItem
import com.ralsatra.waimai.model.WebLocationBean
import com.luck.picture.lib.basic.PictureSelector
import com.uuzuche.lib_zxing.activity.CodeUtils
import com.zhy.view.flowlayout.FlowLayout
import extensions.createCallDialog
import extensions.normalizeText
import extensions.parseDoubleOrZero
import extensions.parseIntOrZero
import extensions.parseLongOrZero
import callback.WebFragmentListener
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.lang.reflect.InvocationTargetException

class WebFragment : Fragment(), WebInterface {
    private val TAG: String = "WebFragment"

    /**
     * Receives the location data the page posts through postLocation; while it is null that data
     * is dropped.
     */
    var listener: WebFragmentListener? = null

    /**
     * Holds the url argument; after initView it is the absolute address, and a successful login
     * reloads it.
     */
    private var currentUrl: String? = null
    /**
     * Created in configureWebView with this fragment as its WebInterface. It is also used to call
     * named native methods by reflection for the title-bar buttons, and to push location results
     * into the page.
     */
    private var jsInterface: BasicJSInterface? = null

    private lateinit var orderOperatorViewModel: OrderOperatorViewModel
    private lateinit var webPayViewModel: WebPayViewModel

    /**
     * Records each URL that handleUrlOverride loads into the WebView itself.
     */
    private var lastUrl: String? = null
    /**
     * Pending answer for the page's file input, held from onShowFileChooser until the
     * REQUEST_FILE_CHOOSER result; it is cleared after use so it is answered once.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    private var _binding: MallFragmentWebBinding? = null

    /**
     * Throws once _binding is null, so code that can run after onDestroyView checks _binding
     * instead.
     */
    private val binding get() = _binding!!
    /**
     * Built only when more than one right button is configured; showPopup displays the window held
     * in popupWindow.
     */
    private var rightButtonAdapter: UniversalItemAdapter<RightButtonConfigBean>? = null
    private var popupWindow: ItemPopupWindow? = null

    /**
     * A single listener instance, so every location request delivers its result to
     * onLocationResult.
     */
    private val locationListener =
        LocationHelper.LocationHelperCallback { success, latitude, longitude ->
            this.onLocationResult(
                success,
                latitude,
                longitude
            )
        }

    /**
     * Compares the host of a URL with the host of UrlConfig.baseUrl; a null URL, or one without a
     * host such as a relative path, gives false. This decides geolocation grants and whether
     * bridge calls are accepted.
     */
    private fun isAppUrl(url: String?): Boolean {
        val host = Uri.parse(url ?: return false).host ?: return false
        return host == Uri.parse(UrlConfig.baseUrl).host
    }

    /**
     * Only "tel:" followed by at least one character counts: "tel:" alone returns false, while
     * "tel:123" shows a call dialog for "123" and returns true so the WebView does not navigate.
     */
    private fun handleTelUrl(url: String): Boolean {
        val isTelUrl = !TextUtils.isEmpty(url) && url.startsWith("tel:") && url.length > 4
        if (isTelUrl) {
            val phoneNumber = url.substring(4)
            requireContext().createCallDialog(phoneNumber).show()
        }
        return isTelUrl
    }

    /**
     * Asks the bridge for the parameter type of the method named by function_name, turns the JSON
     * params string into that type with Gson, and invokes the method by reflection; with no type
     * found, null is passed. Only the three reflection exceptions are caught and logged, so a Gson
     * parse error still propagates to the click handler.
     */
    private fun invokeRightButtonFunction(config: RightButtonConfigBean, v: View?) {
        val type = jsInterface?.getMethodParamType(config.function_name)
        var parameter: Any? = null
        if (type != null) {
            val gson = Gson()
            parameter = gson.fromJson<Any?>(config.params, type)
        }
        try {
            jsInterface?.invokeMethod(config.function_name, parameter)
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
            Log.e(TAG, getString(R.string.调用本地方法出错))
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
            Log.e(TAG, getString(R.string.调用本地方法出错))
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
            Log.e(TAG, getString(R.string.调用本地方法出错))
        }
    }


    /**
     * Finishes the host only when it is an Activity other than MainActivity, so a fragment shown
     * as a tab in MainActivity stays in place on close, back and pay results.
     */
    private fun finishHostActivity() {
        if (context is Activity && context !is MainActivity) {
            (context as Activity).finish()
        }
    }

    /**
     * Observers are bound to the view lifecycle, so they stop at onDestroyView and are added again
     * for a new view; this must run after the ViewModel fields are set. The message and result
     * observers require non-null values, as the !! shows.
     */
    private fun observeViewModels() {
        orderOperatorViewModel.errorMessage.observe(
            getViewLifecycleOwner()
        ) { message: String? -> this.showOrderMessage(message!!) }

        orderOperatorViewModel.cutShareInfo.observe(
            getViewLifecycleOwner()
        ) { info: CutShareInfo? ->
            this.onCutShareInfoResult(
                info
            )
        }

        orderOperatorViewModel.pintuanDetail.observe(
            getViewLifecycleOwner()
        ) { bean: PintuanDetailInfoBean? ->
            this.onPintuanInfoResult(
                bean
            )
        }

        webPayViewModel.errorMessage.observe(
            getViewLifecycleOwner()
        ) { message: String? -> this.showPayMessage(message!!) }

        webPayViewModel.payResult.observe(
            getViewLifecycleOwner()
        ) { url: String? ->
            this.onUrlEvent(
                url
            )
        }
    }

    /**
     * Answers the "cut" share request sent by handleOrderAction.
     */
    private fun onCutShareInfoResult(info: CutShareInfo?) {
        this.showCutShareDialog(info!!)
    }

    private fun onPintuanInfoResult(bean: PintuanDetailInfoBean?) {
        this.showPintuanDialog(bean!!)
    }

    /**
     * A pay result arrives as a URL to open; null loads nothing.
     */
    private fun onUrlEvent(url: String?) {
        if (url != null) {
            this.loadPage(url)
        }
    }

    /**
     * Builds the overflow list but does not show it; showPopup does that when the popup button is
     * tapped. The window takes touches and closes on outside touches without taking focus, and
     * each row runs its bridge method through onPopupItemClick.
     */
    private fun showRightButtonPopup(items: List<RightButtonConfigBean>) {
        val contentView =
            LayoutInflater.from(context).inflate(R.layout.mall_popup_item_layout, null)
        val rvList = contentView.findViewById<RecyclerView>(R.id.rv_list)
        val adapter = UniversalItemAdapter<RightButtonConfigBean>(requireContext())
        adapter.setItemClickListener { position: Int, item: RightButtonConfigBean ->
            this.onPopupItemClick(
                position,
                item
            )
        }
        this.rightButtonAdapter = adapter
        rvList.setLayoutManager(LinearLayoutManager(this.requireContext()))
        rvList.setAdapter(this.rightButtonAdapter)
        this.rightButtonAdapter?.addItems(items)
        val window =
            ItemPopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        this.popupWindow = window
        window.setTouchable(true)
        this.popupWindow?.setOutsideTouchable(true)
        this.popupWindow?.setFocusable(false)
        this.popupWindow?.setBackgroundDrawable(ColorDrawable())
    }

    /**
     * Makes the same reflective call as invokeRightButtonFunction and then dismisses the popup,
     * unless an exception that is not caught escapes first.
     */
    private fun onPopupItemClick(position: Int, item: RightButtonConfigBean) {
        val type = jsInterface?.getMethodParamType(item.function_name)
        var parameter: Any? = null
        if (type != null) {
            val gson = Gson()
            parameter = gson.fromJson<Any?>(item.params, type)
        }
        try {
            jsInterface?.invokeMethod(item.function_name, parameter)
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
            Log.e(TAG, getString(R.string.调用本地方法出错))
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
            Log.e(TAG, getString(R.string.调用本地方法出错))
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
            Log.e(TAG, getString(R.string.调用本地方法出错))
        }

        popupWindow?.dismiss()
    }

    /**
     * Uses binding, so it must follow onCreateView. The WebView is configured before the first
     * load so that the user agent, settings and bridge already apply to the first page.
     */
    private fun initView() {
        DensityUtils.setStatusBarPadding(context, binding.titleBar)

        currentUrl = arguments?.getString(ARG_URL)

        // The flag defaults to true when absent, which is the case for pages created by
        // createWebFragment.
        val showTitle = arguments?.getBoolean(ARG_SHOW_TITLE, true)!!
        if (!showTitle) {
            binding.titleBar.setVisibility(View.GONE)
        }

        // Relative paths are resolved against the configured start URL.
        if (!TextUtils.isEmpty(currentUrl) && !currentUrl!!.startsWith(UrlConfig.httpsScheme) && !currentUrl!!.startsWith(
                UrlConfig.httpScheme
            )
        ) {
            // Example: with a base ending in "/" and a path "/a/b.html", one slash is dropped so
            // the joined URL has a single slash at the seam.
            var baseUrl = UrlConfig.baseUrl
            if (baseUrl.endsWith("/") && currentUrl!!.startsWith("/")) {
                baseUrl = baseUrl.substring(0, baseUrl.length - 1)
            }
            currentUrl = baseUrl + currentUrl
        }
        Log.d(TAG, "url：$currentUrl")
        configureWebView()
        // Cookies are synced for the resolved URL before the first load, the same order used after
        // login and payment.
        WebCookies.syncCookies(currentUrl, null)
        loadPage(currentUrl)

        binding.closeButton.setOnClickListener { v: View? -> this.onCloseClick(v) }
        binding.popupButton.setOnClickListener { v: View? -> this.onPopupClick(v) }
        binding.backButton.setOnClickListener { v: View? -> this.onBackButtonClick(v) }
        // MainActivity has nothing to close, consistent with finishHostActivity never finishing
        // it.
        if (context is MainActivity) {
            binding.closeButton.setVisibility(View.GONE)
        }

        binding.errorLayout.root.setOnClickListener {
            v: View? -> this.onRetryClick(
                v
            )
        }
    }

    /**
     * Shows the progress bar again and reloads; when progress reaches 100, onProgressChanged hides
     * the bar, and hides the error layout too if the network is back.
     */
    private fun onRetryClick(v: View?) {
        binding.progressBar.setVisibility(View.VISIBLE)
        binding.wvWeb.reload()
    }

    private fun onCloseClick(v: View?) {
        this.finishHostActivity()
    }

    private fun onPopupClick(v: View?) {
        this.showPopup()
    }

    /**
     * Back walks the WebView history first. With no history left, MainActivity switches to its
     * home tab and any other host is finished.
     */
    private fun onBackButtonClick(v: View?) {
        if (binding.wvWeb.canGoBack()) {
            binding.wvWeb.goBack()
        } else if (context is MainActivity) {
            (context as MainActivity).resetToHomeTab()
        } else {
            this.finishHostActivity()
        }
    }

    @SuppressLint("JavascriptInterface")
    private fun configureWebView() {
        val webSettings = binding.wvWeb.getSettings()

        // Replaces the WebView's default user agent for every request from this page.
        webSettings.setUserAgentString(AppContext.userAgent)

        webSettings.setDomStorageEnabled(true)
        webSettings.setDatabaseEnabled(true)
        // Geolocation data is stored under the app-private "database" directory.
        webSettings.setGeolocationDatabasePath(
            requireContext().getApplicationContext().getDir("database", Context.MODE_PRIVATE)
                .getPath()
        )
        webSettings.setGeolocationEnabled(true)
        webSettings.setJavaScriptEnabled(true)
        // Each load goes to the network instead of using cached copies.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE)
        // Lets a secure page load some insecure subresources, as the platform defines for this
        // mode.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE)

        // Exposed to scripts as "JHAPP"; page calls reach the WebInterface overrides below, and
        // acceptsBridgeCall reports whether the current page is on the app host.
        jsInterface = BasicJSInterface(this)
        binding.wvWeb.addJavascriptInterface(jsInterface!!, "JHAPP")
        // Both overloads route into handleUrlOverride: the request-based one on newer platform
        // versions and the string one on older ones. A null string URL is left to the WebView.
        binding.wvWeb.setWebViewClient(object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val url = request.getUrl()
                return handleUrlOverride(view, url.toString())
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (url != null) {
                    return handleUrlOverride(view, url)
                }
                return false
            }
        })

        binding.wvWeb.setWebChromeClient(object : WebChromeClient() {
            override fun onGeolocationPermissionsShowPrompt(
                origin: String,
                callback: GeolocationPermissions.Callback
            ) {
                // Grants geolocation only to origins whose host matches the base URL, and the
                // false third argument means the decision is not retained, so each prompt is
                // decided again.
                callback.invoke(origin, isAppUrl(origin), false)
                // 如果设置为true，表示能够记录当前的位置信息，false表示不能记录;
                super.onGeolocationPermissionsShowPrompt(origin, callback)
            }


            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)// progress :        0-100
                binding.progressBar.setProgress(newProgress)
                if (newProgress == 100) {
                    binding.progressBar.setVisibility(View.GONE)

                    // The error layout is hidden only when the network is available, so a load
                    // that finishes while offline keeps the error view visible.
                    if (HttpUtils.isNetworkAvailable(getActivity())) {
                        binding.errorLayout.root.setVisibility(View.GONE)
                    }
                }
            }

            // Each title the page reports replaces the title bar text; setTitle from the bridge
            // writes the same view.
            override fun onReceivedTitle(view: WebView, title: String) {
                super.onReceivedTitle(view, title)

                val textView = binding.titleText
                textView?.text = title
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // Stored so that onActivityResult can answer it; returning true tells the WebView
                // the app will call it.
                this@WebFragment.filePathCallback = filePathCallback

                // Opens the image gallery for up to 9 images, and the result returns under
                // REQUEST_FILE_CHOOSER.
                PictureSelector.create(this@WebFragment)
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(PictureImageLoader.getInstance())
                    .setMaxSelectNum(9)
                    .forResult(REQUEST_FILE_CHOOSER)

                return true
            }
        })
    }

    /**
     * Every path returns true, so the WebView never navigates on its own; anything not handled
     * here is loaded explicitly into the same WebView. Order matters: tel: dialing first, then the
     * external scheme list, then the RouteUtils checks, and a plain load last.
     */
    private fun handleUrlOverride(webview: WebView?, url: String): Boolean {
        if (handleTelUrl(url)) {
            return true
        }

        try {
            if (url.startsWith("weixin://") // 微信
                || url.startsWith("alipays://") // 支付宝
                || url.startsWith("mailto:") // 邮件
                || url.startsWith("tel://") // 电话
                || url.startsWith("baiduboxapp://") // 百度
                || url.startsWith("baiduboxlite://") // 百度
                || url.startsWith("dianping://")
            ) { // 大众点评
                // Hands a fixed set of external schemes to the system as ACTION_VIEW, so another
                // app opens them.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                return true
            }
        } catch (e: Exception) {
            // If startActivity throws, for example when no app handles the scheme, the URL still
            // counts as handled and the WebView does not try to show it.
            return true
        }

        // The return value is ignored; the checks below decide whether the page loads.
        RouteUtils.routeIfNative(url, false, "网页")
        // A URL that RouteUtils says needs login closes the host, unless it is MainActivity,
        // instead of loading.
        if (RouteUtils.requiresLogin(url)) {
            this.finishHostActivity()
            return true
        }

        // Shop detail routes are consumed without loading anything.
        if (RouteUtils.isShopDetailRoute(url)) {
            return true
        }

        webview?.loadUrl(url)
        lastUrl = url

        return true
    }

    /**
     * The error layout reflects network state at call time, but the load is still attempted so a
     * successful load can later hide it. A null URL only updates the error layout.
     */
    private fun loadPage(url: String?) {
        binding.errorLayout.root.setVisibility(if (HttpUtils.isNetworkAvailable(
                getActivity()
            )
        ) View.GONE else View.VISIBLE)
        if (url != null) {
            binding.wvWeb.loadUrl(url)
        }
    }

    /**
     * Results can arrive after onDestroyView, so a null _binding ends the call before the WebView
     * is touched. On success the coordinates go to the page as decimal strings; on failure a toast
     * is shown.
     */
    private fun onLocationResult(success: Boolean, latitude: Double, longitude: Double) {
        if (_binding == null) {
            return
        }
        if (success) {
            jsInterface
                ?.appSetJSLocation(binding.wvWeb, latitude.toString(), longitude.toString())
        } else {
            ToastUtils.showToast(R.string.mall_定位失败)
        }
    }

    private fun showCutShareDialog(info: CutShareInfo) {
        // Assumes the fragment is attached to an Activity host.
        val activity = this.context as Activity
        // The content is passed as a factory that takes the parent, so the dialog inflates it into
        // its own container; touches outside the dialog do not close it.
        val contentViewProvider = createCutShareContentView(info)
        val shareInfo = info.share_info
        val dialog = ActivityDetailDialog(
            activity,
            contentViewProvider,
            shareInfo
        )
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    private fun showPintuanDialog(bean: PintuanDetailInfoBean) {
        val activity = this.context as Activity
        val contentViewProvider = createPintuanContentView(bean)
        // For pintuan, the share info comes from the nested items object.
        val shareInfo = bean.items.share_info
        val dialog = ActivityDetailDialog(
            activity,
            contentViewProvider,
            shareInfo
        )
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    /**
     * Does nothing when no popup was built (zero or one right button) or when it is already
     * showing; otherwise it drops below the popup button with no offset.
     */
    private fun showPopup() {
        val popupWindow = this.popupWindow
        if (popupWindow != null && !popupWindow.isShowing()) {
            popupWindow.showAsDropDown(binding.popupButton, 0, 0)
        }
    }

    /**
     * Only a result whose type is "card" posts the refresh event; every result, null included,
     * then closes the host.
     */
    override fun onPayResult(result: WebPayResult?) {
        if ("card" == result?.type) {
            EventBus.getDefault().post(RefreshEvent("web_pay_success"))
        }
        this.finishHostActivity()
    }

    /**
     * Dispatches an order action from the page by order_function; empty names and unlisted names
     * are ignored. The "share" and "pay" branches require params to be present, while "show_code"
     * and "confirm" check it first.
     */
    override fun handleOrderAction(methodBean: NativOrderMethodBean) {
        if (TextUtils.isEmpty(methodBean.order_function)) {
            return
        }
        val info: NativOrderMethodBean.OrderParam? = methodBean.params
        when (methodBean.order_function) {
            "share" -> {
                // When "from" is "cut", the cut share info is requested by log_id; otherwise
                // pintuan details are requested by order_id. Either answer arrives through the
                // observers set in observeViewModels.
                val isCutAction = "cut" == info!!.from
                if (isCutAction) {
                    orderOperatorViewModel.requestCutShareInfo(requireContext(), info.log_id)
                } else {
                    orderOperatorViewModel.requestPintuanInfo(requireContext(), info.order_id)
                }
            }

            "pay" -> {
                val orderEndSeconds = CommonUtils.parseSeconds(info!!.order_end_time)
                val orderCreateSeconds = CommonUtils.parseSeconds(info.order_create_time)
                // Both times are converted to seconds by CommonUtils.parseSeconds, summed, and
                // scaled to milliseconds: 600 and 300 give 900000.
                val countdownTime = (orderEndSeconds + orderCreateSeconds) * 1000

                val intent = Intent(getActivity(), ToPayNewActivity::class.java)
                intent.putExtra(
                    ToPayNewActivity.extraMoney,
                    CommonUtils.parseAmount(info.order_amount)
                )
                intent.putExtra(ToPayNewActivity.extraOrderId, info.order_id)
                intent.putExtra(ToPayNewActivity.extraFrom, ToPayNewActivity.sourceWebview)
                intent.putExtra(ToPayNewActivity.extraCountdownTime, countdownTime)
                // REQUEST_PAY: a RESULT_OK return reloads the current page.
                startActivityForResult(intent, REQUEST_PAY)
            }

            "show_code" -> if (info != null) {
                // pick_end_time goes from seconds to milliseconds (1700 becomes 1700000), number
                // falls back to 0 when unparsable, and the last flag is true only when
                // order_status is exactly "8".
                showShopCodeDialog(
                    PickCodeData(
                        info.shop_title,
                        info.number.parseIntOrZero(),
                        info.stock_name,
                        info.pick_end_time.parseLongOrZero() * 1000,
                        info.pick_code,
                        "8" == info.order_status
                    )
                )
            }

            "confirm" -> if (info != null && TextUtils.isEmpty(UrlConfig.token)) {
                // Opens login only when there is no token, and not for a result, so unlike login()
                // no reload follows.
                startActivity(Intent(getContext(), LoginActivity::class.java))
            }
        }
    }


    /**
     * Safe to call before the view exists or after it is destroyed: with no WebView it returns
     * false.
     */
    override fun acceptsBridgeCall(): Boolean = isAppUrl(_binding?.wvWeb?.url)

    override fun loadLinkUrl(url: String) {
        loadPage(url)
    }

    override fun postLocation(bean: WebLocationBean) {
        listener?.postLocation(bean)
    }

    /**
     * An unparsable amount becomes 0. rebackurl is sent along and read back from the result intent
     * under REQUEST_PAYMENT.
     */
    override fun payOrderWithInfo(info: PaymentInfoBean) {
        val intent = Intent(getContext(), ToPayNewActivity::class.java)
        intent.putExtra(
            ToPayNewActivity.extraMoney,
            info.amount.parseDoubleOrZero()
        )
        intent.putExtra(ToPayNewActivity.extraOrderId, info.order_id)
        intent.putExtra(ToPayNewActivity.extraBackUrl, info.rebackurl)
        intent.putExtra(ToPayNewActivity.extraFrom, ToPayNewActivity.sourceWebview)
        startActivityForResult(intent, REQUEST_PAYMENT)
    }

    /**
     * With no configs both buttons are hidden. With exactly one, the right button shows its title
     * and runs its method directly. With, for example, three, only the popup button shows and its
     * list has three rows.
     */
    override fun configNavigationBarButtons(configList: List<RightButtonConfigBean>) {
        if (configList.isEmpty()) {
            binding.rightButton.setVisibility(View.GONE)
            binding.popupButton.setVisibility(View.GONE)
            return
        }

        val showPopupButton = configList.size > 1
        binding.rightButton.setVisibility(if (showPopupButton) View.GONE else View.VISIBLE)
        binding.popupButton.setVisibility(if (showPopupButton) View.VISIBLE else View.GONE)
        if (showPopupButton) {
            showRightButtonPopup(configList)
        } else {
            val config = configList[0]
            binding.rightButton.setText(config.title)
            binding.rightButton.setOnClickListener {
                v: View? -> this.invokeRightButtonFunction(
                    config,
                    v
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Only the REQUEST_PAY and REQUEST_LOGIN cases depend on RESULT_OK.
        if (Activity.RESULT_OK == resultCode) {
            if (REQUEST_PAY == requestCode) {
                binding.wvWeb.reload()
            } else if (REQUEST_LOGIN == requestCode) {
                // After login, cookies are resynced and currentUrl is reloaded, not the URL the
                // page navigated to since.
                WebCookies.syncCookies(currentUrl, "")
                loadPage(currentUrl)
            }
        }
        // Handled whatever the result code is, as long as the returned intent carries a back URL,
        // which is then synced and loaded.
        if (REQUEST_PAYMENT == requestCode) {
            if (intent != null) {
                val url = intent.getStringExtra(ToPayNewActivity.extraBackUrl)
                if (url != null) {
                    WebCookies.syncCookies(url, "")
                    loadPage(url)
                }
            }
        } else if (requestCode == REQUEST_FILE_CHOOSER) {
            // Without a pending callback there is nothing to answer.
            if (filePathCallback == null) {
                return
            }

            val result = PictureSelector.obtainSelectorList(intent)
            if (result != null) {
                val callback = filePathCallback
                if (callback != null) {
                    // Each selected file's realPath becomes a content URI through FileProvider
                    // with authority "<package>.fileprovider". getUriForFile throws
                    // IllegalArgumentException if no matching provider and path are declared.
                    val uris =
                        result
                            .map {
                                FileProvider.getUriForFile(
                                    requireContext(),
                                    "${activity?.packageName}.fileprovider",
                                    File(it.realPath)
                                )
                            }
                            .toTypedArray()
                    callback.onReceiveValue(uris)
                }
            } else {
                // A missing selection answers with null, so the page's pending chooser request
                // still completes.
                filePathCallback?.onReceiveValue(null)
            }
            // Cleared so a later chooser starts clean and this callback is not answered twice.
            filePathCallback = null
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The binding lives only until onDestroyView.
        _binding = MallFragmentWebBinding.inflate(getLayoutInflater(), container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The chrome client is detached before the binding is released, so progress and title
        // callbacks stop writing to released views.
        binding.wvWeb.setWebChromeClient(null)
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The ViewModels are scoped to the fragment, so they outlive view recreation; observers
        // are attached only after initView has loaded the page.
        orderOperatorViewModel = ViewModelProvider(this).get(OrderOperatorViewModel::class.java)
        webPayViewModel = ViewModelProvider(this).get(WebPayViewModel::class.java)
        initView()
        observeViewModels()
    }

    override fun shareInfo(bean: WebShareInfoBean) {
        // Falls back to the launcher icon when no image URL is given, and to the app name when
        // there is no title.
        val shareItem = ShareItem()
        if (bean.imgUrl != null) {
            shareItem.setLogo(bean.imgUrl)
        } else {
            shareItem.setImageResId(R.mipmap.ic_launcher)
        }
        if (bean.title != null) {
            shareItem.setTitle(bean.title)
        } else {
            shareItem.setTitle(getString(com.umeng.R.string.app_name))
        }
        shareItem.setDescription(bean.desc)
        shareItem.setUrl(bean.link)

        // Assumes the fragment is attached to an Activity host.
        val activity = this.context as Activity
        val shareDialog = ShareDialog(
            activity)
        shareDialog.setShareItem(shareItem)
        shareDialog.show()
    }

    override fun previewImages(imageUrls: MutableList<String>) {
        val intent = Intent(requireContext(), PicturePreviewActivity::class.java)
        // The list is copied into an ArrayList because the extra requires one; the preview always
        // opens at the first image.
        intent.putStringArrayListExtra(PicturePreviewActivity.KEY_IMAGE_LIST, ArrayList(imageUrls))
        intent.putExtra(PicturePreviewActivity.KEY_POSITION, 0)
        startActivity(intent)
    }

    override fun login() {
        // REQUEST_LOGIN: a RESULT_OK return resyncs cookies and reloads currentUrl.
        startActivityForResult(Intent(getContext(), LoginActivity::class.java), REQUEST_LOGIN)
    }

    override fun goBackToHomePage() {
        val intent = Intent(requireContext(), MainActivity::class.java)
        // CLEAR_TOP brings an existing MainActivity forward and clears the activities above it;
        // the host is then finished too, which does nothing when the host is MainActivity.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.setAction("com.android.app.home")
        startActivity(intent)
        this.finishHostActivity()
    }

    override fun getLocation() {
        // Each call starts a new request; the result comes back through locationListener.
        startLocationListening()
    }

    override fun goBackToNativePage() {
        this.finishHostActivity()
    }

    override fun openShopYellowPage(shopInfoBean: ShopInfoBean?) {
        openShopHomePage(shopInfoBean)
    }

    /**
     * A null shop is ignored; the source label matches the one passed to routeIfNative.
     */
    override fun openShopHomePage(shopInfoBean: ShopInfoBean?) {
        if (shopInfoBean == null) {
            return
        }
        val intent = Intent(requireContext(), ShopActivity::class.java)
        intent.putExtra(ShopActivity.extraShopId, shopInfoBean.shop_id)
        intent.putExtra(ShopActivity.extraFrom, "网页")
        startActivity(intent)
    }

    override fun payByCode(paymentJson: WebPaymentJson) {
        // The URL to open arrives through payResult and goes to loadPage; errors are shown through
        // the errorMessage toast.
        webPayViewModel.requestPay(paymentJson, requireContext())
    }

    override fun setTitle(title: String?) {
        binding.titleText.setText(title)
    }

    override fun reloadCurrentPage() {
        binding.wvWeb.reload()
    }

    override fun openProductDetail(bean: GoodsInfoBean?) {
        if (bean == null) {
            return
        }
        // The app has no native mall product screen: the product's own page opens.
        startActivity(WebActivity.createIntent(requireContext(), "mall/product/detail-" + bean.product_id + ".html"))
    }

    private fun showOrderMessage(msg: String) {
        ToastUtils.showToast(msg)
    }

    private fun showPayMessage(msg: String) {
        ToastUtils.showToast(msg)
    }

    /**
     * The request codes are distinct so onActivityResult can tell login, pay, payment and
     * file-chooser returns apart.
     */
    companion object {
        private const val ARG_URL = "url"
        private const val ARG_SHOW_TITLE = "show_title"
        private const val REQUEST_LOGIN = 19
        private const val REQUEST_PAY = 18
        private const val REQUEST_PAYMENT = 20
        private const val REQUEST_FILE_CHOOSER = 21

        @JvmStatic
        fun createWebFragment(url: String?): Fragment {
            val args = Bundle()
            args.putString(ARG_URL, url)

            val fragment = WebFragment()
            fragment.setArguments(args)
            return fragment
        }

        @JvmStatic
        fun createWebFragmentWithTitle(url: String, showTitle: Boolean): Fragment {
            val args = Bundle()
            args.putString(ARG_URL, url)
            args.putBoolean(ARG_SHOW_TITLE, showTitle)

            val fragment = WebFragment()
            fragment.setArguments(args)
            return fragment
        }
    }

    private fun startLocationListening() {
        // Uses the shared LocationHelper instance; the answer goes to onLocationResult.
        LocationHelper.getInstance().requestLocation(locationListener)
    }

    private fun createCutShareContentView(info: CutShareInfo): (ViewGroup) -> View {
        // The body runs when the dialog calls the factory, not when it is created, so
        // requireContext runs then and needs the fragment to still be attached.
        return { parent: ViewGroup ->
            val rootView =
                LayoutInflater.from(requireContext())
                    .inflate(com.ralsatra.waimai.R.layout.mall_goods_dtail_share_layout, parent, false)
            CommonUtils.loadImage(
                requireContext(),
                info.photo, rootView.findViewById<ImageView>(com.ralsatra.waimai.R.id.ivGoodsPic)
            )
            CommonUtils.loadImage(
                requireContext(),
                info.qrcode,
                rootView.findViewById<ImageView>(com.ralsatra.waimai.R.id.ivQrCode)
            )
            val tvGoodsName = rootView.findViewById<TextView>(com.ralsatra.waimai.R.id.tv_goods_name)

            tvGoodsName.setText(info.title)
            rootView.findViewById<TextView>(com.ralsatra.waimai.R.id.tv_shop_name).setVisibility(View.GONE)

            rootView.findViewById<TextView>(com.ralsatra.waimai.R.id.tv_goods_price).setText("¥?")
            val tvSPrice = rootView.findViewById<TextView>(com.ralsatra.waimai.R.id.tv_original_price)
            // The original price is shown with a strikethrough across its whole length.
            val builder = SpannableStringBuilder()
            builder.append(
                normalizeText(info.price),
                StrikethroughSpan(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tvSPrice.setText(builder)


            val act_name = getString(R.string.mall_砍价活动)

            // Adds a small white activity tag in front of the title inside the flow layout.
            val fl_title = rootView.findViewById<FlowLayout>(com.ralsatra.waimai.R.id.fl_title)
            val tvTag = TextView(requireContext())
            tvTag.setText(act_name)
            tvTag.setTextColor(Color.WHITE)
            tvTag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8f)
            tvTag.setBackgroundResource(R.drawable.mall_bg_activity_tag_shape)
            fl_title.addView(
                tvTag,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            val userinfo = info.userinfo
            // Without userinfo, the avatar and customer name keep their layout defaults.
            if (userinfo != null) {
                CommonUtils.loadAvatar(
                    requireContext(),
                    userinfo.avatar,
                    rootView.findViewById<ImageView>(com.ralsatra.waimai.R.id.ivCustomerPic)
                )
                val tvCustomerName =
                    rootView.findViewById<TextView>(com.ralsatra.waimai.R.id.tv_customer_name)

                var alreadyPrice = getString(
                    R.string.mall_cut_info_foramt,
                    userinfo.nickname,
                    userinfo.cutPrice,
                    CommonConstants.currentMoneyName
                )

                val spanBuilder = SpannableStringBuilder()
                var priceStart = -1
                val highColorSpan =
                    ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.mall_color_F54343))
                val cutPrice = userinfo.cutPrice
                if (cutPrice != null) {
                    // Locates the cut price inside the formatted text with a case-sensitive
                    // search. For a result like "X cut 5.00" with cutPrice "5.00", the search
                    // returns 6 and the span covers indices 6 to 10.
                    priceStart = alreadyPrice.indexOf(cutPrice, 0, false)
                }
                spanBuilder.append(alreadyPrice)
                // If cutPrice is null or not found, the text is shown without highlighting.
                if (priceStart >= 0) {
                    spanBuilder.setSpan(
                        highColorSpan,
                        priceStart,
                        priceStart + userinfo.cutPrice.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                tvCustomerName.setText(spanBuilder)
            }

            rootView
        }
    }

    private fun createPintuanContentView(bean: PintuanDetailInfoBean): (ViewGroup) -> View {
        return { parent: ViewGroup ->
            val items = bean.items
            val rootView =
                LayoutInflater.from(requireContext())
                    .inflate(com.ralsatra.waimai.R.layout.mall_goods_dtail_share_layout, parent, false)
            CommonUtils.loadImage(
                requireContext(),
                items.photo, rootView.findViewById<ImageView>(com.ralsatra.waimai.R.id.ivGoodsPic)
            )
            val tvGoodsName = rootView.findViewById<TextView>(com.ralsatra.waimai.R.id.tv_goods_name)

            tvGoodsName.setText(items.title)
            rootView.findViewById<TextView>(com.ralsatra.waimai.R.id.tv_shop_name).setVisibility(View.GONE)

            // The activity price fills the price field, and max_price is struck through as the
            // original price.
            rootView.findViewById<TextView>(com.ralsatra.waimai.R.id.tv_goods_price)
                .setText(normalizeText(items.huodong_price))
            val tvSPrice = rootView.findViewById<TextView>(com.ralsatra.waimai.R.id.tv_original_price)
            val builder = SpannableStringBuilder()
            builder.append(
                normalizeText(items.max_price),
                StrikethroughSpan(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tvSPrice.setText(builder)
            // 绘制分享二维码
            var share_link = items.share_link
            // Relative share links are joined to the base URL with the same single-slash rule as
            // initView; the "http" prefix check also passes "https". A 400 by 400 QR image of the
            // link is then drawn; with no link, the QR view keeps its default.
            if (share_link != null) {
                if (!share_link.startsWith("http")) {
                    var baseUrl = UrlConfig.baseUrl
                    if (baseUrl.endsWith("/") && share_link.startsWith("/")) {
                        baseUrl = baseUrl.substring(0, baseUrl.length - 1)
                    }
                    share_link = baseUrl + share_link
                }
                val qrcodeBitmap: Bitmap = CodeUtils.createImage(
                    share_link,
                    400, 400, null
                )
                rootView.findViewById<ImageView>(com.ralsatra.waimai.R.id.ivQrCode).setImageBitmap(qrcodeBitmap)
            }


            val act_name = getString(R.string.mall_拼团活动)

            // Looked up as nullable, so a layout without the flow layout simply shows no tag.
            val fl_title = rootView.findViewById<FlowLayout?>(com.ralsatra.waimai.R.id.fl_title)
            if (fl_title != null) {
                val tvTag = TextView(requireContext())
                tvTag.setText(act_name)
                tvTag.setTextColor(Color.WHITE)
                tvTag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8f)
                tvTag.setBackgroundResource(R.drawable.mall_bg_activity_tag_shape)
                fl_title.addView(
                    tvTag,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }

            val userinfo = items.userinfo
            // The avatar comes from face, and the nickname fills the customer name as plain text.
            if (userinfo != null) {
                CommonUtils.loadAvatar(
                    requireContext(),
                    userinfo.face,
                    rootView.findViewById<ImageView>(com.ralsatra.waimai.R.id.ivCustomerPic)
                )
                rootView.findViewById<TextView>(com.ralsatra.waimai.R.id.tv_customer_name)
                    .setText(userinfo.nickname)
            }

            rootView
        }
    }

    private fun showShopCodeDialog(data: PickCodeData) {
        // Shows the pick-up code data built in handleOrderAction's "show_code" branch.
        PickCodeDialog(requireContext(), data).show()
    }
}
