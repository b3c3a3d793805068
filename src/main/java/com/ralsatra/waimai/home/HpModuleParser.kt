/*
 * Builds the home page's RecyclerView content and fills its views. Each add method wraps a module
 * bean in a HomeEntry tagged with a view-type number and appends it to a HomeAdapter. The bind and
 * create methods then fill one BaseViewHolder or one inflated row from that bean. The shop list is
 * managed by addShopSection and then refreshShopList, which add entries of type 129 as a footer.
 * That footer's data is a ModultFootLoadingViewHolder state. The two methods share the youhui
 * value that addShopSection stores in Hawk under "youhui_type", so addShopSection must run first.
 * Both also record a per-shop cart count in ShoppingCartManager's countMap.
 */
package com.ralsatra.waimai.home

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.chad.library.adapter.base.BaseViewHolder
import com.ralsatra.common.utils.CommonConstants
import com.ralsatra.common.utils.CommonUtils
import com.ralsatra.common.utils.RouteUtils
import com.ralsatra.common.utils.ShopCartUtils
import com.ralsatra.core.AppContext
import com.ralsatra.core.utils.DensityUtils
import com.ralsatra.mall.adapter.MallCateVpAdapter
import com.ralsatra.mall.model.GoodsBean
import com.ralsatra.mall.model.HpActivityBean
import com.ralsatra.mall.model.HpBannerBean
import com.ralsatra.mall.model.HpCategoryBean
import com.ralsatra.mall.model.HpGoodsBean
import com.ralsatra.mall.model.HpKeywordBean
import com.ralsatra.mall.model.HpRecommendBean
import com.ralsatra.mall.model.HpShopBean
import com.ralsatra.mall.model.ShopListBean
import com.ralsatra.waimai.R
import com.ralsatra.waimai.activity.NewSearchActivity
import com.ralsatra.waimai.databinding.MallRvItemBargainListBinding
import com.ralsatra.waimai.databinding.MallRvItemRecommendCardBinding
import com.ralsatra.waimai.databinding.MallRvItemRecommendLargeBinding
import com.ralsatra.waimai.home.ViewHolder.ModultFootLoadingViewHolder
import com.ralsatra.waimai.home.adapter.HomeAdapter
import com.ralsatra.waimai.home.adapter.NearbyItemViewCache
import com.ralsatra.waimai.litepal.ShoppingCartManager
import com.ralsatra.waimai.model.HomeGonggaoBean
import com.ralsatra.waimai.model.HomeShopItems
import com.ralsatra.waimai.model.ShopItems
import com.ralsatra.waimai.utils.EventReporter
import com.ralsatra.waimai.utils.GlideImageLoader
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.orhanobut.hawk.Hawk
import com.youth.banner.Banner

import com.ralsatra.waimai.home.HomeEntry

import com.lxj.xpopup.interfaces.XPopupCallback

import kotlin.jvm.JvmStatic
import kotlin.math.ceil

/**
 * Stateless singleton, so its functions can be called from any screen that owns the adapter and
 * views they receive.
 */
object HpModuleParser {

    /**
     * Private keys, returned only through the getters at the end of the object.
     */
    private const val HEADER_KEY = "header"
    private const val BACKGROUND_KEY = "background"
    private const val BARRAGE_KEY = "barrage"

    /**
     * Int view types stored on each HomeEntry, with one constant per kind of module row. The
     * String constants below are compared against module fields, not stored as view types.
     */
    const val BANNER_TYPE = 48
    const val CATE_TYPE = 32
    const val KEYWORD_TYPE = 16
    const val RECOMMEND_TITLE_TYPE = 65
    const val RECOMMEND_TYPE = 64
    const val PRODUCT_TYPE = "product"
    const val PRODUCT_TITLE_TYPE = "product_title"
    const val SHOP_TITLE_TYPE = 81
    const val SHOP_TYPE = 80
    const val SHOP_WAIMAI_TYPE = 83

    /**
     * Used both for the "no shops" placeholder entry and as the target that refreshShopList
     * scrolls to.
     */
    const val SHOP_EMPTY_TYPE = 82

    const val ACTIVITY_TYPE = "activity"

    /**
     * Values of HpRecommendBean.defaultX. They pick the row layout in bindRecommend and the column
     * count in addRecommendSection (1, 2 or 4).
     */
    const val SIZE_BIG = "big"
    const val SIZE_MIDDLE = "middle"
    const val SIZE_SMALL = "small"

    /**
     * Values of HpGoodsBean.defaultX. Only these two make addGoodsSection append its entries.
     */
    const val ONE_TYPE = "one"
    const val TWO_TYPE = "two"

    /**
     * 活动入口
     */
    const val ACTIVITY_STYLE_A_KEY = "stA"
    const val ACTIVITY_STYLE_B_KEY = "stB"
    const val ACTIVITY_STYLE_C_KEY = "stC"
    const val ACTIVITY_STYLE_D_KEY = "stD"
    const val ACTIVITY_STYLE_E_KEY = "stE"
    const val ACTIVITY_STYLE_F_KEY = "stF"
    const val ACTIVITY_STYLE_G_KEY = "stG"
    const val ACTIVITY_STYLE_H_KEY = "stH"
    const val ACTIVITY_STYLE_I_KEY = "stI"

    /**
     * The same string that addShopSection writes with a literal, so changing one without the other
     * breaks the read in refreshShopList.
     */
    const val YOUHUI_TYPE_KEY = "youhui_type"

    /**
     * Routes the notice's link with a fixed source label. The clicked view is not used.
     */
    private fun onGonggaoClick(data: HomeGonggaoBean, view: View) {
        RouteUtils.route(data.gonggao?.link, "公告")
    }

    /**
     * Returns true only when a SHOP_WAIMAI_TYPE entry already holds the same shop_id. A null or
     * empty list, a null bean or an empty shop_id gives false.
     */
    private fun containsShop(
        data: List<HomeEntry<Any?>>?,
        compareBean: ShopItems?
    ): Boolean {
        if (data.isNullOrEmpty() || compareBean == null || TextUtils.isEmpty(compareBean.shop_id)) {
            return false
        }
        data.forEach {
            if (HpModuleParser.SHOP_WAIMAI_TYPE == it.viewType) {
                // The cast assumes every SHOP_WAIMAI_TYPE entry carries a ShopItems. Entries of
                // other view types are never cast.
                val inBoxBean = it.data as ShopItems
                if (compareBean.shop_id == inBoxBean.shop_id) {
                    return true
                }
            }
        }

        return false
    }

    /**
     * Sizes the banner from its aspect-ratio code, loads every slide's image and starts autoplay
     * at 3200 ms per slide.
     */
    @JvmStatic
    fun bindBanner(context: Context, helper: BaseViewHolder, data: HpBannerBean) {
        val bannerView = helper.getView<Banner>(R.id.lyBanner)
        val layoutParams = bannerView.layoutParams
        // The usable width is the screen width minus 24 dp. For example, a 1080 px screen at
        // density 3 gives 1080 - 72 = 1008 px.
        val screenWidth = CommonUtils.getScreenWidth(AppContext.getApp()) - DensityUtils.dp2px(context, 24)
        // Height is derived from that width with integer division. With 1008 px, "p169" gives
        // 1008*9/16 = 567 and "p31" gives 336. Any other code keeps the height already set in the
        // layout.
        when (data.adminClass) {
            "p11" -> layoutParams.height = screenWidth
            "p169" -> layoutParams.height = screenWidth * 9 / 16
            "p31" -> layoutParams.height = screenWidth / 3
            "p54" -> layoutParams.height = screenWidth * 4 / 5
            else -> {

            }
        }
        bannerView.layoutParams = layoutParams

        // The image list keeps the order of content, so a click index maps straight back to
        // content[index] in onBannerClick.
        val list = arrayListOf<Any?>()
        data.content.forEach {
            list.add(it.getBanner())
        }

        bannerView.isAutoPlay(true)
        bannerView.setDelayTime(3200)
        bannerView.setImages(list)
        bannerView.setImageLoader(GlideImageLoader())
        // The listener gets the clicked slide's position and forwards it with the bean.
        bannerView.setOnBannerListener({
            onBannerClick(data, it)
        })
        bannerView.start()
    }

    /**
     * Reports the click with its index before routing. The index must be within data.content.
     */
    private fun onBannerClick(data: HpBannerBean, index: Int) {
        val link = data.content[index].advlink
        EventReporter.reportEvent("home_top_banner_click", "index", index.toString())
        RouteUtils.route(link, "首页_Banner")
    }

    /**
     * Fills the category pager and draws one page-indicator dot per page. The dots are hidden when
     * there is at most one page.
     */
    @JvmStatic
    fun bindCategory(context: Context, helper: BaseViewHolder, data: HpCategoryBean) {
        val vpCategory = helper.getView<ViewPager>(R.id.vpCategory)
        val llDots = helper.getView<LinearLayout>(R.id.llDots)
        // The listener recolours the dots on every page change. The selected dot gets the
        // highlight colour and all the others turn white.
        vpCategory.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                val count = llDots.childCount
                for (i in 0 until count) {
                    if (i == position) {
                        llDots.getChildAt(position).setBackgroundColor(Color.parseColor("#FF00FF99"))
                    } else {
                        llDots.getChildAt(i).setBackgroundColor(Color.parseColor("#FFFFFF"))
                    }
                }
            }
        })
        // Old dots are removed first, so rebinding a recycled holder does not stack dots from its
        // previous bean.
        llDots.removeAllViews()
        when (data.defaultX) {
            "four" -> {
                // Eight entries per page for "four". For example, 17 entries give ceil(2.125) = 3
                // dots.
                val fourCount = ceil(data.content.size / 8.0).toInt()
                for (i in 0 until fourCount) {
                    val dot = View(context)
                    dot.setBackgroundColor(Color.parseColor("#FF00FF99"))
                    // LayoutParams and margins here are raw pixels, not dp, so the dot size varies
                    // with screen density.
                    val params = LinearLayout.LayoutParams(10, 10)
                    params.marginStart = 8
                    params.marginEnd = 8
                    llDots.addView(dot, params)
                }
                // The column count (4, or 5 in the other branch) goes to the adapter. Clicks route
                // to each entry's advlink. A defaultX other than "four" or "five" sets no adapter
                // and adds no dots.
                val fourAdapter = MallCateVpAdapter(context, 4)
                fourAdapter.setData(data)
                fourAdapter.setOnItemClickListener { index, bean -> onFourGridItemClick(index, bean) }

                vpCategory.adapter = fourAdapter
            }
            "five" -> {
                // Ten entries per page for "five". For example, 21 entries give 3 dots.
                val fiveCount = ceil(data.content.size / 10.0).toInt()
                for (i in 0 until fiveCount) {
                    val dot = View(context)
                    dot.setBackgroundColor(Color.parseColor("#FF00FF99"))
                    val params = LinearLayout.LayoutParams(10, 10)
                    params.marginStart = 8
                    params.marginEnd = 8
                    llDots.addView(dot, params)
                }
                val fiveAdapter = MallCateVpAdapter(context, 5)
                fiveAdapter.setData(data)
                fiveAdapter.setOnItemClickListener { index, bean -> onFiveGridItemClick(index, bean) }

                vpCategory.adapter = fiveAdapter
            }
        }
        // Covers the empty and single-page cases, including an unmatched defaultX, which left no
        // dots.
        if (llDots.childCount <= 1) {
            llDots.visibility = View.GONE
        } else {
            llDots.visibility = View.VISIBLE
        }
    }

    private fun onFourGridItemClick(index: Int, bean: HpCategoryBean.ContentBean) {
        RouteUtils.route(bean.advlink, "首页_专属推荐")
    }

    private fun onFiveGridItemClick(index: Int, bean: HpCategoryBean.ContentBean) {
        RouteUtils.route(bean.advlink, "首页_专属推荐")
    }

    /**
     * Adds one clickable TextView per hot keyword to the row, each opening the search screen with
     * that keyword.
     */
    @JvmStatic
    fun bindKeyword(context: Context, helper: BaseViewHolder, data: HpKeywordBean) {
        val llHotSearch = helper.getView<LinearLayout>(R.id.ll_hot_search)
        val size = data.content.size
        data.content.forEachIndexed { index, bean ->
            val lp = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // 8 dp on each side between words, converted to pixels for the current display.
            lp.marginStart =
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, context.resources.displayMetrics)
                    .toInt()
            lp.marginEnd =
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, context.resources.displayMetrics)
                    .toInt()
            // Outer edges get no margin. A single keyword ends with both margins at 0, because
            // index 0 is also size - 1.
            if (index == 0) {
                lp.marginStart = 0
            }
            if (index == size - 1) {
                lp.marginEnd = 0
            }
            val keyword = bean.keyword
            val textView = TextView(context)
            textView.text = keyword
            // data.color must be a hex colour without the leading '#'. Color.parseColor throws
            // IllegalArgumentException on anything it cannot parse.
            textView.setTextColor(Color.parseColor("#${data.color}"))

            textView.layoutParams = lp
            textView.setOnClickListener {
                openSearch(context, keyword, it)
            }
            llHotSearch.addView(textView)
        }
    }

    /**
     * Passes the keyword, which may be null, as the "keyword" extra.
     */
    private fun openSearch(context: Context, keyword: String?, view: View) {
        val intent = Intent(context, NewSearchActivity::class.java)
        intent.putExtra("keyword", keyword)
        context.startActivity(intent)
    }

    /**
     * Appends one row per recommend item, with the row style chosen by defaultX. An unknown
     * defaultX adds nothing. The button is hidden when data.button is "hide".
     */
    @JvmStatic
    fun bindRecommend(
        context: Context,
        layoutInflater: LayoutInflater,
        helper: BaseViewHolder,
        data: HpRecommendBean
    ) {
        val llRecommend = helper.getView<LinearLayout>(R.id.llRecommend)
        // Views are only added, never removed, in this method.
        for (i in data.items.indices) {
            val item = data.items[i]
            when (data.defaultX) {
                SIZE_BIG -> llRecommend.addView(
                    createLargeItemView(
                        layoutInflater,
                        item,
                        data.newX.color,
                        "hide" == data.button
                    )
                )
                SIZE_MIDDLE -> llRecommend.addView(
                    createCardItemView(
                        layoutInflater,
                        item,
                        data.newX.color,
                        "hide" == data.button
                    )
                )
                SIZE_SMALL -> llRecommend.addView(
                    createBargainItemView(
                        layoutInflater,
                        item,
                        data.newX.color,
                        "hide" == data.button
                    )
                )
            }
        }
    }

    /**
     * Inflates the large recommend row and fills its badge, activity label, image, prices, view
     * count and reward from one item.
     */
    @JvmStatic
    fun createLargeItemView(
        layoutInflater: LayoutInflater,
        item: HpRecommendBean.ItemsBean,
        color: String,
        isHide: Boolean
    ): View {

        val binding = MallRvItemRecommendLargeBinding.inflate(layoutInflater)

        binding.ivNewType.visibility = if ("1" == item.is_new) View.VISIBLE else View.GONE
        // Badge mapping: color1 → type_3, color2 → type_2, and color3 or any other value → type_1.
        // The two sibling builders use the same mapping.
        val type = when (color) {
            "color1" -> R.mipmap.ic_mall_new_type_3
            "color2" -> R.mipmap.ic_mall_new_type_2
            "color3" -> R.mipmap.ic_mall_new_type_1
            else -> R.mipmap.ic_mall_new_type_1
        }
        binding.ivNewType.setImageResource(type)

        val ivActivityLabel = binding.ivActivityLabel
        // For type "0" the label is hidden. For 1, 2 and 3 it gets an icon. Any other value leaves
        // the label as inflated.
        when (item.huodong_type) {
            "0" -> ivActivityLabel.visibility = View.GONE
            "1" -> ivActivityLabel.setImageResource(R.mipmap.ic_rush_buy)
            "2" -> ivActivityLabel.setImageResource(R.mipmap.ic_bargain)
            "3" -> ivActivityLabel.setImageResource(R.mipmap.ic_group_buy)
            else -> {

            }
        }

        binding.tvBargain.visibility = if (isHide) View.GONE else View.VISIBLE

        Glide.with(binding.ivBanner.context)
            .asBitmap()
            .load(item.photo)
            .into(binding.ivBanner)

        binding.tvTitle.text = item.title

        // 0市场 1秒杀 2砍价 3拼团
        binding.tvPrice.text = when (item.huodong_type) {
            "0" -> CommonConstants.currentMoneyCode + item.price
            "1" -> CommonConstants.currentMoneyCode + item.huodong_price
            "2" -> CommonConstants.currentMoneyCode + "?"
            "3" -> CommonConstants.currentMoneyCode + item.huodong_price
            else -> CommonConstants.currentMoneyCode + item.price
        }

        //0市场 1秒杀 2砍价 3拼团
        val tvOriginalPrice = binding.tvOriginalPrice
        // The crossed-out price shows max_price for every type except "0", including unknown
        // types.
        if (item.huodong_type == "0") {
            tvOriginalPrice.visibility = View.GONE
        } else {
            tvOriginalPrice.visibility = View.VISIBLE
            tvOriginalPrice.text = CommonConstants.currentMoneyCode + item.max_price
        }

        binding.tvBrowseCount.text = item.views + "浏览"

        // The span starts at index 2, just past the two-character prefix, and ends before the
        // final character. For example, commission "5.5" gives a 6-character string and colours
        // indices 2–4, which is just the number.
        val rewardStr = "奖励" + item.commission + "元"
        val ssb = SpannableString(rewardStr)
        val count = rewardStr.length - 1
        ssb.setSpan(
            ForegroundColorSpan(Color.parseColor("#FF4D5B")),
            2,
            count,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        binding.tvReward.text = ssb
        binding.tvReward.visibility = if (item.commission.toDouble() == 0.0) View.GONE else View.VISIBLE

        return binding.root
    }

    /**
     * Builds the small-size recommend row. It differs from the large row by its fixed button text
     * and by loading the image through CommonUtils.loadImage with a placeholder.
     */
    @JvmStatic
    fun createBargainItemView(
        layoutInflater: LayoutInflater,
        item: HpRecommendBean.ItemsBean,
        color: String,
        isHide: Boolean
    ): View {

        val binding = MallRvItemBargainListBinding.inflate(layoutInflater)

        binding.ivNewType.visibility = if ("1" == item.is_new) View.VISIBLE else View.GONE
        // The text is set before the visibility check below. A hidden button still gets the text.
        binding.tvBargain.text = "查看详情"
        val type = when (color) {
            "color1" -> R.mipmap.ic_mall_new_type_3
            "color2" -> R.mipmap.ic_mall_new_type_2
            "color3" -> R.mipmap.ic_mall_new_type_1
            else -> R.mipmap.ic_mall_new_type_1
        }
        binding.ivNewType.setImageResource(type)

        val ivActivityLabel = binding.ivActivityLabel
        when (item.huodong_type) {
            "0" -> ivActivityLabel.visibility = View.GONE
            "1" -> ivActivityLabel.setImageResource(R.mipmap.ic_rush_buy)
            "2" -> ivActivityLabel.setImageResource(R.mipmap.ic_bargain)
            "3" -> ivActivityLabel.setImageResource(R.mipmap.ic_group_buy)
            else -> {

            }
        }

        binding.tvBargain.visibility = if (isHide) View.GONE else View.VISIBLE

        // This is the only builder here that supplies a default image for loading.
        CommonUtils.loadImage(item.photo, binding.ivBanner, R.mipmap.app_picture_defalut_1_1)

        binding.tvTitle.text = item.title


        // 0市场 1秒杀 2砍价 3拼团
        binding.tvPrice.text = when (item.huodong_type) {
            "0" -> CommonConstants.currentMoneyCode + item.price
            "1" -> CommonConstants.currentMoneyCode + item.huodong_price
            "2" -> CommonConstants.currentMoneyCode + "?"
            "3" -> CommonConstants.currentMoneyCode + item.huodong_price
            else -> CommonConstants.currentMoneyCode + item.price
        }

        //0市场 1秒杀 2砍价 3拼团
        val tvOriginalPrice = binding.tvOriginalPrice
        if (item.huodong_type == "0") {
            tvOriginalPrice.visibility = View.GONE
        } else {
            tvOriginalPrice.visibility = View.VISIBLE
            tvOriginalPrice.text = CommonConstants.currentMoneyCode + item.max_price
        }

        binding.tvBrowseCount.text = item.views + "浏览"

        val rewardStr = "奖励" + item.commission + "元"
        val ssb = SpannableString(rewardStr)
        val count = rewardStr.length - 1
        ssb.setSpan(
            ForegroundColorSpan(Color.parseColor("#FF4D5B")),
            2,
            count,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        binding.tvReward.text = ssb
        binding.tvReward.visibility = if (item.commission.toDouble() == 0.0) View.GONE else View.VISIBLE

        return binding.root
    }

    /**
     * Builds the middle-size card row. Apart from the layout binding, its steps match
     * createLargeItemView.
     */
    @JvmStatic
    fun createCardItemView(
        layoutInflater: LayoutInflater,
        item: HpRecommendBean.ItemsBean,
        color: String,
        isHide: Boolean
    ): View {
        val binding = MallRvItemRecommendCardBinding.inflate(layoutInflater)

        binding.ivNewType.visibility = if ("1" == item.is_new) View.VISIBLE else View.GONE
        val type = when (color) {
            "color1" -> R.mipmap.ic_mall_new_type_3
            "color2" -> R.mipmap.ic_mall_new_type_2
            "color3" -> R.mipmap.ic_mall_new_type_1
            else -> R.mipmap.ic_mall_new_type_1
        }
        binding.ivNewType.setImageResource(type)

        val ivActivityLabel = binding.ivActivityLabel
        when (item.huodong_type) {
            "0" -> ivActivityLabel.visibility = View.GONE
            "1" -> ivActivityLabel.setImageResource(R.mipmap.ic_rush_buy)
            "2" -> ivActivityLabel.setImageResource(R.mipmap.ic_bargain)
            "3" -> ivActivityLabel.setImageResource(R.mipmap.ic_group_buy)
            else -> {

            }
        }

        binding.tvBargain.visibility = if (isHide) View.GONE else View.VISIBLE

        Glide.with(binding.ivBanner.context)
            .asBitmap()
            .load(item.photo)
            .into(binding.ivBanner)

        binding.tvTitle.text = item.title

        // 0市场 1秒杀 2砍价 3拼团
        binding.tvPrice.text = when (item.huodong_type) {
            "0" -> CommonConstants.currentMoneyCode + item.price
            "1" -> CommonConstants.currentMoneyCode + item.huodong_price
            "2" -> CommonConstants.currentMoneyCode + "?"
            "3" -> CommonConstants.currentMoneyCode + item.huodong_price
            else -> CommonConstants.currentMoneyCode + item.price
        }

        //0市场 1秒杀 2砍价 3拼团
        val tvOriginalPrice = binding.tvOriginalPrice
        if (item.huodong_type == "0") {
            tvOriginalPrice.visibility = View.GONE
        } else {
            tvOriginalPrice.visibility = View.VISIBLE
            tvOriginalPrice.text = CommonConstants.currentMoneyCode + item.max_price
        }

        binding.tvBrowseCount.text = item.views + "浏览"

        val rewardStr = "奖励" + item.commission + "元"
        val ssb = SpannableString(rewardStr)
        val count = rewardStr.length - 1
        ssb.setSpan(
            ForegroundColorSpan(Color.parseColor("#FF4D5B")),
            2,
            count,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        binding.tvReward.text = ssb
        binding.tvReward.visibility = if (item.commission.toDouble() == 0.0) View.GONE else View.VISIBLE

        return binding.root
    }

    /**
     * Shows the section's title image only when a title exists and its style is "show". Otherwise
     * the image is hidden.
     */
    @JvmStatic
    fun bindRecommendTitle(context: Context, helper: BaseViewHolder, data: HpRecommendBean) {
        val ivTitle = helper.getView<ImageView>(R.id.ivTitle)
        val title = data.title
        if (title != null && "show" == title.style) {
            Glide.with(context)
                .asBitmap()
                .load(title.photo)
                .into(ivTitle)
            ivTitle.visibility = View.VISIBLE
        } else {
            ivTitle.visibility = View.GONE
        }
    }

    /**
     * 添加店铺列表（拆成一列列表）并保存优惠Type
     * @param bean ShopListBean
     * @param shopTypesBean HpShopBean
     */
    fun addShopSection(
        homeAdapter: HomeAdapter,
        items: HomeShopItems?,
        bean: ShopListBean?,
        shopTypesBean: HpShopBean?
    ) {
        // Clears the cached nearby views before new shop rows are added.
        NearbyItemViewCache.clear()
        // Stored so refreshShopList can attach the same value to rows it appends later. A null
        // youhui is stored as is.
        Hawk.put("youhui_type", shopTypesBean?.youhui)
        val entry = HomeEntry<Any?>(HpModuleParser.SHOP_TITLE_TYPE)
        entry.data = shopTypesBean
        homeAdapter.addItem(entry)
        // Shops from bean are used only when it has items and the module's from is "all". Those
        // rows get no footer, and no notify is called in that branch.
        if (null != bean && bean.items.isNotEmpty()
            && "all" == shopTypesBean?.from
        ) {
            bean.items.forEach {
                val inBoxEntry = HomeEntry<Any?>(HpModuleParser.SHOP_TYPE)
                inBoxEntry.data = it
                inBoxEntry.setExtra(shopTypesBean?.youhui)
                homeAdapter.addItem(inBoxEntry)
            }
        } else if (null != items && items.items.isNotEmpty()) {
            // Delivery shops become SHOP_WAIMAI_TYPE rows, each carrying the youhui value as its
            // extra.
            items.items.forEach {
                val inBoxEntry = HomeEntry<Any?>(HpModuleParser.SHOP_WAIMAI_TYPE)
                inBoxEntry.data = it
                inBoxEntry.setExtra(shopTypesBean?.youhui)
                homeAdapter.addItem(inBoxEntry)
                // Records how many goods of this shop are in the cart, keyed by shop_id, so shop
                // rows can read it.
                val count = ShopCartUtils.countGoodsInShop(it.shop_id)
                ShoppingCartManager.getInstance().countMap[it.shop_id] = count
            }
            // A loading footer follows the shop rows, and the whole adapter is notified.
            val inBoxFooter = HomeEntry<Any?>(129)
            inBoxFooter.data = ModultFootLoadingViewHolder.stateLoading
            homeAdapter.addItem(inBoxFooter)
            homeAdapter.notifyDataSetChanged()
        } else {
            // With no shops from either source, a single empty-state row is added, carrying the
            // module bean.
            val inBoxFooter = HomeEntry<Any?>(HpModuleParser.SHOP_EMPTY_TYPE)
            inBoxFooter.data = shopTypesBean
            homeAdapter.addItem(inBoxFooter)
        }
    }

    /**
     * Scrolls so that the given adapter position lands at the top when it is already on screen.
     * Otherwise it falls back to smoothScrollToPosition.
     */
    fun scrollToPosition(rv: RecyclerView, position: Int) {
        // first and end are the adapter positions of the first and last attached child views.
        val first = rv.getChildLayoutPosition(rv.getChildAt(0))
        val end = rv.getChildLayoutPosition(rv.getChildAt(rv.childCount - 1))
        // Targets above or below the attached range cannot be measured, so the RecyclerView
        // scrolls there itself.
        if (position < first) {
            rv.smoothScrollToPosition(position)
        } else if (position <= end) {
            // Converts the position to a child index. For example, first = 10 and position = 12
            // give child 2, whose top offset in pixels becomes the scroll distance.
            val top = position - first
            if (top >= 0 && top < rv.childCount) {
                val movePosition = rv.getChildAt(top).top
                rv.smoothScrollBy(0, movePosition)
            }
        } else {
            rv.smoothScrollToPosition(position)
        }
    }

    /**
     * Adds a page of delivery shops to the list and then rebuilds the footer row. With isRefresh,
     * earlier shop rows are dropped first.
     */
    fun refreshShopList(
        homeAdapter: HomeAdapter,
        items: List<ShopItems>?,
        isRefresh: Boolean,
        rv: RecyclerView
    ) {
        val datas = homeAdapter.items
        // A refresh keeps every entry except footers, empty-state rows and delivery shops, then
        // re-adds them after clearing the adapter.
        if (isRefresh) {
            val newDatas = arrayListOf<HomeEntry<Any?>>()
            datas.forEach {
                if (129 != it.viewType
                    && HpModuleParser.SHOP_EMPTY_TYPE != it.viewType
                    && HpModuleParser.SHOP_WAIMAI_TYPE != it.viewType
                ) {
                    newDatas.add(it)
                }
            }
            homeAdapter.clear()
            homeAdapter.notifyDataSetChanged()
            homeAdapter.addItems(newDatas)
        }
        // A null list and an empty list both skip this block. They differ only in the footer
        // chosen below.
        if (!items.isNullOrEmpty()) {
            val newDatas = arrayListOf<HomeEntry<Any?>>()
            val citySign: String? = Hawk.get(HpModuleParser.YOUHUI_TYPE_KEY)
            items.forEach {
                // Duplicates are checked against the adapter's current items by shop_id. Rows
                // collected in newDatas during this loop are not part of that check.
                val newDatas2 = homeAdapter.items
                val isContain = containsShop(newDatas2, it)
                if (!isContain) {
                    val inBoxEntry =
                        HomeEntry<Any?>(HpModuleParser.SHOP_WAIMAI_TYPE)
                    inBoxEntry.data = it
                    inBoxEntry.setExtra(citySign)
                    newDatas.add(inBoxEntry)
                    val count = ShopCartUtils.countGoodsInShop(it.shop_id)
                    ShoppingCartManager.getInstance().countMap[it.shop_id] = count
                }
            }
            homeAdapter.addItems(newDatas)
            // Only the first delivery-shop row is notified here. A full notify follows in each
            // footer branch except the final one, where isShowLoading is true but items is
            // non-null and empty.
            val position =
                homeAdapter.indexOfViewType(HpModuleParser.SHOP_WAIMAI_TYPE)
            if (position >= 0) {
                homeAdapter.notifyItemChanged(position)
            }
        }

        // 列表后续刷新的一些选项
        var isShowLoading = false
        // isShowLoading becomes true if any entry in datas is a delivery-shop row. It selects the
        // footer below.
        datas.forEach {
            if (HpModuleParser.SHOP_WAIMAI_TYPE == it.viewType) {
                isShowLoading = true
            }
        }

        // Any existing 129 footer is removed first, so at most one is present after this method.
        homeAdapter.removeByViewType(129)
        // Footer choice when shop rows exist: a non-empty page gives loading, an empty list gives
        // no more, and null gives error.
        if (isShowLoading && !items.isNullOrEmpty()) {
            val footerBox = HomeEntry<Any?>(129)
            footerBox.data = ModultFootLoadingViewHolder.stateLoading
            homeAdapter.addItem(footerBox)
            homeAdapter.notifyDataSetChanged()
        } else if (isShowLoading && items != null && items.isEmpty()) {
            val footerBox = HomeEntry<Any?>(129)
            footerBox.data = ModultFootLoadingViewHolder.stateNoMore
            homeAdapter.addItem(footerBox)
            homeAdapter.notifyDataSetChanged()
        } else if (isShowLoading && items == null) {
            val footerBox = HomeEntry<Any?>(129)
            footerBox.data = ModultFootLoadingViewHolder.stateError
            homeAdapter.addItem(footerBox)
            homeAdapter.notifyDataSetChanged()
        } else if (!isShowLoading) {
            val footerBox = HomeEntry<Any?>(HpModuleParser.SHOP_EMPTY_TYPE)
            homeAdapter.addItem(footerBox)
            homeAdapter.notifyDataSetChanged()
            HpModuleParser.scrollToPosition(
                rv,
                homeAdapter.indexOfViewType(HpModuleParser.SHOP_EMPTY_TYPE)
            )
        }
    }

    // 添加推荐
    fun addRecommendSection(homeAdapter: HomeAdapter, bean: HpRecommendBean) {
        val entry = HomeEntry<Any?>(HpModuleParser.RECOMMEND_TITLE_TYPE)
        entry.data = bean
        homeAdapter.addItem(entry)
        // Column count per row. A defaultX other than the three sizes leaves 1.
        var column = 1
        when (bean.defaultX) {
            HpModuleParser.SIZE_BIG -> column = 1
            HpModuleParser.SIZE_MIDDLE -> column = 2
            HpModuleParser.SIZE_SMALL -> column = 4
        }
        var count = 0
        // Items are cut into rows of column items, and the last row may be shorter. For example, 5
        // items at 2 columns give rows of 2, 2 and 1.
        var list = ArrayList<HpRecommendBean.ItemsBean>()
        val size = bean.items.size
        // A row is emitted when count reaches a multiple of column or the end of the list.
        while (count < size) {
            list.add(bean.items[count])
            count++
            if (count % column == 0 || count == size) {
                val inBoxEntry = HomeEntry<Any?>(HpModuleParser.RECOMMEND_TYPE)
                // Each row holds a copy of the module with only its own items.
                inBoxEntry.data = Gson().fromJson(Gson().toJson(bean), HpRecommendBean::class.java)
                // Replacing items on the copy leaves bean and earlier rows untouched. With a
                // shared bean, every row would show the last slice.
                val recommendBean: HpRecommendBean = inBoxEntry.data as HpRecommendBean
                recommendBean.items = list
                // A fresh list is started so the row just emitted keeps its own items.
                list = ArrayList()
                homeAdapter.addItem(inBoxEntry)
            }
        }
    }

    /**
     * 添加商品计数
     */
    fun addProductCount(homeAdapter: HomeAdapter) {
        // Adds an entry of type 128 carrying the current number of delivery-shop rows, but only
        // when there are fewer than 10. For example, 3 rows add an entry with data 3, while 10
        // rows add nothing.
        val count = homeAdapter.countByViewType(HpModuleParser.SHOP_WAIMAI_TYPE)
        if (count < 10) {
            Log.d("商品数量", "数量：" + count)
            val inBoxFooter = HomeEntry<Any?>(128)
            inBoxFooter.data = count
            homeAdapter.addItem(inBoxFooter)
            homeAdapter.notifyDataSetChanged()
        }
    }

    /**
     * 根据公告新建View
     */
    fun createGonggaoView(parent: ViewGroup, data: HomeGonggaoBean): View {
        val context = parent.context
        // Inflated with attachToRoot false, so the caller decides where the view is attached.
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.home_gonggao_layout, parent, false)
        val textView = itemView.findViewById<TextView>(R.id.tv_gonggao)
        // Any open value other than "1" hides the whole view and leaves the title unset.
        if (!data.open.equals("1")) { // 不等于1不显示
            itemView.visibility = View.GONE
        } else {
            itemView.visibility = View.VISIBLE
            textView.text = data.gonggao?.title
        }
        // The click listener is attached even when the view is hidden.
        textView.setOnClickListener {
            onGonggaoClick(data, it)
        }
        return itemView
    }

    /**
     * 添加活动
     */
    fun addActivitySection(homeAdapter: HomeAdapter, bean: HpActivityBean) {
        // Maps the activity style key stA…stI to view types 113…121 and passes the key into the
        // entry. Any other style adds nothing.
        var entry: HomeEntry<Any?>? = null
        when (bean.defaultX) {
            ACTIVITY_STYLE_A_KEY -> entry = HomeEntry(113, ACTIVITY_STYLE_A_KEY)
            ACTIVITY_STYLE_B_KEY -> entry = HomeEntry(114, ACTIVITY_STYLE_B_KEY)
            ACTIVITY_STYLE_C_KEY -> entry = HomeEntry(115, ACTIVITY_STYLE_C_KEY)
            ACTIVITY_STYLE_D_KEY -> entry = HomeEntry(116, ACTIVITY_STYLE_D_KEY)
            ACTIVITY_STYLE_E_KEY -> entry = HomeEntry(117, ACTIVITY_STYLE_E_KEY)
            ACTIVITY_STYLE_F_KEY -> entry = HomeEntry(118, ACTIVITY_STYLE_F_KEY)
            ACTIVITY_STYLE_G_KEY -> entry = HomeEntry(119, ACTIVITY_STYLE_G_KEY)
            ACTIVITY_STYLE_H_KEY -> entry = HomeEntry(120, ACTIVITY_STYLE_H_KEY)
            ACTIVITY_STYLE_I_KEY -> entry = HomeEntry(121, ACTIVITY_STYLE_I_KEY)
            else -> {}
        }
        // Entries are only added for a recognised style, so the bean is attached just then.
        if (null != entry) {
            entry.data = bean
            homeAdapter.addItem(entry)
        }
    }

    /**
     * 添加Banner
     */
    fun addBannerSection(homeAdapter: HomeAdapter, bean: HpBannerBean) {
        // Banner, category and keyword modules each become exactly one entry holding their bean,
        // and bindBanner, bindCategory and bindKeyword later read that bean.
        val entry = HomeEntry<Any?>(HpModuleParser.BANNER_TYPE)
        entry.data = bean
        homeAdapter.addItem(entry)
    }

    /**
     * 添加category
     */
    fun addCategorySection(homeAdapter: HomeAdapter, bean: HpCategoryBean) {
        val entry = HomeEntry<Any?>(HpModuleParser.CATE_TYPE)
        entry.data = bean
        homeAdapter.addItem(entry)
    }

    /**
     * 添加热词
     */
    fun addKeywordSection(homeAdapter: HomeAdapter, bean: HpKeywordBean) {
        val entry = HomeEntry<Any?>(HpModuleParser.KEYWORD_TYPE)
        entry.data = bean
        homeAdapter.addItem(entry)
    }

    /**
     * 添加商品到列表
     */
    fun addGoodsSection(homeAdapter: HomeAdapter, goodsList: GoodsBean, goodsBean: HpGoodsBean) {
        // style and color come from the module's newX. All goods entries of this call share the
        // single map built here.
        val style = goodsBean.newX.label
        val color = goodsBean.newX.color
        val extraDatas = hashMapOf<String, String>()
        extraDatas["style"] = style
        extraDatas["color"] = color
        val entityList = arrayListOf<HomeEntry<Any?>>()
        if (!goodsList.items.isNullOrEmpty()) {
            // One entry is added per goods item. Each carries its item and the same extra map
            // holding style and color; "two" modules use the two-column card.
            goodsList.items.forEach {
                val goodsEntry = HomeEntry<Any?>(if (goodsBean.defaultX == TWO_TYPE) 99 else 98)
                goodsEntry.data = it
                goodsEntry.setExtra(extraDatas)
                entityList.add(goodsEntry)
            }
        }
        // The entries are appended only for "one" or "two". For any other defaultX they are built
        // and then dropped.
        when (goodsBean.defaultX) {
            HpModuleParser.ONE_TYPE -> {
                homeAdapter.addItems(entityList)
            }
            HpModuleParser.TWO_TYPE -> {
                homeAdapter.addItems(entityList)
            }
            else -> {}
        }
    }

    /**
     * 创建弹窗
     */
    fun showPopup(rvModule: RecyclerView, popView: View, popupWindow: BasePopupView, listener: XPopupCallback?) {
        // Shows popupWindow as a custom popup anchored to popView, using the RecyclerView's
        // context. listener may be null.
        XPopup.get(rvModule.context)
            .setPopupCallback(listener)
            .asCustom(popupWindow)
            .atView(popView)
            .show()
    }

    /**
     * Read-only access to the private header, background and barrage keys.
     */
    fun getBackgroundKey() = BACKGROUND_KEY

    fun getHeaderKey() = HEADER_KEY

    fun getBarrageKey() = BARRAGE_KEY
}
