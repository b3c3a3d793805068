/*
 * Manages a per-shop food-delivery shopping cart kept in a local database through ShopCartUtils,
 * as one process-wide instance that owns a background HandlerThread and a main-thread Handler.
 * Discount calculation and saving are posted to the worker thread, and results come back to the
 * main thread through callbacks, so callers on the UI thread never wait on those queries.
 * CartDiscountTask loads one ordering person's items, checks them against the shop's current
 * product list, sums counts and prices, picks the best full-reduction tier and hands a CartSummary
 * to the callback. CartSummary turns those totals into a coloured hint line for the cart bar. The
 * ordering-person methods move rows between the default cart id "-1" and a person's id.
 */
package com.ralsatra.waimai.litepal;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.ralsatra.common.model.Data_WaiMai_ShopDetail;
import com.ralsatra.common.model.ShopDetail;
import com.ralsatra.common.utils.CommonConstants;
import com.ralsatra.common.utils.CommonUtils;
import com.ralsatra.common.utils.PriceFormatter;
import com.ralsatra.common.utils.ShopCartUtils;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.model.ManJianInfoBean;
import com.ralsatra.waimai.model.OrderingPersonBean;

import cart.CartHintState;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Only one instance exists, created eagerly; its constructor starts the worker thread, so that
 * thread exists from class loading onward.
 */
public class ShoppingCartManager {
    public static final String TAG = "h";
    /**
     * Built when the class is first loaded, so the worker thread starts then rather than on the
     * first getInstance call.
     */
    private static ShoppingCartManager instance = new ShoppingCartManager();
    /**
     * A single background thread, so every task posted through workerHandler runs one at a time in
     * posting order, and discount calculations and saves never run at the same time.
     */
    private final HandlerThread workerThread = new HandlerThread("ShopCarThread");
    private final Handler workerHandler;
    /**
     * Bound to the main looper, so anything posted through it, including every callback in this
     * class, runs on the UI thread.
     */
    private final Handler mainHandler;
    /**
     * Maps shop id to a cached item count; refreshCounts only updates shops that are already
     * present as keys and never adds new ones.
     */
    private HashMap<String, Integer> countMap;

    private ShoppingCartManager() {
        countMap = new HashMap<>();
        workerThread.start();
        // HandlerThread.getLooper returns null unless the thread has been started, so start must
        // run on the line before.
        workerHandler = new Handler(workerThread.getLooper());
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public static ShoppingCartManager getInstance() {
        return instance;
    }

    /**
     * Moves every default-cart row ("-1") of this shop to the given person, then reloads that
     * person's items into the bean. It returns true only when at least one row was reassigned, but
     * the bean's commodity list is refreshed either way.
     */
    public boolean initOrderingPersonCart(String shopId, OrderingPersonBean orderingPerson) {
        int modifyColumnCount = ShopCartUtils.reassignOrderingPerson(shopId, "-1", orderingPerson.getOrderingPersonId());
        orderingPerson.setCommodities(ShopCartUtils.listShopCommoditiesForPerson(shopId, orderingPerson.getOrderingPersonId()));
        Log.i(TAG, "initShopCarForMultiPersonOrdering: modifyColumnCount" + modifyColumnCount);
        return modifyColumnCount > 0;
    }

    public void resetCommoditiesToDefault(String shopId, OrderingPersonBean orderingPerson) {
        // Reverse of initOrderingPersonCart: moves the person's rows back to the default id "-1"
        // but leaves the bean's own commodity list as it was.
        int modifyColumnCount = ShopCartUtils.reassignOrderingPerson(shopId, orderingPerson.getOrderingPersonId(), "-1");
        Log.i(TAG, "modifyCommoditiesToDefault: " + modifyColumnCount);
    }

    /**
     * Deletes only this person's rows for the shop; returns true when at least one row was removed
     * and false for a cart that was already empty.
     */
    public boolean clearShopCar(@NonNull String shopId, @NonNull OrderingPersonBean orderingPerson) {
        int itemsDeleted = ShopCartUtils.deleteCommoditiesForPerson(shopId, orderingPerson.getOrderingPersonId());
        Log.i(TAG, "cleanShopCar: " + itemsDeleted);
        return itemsDeleted > 0;
    }

    public void deleteShopCart(String shopId) {
        ShopCartUtils.deleteCommoditiesInShop(shopId);
    }

    // 统计默认购物车中所有店铺的商品总数
    public Single<Integer> getCartCommodityCount() {
        // Emits the shop list once, flattens it to single shops, loads each shop's default-cart
        // items, flattens again to single commodities and sums their counts from a seed of 0. For
        // example, two shops holding counts 2 and 3+1 give 6. With no shops at all the Single
        // fails with the error from emitCartItems instead of yielding 0. No scheduler is applied,
        // so the queries run on whichever thread subscribes.
        return Flowable.<List<Shop>>create(emitter -> emitCartItems(emitter), BackpressureStrategy.BUFFER)
                .flatMap(Flowable::fromIterable)
                .map(shop -> loadShopCommodities(shop))
                .flatMap(Flowable::fromIterable)
                .map(Commodity::getCount)
                .reduce(0, (cartCount, commodityCount) -> sumCounts(cartCount, commodityCount));
    }

    /**
     * Pushes the whole shop list as a single item and then completes; a null or empty list becomes
     * an error, so subscribers see onError rather than a count.
     */
    private static void emitCartItems(FlowableEmitter emitter) throws Exception {
        List<Shop> shops = ShopCartUtils.listShopsWithName();
        if (shops == null || shops.size() == 0) {
            emitter.onError(new IllegalArgumentException("没有购物车数据"));
        } else {
            emitter.onNext(shops);
            emitter.onComplete();
        }
    }

    /**
     * Queries with ordering person "-1", so only default-cart items are counted and items already
     * moved to an ordering person are left out.
     */
    private static List<Commodity> loadShopCommodities(Shop shop) throws Exception {
        String shopId = shop.getShop_id();
        return ShopCartUtils.listShopCommoditiesForPerson(shopId, "-1");
    }

    /**
     * Accumulator for reduce; each step adds one commodity's count to the running total that
     * started at 0.
     */
    private static Integer sumCounts(Integer cartCount, Integer commodityCount) throws Exception {
        return Integer.sum(cartCount, commodityCount);
    }

    /**
     * Returns immediately. The calculation runs on the worker thread, and the callback then runs
     * on the main thread with a CartSummary, which has all-zero totals when the person has no
     * items.
     */
    public void calculateDiscounts(@NonNull ShopDetail shopDetail, @NonNull OrderingPersonBean orderingPerson, CartSummaryCallback callback) {
        workerHandler.post(new CartDiscountTask(shopDetail, orderingPerson, callback, mainHandler));
    }

    /**
     * Recomputes counts only for shop ids already cached. Calling put on existing keys while
     * iterating keySet is allowed because it does not change the set of keys.
     */
    public void refreshCounts() {
        HashMap<String, Integer> countMap = getCountMap();
        for (String shopId : countMap.keySet()) {
            countMap.put(shopId, ShopCartUtils.countGoodsInShop(shopId));
        }
    }

    /**
     * Recreates the map if it is null and returns the live map rather than a copy, so a caller's
     * edits change the cache that refreshCounts updates.
     */
    public HashMap<String, Integer> getCountMap() {
        if (countMap == null) {
            countMap = new HashMap<>();
        }
        return countMap;
    }

    /**
     * CartDiscountTask calls this on the main thread through mainHandler, once per
     * calculateDiscounts call.
     */
    public interface CartSummaryCallback {
        void onSummaryReady(CartSummary summary);
    }

    /**
     * Saves copies of the commodities on the worker thread. The callback then runs on the main
     * thread, with exactly one of onSuccess or onFailure called.
     */
    public void saveCommoditiesAsync(@NonNull List<Commodity> commodities, @NonNull SaveCommodityCallback callback) {

        workerHandler.post(() -> saveCommodities(commodities, callback));
    }


    /**
     * Stops at the first copy whose save returns false and posts onFailure. Copies saved before it
     * stay saved, and later ones are not tried. onSuccess is posted only when every save
     * succeeded.
     */
    private void saveCommodities(List<Commodity> commodities, SaveCommodityCallback callback) {
        for (Commodity commodity : commodities) {
            if (!commodity.copy().save()) {
                mainHandler.post(callback::onFailure);
                return;
            }
        }
        mainHandler.post(callback::onSuccess);
    }


    /**
     * Totals for one person's cart in one shop, built on the worker thread by CartDiscountTask and
     * read on the main thread. totalPrice sums each item's getTotalPrice and originTotal sums
     * getOriginTotalPrice. packagePrice is the box charge total, and fullReduction is the amount
     * CartDiscountTask took from a tier or the first-order offer.
     */
    public static class CartSummary {

        private double totalPrice;
        private int count;
        private double packagePrice;

        private List<Commodity> commodities;
        private ReductionRule bestRule;
        private double fullReduction;
        /**
         * True when any item has is_discount "1"; in that case CartDiscountTask sets fullReduction
         * to 0 and leaves bestRule unset.
         */
        private boolean discounted;
        private double originTotal;
        /**
         * Supplies min_amount, manjian, is_first, first_youhui and support to buildHintText, which
         * reads it without a null check, so it must be non-null.
         */
        private ShopDetail shopDetail;

        CartSummary(double totalPrice, int count, double packagePrice, List<Commodity> shopCommoditiesForPerson, double fullReduction, double totalOriginPrice, ReductionRule bestRule, boolean discounted, ShopDetail shopDetail) {
            this.totalPrice = totalPrice;
            this.count = count;
            this.packagePrice = packagePrice;
            this.commodities = shopCommoditiesForPerson;
            this.fullReduction = fullReduction;
            this.originTotal = totalOriginPrice;
            this.bestRule = bestRule;
            this.discounted = discounted;
            this.shopDetail = shopDetail;
        }


        /**
         * Resolves the colour resource against the given context each time a span is built.
         */
        private ForegroundColorSpan createColorSpan(@ColorRes int resId, Context context) {
            return new ForegroundColorSpan(ContextCompat.getColor(context, resId));
        }

        @Deprecated
        private double calculateReduction(ManJianInfoBean.ConfigBean config, boolean discounted, double totalPrice, double packagePrice) {
            double orderAmount = CommonUtils.toDouble(config.getOrder_amount());
            if (discounted) {
                return orderAmount + totalPrice - packagePrice;
            } else {
                return orderAmount - packagePrice;
            }
        }

        /**
         * Amount still needed to reach the tier. For example, order_amount 30 with 22 already
         * counted gives 8. The result turns negative once the tier has been passed.
         */
        private double calculateGap(ManJianInfoBean.ConfigBean config, double gapPrice) {
            double orderAmount = CommonUtils.toDouble(config.getOrder_amount());
            return orderAmount - gapPrice;
        }


        /**
         * 不包括打包盒费用的原金额总和
         */
        public double getOriginTotal() {
            return originTotal;
        }

        public double getFullReduction() {
            return fullReduction;
        }

        public ReductionRule getBestRule() {
            return bestRule;
        }

        public List<Commodity> getCommodities() {
            return commodities;
        }

        public int getCount() {
            return count;
        }

        public double getTotalPrice() {
            return totalPrice;
        }

        public double getPackagePrice() {
            return packagePrice;
        }

        public boolean isDiscounted() {
            return discounted;
        }

        /**
         * The setters let callers change totals after construction; buildHintText always reads the
         * current values through the getters.
         */
        public void setFullReduction(double fullReduction) {
            this.fullReduction = fullReduction;
        }

        public void setOriginTotal(double originTotal) {
            this.originTotal = originTotal;
        }

        public void setCommodities(List<Commodity> commodities) {
            this.commodities = commodities;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setTotalPrice(double totalPrice) {
            this.totalPrice = totalPrice;
        }

        public void setPackagePrice(double packagePrice) {
            this.packagePrice = packagePrice;
        }

        /**
         * Joins every tier into one text with R.string.满减f, separated by commas and with no
         * trailing comma. It returns null when the shop has no tiers, so the caller can fall back
         * to the first-order text.
         */
        private SpannableStringBuilder buildFullReductionText(ManJianInfoBean fullReductionBean, Context context) {
            if (fullReductionBean == null || fullReductionBean.getConfig() == null || fullReductionBean.getConfig().isEmpty()) {
                return null;
            } else {
                ArrayList<ManJianInfoBean.ConfigBean> list = fullReductionBean.getConfig();
                SpannableStringBuilder reductionText = new SpannableStringBuilder();
                for (int i = 0; i < list.size(); i++) {
                    ManJianInfoBean.ConfigBean configBean = list.get(i);
                    reductionText.append(context.getString(R.string.满减f, configBean.getOrder_amount(), configBean.getCoupon_amount()));
                    if (i < list.size() - 1) {
                        reductionText.append(",");
                    }
                }
                return reductionText;
            }
        }

        /**
         * Resets the gap state first, so any branch that does not show a gap leaves descInCart
         * hidden with amount -1. An empty cart shows the shop's tiers or, failing that, its
         * first-order offer. A non-empty cart below min_amount shows how much is left before
         * delivery is possible. Otherwise the text depends on discounted items, the best tier and
         * the first-order offer. Returns null when nothing applies.
         */
        public SpannableStringBuilder buildHintText(@NonNull Context context, @NonNull CartHintState descInCart, boolean editMode) {
            descInCart.setGapVisible(false);
            descInCart.setGapAmount(-1.0);
            List<Commodity> commodities = getCommodities();
            // A null list also lands here, because CartDiscountTask passes the queried list
            // through unchanged when it is empty.
            if (commodities == null || commodities.isEmpty()) {
                SpannableStringBuilder reductionInfo = buildFullReductionText(shopDetail.manjian, context);
                // The first-order text is used only when the shop has no tiers at all.
                if (reductionInfo == null && "1".equals(shopDetail.is_first)) {
                    reductionInfo = new SpannableStringBuilder(context.getString(R.string.首单优惠f, shopDetail.first_youhui));
                }
                return reductionInfo;
            } else {
                SpannableStringBuilder hintInfo = new SpannableStringBuilder();
                if (!reachesMinAmount()) { // 未满起送额
                    double minAmount = CommonUtils.toDouble(shopDetail.min_amount);
                    // Uses the pre-discount total plus box charges, the same sum reachesMinAmount
                    // tests. For example, min_amount 20, originTotal 15 and box 2 leave 3.
                    double remainingAmount = minAmount - getOriginTotal() - getPackagePrice();
                    String remainingAmountText = CommonConstants.currentMoneyCode + PriceFormatter.getInstance().formatNumber(remainingAmount);
                    hintInfo.append(context.getString(R.string.还差)).append(" ");
                    hintInfo.append(remainingAmountText, createColorSpan(R.color.color_FA4C34, context), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE).append(" ");
                    hintInfo.append(context.getString(R.string.起送));
                    // The extra R.string.去凑单 link is appended only outside edit mode; the same
                    // rule holds in the tier branches below.
                    if (!editMode) {
                        hintInfo.append(",");
                        hintInfo.append(context.getString(R.string.去凑单), createColorSpan(R.color.color_FA4C34, context), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    descInCart.setGapVisible(true);
                    descInCart.setGapAmount(remainingAmount);
                } else {
                    if (isDiscounted()) { // 含折扣商品
                        // Shows the discount difference plus fullReduction. For discounted carts
                        // CartDiscountTask has already set fullReduction to 0, so originTotal 30
                        // and totalPrice 24 show 6.
                        double youhui = getOriginTotal() - getTotalPrice() + getFullReduction();
                        String youhuiNum = PriceFormatter.getInstance().formatNumber(youhui);
                        String reductionText = context.getString(R.string.已减f, youhuiNum);
                        hintInfo = new SpannableStringBuilder(reductionText);
                    } else {
                        ReductionRule bestRule = getBestRule();
                        // bestRule is null only when the shop has no tiers, and then only a
                        // positive first-order reduction produces text.
                        if (bestRule == null) { //没有商家优惠政策
                            if ("1".equals(shopDetail.is_first) && getFullReduction() > 0) { //首单优惠政策
                                String youhuiNum = PriceFormatter.getInstance().formatNumber(getFullReduction());
                                String reductionText = context.getString(R.string.已减f, youhuiNum);
                                hintInfo = new SpannableStringBuilder(reductionText); //已满足首单优惠
                            } else {
                                return null;
                            }
                        } else { //存在商家优惠政策
                            ManJianInfoBean.ConfigBean currentConfig = bestRule.getCurrentConfig();
                            ManJianInfoBean.ConfigBean nextConfig = bestRule.getNextConfig();
                            boolean ignoreBoxCharge;
                            if (shopDetail.support != null) {
                                ignoreBoxCharge = "1".equals(shopDetail.support.first_share);
                            } else {
                                ignoreBoxCharge = false;
                            }
                            double firstYouhui = CommonUtils.toDouble(shopDetail.first_youhui);
                            // No tier is within the total, so findBestRule set nextConfig to the
                            // first tier in list order.
                            if (currentConfig == null && nextConfig != null) {
                                // 未达到任何满减档位
                                double gap = calculateGap(nextConfig, getTotalPrice() + getPackagePrice());
                                String fullReductionText = context.getString(R.string.满减f, nextConfig.getOrder_amount(), nextConfig.getCoupon_amount());
                                hintInfo.append(fullReductionText);
                                hintInfo.append(",");
                                hintInfo.append(context.getString(R.string.还差));
                                hintInfo.append(PriceFormatter.getInstance().formatNumber(gap), createColorSpan(R.color.color_FA4C34, context), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                if (!editMode) {
                                    hintInfo.append(",");
                                    hintInfo.append(context.getString(R.string.去凑单), createColorSpan(R.color.color_FA4C34, context), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                }
                                descInCart.setGapVisible(true);
                                descInCart.setGapAmount(gap);
                            } else if (currentConfig != null && nextConfig != null) {
                                // 已达到满减档位，且还有更高档位
                                double gap = calculateGap(nextConfig, getTotalPrice() + getPackagePrice());
                                hintInfo.append(context.getString(R.string.已减f, PriceFormatter.getInstance().formatNumber(getFullReduction())));
                                hintInfo.append(",");
                                hintInfo.append(context.getString(R.string.再买));
                                hintInfo.append(PriceFormatter.getInstance().formatNumber(gap), createColorSpan(R.color.color_FA4C34, context), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                hintInfo.append(context.getString(R.string.减));
                                hintInfo.append(PriceFormatter.getInstance().formatPriceText(nextConfig.getCoupon_amount()), createColorSpan(R.color.color_FA4C34, context), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                if (!editMode) {
                                    hintInfo.append(",");
                                    hintInfo.append(context.getString(R.string.去凑单), createColorSpan(R.color.color_FA4C34, context), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                }
                                descInCart.setGapVisible(true);
                                descInCart.setGapAmount(gap);
                            } else if (currentConfig != null) {
                                // 已达到最高满减档位
                                hintInfo.append(context.getString(R.string.已减f, PriceFormatter.getInstance().formatPriceText(currentConfig.getCoupon_amount())));
                            } else {
                                // Returns no text when the rule holds neither tier.
                                return null;
                            }
                        }
                    }
                }
                return hintInfo;
            }
        }

        /**
         * Compares the pre-discount total plus box charges, so item discounts never push a cart
         * below the delivery minimum. For example, originTotal 18 plus box 2 meets min_amount 20.
         */
        private boolean reachesMinAmount() {
            return getOriginTotal() + getPackagePrice() >= CommonUtils.toDouble(shopDetail.min_amount);
        }

    }

    private static class ValuePair<T, V> {
        private T first;
        private V second;

        ValuePair(T first, V second) {
            this.first = first;
            this.second = second;
        }

        public T getFirst() {
            return first;
        }

        public V getSecond() {
            return second;
        }

        public void setFirst(T first) {
            this.first = first;
        }

        public void setSecond(V second) {
            this.second = second;
        }
    }


    /**
     * Pairs the tier the total reaches that has the largest coupon with the tier listed right
     * after it; either one may be null.
     */
    public static class ReductionRule {
        @Nullable
        private ManJianInfoBean.ConfigBean currentConfig;
        @Nullable
        private ManJianInfoBean.ConfigBean nextConfig;

        public ReductionRule(@Nullable ManJianInfoBean.ConfigBean currentConfig, @Nullable ManJianInfoBean.ConfigBean nextConfig) {
            this.currentConfig = currentConfig;
            this.nextConfig = nextConfig;
        }

        /**
         * Returns 0 when no tier is reached; otherwise it returns the reached tier's coupon_amount
         * parsed as a double.
         */
        public double getCouponAmount() {
            if (currentConfig == null) {
                return 0;
            }
            return CommonUtils.toDouble(currentConfig.getCoupon_amount());
        }

        public ManJianInfoBean.ConfigBean getNextConfig() {
            return nextConfig;
        }

        public ManJianInfoBean.ConfigBean getCurrentConfig() {
            return currentConfig;
        }

    }

    /**
     * Runs once on the worker thread; its fields are read there and bestRule is written there, and
     * only the finished CartSummary is passed to the main thread.
     */
    public static class CartDiscountTask implements Runnable {

        private ReductionRule bestRule;
        private ShopDetail shopDetail;
        private OrderingPersonBean orderingPerson;
        private CartSummaryCallback callback;
        private Handler mainHandler;

        CartDiscountTask(@NonNull ShopDetail shopDetail, @NonNull OrderingPersonBean orderingPerson, @NonNull CartSummaryCallback callback, Handler mainHandler) {
            this.shopDetail = shopDetail;
            this.orderingPerson = orderingPerson;
            this.callback = callback;
            this.mainHandler = mainHandler;
        }

        @Override
        public void run() {
            // Reads from the database on each run, so the summary reflects the rows as stored at
            // that moment.
            List<Commodity> commodities = ShopCartUtils.listShopCommoditiesForPerson(shopDetail.shop_id, orderingPerson.getOrderingPersonId());
            if (commodities == null || commodities.size() == 0) {
                // Empty or null cart: all totals are 0 and there is no rule, but shopDetail is
                // kept so buildHintText can still show the shop's tiers.
                CartSummary result = new CartSummary(0, 0, 0, commodities, 0,
                        0, null, false,shopDetail);
                mainHandler.post(() -> deliverEmptyResult(result));
                return;
            }
            // 检查商品规格是否仍然有效，并更新商品价格
            List<Commodity> needRemoveList = new ArrayList<>();
            for (Commodity commodity : commodities) {
                // Price refreshes are written back and stale specs are deleted from the database
                // here, so this run also updates the stored cart and not just the summary.
                int specCheckResult = applyProductSpec(commodity);
                if (specCheckResult == -1) { //商品规格已失效，删除
                    needRemoveList.add(commodity);
                    ShopCartUtils.deleteCommodity(commodity);
                } else if (specCheckResult == 1) { // 商品价格已更新，写回数据库
                    ShopCartUtils.updateCommodityValues(commodity);
                }
            }
            // 计算各项费用
            if (needRemoveList.size() > 0) {
                for (Commodity commodity : needRemoveList) {
                    commodities.remove(commodity);
                }
                needRemoveList.clear();
            }
            // Recalculates per-item totals with the shop's quota passed as an int. The loop below
            // reads the totals from this returned list, not the earlier one.
            commodities = ShopCartUtils.calcTotalsForList(commodities, CommonUtils.toInt(shopDetail.quota));
            int totalCount = 0;
            boolean discounted = false;
            double totalPrice = 0;
            double totalPackagePrice = 0;
            double totalOriginPrice = 0;
            for (Commodity commodity : commodities) {
                totalCount += commodity.getCount();
                totalOriginPrice += commodity.getOriginTotalPrice();
                // The box charge is price times count; for example, 1.5 for 3 items adds 4.5. Zero
                // or negative prices add nothing.
                if (commodity.getPackage_price() > 0) {
                    totalPackagePrice += commodity.getPackage_price() * commodity.getCount();
                }
                totalPrice += commodity.getTotalPrice();
                // One discounted item is enough to mark the whole cart as discounted.
                if (!discounted && "1".equals(commodity.getIs_discount())) {
                    discounted = true;
                }
            }
            boolean ignoreBoxCharge;
            if (shopDetail.support != null) {
                ignoreBoxCharge = "1".equals(shopDetail.support.first_share);
            } else {
                ignoreBoxCharge = false;
            }
            // 获取优惠政策值
            double totalReduction = calculateFullReduction(discounted, totalPrice + totalPackagePrice,  "1".equals(shopDetail.is_first),
                    CommonUtils.toDouble(shopDetail.first_youhui), ignoreBoxCharge, shopDetail.manjian);
            // bestRule was set by calculateFullReduction just above, so the summary carries the
            // rule from this run, or null for a discounted cart.
            CartSummary cartSummary = new CartSummary(totalPrice, totalCount, totalPackagePrice,
                    commodities, totalReduction, totalOriginPrice, bestRule, discounted,shopDetail);
            // Posted so the callback runs on the main thread after this worker task finishes.
            mainHandler.post(() -> deliverResult(cartSummary));
        }

        private void deliverEmptyResult(CartSummary result) {
            callback.onSummaryReady(result);
        }

        private void deliverResult(CartSummary cartSummary) {
            callback.onSummaryReady(cartSummary);
        }

        /**
         * 检测商品规格并应用价格补丁
         *
         * @return 1 无规格商品已更新价格，-1 商品规格已失效，0 其他情况
         */
        private int applyProductSpec(Commodity commodity) {
            // Scans every category and product for a match on both commodity id and shop id, and
            // the first match decides the result. A commodity with no match anywhere, or a shop
            // with no items, returns 0 and the row is kept unchanged.
            ArrayList<ShopDetail.ItemsEntity> items = shopDetail.items;
            if (items != null && !items.isEmpty()) {
                for (ShopDetail.ItemsEntity itemsEntity : items) {
                    ArrayList<Data_WaiMai_ShopDetail.DetailEntity> detail = itemsEntity.products;
                    if (detail != null && !detail.isEmpty()) {
                        for (Data_WaiMai_ShopDetail.DetailEntity detailEntity : detail) {
                            // 遇到空商品时跳过该分类剩余的商品
                            if (detailEntity == null) {
                                break;
                            }
                            if (commodity.getCommodity_id().equals(detailEntity.product_id) && commodity.getShop_id().equals(detailEntity.shop_id)) {

                                // 商品无规格的情况下
                                if ("0".equals(commodity.getSpec_id())) {
                                    // 设置价格
                                    commodity.setPrice(detailEntity.price);
                                    commodity.setSale_sku(detailEntity.sale_sku);
                                    commodity.setTotalPackagePrice(CommonUtils.toDouble(detailEntity.package_price) * commodity.getCount());
                                    commodity.setSpec_name(detailEntity.title);
                                    commodity.setSpec_photo(detailEntity.photo);
                                    commodity.setIs_must(detailEntity.is_must);
                                    commodity.setIs_discount(detailEntity.is_discount);
                                    commodity.setOldprice(CommonUtils.toDouble(detailEntity.oldprice));
                                    commodity.setDiffprice(CommonUtils.toDouble(detailEntity.diffprice));
                                    // Unit price plus the per-unit extra from
                                    // getToggingTotalAmount, times count; for example, price 12
                                    // with extra 2 and count 3 gives 42. The old total is built
                                    // the same way from oldprice and getToggingOldTotalAmount.
                                    double discountPrice = CommonUtils.toDouble(commodity.getPrice());
                                    discountPrice += commodity.getToggingTotalAmount();
                                    commodity.setTotalPrice(commodity.getCount() * discountPrice);
                                    double originPrice = commodity.getOldprice();
                                    originPrice += commodity.getToggingOldTotalAmount();
                                    commodity.setOldTotalPrice(commodity.getCount() * originPrice);
                                    return 1;
                                }
                                // For items with specs, the stored spec id must still be in the
                                // product's current spec list. A product that now lists no specs
                                // returns 0, and the item is kept.
                                List<Data_WaiMai_ShopDetail.DetailEntity.SpecsEntity> specs = detailEntity.specs;
                                if (specs == null || specs.isEmpty()) {
                                    return 0;
                                }
                                for (Data_WaiMai_ShopDetail.DetailEntity.SpecsEntity spec : specs) {
                                    if (commodity.getSpec_id().equals(spec.spec_id)) {
                                        return 0;
                                    }
                                }
                                // The product matches but its spec id is no longer listed, so run
                                // deletes this row and drops it from the list.
                                return -1;
                            }
                        }
                    }
                }
                return 0;
            }
            return 0;
        }

        /**
         * With any discounted item the result is 0 and setBestRule is skipped, leaving bestRule
         * unset. Otherwise a reached tier's coupon is used; if the shop has tiers but none is
         * reached, the rule still exists and gives 0, so the first-order amount applies only to
         * shops without tiers. For example, tiers 20→3 and 30→8 with a total of 26 give 3.
         */
        private double calculateFullReduction(boolean isAnySpecOnDiscounts,
                                              double totalPrice,
                                              boolean isFirstOrder, double firstOrderReduction,
                                              boolean ignoreBoxCharge,
                                              ManJianInfoBean manJianInfo) {
            double totalReduction = 0;
            ReductionRule rule = findBestRule(totalPrice, manJianInfo);
            double fullReduction;
            if (rule != null) {
                fullReduction = rule.getCouponAmount();

            }
            if (isAnySpecOnDiscounts) {
                return 0;
            } else {
                totalReduction = rule != null ? rule.getCouponAmount() : (isFirstOrder ? firstOrderReduction : 0);
            }
            setBestRule(rule);
            return totalReduction;
        }

        /**
         * Among tiers whose order_amount is within the total, picks the largest coupon_amount, and
         * ties go to the later tier. For example, tiers 20→3, 30→8 and 50→15 with a total of 35
         * pick 30→8 and set 50→15 as next. When no tier is reachable, current is null and next is
         * the first listed tier.
         */
        private ReductionRule findBestRule(double totalPrice, ManJianInfoBean manJianInfo) {
            if (manJianInfo == null || manJianInfo.getConfig() == null || manJianInfo.getConfig().isEmpty()) {
                return null;
            } else {
                ArrayList<ManJianInfoBean.ConfigBean> configs = manJianInfo.getConfig();
                double maxAmount = 0;
                int maxIndex = -1;
                for (int i = 0; i < configs.size(); i++) {
                    ManJianInfoBean.ConfigBean config = configs.get(i);
                    if (CommonUtils.toDouble(config.getOrder_amount()) <= totalPrice) {
                        double couponAmount = CommonUtils.toDouble(config.getCoupon_amount());
                        if (couponAmount >= maxAmount) {
                            maxAmount = couponAmount;
                            maxIndex = i;
                        }
                    }
                }
                ManJianInfoBean.ConfigBean currentConfig;
                ManJianInfoBean.ConfigBean nextConfig;
                if (maxIndex == -1) {
                    currentConfig = null;
                    nextConfig = configs.get(0);
                } else {
                    currentConfig = configs.get(maxIndex);
                    // Next is the neighbour in list order, or null when the chosen tier is the
                    // last one.
                    nextConfig = maxIndex + 1 <= configs.size() - 1 ? configs.get(maxIndex + 1) : null;
                }
                return new ReductionRule(currentConfig, nextConfig);
            }
        }

        public void setBestRule(ReductionRule bestRule) {
            this.bestRule = bestRule;
        }
    }

    /**
     * Exactly one of these is called, on the main thread, for each saveCommoditiesAsync call.
     */
    public interface SaveCommodityCallback {
        void onSuccess();

        void onFailure();
    }

}
