/*
 * Shows a shop's goods in one RecyclerView list backed by a list of groups. Each group is an
 * ArrayList<Goods> whose first entry carries a cateNodeInfo and serves as a category header with
 * sort buttons, followed by product entries. Flat adapter positions are mapped onto groups by
 * adding up group sizes in data order, and getItemCount, getGoodsAt, findCateIndex and
 * findCateFirstPosition all walk the groups the same way. A header's sort buttons change the
 * currentSortType on its CateNodeInfo, rebuild that group and redraw the list. Product rows read
 * and change cart counts through ShopCartUtils and then post EventBus refresh messages instead of
 * rebinding themselves.
 */
package com.ralsatra.waimai.adapter

import android.content.Context
import android.graphics.Rect
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.StrikethroughSpan
import android.util.Log
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.RotateAnimation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.TextView

import com.ralsatra.common.adapter.BaseRvAdapter
import com.ralsatra.common.adapter.BaseViewHolder
import com.ralsatra.common.utils.CommonUtils
import com.ralsatra.common.utils.LogUtils
import com.ralsatra.common.utils.PriceFormatter
import com.ralsatra.common.utils.ShopCartUtils
import com.ralsatra.core.utils.ResourceUtils
import com.ralsatra.core.utils.ToastUtils
import com.ralsatra.core.utils.DensityUtils
import com.ralsatra.waimai.R
import com.ralsatra.waimai.activity.InStoreSearchActivity
import com.ralsatra.waimai.activity.ShopActivity
import com.ralsatra.waimai.activity.ShopDetailActivity
import com.ralsatra.waimai.event.MessageEvent
import com.ralsatra.waimai.model.CateNodeInfo
import com.ralsatra.waimai.model.Goods

import org.greenrobot.eventbus.EventBus

/**
 * 商品列表适配器，商品按分类分组
 */
class MarketProductAdapter(context: Context) :
    BaseRvAdapter<ArrayList<Goods>>(context) {

    /**
     * View type ids returned by getItemViewType and mapped to layouts in getItemLayoutId; the
     * numbers only need to differ from one another.
     */
    companion object {
        const val TYPE_PRODUCT = 18
        const val TYPE_EMPTY = 19
        const val TYPE_RELOAD = 20
        const val TYPE_CATE_NODE = 21
        val TAG = MarketProductAdapter::class.java.canonicalName
    }

    /**
     * Setting this redraws the whole list, because getItemCount and getItemViewType switch between
     * one reload row and the real rows based on it.
     */
    var reloadMode: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Optional callbacks set by the host; each is a no-op while null.
     */
    var onReloadListener: (() -> Unit)? = null
    var onSpecClickListener: ((Goods) -> Unit)? = null
    var onItemClickListener: ((Goods) -> Unit)? = null

    /**
     * Swaps the add button background once the cart count for this shop and product reaches
     * goods.sale_sku; for example, sale_sku 2 with 2 already in the cart selects the alternate
     * icon.
     */
    private fun updateAddButton(goods: Goods, tvAdd: TextView) {
        if (goods.sale_sku <= ShopCartUtils.countGoodsByProduct(goods.shop_id, goods.product_id)) {
            tvAdd.setBackgroundResource(R.mipmap.icon_jianqubkd)
        } else {
            tvAdd.setBackgroundResource(R.mipmap.btn_num_add)
        }
    }

    /**
     * Reload mode and empty data each give exactly one placeholder row. Otherwise the count is the
     * sum of group sizes, headers included, so groups of 3 and 5 give 8 rows.
     */
    override fun getItemCount(): Int = if (reloadMode) {
        1
    } else if (super.getItemCount() == 0) {
        1
    } else {
        data.sumBy { it.size }
    }

    /**
     * The placeholder types apply only at position 0, which is the only row that exists in those
     * two states.
     */
    override fun getItemViewType(position: Int): Int {
        if (position == 0) {
            if (reloadMode) return TYPE_RELOAD
            if (super.getItemCount() == 0) return TYPE_EMPTY
        }
        return resolveViewType(position)
    }

    /**
     * Any entry with a cateNodeInfo is drawn as a category header, including the fallback entry
     * that getGoodsAt returns for out-of-range positions.
     */
    private fun resolveViewType(position: Int) = if (getGoodsAt(position).cateNodeInfo == null) {
        TYPE_PRODUCT
    } else {
        TYPE_CATE_NODE
    }

    override fun getItemLayoutId(viewType: Int) = when(viewType){
        TYPE_PRODUCT -> R.layout.list_item_market_product_layout
        TYPE_EMPTY -> R.layout.list_item_empty_layout
        TYPE_CATE_NODE -> R.layout.list_item_cate_node_layout
        else -> R.layout.list_item_load_fail_layout
    }

    /**
     * Returns the flat position of the header for the given category, or -1 if none matches, which
     * lets callers scroll to a category.
     */
    fun getCatePosition(cateNodeInfo: CateNodeInfo): Int = findCateFirstPosition(cateNodeInfo)

    /**
     * Matches on cate_id of each group's first entry and adds up group sizes as it goes. With
     * groups of 3, 5 and 2 and a match in the third group, the result is 8.
     */
    private fun findCateFirstPosition(cateNodeInfo: CateNodeInfo): Int{
        var noderPos = 0
        data.forEachIndexed { index, goodses ->
            val firstCateNodeInfo = goodses[0].cateNodeInfo
            if(firstCateNodeInfo != null && firstCateNodeInfo.cate_id == cateNodeInfo.cate_id){
                return  noderPos
            }
            noderPos += goodses.size
        }
        return -1
    }

    /**
     * Returns the index of the group that holds a flat position. With groups of 3 and 5, position
     * 4 fails 4 < 3, then passes 4 < 8, so the result is 1. Positions past the end give -1.
     */
    private fun findCateIndex(position: Int): Int{
        var origin = 0
        data.forEachIndexed { index, goodses ->
            origin += goodses.size
            if(position < origin){
                return index
            }
        }
        return -1
    }

    /**
     * origin is the running end and last the running start of the current group. With groups of 3
     * and 5, position 4 is in the second group at index 4 - 3 = 1.
     */
    fun getGoodsAt(position: Int): Goods {
        var origin = 0
        var last = 0
        data.forEach {
            origin += it.size
            if(position < origin){
                return  it[position - last]
            }
            last += it.size
        }
        // Positions beyond the data, such as position 0 when the list is empty, get a placeholder
        // entry with a header node, so callers never receive null.
        return Goods().apply {
            cateNodeInfo = CateNodeInfo().apply {
                cate_id = "0"
                parent_id = "0"
                title = "错误分类"
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Read before the type check, so the reload and empty rows also resolve an entry. The
        // empty type binds nothing.
        var goods = getGoodsAt(position)
        when (getItemViewType(position)) {
            TYPE_PRODUCT -> bindProduct(holder, goods, position)
            TYPE_RELOAD ->
                holder.getView<TextView>(R.id.tv_reload).setOnClickListener {
                    onReloadListener?.invoke()
                }
            TYPE_CATE_NODE -> bindCateNode(holder, goods, position)
        }
    }

    // Sort types: 1 discount, 2 sales, 4 and 5 price, 3 none selected
    private fun bindCateNode(holder: BaseViewHolder, goods: Goods, position: Int){
        // Captured by all three click listeners below. Changing currentSortType on this shared
        // node is what the later call to getSortedGoods uses.
        var cateNodeInfo = goods.cateNodeInfo ?: return
        holder.getView<TextView>(R.id.tv_cate_title).text = cateNodeInfo.title

        val tvYouHuiSort = holder.getView<TextView>(R.id.tv_youhui_sort)
        tvYouHuiSort.isSelected = cateNodeInfo.currentSortType == 1
        // Clicking an already selected button clears it to 3. Otherwise it selects 1. The group is
        // rebuilt first and then the whole list is redrawn so the new selection states show.
        tvYouHuiSort.setOnClickListener {
            cateNodeInfo.currentSortType = if(tvYouHuiSort.isSelected) 3 else 1
            refreshCateGoods(goods, position)
            notifyDataSetChanged()
        }

        val tvSaleSort = holder.getView<TextView>(R.id.tv_sale_sort)
        tvSaleSort.isSelected = cateNodeInfo.currentSortType == 2
        tvSaleSort.setOnClickListener {
            cateNodeInfo.currentSortType = if(tvSaleSort.isSelected) 3 else 2
            refreshCateGoods(goods, position)
            notifyDataSetChanged()
        }

        val tvPriceSort = holder.getView<TextView>(R.id.tv_price_sort)
        tvPriceSort.isSelected = cateNodeInfo.currentSortType == 4 || cateNodeInfo.currentSortType == 5
        // The price button cycles 4 then 5 then 3, and from any other value it jumps back to 4.
        // The icon shows which price direction is active.
        val sortPriceIcon = when(cateNodeInfo.currentSortType){
            4 -> R.mipmap.icon_price_low
            5 -> R.mipmap.icon_price_high
            else -> R.mipmap.icon_price
        }
        // setCompoundDrawables draws with the drawable's own bounds, so an explicit 8 by 12 dp box
        // is set before attaching it.
        val bounds = Rect(0,0, DensityUtils.dpToPx(8, tvPriceSort.context).toInt(), DensityUtils.dpToPx(12, tvPriceSort.context).toInt())
        val drawable = tvPriceSort.context.getDrawable(sortPriceIcon)!!
        drawable.bounds = bounds
        tvPriceSort.setCompoundDrawables(null, null, drawable, null)
        tvPriceSort.setOnClickListener {
            cateNodeInfo.currentSortType = when(cateNodeInfo.currentSortType){
                4 -> 5
                5 -> 3
                else -> 4
            }
            refreshCateGoods(goods, position)
            notifyDataSetChanged()
        }
    }

    /**
     * position must be the header's flat position at bind time; it is used only to find the group
     * index. The group is refilled in place with its header first, so findCateFirstPosition still
     * finds it afterwards.
     */
    private fun refreshCateGoods(cateGoods: Goods, position: Int){
        val cateIndex = findCateIndex(position)
        if(cateIndex < 0){
            Log.e(TAG, "排序出错！")
            return
        }
        val cateList = data[cateIndex]
        cateList.clear()
        cateList.add(cateGoods)
        cateList.addAll(cateGoods.cateNodeInfo.getSortedGoods())
    }

    /**
     * Every visibility is set explicitly on each bind because holders are reused between rows.
     */
    private fun bindProduct(holder: BaseViewHolder, goodses: Goods, position: Int) {
        val mContext = context
        holder.getView<ImageView>(R.id.iv_product_photo).let { view ->
            CommonUtils.loadImage(mContext, "" + goodses.productsEntity.photo, view)
        }

        holder.getView<TextView>(R.id.tv_product_name).text = goodses.productsEntity.title

        // The intro line collapses when the intro is null or empty.
        holder.getView<TextView>(R.id.tv_product_mark).let {
            it.visibility = if (TextUtils.isEmpty(goodses.intro)) View.GONE else View.VISIBLE
            it.text = goodses.intro
        }

        holder.getView<TextView>(R.id.tv_sale_num).text =
            String.format(mContext.getString(R.string.已售_), goodses.productsEntity.sales)

        holder.getView<TextView>(R.id.tv_star_num).text =
            String.format(mContext.getString(R.string.赞), goodses.productsEntity.good)

        val isDiscounted = isDiscounted(goodses)
        holder.getView<TextView>(R.id.tv_activity_tag).let {
            it.visibility = if (isDiscounted) View.VISIBLE else View.GONE
            if (isDiscounted) {
                val disclabel =
                    if (TextUtils.isEmpty(goodses.productsEntity.disclabel)) "" else goodses.productsEntity.disclabel
                // A quota label made only of digits, or an empty one, since TextUtils.isDigitsOnly
                // returns true for an empty string, is dropped.
                val quotalabel = if (goodses.productsEntity.quotalabel == null || TextUtils.isDigitsOnly(goodses.productsEntity.quotalabel))
                    ""
                else
                    goodses.productsEntity.quotalabel
                // The comma appears only when both labels are present. For example, "A" and "B"
                // give "A,B", while "A" with a digits-only quota gives "A".
                it.text = StringBuilder(disclabel)
                    .append(if (disclabel.isNotEmpty() && quotalabel.isNotEmpty()) "," else "")
                    .append(quotalabel)
                    .toString()
            }
        }

        val priceText =
            SpannableStringBuilder(PriceFormatter.getInstance().formatPriceText(goodses.productsEntity.price)).append("/" + goodses.unit)
        // Only the first character of the formatted price is set to 12dp, scaled by density; the
        // rest keeps the view's text size.
        priceText.setSpan(AbsoluteSizeSpan(12, true), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        // The struck-through old price depends on goods.is_discount, while the activity tag above
        // depends on productsEntity.is_discount.
        holder.getView<TextView>(R.id.tv_product_old_price).let { tvOldPrice ->
            tvOldPrice.visibility = if ("1" == goodses.is_discount) View.VISIBLE else View.GONE
            if ("1" == goodses.is_discount) {
                val text = SpannableString(
                    PriceFormatter.getInstance()
                        .formatPrice(CommonUtils.parseDouble(goodses.productsEntity.oldprice))
                )
                text.setSpan(
                    StrikethroughSpan(),
                    0,
                    text.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                tvOldPrice.text = text
            }
        }
        holder.getView<TextView>(R.id.tv_product_price).text = priceText

        // A product counts as having options when is_spec is "1" or it has any specification or
        // topping entries.
        val hasSpec = "1" == goodses.productsEntity.is_spec
                || goodses.productsEntity.specification != null && goodses.productsEntity.specification.size > 0
                || goodses.productsEntity.toppings != null && goodses.productsEntity.toppings.size > 0
        // Stock comes from productsEntity.sale_sku. At 0 or below, only the sold-out label shows
        // and no cart controls are wired.
        val hasSkc = goodses.productsEntity.sale_sku > 0
        holder.getView<View>(R.id.ll_normal_product).visibility =
            if (hasSkc && !hasSpec) View.VISIBLE else View.GONE
        holder.getView<View>(R.id.tv_spec_count).visibility =
            if (hasSkc && hasSpec) View.VISIBLE else View.GONE
        holder.getView<View>(R.id.tv_sold_out).visibility =
            if (hasSkc) View.GONE else View.VISIBLE

        if (hasSkc) {
            // The cart quantity for the "-1" person key, which the add and remove helpers also
            // use.
            var currentCount = ShopCartUtils.countCommodityForPerson(
                goodses.shop_id,
                goodses.productId,
                "-1"
            )

            // With a minimum of 3 and 1 in the cart, the minimum-purchase label shows. Once 3 are
            // in the cart, it hides and the plus and minus controls appear instead.
            holder.getView<View>(R.id.tv_specification).visibility =
                if(hasSpec) View.VISIBLE else if(goodses.min_buy_limit > 1 && currentCount < goodses.min_buy_limit) View.VISIBLE else View.GONE

            // Minus, plus and count start hidden, and only the plain-product branch below shows
            // them again.
            val tvRemove = holder.getView<View>(R.id.tv_minus)
            tvRemove.visibility = View.GONE

            val tvAdd = holder.getView<TextView>(R.id.tv_add)
            tvAdd.visibility = View.GONE

            holder.getView<View>(R.id.tv_count).visibility = View.GONE

            // Products with options show a count badge and hand the click to onSpecClickListener
            // instead of adding directly.
            if (hasSpec) {
                holder.getView<TextView>(R.id.tv_spec_count).let { tvSpecCount->
                    tvSpecCount.text = currentCount.toString()
                    tvSpecCount.visibility = if (currentCount < 1) View.GONE else View.VISIBLE
                }
                holder.getView<View>(R.id.tv_specification).setOnClickListener {
                    onSpecClickListener?.invoke(goodses)
                }
            } else if (goodses.min_buy_limit > 1 && currentCount < goodses.min_buy_limit) {
                // Below the minimum, the label shows the minimum and a tap goes through the same
                // addToCart path as the plus button.
                holder.getView<TextView>(R.id.tv_specification).text =
                    ResourceUtils.getFormattedString(R.string.几份起购, goodses.min_buy_limit)
                holder.getView<View>(R.id.tv_specification).setOnClickListener {
                    addToCart(goodses, it, tvRemove, holder)
                }
            } else {
                // The minus button appears only when at least one unit is in the cart.
                tvRemove.visibility = if (currentCount < 1) View.GONE else View.VISIBLE
                tvRemove.setOnClickListener {
                    removeFromCart(goodses, holder)
                }

                tvAdd.visibility = View.VISIBLE
                tvAdd.setOnClickListener { view ->
                    addToCart(goodses, view, tvRemove, holder)
                }

                holder.getView<TextView>(R.id.tv_count).let { tvCount->
                    tvCount.text = currentCount.toString()
                    tvCount.visibility = if (currentCount < 1) View.GONE else View.VISIBLE
                }
            }
        } else {
            holder.getView<View>(R.id.tv_specification).visibility = View.GONE
        }

        holder.itemView.setOnClickListener {
            onItemClickListener?.invoke(goodses)
        }

        // Runs for every product row, sold out or not, so the add button background always
        // reflects the current cart count.
        val tvAdd = holder.getView<TextView>(R.id.tv_add)
        updateAddButton(goodses, tvAdd)
    }

    /**
     * Any exception raised while reading the flag is printed and treated as not discounted.
     */
    private fun isDiscounted(goods: Goods): Boolean {
        return try {
            "1" == goods.productsEntity.is_discount
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * The set spins the view twice around its centre, slides it in from two of its own widths to
     * the right and fades it in, all over 300 ms with a shared interpolator.
     */
    private fun createAddAnimation(): Animation {
        val animationSet = AnimationSet(true)
        val rotate = RotateAnimation(
            0f,
            720f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        animationSet.addAnimation(rotate)
        val translate = TranslateAnimation(
            Animation.RELATIVE_TO_SELF,
            2f,
            Animation.RELATIVE_TO_SELF,
            0f,
            Animation.RELATIVE_TO_SELF,
            0f,
            Animation.RELATIVE_TO_SELF,
            0f
        )
        animationSet.addAnimation(translate)
        val alpha = AlphaAnimation(0f, 1f)
        animationSet.addAnimation(alpha)
        animationSet.duration = 300
        return animationSet
    }

    /**
     * Posts refreshes only when a unit was actually removed. The shown counts change when the rows
     * are bound again.
     */
    private fun removeFromCart(goods: Goods, holder: BaseViewHolder) {
        val removeSuccess = ShopCartUtils.removeOneFromCart(goods, goods.name, "-1")
        if (removeSuccess) {
            postCartRefresh()
        }
    }

    private fun addToCart(
        goods: Goods,
        tvSpecification: View,
        tvRemove: View,
        holder: BaseViewHolder
    ) {
        // Shows the stock toast and adds nothing when the cart already holds as many of this
        // product as sale_sku allows, or more.
        if (goods.sale_sku <= ShopCartUtils.countGoodsByProduct(
                goods.shop_id,
                goods.product_id
            )
        ) {
            ToastUtils.showShort(R.string.库存不足)
            return
        }

        // Counted before adding, so zero here means this add creates the first unit.
        val quantity = ShopCartUtils.countGoodsByProductAndPerson(
            goods.shop_id,
            goods.product_id,
            "-1"
        )

        // The minus button shows only from one unit upward, so the entry animation is attached to
        // it only for the first unit.
        if (quantity < 1) {
            val animationSet = createAddAnimation()
            tvRemove.animation = animationSet
        }

        // On success, the event posts and the fly-to-cart animation run. A failed add leaves the
        // screen unchanged.
        val success = ShopCartUtils.addCommodityForPerson(goods, "", goods.name, "-1")

        if (success) {
            LogUtils.debug("tvAdd--->" + ShopCartUtils.countGoodsByProduct(
                goods.shop_id,
                goods.product_id
            ))
            postCartRefresh()

            val ctx = context
            // The cast requires the adapter's context to be a ShopActivity whenever an add
            // succeeds. The clicked view's window position is the animation's start point.
            if (ctx != null) {
                val location = intArrayOf(0, 0)
                tvSpecification.getLocationInWindow(location)
                (ctx as ShopActivity).startAddCartAnimation(location)
            }
        }
    }

    /**
     * Asks the shop, product detail and in-store search screens to refresh after any cart change
     * made from this list.
     */
    private fun postCartRefresh(){
        EventBus.getDefault().post(MessageEvent(ShopActivity.MESSAGE_REFRESH_SHOP))
        EventBus.getDefault().post(MessageEvent(ShopDetailActivity.MESSAGE_REFRESH_COMMODITY))
        EventBus.getDefault().post(MessageEvent(InStoreSearchActivity.MESSAGE_REFRESH_SEARCH))
    }

    /**
     * Writes the quantity and hides the count view at zero or below.
     */
    private fun setCountText(tv_count: TextView, tv_minus: TextView, quantity: Int) {
        tv_count.text = quantity.toString()
        if (quantity < 1) {
            tv_count.visibility = View.GONE
        } else {
            tv_count.visibility = View.VISIBLE
        }
    }
}
