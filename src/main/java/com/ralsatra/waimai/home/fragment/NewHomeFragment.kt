/*
 * Builds a home screen from a JSON module document. renderModules walks the parsed modules in
 * order: background and header modules restyle the fragment's own views, the barrage module feeds
 * a queue, and every other module becomes a list section that HpModuleParser adds to a
 * HomeAdapter. A ShopListPresenter holds the current shop query and supplies the category, sort
 * and filter options for the shop title popups; each choice resets paging to 1 and reloads the
 * shops. The shop title row exists both in the list and as a sticky copy in binding.stop, and the
 * scroll listener copies tab state between the two and delays popups until the title has been
 * scrolled to the top. Barrage items pass through an unlimited channel that is filled from the
 * module data and from a request every minute, and a main-scope coroutine drains it.
 * switchViewType picks the loading, location-failure or network-failure overlay, or the list, and
 * stores the choice until the view exists.
 */
package com.ralsatra.waimai.home.fragment

import android.annotation.SuppressLint
import android.animation.AnimatorInflater
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.ralsatra.core.utils.StatusBarUtils
import com.ralsatra.core.utils.DensityUtils
import com.ralsatra.core.utils.http.BaseResponse
import com.ralsatra.core.utils.http.HttpUtils
import com.ralsatra.mall.activity.MallSearchActivity
import com.ralsatra.mall.model.GoodsBean
import com.ralsatra.mall.model.HpActivityBean
import com.ralsatra.mall.model.HpBackgroundBean
import com.ralsatra.mall.model.HpBannerBean
import com.ralsatra.mall.model.HpBarrageBean
import com.ralsatra.mall.model.HpBarrageItemBean
import com.ralsatra.mall.model.HpCategoryBean
import com.ralsatra.mall.model.HpGoodsBean
import com.ralsatra.mall.model.HpHeaderBean
import com.ralsatra.mall.model.HpKeywordBean
import com.ralsatra.mall.model.HpRecommendBean
import com.ralsatra.mall.model.HpShopBean
import com.ralsatra.mall.model.ShopListBean
import com.ralsatra.mall.widget.WaiMaiShopCategoryPopWin
import com.ralsatra.mall.widget.WaiMaiShopFilterPopWin
import com.ralsatra.mall.widget.WaiMaiShopSortPopWin
import com.ralsatra.waimai.R
import com.ralsatra.waimai.activity.NewSearchActivity
import com.ralsatra.waimai.activity.ShopCartActivity
import com.ralsatra.waimai.databinding.FragmentNewHomeBinding
import com.ralsatra.waimai.event.LoadMoreEvent
import com.ralsatra.waimai.event.MessageEvent
import com.ralsatra.waimai.home.HpModuleParser
import com.ralsatra.waimai.home.ViewHolder.ModultShopTitleViewHolder
import com.ralsatra.waimai.home.activity.ReceivingAddressActivity
import com.ralsatra.waimai.home.adapter.HomeAdapter
import com.ralsatra.waimai.litepal.ShoppingCartManager
import com.ralsatra.waimai.main.HomeContract
import com.ralsatra.waimai.main.ShopListContract
import com.ralsatra.waimai.main.ShopListPresenter
import com.ralsatra.waimai.model.HomeCategory
import com.ralsatra.waimai.model.HomeShopItems
import com.ralsatra.waimai.model.MineProfileBean
import com.ralsatra.waimai.model.ShopItems
import com.ralsatra.waimai.utils.ArrowAnimUtils
import com.ralsatra.waimai.utils.CustomerServiceHelper
import com.ralsatra.waimai.utils.EventReporter
import com.ralsatra.waimai.utils.GsonResponseParser
import hpjson.HpJsonParser
import items.HomeItem
import homemodule.PopTask
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import listener.ClickAction
import listener.ItemClickListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.lxj.xpopup.interfaces.XPopupCallback

class NewHomeFragment : Fragment(), CoroutineScope, View.OnClickListener, ShopListContract.ShopListContractView {

    /**
     * Holds the binding created in onCreateView. The binding getter unwraps it with !!, so any
     * binding access before onCreateView throws a NullPointerException.
     */
    private var _binding: FragmentNewHomeBinding? = null
    private val binding get() = _binding!!

    /**
     * Set by applyHeader from whichever header layout it inflates. The address setter and onClick
     * check isInitialized because a header may not have been applied yet.
     */
    private lateinit var tvAddress: TextView
    /**
     * Filled by applyHeader. Each header layout provides either rlSearchBox or rlSearchBar.
     * applyHeader never resets these fields to null, so a field can still hold a view from an
     * earlier header call.
     */
    private var rlAddress: RelativeLayout? = null
    private var rlSearchBox: RelativeLayout? = null
    private var rlSearchBar: RelativeLayout? = null

    /**
     * Set in onViewCreated to 112dp in pixels, for example 336 at a display density of 3.0.
     */
    private var headerHeight: Float = 0f

    /**
     * Toolbar minimum height in pixels, computed by applyHeader from 44dp. At a density of 3.0
     * this is 132.
     */
    private var headerMinHeight: Int = 0

    var mineProfile: MineProfileBean? = null

    /**
     * Used only by refreshData, which pull-to-refresh and the reload buttons call. While it is
     * null, those refreshes do nothing.
     */
    var presenter: HomeContract.HomeContractCallback? = null

    /**
     * Created in onViewCreated. renderModules, the popup code and the scroll listener read it, and
     * several of them unwrap it with !!, so they must run after onViewCreated.
     */
    var adapter: HomeAdapter? = null

    /**
     * Created in onViewCreated with this fragment as its view. Its page, cateId, order and filter
     * fields hold the current shop query. Each popup choice rereads them, so only the changed
     * parameter differs from the previous request.
     */
    var shopListPresenter: ShopListPresenter? = null
    /**
     * Built in showCategories. showModulePopup checks isInitialized before using it for key 84.
     */
    private lateinit var categoryPopWin: WaiMaiShopCategoryPopWin

    /**
     * Built in showSortOptions. Key 85 in showModulePopup opens it.
     */
    private lateinit var sortPopWin: WaiMaiShopSortPopWin
    /**
     * Built in showServiceFilters. Key 86 in showModulePopup opens it.
     */
    private lateinit var filterPopWin: WaiMaiShopFilterPopWin

    /**
     * True while hideCartButton has moved and faded the floating cart button. The scroll listener
     * reads it so that each animation runs once when a scroll starts and once when it stops.
     */
    private var searchBarHidden = false
    /**
     * Set true when any title popup is dismissed, and false when a delayed popup is queued. The
     * next scroll that starts while it is true clears it and removes the list items of view type
     * 128.
     */
    var popAllowed = false
    /**
     * A popup waiting for the list to scroll the shop title to the top. The idle scroll callback
     * retries it through tryShowPopTask, and showModulePopup clears it once a popup opens.
     */
    var popTask: PopTask? = null

    /**
     * Backs coroutineContext. Every launch in this class therefore runs on MainScope's main
     * dispatcher, and cancel() in onDestroy stops all of them.
     */
    private val scope: CoroutineScope = MainScope()

    private val tag = "NewHomeFragment"

    // Reloads the barrage every minute
    inner class BarrageRefreshTimer : CountDownTimer(60000L, 1000L) {
        /**
         * The timer is restarted before the request is made. The request therefore repeats every
         * 60 seconds until onDestroy cancels the timer.
         */
        override fun onFinish() {
            refreshTimer.start()
            loadBarrage()
        }

        /**
         * The one-second tick does nothing; only the end of each 60-second countdown matters.
         */
        override fun onTick(l: Long) {}
    }

    /**
     * Passed to map in loadBarrage to turn the request result into a
     * BaseResponse<HpBarrageItemBean>.
     */
    class BarrageTypeToken : GsonResponseParser<BaseResponse<HpBarrageItemBean>>()

    /**
     * Only handleBarrage and onFinish start this timer. No periodic barrage request happens until
     * a barrage module has been rendered.
     */
    private val refreshTimer = BarrageRefreshTimer()
    /**
     * Has unlimited capacity, so send in appendBarrage never suspends. Items wait here until the
     * consumer launched by startShowBarrage takes them. A batch of 6 items therefore needs about a
     * minute to drain.
     */
    private var barrageChannel = Channel<HpBarrageItemBean.ItemsBean>(Channel.UNLIMITED)

    /**
     * Stores the address even before a header exists. applyHeader later copies it into the label,
     * or shows the locating string resource when it is empty.
     */
    var address: String = ""
        set(value) {
            field = value
            if (this::tvAddress.isInitialized) {
                tvAddress.text = value
            }
        }

    /**
     * The setter touches binding, so it may only be assigned after onCreateView. switchViewType
     * assigns it only when the binding exists, and onViewCreated applies the stored value
     * directly.
     */
    var refreshEnabled = true
        set(value) {
            binding.srlMain.setEnableRefresh(value)
            field = value
        }

    /**
     * Setting true ends any running refresh or load-more animation; false only stores the flag.
     * The setter touches binding only for true. onViewCreated repeats the same check for a value
     * stored earlier.
     */
    var loadEnabled = true
        set(value) {
            if (value) {
                binding.srlMain.finishRefresh()
                binding.srlMain.finishLoadMore()
            }
            field = value
        }

    /**
     * JSON waiting for the view. onViewCreated renders it when it is not empty, and every
     * renderModules call clears it.
     */
    var pendingJson = ""

    /**
     * Stored while the view is missing and applied by onViewCreated. The default of 1 shows the
     * loading overlay on first display. Once the view exists, switchViewType keeps 0 here.
     */
    private var viewType = 1

    // Sticky copy of the shop title bar shown above the list
    private fun createShopTitleHolder(): ModultShopTitleViewHolder? {
        // Inflates with binding.stop as parent only for layout parameters, because attachToRoot is
        // false; onViewCreated adds the view to binding.stop itself. The holder is bound to an
        // item of SHOP_TITLE_TYPE, the same item type as the list's title row. Returns null when
        // no view is produced.
        var titleHolder: ModultShopTitleViewHolder? = null
        val view = LayoutInflater.from(this.context)?.inflate(R.layout.mall_hpm_waimai_shop_title, binding.stop, false)
        if (view != null) {
            titleHolder = ModultShopTitleViewHolder(view)
        }
        titleHolder?.bind(HomeItem<Any>(HpModuleParser.SHOP_TITLE_TYPE))
        return titleHolder
    }

    /**
     * Called when a scroll starts. Slides the floating cart button sideways and fades it to half
     * opacity over 300 ms.
     */
    private fun hideCartButton() {
        searchBarHidden = true
        val alphaAnimation = AlphaAnimation(1.0f, 0.5f)
        alphaAnimation.duration = 300L
        // The shift is the distance from the button's centre to the screen's right edge, so half
        // of the button stays on screen. Example: screen 1080 px, right 1040, width 120 gives 1080
        // − (1040 − 60) = 100 px.
        val width = DensityUtils.getDisplayMetrics(this.context).widthPixels -
                (binding.fbShopCar.right - binding.fbShopCar.width / 2)
        val translateAnimation = TranslateAnimation(0.0f, width.toFloat(), 0.0f, 0.0f)
        translateAnimation.duration = 300L
        val animationSet = AnimationSet(true)
        // Fill-after keeps the shifted, half-transparent end state after the animation. Without it
        // the button would jump back when the animation ends.
        animationSet.setFillEnabled(true)
        animationSet.setFillAfter(true)
        animationSet.addAnimation(alphaAnimation)
        animationSet.addAnimation(translateAnimation)
        binding.fbShopCar.startAnimation(animationSet)
    }

    /**
     * Applies a choice from the filter popup. It removes the view type 128 items and writes the
     * filter label into the list's title row and into the sticky copy. It then reloads page 1 with
     * the new delivery, coupon and feature values and the presenter's current category and order.
     */
    private fun applyShopFilterUI(
        shopFilter: String?,
        deliveryService: String?,
        couponService: String?,
        bizFeatureService: String?
    ) {
        adapter!!.removeByViewType(128)
        val position = adapter?.indexOfViewType(HpModuleParser.SHOP_TITLE_TYPE)
        val rv = binding.rvModule
        val layoutManager = rv.layoutManager as LinearLayoutManager
        // findViewByPosition returns null when the title row is not attached. In that case the
        // safe call skips the row and only the sticky copy changes.
        val tvFilter = layoutManager.findViewByPosition(position!!)?.findViewById<TextView>(R.id.tvFilter)
        tvFilter?.text = shopFilter
        // The sticky container may still be empty, so it is checked before its first child is
        // read.
        if (binding.stop.childCount > 0) {
            binding.stop.getChildAt(0).findViewById<TextView>(R.id.tvFilter).text = shopFilter
        }
        // A new query starts again from page 1, and the last argument flags the request as a
        // refresh.
        shopListPresenter?.page = 1
        shopListPresenter?.loadShops(
            shopListPresenter?.page!!,
            shopListPresenter?.cateId,
            shopListPresenter?.order,
            deliveryService,
            couponService,
            bizFeatureService,
            true
        )
    }

    /**
     * Builds a new filter popup each time the presenter delivers filter options; renderModules
     * requests them for every shop module. showModulePopup always opens the popup from the latest
     * delivery.
     */
    override fun showServiceFilters(
        peiServiceTitle: List<String>?,
        peiServiceValue: List<String>?,
        youhuiServiceTitle: List<String>?,
        youhuiServiceValue: List<String>?,
        featureServiceTitle: List<String>?,
        featureServiceValue: List<String>?
    ) {
        filterPopWin = WaiMaiShopFilterPopWin(activity)
        filterPopWin.setFilterDeliveryTitle(peiServiceTitle)
        filterPopWin.setFilterDelivery(peiServiceValue)
        filterPopWin.setFilterCouponsTitle(youhuiServiceTitle)
        filterPopWin.setFilterCoupons(youhuiServiceValue)
        filterPopWin.setFilterBizFeatureTitle(featureServiceTitle)
        filterPopWin.setFilterBizFeature(featureServiceValue)
        // The first callback argument is the label shown on the filter tab; the other three become
        // the query's filter values.
        filterPopWin.setListener { filterTabName, deliveryService, couponService, bizFeatureService ->
            applyShopFilterUI(filterTabName, deliveryService, couponService, bizFeatureService)
        }
    }

    /**
     * Same flow as applyShopFilterUI, for the sort popup. It reports the chosen label, updates
     * both tvSort texts and reloads page 1 with the new order and the presenter's stored category
     * and filters.
     */
    private fun applyShopSortUI(shopSort: String?, orderParam: String?) {
        adapter!!.removeByViewType(128)
        EventReporter.reportEvent("popup_collation_click", "index", shopSort)
        val position = adapter?.indexOfViewType(HpModuleParser.SHOP_TITLE_TYPE)
        val rv = binding.rvModule
        val layoutManager = rv.layoutManager as LinearLayoutManager
        val tvSort = layoutManager.findViewByPosition(position!!)?.findViewById<TextView>(R.id.tvSort)
        tvSort?.text = shopSort
        if (binding.stop.childCount > 0) {
            binding.stop.getChildAt(0).findViewById<TextView>(R.id.tvSort).text = shopSort
        }
        shopListPresenter?.page = 1
        shopListPresenter?.loadShops(
            shopListPresenter?.page!!,
            shopListPresenter?.cateId,
            orderParam,
            shopListPresenter?.peiFilter,
            shopListPresenter?.youhuiFilter,
            shopListPresenter?.featureFilter,
            true
        )
    }

    /**
     * Rebuilt on every delivery of sort options; a choice goes to applyShopSortUI.
     */
    override fun showSortOptions(sortServiceTitle: List<String>?, sortServiceValue: List<String>?) {
        sortPopWin = WaiMaiShopSortPopWin(activity)
        sortPopWin.setSortTitle(sortServiceTitle)
        sortPopWin.setSortDataList(sortServiceValue)
        sortPopWin.setListener { shopSort, orderParam ->
            applyShopSortUI(shopSort, orderParam)
        }
    }

    /**
     * Rebuilt on every delivery of categories; a choice goes to applyCategoryChoice.
     */
    override fun showCategories(categoryTitles: List<HomeCategory.CategoryBean>?) {
        categoryPopWin = WaiMaiShopCategoryPopWin(activity)
        categoryPopWin.setPrimaryDataList(categoryTitles)
        categoryPopWin.setListener { categoryName, categoryId ->
            applyCategoryChoice(categoryName, categoryId)
        }
    }

    /**
     * Passes categoryId as the new category and keeps the presenter's order and three filters. The
     * name only labels the two tvCategory tabs.
     */
    private fun applyCategoryChoice(categoryName: String?, categoryId: String?) {
        this.adapter!!.removeByViewType(128)
        val position = this.adapter?.indexOfViewType(HpModuleParser.SHOP_TITLE_TYPE)
        val rv = binding.rvModule
        val layoutManager = rv.layoutManager as LinearLayoutManager
        val tvCategory = layoutManager.findViewByPosition(position!!)?.findViewById<TextView>(R.id.tvCategory)
        tvCategory?.text = categoryName
        if (binding.stop.childCount > 0) {
            binding.stop.getChildAt(0).findViewById<TextView>(R.id.tvCategory).text = categoryName
        }
        shopListPresenter?.page = 1
        shopListPresenter?.loadShops(
            shopListPresenter?.page!!,
            categoryId,
            shopListPresenter?.order,
            shopListPresenter?.peiFilter,
            shopListPresenter?.youhuiFilter,
            shopListPresenter?.featureFilter,
            true
        )
    }

    /**
     * Reverse of hideCartButton, run when scrolling stops. It starts at the shifted offset and
     * returns to full opacity. No fill-after is set because the end state is the button's real
     * position.
     */
    private fun showCartButton() {
        searchBarHidden = false
        val alphaAnimation = AlphaAnimation(0.5f, 1.0f)
        alphaAnimation.duration = 300L
        val width = DensityUtils.getDisplayMetrics(this.context).widthPixels -
                (binding.fbShopCar.right - binding.fbShopCar.width / 2)
        val translateAnimation = TranslateAnimation(width.toFloat(), 0.0f, 0.0f, 0.0f)
        translateAnimation.duration = 300L
        val animationSet = AnimationSet(true)
        animationSet.addAnimation(alphaAnimation)
        animationSet.addAnimation(translateAnimation)
        binding.fbShopCar.startAnimation(animationSet)
    }

    /**
     * Opens the popup for a title tab: 84 opens the category popup, 85 the sort popup and 86 the
     * filter popup, each anchored to the given title view. popTask is cleared first so the idle
     * scroll callback does not open the popup again. Any other key does nothing.
     */
    private fun showModulePopup(moduleKey: Int, anchor: View?, i: Int) {
        popTask = null
        when (moduleKey) {
            84 -> {
                // The category popup exists only after showCategories has run. Before that, a tap
                // on key 84 shows nothing.
                if (this::categoryPopWin.isInitialized) {
                    HpModuleParser.showPopup(
                        binding.rvModule, anchor!!, categoryPopWin,
                        object : XPopupCallback {
                            override fun onShow() {
                                // The tab arrow turns while the popup is open and turns back on
                                // dismiss.
                                ArrowAnimUtils.rotateArrow(anchor.findViewById<ImageView>(R.id.ivCategory), true)
                                EventReporter.reportEvent("home_sort_popup_show", "type", "")
                            }

                            override fun onDismiss() {
                                ArrowAnimUtils.rotateArrow(anchor.findViewById<ImageView>(R.id.ivCategory), false)
                                // Every dismiss sets popAllowed, so the next scroll removes the
                                // view type 128 items.
                                popAllowed = true
                            }
                        })
                }
            }
            85 -> {
                HpModuleParser.showPopup(
                    binding.rvModule, anchor!!, sortPopWin,
                    object : XPopupCallback {
                        override fun onShow() {
                            ArrowAnimUtils.rotateArrow(anchor.findViewById<ImageView>(R.id.ivSort), true)
                            EventReporter.reportEvent("home_sort_popup_show", "type", "")
                        }

                        override fun onDismiss() {
                            ArrowAnimUtils.rotateArrow(anchor.findViewById<ImageView>(R.id.ivSort), false)
                            popAllowed = true
                        }
                    })
            }
            86 -> {
                HpModuleParser.showPopup(
                    binding.rvModule, anchor!!, filterPopWin,
                    object : XPopupCallback {
                        override fun onShow() {
                            EventReporter.reportEvent("home_sort_popup_show", "type", "")
                        }

                        override fun onDismiss() {
                            popAllowed = true
                        }
                    })
            }
            else -> {}
        }
    }

    // Shows the popup at once if the title bar is at the top, otherwise scrolls there first and remembers the task
    private fun tryShowPopTask(moduleKey: Int, anchor: View, i: Int) {
        val layoutManager = binding.rvModule.layoutManager as LinearLayoutManager
        val findFirstCompletelyVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
        val childLayoutPosition = binding.rvModule.getChildLayoutPosition(binding.rvModule.getChildAt(0))
        // The popup opens at once only when i is both the first attached child and the first fully
        // visible item, meaning the title sits flush at the top. Example: with i = 6, first child
        // 6 and first fully visible 7, the title is partly cut off, so one of the other branches
        // runs.
        if (i == childLayoutPosition && findFirstCompletelyVisibleItemPosition == childLayoutPosition) {
            showModulePopup(moduleKey, anchor, i)
        } else if (popTask != null) {
            popTask = null
            adapter!!.removeByViewType(128)
        } else {
            // Queues the popup and scrolls the title to i. When scrolling goes idle, the listener
            // calls this method again with the stored key, anchor and position. popAllowed is
            // cleared so the scroll started here does not run the listener's removal branch.
            HpModuleParser.addProductCount(adapter!!)
            popAllowed = false
            popTask = PopTask(moduleKey, anchor, i)
            HpModuleParser.scrollToPosition(binding.rvModule, i)
        }
    }

    /**
     * Does nothing until onViewCreated has created the adapter. Only a non-null list advances the
     * presenter's page, so a null list leaves the page unchanged.
     */
    override fun showShops(hpShopList: List<ShopItems>?, isRefresh: Boolean) {
        if (this.adapter != null) {
            if (hpShopList != null) shopListPresenter!!.page++
            HpModuleParser.refreshShopList(this.adapter!!, hpShopList, isRefresh, binding.rvModule)
        }
    }

    /**
     * Returns the host activity, which is null while the fragment is detached.
     */
    override fun getViewContext(): Context? {
        return activity
    }

    @SuppressLint("CheckResult")
    private fun loadCartCount() {
        ShoppingCartManager.getInstance().cartCommodityCount
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ integer ->
                binding.tvCommodityCount.visibility = View.VISIBLE
                binding.tvCommodityCount.text = integer.toString()
            }, { throwable ->
                binding.tvCommodityCount.visibility = View.GONE
                throwable.printStackTrace()
            })
    }

    /**
     * Rebuilds the list from a module JSON document. The adapter is cleared first and notified
     * once after all modules are handled, so sections appear in document order. Nothing happens
     * while the fragment has no context. If either parse result is null, the list stays cleared.
     * Module names not matched below are skipped.
     */
    fun renderModules(data: String) {
        if (context == null) return
        Log.d(tag, "ModuleData:$data")
        pendingJson = ""
        if (adapter != null) {
            adapter!!.clear()
        }
        val moduleList = HpJsonParser.parseModules(data)
        val moduleMap = HpJsonParser.parseElements(data)
        if (moduleList != null && moduleMap != null) {
            val gson = Gson()
            // The cart button is shown for any parsed document. A shop module whose from is "all"
            // hides it again in applyShopBar.
            binding.fbShopCar.visibility = View.VISIBLE
            for (moduleJsonWrapper in moduleList) {
                val module = moduleJsonWrapper.module
                if (module == HpModuleParser.getBackgroundKey()) {
                    val bean = gson.fromJson(moduleJsonWrapper.element, HpBackgroundBean::class.java)
                    applyBackground(bean)
                } else if (module == HpModuleParser.getHeaderKey()) {
                    val bean = gson.fromJson(moduleJsonWrapper.element, HpHeaderBean::class.java)
                    applyHeader(bean)
                } else if (module == HpModuleParser.getBarrageKey()) {
                    val bean = gson.fromJson(moduleJsonWrapper.element, HpBarrageBean::class.java)
                    // The barrage items come from the element map's barrage entry, not from the
                    // module element. A missing entry queues nothing but still restarts the timer.
                    val items = moduleMap["barrage"]?.let { gson.fromJson(it, HpBarrageItemBean::class.java) }
                    handleBarrage(bean, items?.items)
                } else if (module == "keyword") {
                    val bean = gson.fromJson(moduleJsonWrapper.element, HpKeywordBean::class.java)
                    if (bean != null && adapter != null) {
                        HpModuleParser.addKeywordSection(adapter!!, bean)
                    }
                } else if (module == "cate") {
                    val bean = gson.fromJson(moduleJsonWrapper.element, HpCategoryBean::class.java)
                    if (bean != null && adapter != null) {
                        HpModuleParser.addCategorySection(adapter!!, bean)
                    }
                } else if (module == "banner") {
                    val bean = gson.fromJson(moduleJsonWrapper.element, HpBannerBean::class.java)
                    if (bean != null && adapter != null) {
                        HpModuleParser.addBannerSection(adapter!!, bean)
                    }
                } else if (module == "tuijian") {
                    val recommendBean = gson.fromJson(moduleJsonWrapper.element, HpRecommendBean::class.java)
                    // A missing or empty recommendation list adds no section.
                    if (recommendBean != null && recommendBean.items != null && !recommendBean.items.isEmpty()) {
                        HpModuleParser.addRecommendSection(adapter!!, recommendBean)
                    }
                } else {
                    if (module == "shop") {
                        // A shop module combines the waimai and mall entries with its own
                        // settings. Either entry may be missing and is then passed on as null.
                        val item = moduleMap["waimai"]?.let {
                            gson.fromJson(it, HomeShopItems::class.java)
                        }
                        val entry = moduleMap["mall"]?.let {
                            gson.fromJson(it, ShopListBean::class.java)
                        }
                        val shopBean = gson.fromJson(moduleJsonWrapper.element, HpShopBean::class.java)
                        if (adapter != null && shopBean != null) {
                            applyShopBar(shopBean)
                            HpModuleParser.addShopSection(adapter!!, item, entry, shopBean)
                            // Requests the category, sort and filter options for the shop title
                            // popups each time a shop module is rendered.
                            shopListPresenter?.loadCategories()
                            shopListPresenter?.loadSortOptions()
                            shopListPresenter?.loadServiceFilters()
                        }
                    } else if (module == "product") {
                        val goodsList = moduleMap["product"]?.let {
                            gson.fromJson(it, GoodsBean::class.java)
                        }
                        val goodsBean = gson.fromJson(moduleJsonWrapper.element, HpGoodsBean::class.java)
                        // A product section needs both the product list from the element map and
                        // the module settings; without either it is skipped.
                        if (adapter != null && goodsList != null && goodsBean != null) {
                            HpModuleParser.addGoodsSection(adapter!!, goodsList, goodsBean)
                        }
                    } else if (module == "activity") {
                        val bean = gson.fromJson(moduleJsonWrapper.element, HpActivityBean::class.java)
                        if (adapter != null && bean != null) {
                            HpModuleParser.addActivitySection(adapter!!, bean)
                        }
                    }
                }
            }
            // Bulk notify after all sections have been added, instead of one notification per
            // section.
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Replaces the toolbar content with one of three search-box layouts chosen by header.defaultX.
     * Any other value leaves the toolbar empty. Afterwards the address label shows the stored
     * address, and the click handlers open the address picker or a search screen.
     */
    private fun applyHeader(header: HpHeaderBean) {
        headerMinHeight = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            44f,
            this.resources.displayMetrics
        ).toInt()
        binding.toolBarLayout.minimumHeight = headerMinHeight
        binding.toolBarLayout.removeAllViews()
        when (header.defaultX) {
            "long_so" -> {
                Log.e("view", "so_long")
                val inflate = LayoutInflater.from(this.context)
                    .inflate(R.layout.search_box_1, binding.toolBarLayout, false)
                val searchText = inflate.findViewById<TextView>(R.id.tv_search)
                val locationIcon = inflate.findViewById<ImageView>(R.id.iv_location)
                val arrowDownIcon = inflate.findViewById<ImageView>(R.id.iv_arrow_down)
                this.rlAddress = inflate.findViewById<RelativeLayout>(R.id.rl_address)
                this.tvAddress = inflate.findViewById<TextView>(R.id.tv_address)
                this.rlSearchBox = inflate.findViewById<RelativeLayout>(R.id.rl_search_box)
                // Color.parseColor throws IllegalArgumentException on an unparseable string. The
                // header color must therefore be a hex value such as FF6600, without the leading
                // #.
                tvAddress.setTextColor(Color.parseColor("#" + header.getColor()))
                Glide.with(requireContext()).asBitmap().load(header.getArrowd()).into(arrowDownIcon)
                Glide.with(requireContext()).asBitmap().load(header.getLocation()).into(locationIcon)
                searchText.text = header.getSo_title()
                binding.toolBarLayout.addView(inflate)
            }
            "short_so" -> {
                Log.e("view", "so_short")
                val inflate = LayoutInflater.from(this.context)
                    .inflate(R.layout.search_box_2, binding.toolBarLayout, false)
                val searchText = inflate.findViewById<TextView>(R.id.tv_search)
                val locationIcon = inflate.findViewById<ImageView>(R.id.iv_location)
                val arrowDownIcon = inflate.findViewById<ImageView>(R.id.iv_arrow_down)
                this.rlAddress = inflate.findViewById<RelativeLayout>(R.id.rl_address)
                this.tvAddress = inflate.findViewById<TextView>(R.id.tv_address)
                this.rlSearchBar = inflate.findViewById<RelativeLayout>(R.id.rl_search_bar)
                tvAddress.setTextColor(Color.parseColor("#" + header.getColor()))
                Glide.with(requireContext()).asBitmap().load(header.getArrowd()).into(arrowDownIcon)
                Glide.with(requireContext()).asBitmap().load(header.getLocation()).into(locationIcon)
                searchText.text = header.getSo_title()
                binding.toolBarLayout.addView(inflate)
            }
            "have_weather" -> {
                Log.e("view", "have_weather")
                // The weather layout also fills the icon, temperature, title and indicator from
                // header.weather.
                val weather = header.weather
                val inflate = LayoutInflater.from(this.context)
                    .inflate(R.layout.search_box_3, binding.toolBarLayout, false)
                val searchText = inflate.findViewById<TextView>(R.id.tv_search)
                val locationIcon = inflate.findViewById<ImageView>(R.id.iv_location)
                val arrowDownIcon = inflate.findViewById<ImageView>(R.id.iv_arrow_down)
                this.rlAddress = inflate.findViewById<RelativeLayout>(R.id.rl_address)
                this.tvAddress = inflate.findViewById<TextView>(R.id.tv_address)
                this.rlSearchBox = inflate.findViewById<RelativeLayout>(R.id.rl_search_box)
                searchText.text = header.getSo_title()
                tvAddress.setTextColor(Color.parseColor("#" + header.getColor()))
                Glide.with(requireContext()).asBitmap().load(header.getArrowd()).into(arrowDownIcon)
                Glide.with(requireContext()).asBitmap().load(header.getLocation()).into(locationIcon)
                val weatherIcon = inflate.findViewById<ImageView>(R.id.iv_weather)
                Glide.with(requireContext()).asBitmap().load(weather.getIcon()).into(weatherIcon)
                inflate.findViewById<TextView>(R.id.tv_degree).text = weather.getTemperature()
                inflate.findViewById<TextView>(R.id.tv_weather).text = weather.getTitle()
                inflate.findViewById<TextView>(R.id.tv_air_quality).text = weather.getIndicator()
                binding.toolBarLayout.addView(inflate)
            }
            else -> {}
        }
        // tvAddress is lateinit, so one of the three layouts must have been inflated in this call
        // or an earlier one.
        if (TextUtils.isEmpty(address)) {
            tvAddress.setText(getString(R.string.正在定位))
        } else {
            tvAddress.text = address
        }
        // Opens the address picker with the label's current text.
        rlAddress?.setOnClickListener { _ ->
            EventReporter.reportEventWithMap("home_address_click", null)
            ReceivingAddressActivity.start(
                this@NewHomeFragment.activity,
                tvAddress.text,
                291
            )
        }
        rlSearchBox?.setOnClickListener { _ ->
            EventReporter.reportEventWithMap("home_search_click", null)
            // Routes by header.getSo(): mall and life open MallSearchActivity, waimai opens
            // NewSearchActivity, and any other value does nothing.
            when (header.getSo()) {
                "mall", "life" -> startActivity(MallSearchActivity.createIntent(requireContext()))
                "waimai" -> {val searchIntent = Intent()
                    if (context != null) {
                        searchIntent.setClass(this@NewHomeFragment.context!!, NewSearchActivity::class.java)
                    }
                    startActivity(searchIntent)
                }
            }
        }
        // Same routing as the search box, but without the click report.
        rlSearchBar?.setOnClickListener { _ ->
            when (header.getSo()) {
                "mall", "life" -> startActivity(MallSearchActivity.createIntent(requireContext()))
                "waimai" -> {val searchIntent = Intent()
                    if (context != null) {
                        searchIntent.setClass(this@NewHomeFragment.context!!, NewSearchActivity::class.java)
                    }
                    startActivity(searchIntent)
                }
            }
        }
    }

    /**
     * Applies the background colour at once, then replaces it with the image once the image has
     * loaded. Glide.with(this) ties the load to the fragment's lifecycle. onLoadCleared leaves the
     * current background in place.
     */
    private fun applyBackground(background: HpBackgroundBean) {
        if (!TextUtils.isEmpty(background.background_color)) {
            binding.lyRoot.setBackgroundColor(
                Color.parseColor(
                    "#" + background.background_color
                )
            )
        }
        if (!TextUtils.isEmpty(background.background)) {
            Glide.with(this).asBitmap().load(background.background).into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
                    val drawable = BitmapDrawable(resources, bitmap)
                    binding.lyRoot.background = drawable
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
        }
    }

    /**
     * When the shop module's from is "all", the cart button is hidden and the count is not loaded.
     * Otherwise the button is shown, its count is loaded, and its cart and customer-service clicks
     * are wired.
     */
    private fun applyShopBar(shopEntry: HpShopBean) {
        if ("all" == shopEntry.from) {
            binding.fbShopCar.visibility = View.GONE
            return
        }
        binding.fbShopCar.visibility = View.VISIBLE
        loadCartCount()
        binding.ivShopCar.setOnClickListener { _ -> startActivity(Intent(this.context, ShopCartActivity::class.java)) }
        binding.ivKefu.setOnClickListener { _ -> openCustomerService() }
    }

    /**
     * Before the view exists, the value is only stored. After that, 0 is ignored. Any other value
     * hides all three overlays; 1, 2 or 3 then show the loading, location-failure or
     * network-failure overlay, disable pull-to-refresh, hide the cart and empty the toolbar. 4
     * only re-enables refresh and leaves the list visible.
     */
    fun switchViewType(viewType: Int) {
        Log.d("refreshViewType", "type:$viewType")
        if (_binding?.locationFailedBinding != null) {
            if (viewType == 0) {
                return
            }
            this.viewType = 0
            binding.locationFailedBinding.root.visibility = View.GONE
            binding.networkFailedBinding.root.visibility = View.GONE
            binding.loadingBinding.root.visibility = View.GONE
            when (viewType) {
                1 -> {
                    refreshEnabled = false
                    binding.fbShopCar.visibility = View.GONE
                    binding.toolBarLayout.removeAllViews()
                    binding.loadingBinding.root.visibility = View.VISIBLE
                }
                2 -> {
                    refreshEnabled = false
                    binding.fbShopCar.visibility = View.GONE
                    binding.toolBarLayout.removeAllViews()
                    binding.locationFailedBinding.root.visibility = View.VISIBLE
                }
                3 -> {
                    refreshEnabled = false
                    binding.fbShopCar.visibility = View.GONE
                    binding.toolBarLayout.removeAllViews()
                    binding.networkFailedBinding.root.visibility = View.VISIBLE
                }
                4 -> refreshEnabled = true
            }
        } else {
            // View not created yet; applied in onViewCreated
            this.viewType = viewType
        }
    }

    /**
     * Asks the presenter for new data. With no presenter set, this does nothing.
     */
    private fun refreshData() {
        presenter?.let { userPresent ->
            userPresent.onMessageListChanged()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered from onCreate until onDestroy, so MessageEvent and LoadMoreEvent reach the
        // fragment for its whole lifetime.
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Stores the binding; the binding getter reads it from here on.
        _binding = FragmentNewHomeBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    /**
     * Unregisters from events, stops the 60-second barrage timer and cancels the coroutine scope,
     * which ends the channel consumer and any pending sends.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        refreshTimer.cancel()
        cancel()
    }

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val statusBarHeight = StatusBarUtils.getStatusBarHeight(requireActivity())
        // Pushes the refresh layout down by the status bar's height so its content starts below
        // the status bar.
        val params = binding.srlMain.layoutParams as FrameLayout.LayoutParams
        params.topMargin = statusBarHeight
        binding.srlMain.layoutParams = params
        headerHeight = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            112f,
            this.resources.displayMetrics
        )
        binding.srlMain.setEnableRefresh(refreshEnabled)
        if (loadEnabled) {
            binding.srlMain.finishRefresh()
            binding.srlMain.finishLoadMore()
        }
        // Pull-to-refresh restarts shop paging at 1 and asks the presenter for data. More pages
        // come through LoadMoreEvent, because the layout's own load-more is turned off.
        binding.srlMain.setOnRefreshListener(object : com.scwang.smartrefresh.layout.listener.OnRefreshListener {
            override fun onRefresh(refreshLayout: com.scwang.smartrefresh.layout.api.RefreshLayout) {
                if (shopListPresenter != null) {
                    shopListPresenter!!.page = 1
                }
                refreshData()
            }
        })
        binding.srlMain.setEnableLoadMore(false)

        binding.locationFailedBinding.tvLocate.setOnClickListener(this)
        binding.locationFailedBinding.rlAddress.setOnClickListener(this)
        binding.locationFailedBinding.tvReload.setOnClickListener(this)
        binding.networkFailedBinding.tvRefreshNetwork.setOnClickListener(this)

        // Built before the list so the scroll listener and click listener below can capture it. It
        // may be null; the listener code uses safe calls on it.
        val shopTitleHolder = createShopTitleHolder()

        binding.rvModule.layoutManager = LinearLayoutManager(activity)
        adapter = HomeAdapter(activity)
        binding.rvModule.adapter = adapter
        // Lets up to 10 shop rows wait for reuse, above RecyclerView's default of 5 per view type.
        binding.rvModule.recycledViewPool.setMaxRecycledViews(HpModuleParser.SHOP_WAIMAI_TYPE, 10)
        binding.rvModule.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(rv: RecyclerView, scrollState: Int) {
                super.onScrollStateChanged(rv, scrollState)
                // When scrolling stops, a queued popup is retried and the cart button comes back.
                // When a scroll starts, items of view type 128 are removed once after a dismiss
                // and the button moves aside.
                if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (popTask != null) {
                        tryShowPopTask(popTask!!.actionType, popTask!!.popView, popTask!!.position)
                    }
                    if (searchBarHidden) {
                        showCartButton()
                    }
                } else {
                    if (popAllowed) {
                        popAllowed = false
                        adapter!!.removeByViewType(128)
                    }
                    if (!searchBarHidden) {
                        hideCartButton()
                    }
                }
            }

            // Keeps the sticky title bar and the one in the list in the same state
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(rv, dx, dy)
                // Example: with the title at 3 and the first attached child at 5, the sticky copy
                // appears. Scrolling back until child 3 is first and fully visible fails the first
                // test, and since 3 >= 3 the copy hides again.
                val shopHeaderIndex = adapter?.indexOfViewType(HpModuleParser.SHOP_TITLE_TYPE)
                val firstVisible = binding.rvModule.getChildLayoutPosition(binding.rvModule.getChildAt(0))
                val firstCompleteVisible = (binding.rvModule.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                if (shopHeaderIndex!! <= firstVisible && firstCompleteVisible != shopHeaderIndex) {
                    if (binding.stop.visibility == View.GONE) {
                        var holder: ModultShopTitleViewHolder? = null
                        val headerView = (binding.rvModule.layoutManager as LinearLayoutManager).findViewByPosition(shopHeaderIndex)
                        if (headerView != null) {
                            holder = binding.rvModule.getChildViewHolder(headerView) as ModultShopTitleViewHolder?
                        }
                        // State moves from the list row into the sticky copy when the copy
                        // appears, and back when it hides, so the chosen tab and labels survive
                        // either switch. With no attached row, tab 0 and null texts are used.
                        shopTitleHolder?.setCurrentTab(holder?.getCurrentTab() ?: 0)
                        shopTitleHolder?.highlightSelectedTab()
                        shopTitleHolder?.setTabTexts(holder?.getCategoryText(), holder?.getSortText(), holder?.getFilterText())
                        binding.stop.visibility = View.VISIBLE
                    }
                } else if (shopHeaderIndex >= firstVisible && binding.stop.visibility == View.VISIBLE) {
                    var holder: ModultShopTitleViewHolder? = null
                    val headerView = (binding.rvModule.layoutManager as LinearLayoutManager).findViewByPosition(shopHeaderIndex)
                    if (headerView != null) {
                        holder = binding.rvModule.getChildViewHolder(headerView) as ModultShopTitleViewHolder?
                    }
                    holder?.setCurrentTab(shopTitleHolder?.getCurrentTab() ?: 0)
                    holder?.highlightSelectedTab()
                    holder?.setTabTexts(shopTitleHolder?.getCategoryText(), shopTitleHolder?.getSortText(), shopTitleHolder?.getFilterText())
                    binding.stop.visibility = View.GONE
                }
            }
        })

        // Shared by the sticky copy and the list's title row. While the sticky copy is showing,
        // its view anchors the popup directly because it already sits at the top. Otherwise the
        // tapped row goes through tryShowPopTask.
        val shopTitleClickListener: ItemClickListener<HomeItem<Any>> = object : ItemClickListener<HomeItem<Any>> {
            override fun onPositionsChanged(ints: IntArray?) {}

            override fun onItemClick(position: Int, item: HomeItem<Any>?, clickAction: ClickAction?) {
                if (clickAction == null) return
                if (binding.stop.visibility == View.VISIBLE) {
                    val childAt = binding.stop.getChildAt(0)
                    if (this@NewHomeFragment.activity == null || childAt == null) return
                    showModulePopup(clickAction.type, childAt, -1)
                } else {
                    val holderView = (binding.rvModule.layoutManager as LinearLayoutManager)
                        .findViewByPosition(position)
                    if (this@NewHomeFragment.activity != null && holderView != null) {
                        tryShowPopTask(clickAction.type, holderView, position)
                    }
                }
            }
        }

        if (shopTitleHolder != null) {
            shopTitleHolder.itemLongClickListener = shopTitleClickListener
        }
        // Places the sticky copy in binding.stop, which onScrolled shows and hides.
        binding.stop.addView(shopTitleHolder?.itemView)
        adapter!!.setItemLongClickListener(shopTitleClickListener)

        // Created before renderModules below, which calls the presenter for shop modules.
        // startShowBarrage starts the consumer before any item is queued.
        shopListPresenter = ShopListPresenter(this)
        startShowBarrage()
        // Applies the overlay state stored while the view was missing, then renders JSON that
        // arrived during that time.
        switchViewType(viewType)
        if (!TextUtils.isEmpty(pendingJson)) {
            renderModules(pendingJson)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_locate, R.id.rl_address -> {
                // Falls back to an empty string when no header has set the label or the label is
                // empty.
                var address = ""
                if (this::tvAddress.isInitialized && !TextUtils.isEmpty(tvAddress.text)) {
                    address = tvAddress.text.toString()
                }
                ReceivingAddressActivity.start(activity, address, 291)
            }
            R.id.tv_refresh_network, R.id.tv_reload -> {
                // Shows the loading overlay, then asks for fresh data.
                switchViewType(1)
                refreshData()
            }
            else -> {}
        }
    }

    @Subscribe
    fun onMessageEvent(messageEvent: MessageEvent) {
        // Reloads the badge only while the cart button is shown. Every message event redraws the
        // whole list.
        if ("REFRESH_SHOPITEM" == messageEvent.message && binding.fbShopCar.visibility == View.VISIBLE) {
            loadCartCount()
        }
        if (adapter != null) {
            adapter!!.notifyDataSetChanged()
        }
    }

    @Subscribe
    fun onLoadMore(event: LoadMoreEvent) {
        // Requests the page after the presenter's current one, with the stored category, order and
        // filters. The final false marks the request as not a refresh.
        if (shopListPresenter != null) {
            shopListPresenter?.loadShops(
                shopListPresenter!!.page + 1,
                shopListPresenter?.cateId,
                shopListPresenter?.order,
                shopListPresenter?.peiFilter,
                shopListPresenter?.youhuiFilter,
                shopListPresenter?.featureFilter,
                false
            )
        }
    }

    /**
     * Makes the banner visible, clears any running view animation and fills the photo and "title
     * time" text. It then starts the show animator and gives the hide animator a 4-second start
     * delay.
     */
    private fun showBarrageItem(item: HpBarrageItemBean.ItemsBean) {
        val viewHpBarrage = binding.barrageBinding
        if (viewHpBarrage.root.visibility != View.VISIBLE) {
            viewHpBarrage.root.visibility = View.VISIBLE
        }
        viewHpBarrage.root.clearAnimation()
        Glide.with(requireContext()).asBitmap().load(item.photo).into(viewHpBarrage.ivPhoto)
        viewHpBarrage.tvContent.setText("${item.title} ${item.format_time}")
        val outAnimator = AnimatorInflater.loadAnimator(
            context,
            R.animator.anim_obj_barrage_show
        )
        outAnimator.setTarget(viewHpBarrage.root)
        outAnimator.start()
        val outAnimator2 = AnimatorInflater.loadAnimator(
            context,
            R.animator.anim_obj_barrage_hide
        )
        outAnimator2.startDelay = 4000L
        outAnimator2.setTarget(viewHpBarrage.root)
        outAnimator2.start()
    }

    // Shows one queued barrage item every ten seconds
    private fun startShowBarrage() {
        launch {
            // Iterating the channel suspends while it is empty and stops when the scope is
            // cancelled. The delay after each item spaces the items 10 seconds apart.
            for (itemsBean in barrageChannel) {
                showBarrageItem(itemsBean)
                delay(10000L)
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun loadBarrage() {
        HttpUtils.postFlowable(
            "client/index/getBarrage",
            ""
        ).map(BarrageTypeToken()).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({ hpBarrageItemBeanBaseResponse: BaseResponse<HpBarrageItemBean> ->
                val items = hpBarrageItemBeanBaseResponse.data.items
                if (items != null) {
                    appendBarrage(items)
                }
            }, { throwable -> onBarrageError(throwable) })
    }

    private fun appendBarrage(items: List<HpBarrageItemBean.ItemsBean>) {
        // Queues the items in list order behind any items already waiting.
        launch {
            for (barrageItem in items) {
                barrageChannel.send(barrageItem)
            }
        }
    }

    private fun handleBarrage(barrage: HpBarrageBean, items: List<HpBarrageItemBean.ItemsBean>?) {
        // A show_face of "1" shows the photo view; any other value hides it.
        binding.barrageBinding.ivPhoto.visibility = if (barrage.show_face == "1") View.VISIBLE else View.GONE
        if (items != null) {
            appendBarrage(items)
        }
        // Restarting the timer makes the next server request come a full 60 seconds after this
        // render, whatever was left of the previous countdown.
        refreshTimer.cancel()
        refreshTimer.start()
    }

    private fun openCustomerService() {
        CustomerServiceHelper.startChat(activity, "", "")
    }

    private fun onBarrageError(throwable: Throwable) {
        Log.e("error", throwable.message.toString())
    }

    /**
     * Delegates to MainScope, so every launch here shares the one job that onDestroy cancels.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext
}
