/*
 * Shows a shop's goods in a supermarket-style layout: a horizontal recommendation strip, an ad
 * banner with a dot indicator, a left category list and a pager of right-hand product lists with
 * sub-category tags. The view is inflated and registered on EventBus in onCreateView, and initView
 * then wires every adapter and listener; setShopDetail must come after that, because the lateinit
 * adapters and the binding only exist from then on. refreshShopDetail fills the static parts from
 * the ShopDetail. Each page change goes through showCategoryProducts, which serves a category from
 * productCache or fetches it with loadProducts; either way the groups pass through
 * buildProductGroups and showProductGroups. EventBus refresh messages only redraw the adapters
 * that are already filled.
 */
package com.ralsatra.waimai.fragment

import android.animation.ObjectAnimator
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL
import androidx.recyclerview.widget.RecyclerView
import com.ralsatra.common.model.Data_WaiMai_ShopDetail
import com.ralsatra.common.model.ShopDetail
import com.ralsatra.common.utils.CommonUtils
import com.ralsatra.core.utils.ToastUtils
import com.ralsatra.core.utils.http.BaseResponse
import com.ralsatra.core.utils.http.HttpUtils
import com.ralsatra.mall.activity.WebActivity
import com.ralsatra.core.utils.http.BaseListResponse
import com.ralsatra.core.utils.DensityUtils
import com.ralsatra.waimai.R
import com.ralsatra.waimai.activity.InStoreSearchActivity
import com.ralsatra.waimai.activity.ShopActivity
import com.ralsatra.waimai.activity.ShopDetailActivity
import com.ralsatra.waimai.adapter.AdBannerAdapter
import com.ralsatra.waimai.adapter.BannerSnapHelper
import com.ralsatra.waimai.adapter.CategoryAdapter
import com.ralsatra.waimai.adapter.CategoryTagAdapter
import com.ralsatra.waimai.adapter.MarketProductAdapter
import com.ralsatra.waimai.adapter.ShopRecommendAdapter
import com.ralsatra.waimai.adapter.SubCategoryAdapter
import com.ralsatra.waimai.databinding.FragmentSuperMarketBinding
import com.ralsatra.waimai.dialog.GuiGeDialog
import com.ralsatra.waimai.event.MessageEvent
import com.ralsatra.waimai.model.CateNodeInfo
import com.ralsatra.waimai.model.Goods
import com.ralsatra.waimai.model.MarketProductsInfoBean
import com.ralsatra.waimai.model.OrderingPersonBean
import com.ralsatra.waimai.utils.GsonResponseParser
import com.ralsatra.waimai.widget.CircleNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import listener.ClickAction
import listener.ItemClickListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject

class SuperMarketFragment : Fragment() {

    /**
     * These adapters are created in initView and read by refreshShopDetail and the listeners, so
     * touching them before onActivityCreated throws UninitializedPropertyAccessException.
     */
    private lateinit var categoryAdapter: CategoryAdapter
    private lateinit var shopRecommendAdapter: ShopRecommendAdapter
    private lateinit var adAdapter: AdBannerAdapter
    private lateinit var subCategoryAdapter: SubCategoryAdapter
    private lateinit var subCategoryTagAdapter: CategoryTagAdapter
    /**
     * A new dialog replaces this field on every spec click, so it always holds the most recently
     * opened one.
     */
    private lateinit var guigeDialog: GuiGeDialog

    /**
     * Non-null only between onCreateView and onDestroyView; bindingInstance throws outside that
     * window, so every callback that runs later must happen while the view exists.
     */
    private var binding: FragmentSuperMarketBinding? = null
    private val bindingInstance get() = binding!!
    private var shopDetail: ShopDetail? = null
    /**
     * Holds the product-load subscriptions. onDestroyView clears them so they can be reused with a
     * new view, and onDestroy disposes them for good.
     */
    val disposables = CompositeDisposable()
    /**
     * Used as the log tag by scrollToCategory and showCategoryProducts.
     */
    val className = this::class.java.canonicalName

    /**
     * Keyed by cate_id. Each value is a list of groups, and each group is a header Goods carrying
     * the sub-category's CateNodeInfo followed by that sub-category's goods, in the form
     * buildProductGroups returns.
     */
    private val productCache = HashMap<String, ArrayList<ArrayList<Goods>>>()
    /** cate_id of the page last asked for by showCategoryProducts; only its load is shown. */
    private var shownCateId: String? = null
    /**
     * Passed to the detail screen and to every spec dialog opened from the product pages.
     */
    private val orderingPerson = OrderingPersonBean()
    var bannerSnapHelper: BannerSnapHelper? = null
    /**
     * Kept so the arrow click handler can ignore clicks while a rotation is still running.
     */
    private var rotationAnimator: ObjectAnimator? = null

    /**
     * Passed to map in loadProducts to parse the raw HTTP response into a list response of
     * MarketProductsInfoBean.
     */
    class ProductListResponseType : GsonResponseParser<BaseResponse<BaseListResponse<MarketProductsInfoBean>>>()

    /**
     * Converts each product of the recommendation block into a Goods in its original order,
     * tagging every one with the block's title and the current shop's title.
     */
    private fun buildRecommendGoods(recommendData: ShopDetail.ItemsEntity): List<Goods> {
        val result = mutableListOf<Goods>()
        val recommendGoods = recommendData.products
        val size = recommendGoods.size
        for (i in 0 until size) {
            val goods = recommendGoods[i]
            result.add(toGoods(goods, recommendData.title, shopDetail?.title))
        }
        return result
    }

    /**
     * Returns an empty list for a null or empty input. When cateTitle is null or empty, each
     * product's own title is tried in turn until one is non-empty, and that title is then used for
     * the rest. For example, with no category title and products titled "A" and "B", both goods
     * get "A". The !! needs a non-null title at the moment toGoods is called.
     */
    private fun buildGoodsList(products: List<Data_WaiMai_ShopDetail.DetailEntity>?, cateTitle: String?, shopId: String): ArrayList<Goods> {
        val result = ArrayList<Goods>()

        if (products != null) {
            if (products.isNotEmpty()) {
                val size = products.size
                var cateTitle = cateTitle
                for (i in 0 until size) {
                    if (TextUtils.isEmpty(cateTitle)) {
                        cateTitle = products[i].title
                    }
                    val goods = toGoods(products[i], cateTitle!!, shopDetail?.title)
                    result.add(goods)
                }
            }
        }
        return result
    }


    /**
     * Builds one group per category. Index 0 is a header Goods whose CateNodeInfo also keeps the
     * goods in copyData, and the converted goods follow it. For example, categories holding 3 and
     * 0 products give [[head, g1, g2, g3], [head]], so a category with no products still gets its
     * own header.
     */
    private fun buildProductGroups(items: List<MarketProductsInfoBean>): ArrayList<ArrayList<Goods>> {
        val categoryProducts = ArrayList<ArrayList<Goods>>()
        for (category in items) {
            val products = ArrayList<Goods>()
            val groupHeadGoods = Goods()
            groupHeadGoods.cateNodeInfo = category.toCateNodeInfo()
            val goodsList = buildGoodsList(category.products, category.title, category.shop_id)
            groupHeadGoods.cateNodeInfo.copyData = goodsList
            products.add(groupHeadGoods)
            products.addAll(goodsList)

            categoryProducts.add(products)
        }
        return categoryProducts
    }

    /**
     * Collects the header CateNodeInfo of every non-empty group as the sub-category list, then
     * swaps the page's content and scrolls back to the top. If the page's adapter is not a
     * MarketProductAdapter, only the sub-category views change.
     */
    private fun showProductGroups(items: ArrayList<ArrayList<Goods>>, view: RecyclerView) {
        val cates = ArrayList<CateNodeInfo>()
        for (datum in items) {
            if (datum.isNotEmpty()) {
                val goods = datum[0]
                if (goods.cateNodeInfo != null) {
                    cates.add(goods.cateNodeInfo)
                }
            }
        }
        updateSubCategories(cates)

        val adapter = view.adapter as? MarketProductAdapter?
        adapter?.apply {
            clear()
            addItems(items)
            notifyDataSetChanged()
            view.scrollToPosition(0)
        }
    }

    /**
     * Fills the horizontal sub-category list and the tag layout with the same nodes and resets
     * both to index 0. The tag layout is called with the same index as the shown item, as at every
     * other place in this class where the selection moves. The bar is shown only for two or more
     * sub-categories.
     */
    private fun updateSubCategories(cates: ArrayList<CateNodeInfo>) {
        subCategoryAdapter.clear()
        subCategoryAdapter.addItems(cates)
        subCategoryAdapter.setSelectedPosition(0, false)
        subCategoryAdapter.notifyDataSetChanged()
        subCategoryTagAdapter.clearData()
        subCategoryTagAdapter.addAllData(cates)
        subCategoryTagAdapter.notifyDataChanged()
        subCategoryTagAdapter.showItem(0)
        bindingInstance.tflSubCategory.setChildrenClickableExcept(0)
        bindingInstance.groupSubCategory.visibility = if (cates.size > 1) VISIBLE else GONE
    }

    /**
     * Does nothing on a click that CommonUtils.isFastClick treats as too fast. It casts the
     * context to ShopActivity, so any other host throws. Because the activity starts the detail
     * screen, the result for request code 19 is delivered to the activity, not to this fragment.
     */
    private fun goShopGoodsDetail(goods: Goods?) {
        if (!CommonUtils.isFastClick()) {
            val shopParcel = shopDetail
            val shopActivity = context as ShopActivity
            val cartSkuMap = shopActivity.getCartGoods()
            val intent = ShopDetailActivity.newIntentWithGoods(
                    context,
                    shopParcel,
                    cartSkuMap,
                    goods,
                    orderingPerson,
                    (context as ShopActivity).getDetailExtra())
            activity?.startActivityForResult(intent, 19)
        }
    }

    private fun dismissPopup() {
        (context as? ShopActivity?)?.hidePopup()
        bindingInstance.contentView.scrollToObservableView()
    }

    /**
     * Sets up the looping ad list and its circle indicator. A tap opens the item's link in
     * WebActivity.
     */
    private fun initAdBanner() {
        val context = requireContext()
        adAdapter = AdBannerAdapter(context)
        adAdapter.setItemClickListener { position, itemData ->
            startActivity(WebActivity.createNewTaskIntent(requireContext(), itemData.link))
        }

        bindingInstance.rvAd.layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        bindingInstance.rvAd.adapter = adAdapter
        bannerSnapHelper = BannerSnapHelper()
        bannerSnapHelper!!.attachToRecyclerView(bindingInstance.rvAd)

        val circleNavigator = CircleNavigator(context)
        circleNavigator.isFollowTouch = false
        circleNavigator.normalCircleColor = Color.parseColor("#999999")
        circleNavigator.selectedCircleColor = Color.parseColor("#FF9900")
        bindingInstance.miIndicator.navigator = circleNavigator
        // Every notifyDataSetChanged on the ad adapter resets the dot count to the adapter's data
        // count and selects the first dot.
        adAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                circleNavigator.circleCount = adAdapter.getDataCount()
                circleNavigator.notifyDataSetChanged()
                bindingInstance.miIndicator.onPageSelected(0)
            }
        })

        bindingInstance.rvAd.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Updates the indicator only once scrolling has stopped. The first completely
                // visible position can be RecyclerView.NO_POSITION, and getRealPosition maps the
                // adapter position to a dot index.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (bindingInstance.rvAd.adapter is AdBannerAdapter) {
                        if (bindingInstance.rvAd.layoutManager is LinearLayoutManager) {
                            val itemPosition = (bindingInstance.rvAd.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                            val adapter = bindingInstance.rvAd.adapter as AdBannerAdapter
                            val realPosition = adapter.getRealPosition(itemPosition)
                            bindingInstance.miIndicator.onPageSelected(realPosition)
                        }
                    }
                }
            }
        })
    }


    /**
     * Pushes the stored ShopDetail into the views in this order: recommendations, first-page
     * products, category list, then ads.
     */
    private fun refreshShopDetail() {
        if (shopDetail?.tj_items != null) {
            val recommendGoods = shopDetail!!.tj_items
            val list = buildRecommendGoods(recommendGoods)
            // Recommended goods are added without clearing the adapter first. The title and list
            // are hidden when the adapter ends up empty.
            shopRecommendAdapter.addItems(list)
            shopRecommendAdapter.notifyDataSetChanged()
        }
        val goodsCount = shopRecommendAdapter.itemCount
        if (goodsCount == 0) {
            bindingInstance.tvRecommendTitle.visibility = GONE
            bindingInstance.rvRecommend.visibility = GONE
        }

        val firstGroupItems = shopDetail?.firstgroup_items
        // A non-empty firstgroup_items is shown directly on the current page, with no network
        // request.
        firstGroupItems?.takeIf { it.isNotEmpty() }?.also { goods ->
            val categoryProducts = buildProductGroups(goods)
            bindingInstance.vpvList.currentContentView?.apply {
                if (this is RecyclerView) {
                    showProductGroups(categoryProducts, this)
                }
            }
        }

        // Only an empty, non-null first group loads page 0 through showCategoryProducts; a null
        // first group loads nothing here.
        if (firstGroupItems?.isEmpty() == true) {
            bindingInstance.vpvList.currentContentView?.apply {
                showCategoryProducts(0, this)
            }
        }

        bindingInstance.groupSubCategory.visibility = if (firstGroupItems != null && firstGroupItems.size > 1) VISIBLE else GONE
        // The category column is white when there is no first group and gray otherwise.
        bindingInstance.rvCategory.setBackgroundColor(if (firstGroupItems == null || firstGroupItems.isEmpty()) {
            ContextCompat.getColor(requireActivity(), R.color.white)
        } else {
            ContextCompat.getColor(requireActivity(), R.color.gray)
        })

        val shopDetail = shopDetail
        if (shopDetail != null) {
            if (shopDetail.items != null && shopDetail.items.isNotEmpty()) {
                categoryAdapter.apply {
                    clear()
                    addItems(shopDetail.items)
                    notifyDataSetChanged()
                }
                // This limits paging to the category count. For example, 5 categories allow pages
                // 0 to 4.
                bindingInstance.vpvList.maxPosition = shopDetail.items.size - 1
            }
        }

        val advs = shopDetail?.advs
        // The banner and its indicator are shown only when there are ads, and ads are added only
        // in that case.
        bindingInstance.rvAd.visibility = if (advs != null && advs.isNotEmpty()) VISIBLE else GONE
        bindingInstance.miIndicator.visibility = if (advs != null && advs.isNotEmpty()) VISIBLE else GONE
        if (advs != null && advs.isNotEmpty()) {
            adAdapter.addItems(advs)
            adAdapter.notifyDataSetChanged()
        }
    }

    private fun initView() {
        bindingInstance.tvRecommendTitle.text = getString(R.string.merchant_recommendation)
        // The recommendation adapter gets its own new OrderingPersonBean, not the shared
        // orderingPerson field.
        shopRecommendAdapter = ShopRecommendAdapter(context, OrderingPersonBean())
        shopRecommendAdapter.setItemLongClickListener(object : ItemClickListener<Goods> {
            override fun onItemLocation(location: IntArray) {
                // Returns early when the fragment is detached; otherwise it hands the item's
                // on-screen location to the activity's add-to-cart animation.
                val activity = this@SuperMarketFragment.activity ?: return
                (activity as ShopActivity).startAddAnimation(location)
            }

            override fun onItemClick(position: Int, itemData: Goods, itemEvent: ClickAction) {
                // 18 opens the specification dialog, 19 asks all goods lists to refresh
                when (itemEvent.type) {
                    18 -> {
                        guigeDialog = GuiGeDialog(context)
                        guigeDialog.bind(itemData, orderingPerson)
                        guigeDialog.show()
                    }
                    19 -> {
                        // This fragment is registered too, so the ShopActivity message also
                        // reaches its own onMessageEvent.
                        EventBus.getDefault().post(MessageEvent(ShopActivity.MESSAGE_REFRESH_COMMODITY))
                        EventBus.getDefault().post(MessageEvent(ShopDetailActivity.MESSAGE_REFRESH_COMMODITY))
                        EventBus.getDefault().post(MessageEvent(InStoreSearchActivity.MESSAGE_REFRESH_COMMODITY))
                    }
                }
            }
        })
        shopRecommendAdapter.setItemClickListener { _, data -> goShopGoodsDetail(data) }
        bindingInstance.rvRecommend.adapter = shopRecommendAdapter
        bindingInstance.rvRecommend.layoutManager = LinearLayoutManager(context, HORIZONTAL, false)

        categoryAdapter = CategoryAdapter(requireContext())
        categoryAdapter.setItemClickListener { position, _ ->
            bindingInstance.vpvList.moveToPosition(position)
            dismissPopup()
        }
        bindingInstance.rvCategory.layoutManager = LinearLayoutManager(context)
        bindingInstance.rvCategory.adapter = categoryAdapter

        initAdBanner()

        bindingInstance.contentView.observableView = bindingInstance.rvCategory

        // The header and footer shown while pulling between category pages are 80 dp and 160 dp
        // high.
        bindingInstance.vpvList.headerView = TextView(requireContext()).apply {
            text = getString(R.string.merchant_pull_down_load)
            gravity = Gravity.CENTER
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(80, context).toInt())
            setBackgroundColor(Color.WHITE)
            setTextColor(Color.parseColor("#333333"))
        }
        bindingInstance.vpvList.footerView = TextView(requireContext()).apply {
            text = getString(R.string.merchant_pull_up_load)
            gravity = Gravity.CENTER
            setTextColor(Color.parseColor("#333333"))
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(160, context).toInt())
            setBackgroundColor(Color.WHITE)
        }

        bindingInstance.contentView.rvLeftCate = bindingInstance.rvCategory
        // Builds each product page. Only the first two pages created are recorded as rightRv and
        // rightRv2 on the content view; later ones are not.
        bindingInstance.vpvList.contentBuilder = {
            RecyclerView(requireContext()).apply {
                if (bindingInstance.contentView.rightRv == null) {
                    bindingInstance.contentView.rightRv = this
                } else if (bindingInstance.contentView.rightRv2 == null) {
                    bindingInstance.contentView.rightRv2 = this
                }

                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                layoutManager = LinearLayoutManager(context)
                val recyclerView = this
                adapter = MarketProductAdapter(requireContext()).apply {
                    onSpecClickListener = { itemData ->
                        guigeDialog = GuiGeDialog(recyclerView.context)
                        guigeDialog.bind(itemData, orderingPerson)
                        guigeDialog.show()
                    }
                    onItemClickListener = { data ->
                        goShopGoodsDetail(data)
                    }
                }
                // With no item animator, the full notifyDataSetChanged swaps do not animate.
                itemAnimator = null
                val scrollChangeListener = ScrollChangeListener()
                // When scrolling moves into another sub-category, the list and tags follow it. A
                // negative position from selectByCateId means the id was not found, and the
                // callback then does nothing.
                scrollChangeListener.cateChangeCallback = { cateId ->
                    val position: Int = subCategoryAdapter.selectByCateId(cateId)
                    if (position >= 0) {
                        subCategoryTagAdapter.showItem(position)
                        subCategoryTagAdapter.notifyDataChanged()
                        bindingInstance.tflSubCategory.setChildrenClickableExcept(position)
                    }
                }
                addOnScrollListener(scrollChangeListener)
                tag = "xxx"
            }
        }
        // Pull-down is left to the content view only on the first page; from page 1 on it is not
        // consumed.
        bindingInstance.vpvList.onPageChangeListener = { position, currentView ->
            showCategoryProducts(position, currentView)
            bindingInstance.contentView.disallowConsumePullDown = position > 0
        }

        subCategoryAdapter = SubCategoryAdapter(requireContext(), bindingInstance.rvSubCategory)
        bindingInstance.rvSubCategory.layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        bindingInstance.rvSubCategory.adapter = subCategoryAdapter
        // Toggles the sub-category panel. Clicks are ignored while a rotation runs, so the arrow
        // always rests at multiples of 180 degrees. At 0 degrees (0 % 360 < 180) the panel opens
        // and the arrow turns to 180. At 180 it closes and turns to 360, which counts as 0 again.
        bindingInstance.flArrow.setOnClickListener {
            if (rotationAnimator != null && rotationAnimator!!.isRunning) {
                return@setOnClickListener
            }

            if (bindingInstance.ivArrow.rotation % 360 < 180) {
                bindingInstance.flShadowLayer.visibility = VISIBLE
                // While the panel is open, this listener consumes every touch on the content view.
                bindingInstance.contentView.setOnTouchListener { _, _ -> true }
                dismissPopup()
                bindingInstance.contentView.disallowConsumePullDown = true
            } else {
                bindingInstance.flShadowLayer.visibility = GONE
                bindingInstance.contentView.setOnTouchListener(null)
                bindingInstance.rvCategory.isNestedScrollingEnabled = true
                // On closing, the pull-down rule from the page listener is restored.
                bindingInstance.contentView.disallowConsumePullDown = bindingInstance.vpvList.getPostion() > 0
            }

            val rotate = ObjectAnimator.ofFloat(bindingInstance.ivArrow, "rotation", bindingInstance.ivArrow.rotation, bindingInstance.ivArrow.rotation + 180)
            rotate!!.duration = 200.toLong()
            rotate.interpolator = DecelerateInterpolator()
            rotationAnimator = rotate
            rotationAnimator!!.start()
        }
        bindingInstance.flShadowLayer.setOnClickListener {
            // A tap on the shadow acts like the arrow, so it closes the open panel.
            bindingInstance.flArrow.performClick()
        }
        // A sub-category click syncs the tags, closes the popup and scrolls the current page to
        // that sub-category's header.
        subCategoryAdapter.setItemClickListener { position, itemData ->
            subCategoryTagAdapter.showItem(position)
            subCategoryTagAdapter.notifyDataChanged()
            bindingInstance.tflSubCategory.setChildrenClickableExcept(position)
            dismissPopup()
            scrollToCategory(itemData)
        }

        val tagItems = ArrayList<CateNodeInfo>()
        // Starts empty; updateSubCategories fills it.
        subCategoryTagAdapter = CategoryTagAdapter(tagItems)
        bindingInstance.tflSubCategory.adapter = subCategoryTagAdapter
        bindingInstance.tflSubCategory.setMaxSelectCount(1)
        // Only the first selected index is used, and an empty selection does nothing. The click on
        // flArrow toggles the panel as described above.
        bindingInstance.tflSubCategory.setOnSelectListener {
            val iterator = it.iterator()
            if (iterator.hasNext()) {
                val index = iterator.next()
                subCategoryAdapter.setSelectedPosition(index, true)
                bindingInstance.flArrow.performClick()
                bindingInstance.tflSubCategory.setChildrenClickableExcept(index)
                scrollToCategory(subCategoryAdapter.getItemAt(index))
            }
        }

        // Keeps the category column and the right-hand view as tall as the content view. It
        // reassigns layoutParams only when the height differs, so a matching layout pass does not
        // request another layout.
        bindingInstance.contentView.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            bindingInstance.rvCategory.layoutParams.apply {
                if (height != bindingInstance.contentView.measuredHeight) {
                    height = bindingInstance.contentView.measuredHeight
                    bindingInstance.rvCategory.layoutParams = this
                    bindingInstance.clRightView.layoutParams.let {
                        it.height = bindingInstance.contentView.measuredHeight
                        bindingInstance.clRightView.layoutParams = it
                    }
                }
            }
        }
    }

    /**
     * Applies the same heights as the layout listener, but unconditionally. onResume calls it
     * after a delay.
     */
    private fun resizeCategoryViews() {
        bindingInstance.rvCategory.layoutParams.let {
            it.height = bindingInstance.contentView.measuredHeight
            bindingInstance.rvCategory.layoutParams = it
        }
        bindingInstance.clRightView.layoutParams.let {
            it.height = bindingInstance.contentView.measuredHeight
            bindingInstance.clRightView.layoutParams = it
        }
    }

    /**
     * initView runs here because onCreateView has already set the binding by this point.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
    }

    /**
     * This must be called after onActivityCreated, since refreshShopDetail uses the adapters that
     * initView creates.
     */
    fun setShopDetail(shopDetail: ShopDetail) {
        this.shopDetail = shopDetail
        refreshShopDetail()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The registration is paired with the unregister in onDestroyView, once for each view
        // created.
        EventBus.getDefault().register(this)
        binding = FragmentSuperMarketBinding.inflate(inflater, container, false)
        return bindingInstance.root
    }

    override fun onDestroy() {
        // After dispose, any disposable added to the composite is disposed at once, as
        // CompositeDisposable does.
        if (!disposables.isDisposed) {
            disposables.clear()
            disposables.dispose()
        }
        bannerSnapHelper?.stopAutoScroll()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
        // Clearing cancels in-flight loads before the binding is dropped, so their onNext cannot
        // reach a null binding, and the composite stays usable if the view is recreated.
        disposables.clear()
        binding = null
    }

    @Subscribe
    fun onMessageEvent(event: MessageEvent) {
        if (event.message == ShopActivity.MESSAGE_REFRESH_COMMODITY) {
            shopRecommendAdapter.notifyDataSetChanged()
            bindingInstance.vpvList.currentContentView?.apply {
                if (this is RecyclerView) {
                    if (this.adapter is MarketProductAdapter) {
                        (this.adapter as MarketProductAdapter).notifyDataSetChanged()
                    }
                }
            }
            categoryAdapter.notifyDataSetChanged()
        }
    }

    /**
     * A null node, or a current page that is not a RecyclerView with a MarketProductAdapter,
     * leaves the list where it is. Otherwise the node's header position is passed to
     * VerticalStartSnapHelper.
     */
    private fun scrollToCategory(cate: CateNodeInfo?) {
        if (cate == null) {
            return
        }
        val currentContentView = bindingInstance.vpvList.currentContentView
        val itemPosition = ((currentContentView as? RecyclerView)?.adapter as? MarketProductAdapter)?.getCatePosition(cate)
        Log.e(className, "scrollToPosition:$itemPosition")
        if (itemPosition != null) {
            VerticalStartSnapHelper(currentContentView as RecyclerView).snapToPosition(itemPosition)
        }
    }

    override fun onResume() {
        super.onResume()
        bindingInstance.contentView.postDelayed({
            // Runs 500 ms after resume, once the content view has been laid out and its measured
            // height is available.
            resizeCategoryViews()
        }, 500)
    }

    /**
     * Does nothing, not even a category selection, when there is no ShopDetail or the position is
     * out of range. For example, with 3 categories, position 3 is ignored.
     */
    private fun showCategoryProducts(position: Int, currentView: View?) {
        val shopDetail = shopDetail
        if (shopDetail != null && shopDetail.items.size > position) {
            shopDetail.items[position].apply {
                // This is recorded before any request, so a response that arrives later can tell
                // whether its category is still the one asked for.
                shownCateId = cate_id
                val cateGoods = productCache[cate_id]
                if (cateGoods == null) {
                    Log.e(className, "position:$position->cateId:${cate_id},shopId:${shop_id}")
                    // The request uses the shop's shop_id, while the cache is keyed by the
                    // category's cate_id.
                    loadProducts(shopDetail.shop_id, cate_id, currentView as RecyclerView)
                } else {
                    showProductGroups(cateGoods, currentView as RecyclerView)
                }
            }
            categoryAdapter.selectedPosition = position
            categoryAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Posts shop_id and cate_id as a JSON body. Because of subscribeOn(io), the request, the
     * parsing and buildProductGroups run on a background thread, and only the subscriber runs on
     * the main thread.
     */
    private fun loadProducts(shopId: String?, cateId: String, targetList: RecyclerView) {
        val params = JSONObject()
        try {
            params.put("shop_id", shopId)
            params.put("cate_id", cateId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val subscribe = HttpUtils.postFlowable("client/waimai/shop/loadproduct", params.toString())
                .map(ProductListResponseType())
                .map {
                    buildProductGroups(it.data.items)
                }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(object : io.reactivex.subscribers.DisposableSubscriber<ArrayList<ArrayList<Goods>>>() {
                    // On failure the target page is emptied and a toast is shown; nothing is
                    // cached, so the next visit to this category requests it again.
                    override fun onError(t: Throwable?) {
                        val adapter = targetList.adapter as? MarketProductAdapter
                        adapter?.let {
                            it.clear()
                            it.notifyDataSetChanged()
                        }
                        ToastUtils.show(R.string.网络异常)
                        t?.printStackTrace()
                    }

                    override fun onComplete() {
                    }

                    override fun onNext(products: ArrayList<ArrayList<Goods>>?) {
                        if (products != null) {
                            // The result is cached before it is shown. It is shown only while its
                            // category is still the page last asked for (the page position is
                            // committed only after the switch animation, so it is not used here).
                            productCache[cateId] = products
                            // For example, after a request for A the user switches to B before A
                            // returns. shownCateId is then B, so A's result only goes into the
                            // cache, and returning to A later shows it without a new request.
                            if (shownCateId == cateId) {
                                showProductGroups(products, targetList)
                            }
                        }
                    }
                })
        disposables.add(subscribe)
    }

}
