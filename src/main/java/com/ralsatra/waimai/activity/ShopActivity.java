/*
 * Runs one shop's page. It loads the shop detail, builds the product list that the cart reads,
 * creates the three tab fragments and keeps the bottom cart bar in step with the stored cart.
 * initView reads the intent and calls loadShop, and a good response drives onShopLoaded; until
 * that runs, onBindClick ignores every id except back. Cart totals come back from
 * ShoppingCartManager into onCartLoaded, which updates the bar, the open cart sheet and the submit
 * state. The static productIds and commentTabSelected, and CommonConstants.goodsList, expose the
 * open shop's state to other classes. EventBus refresh messages and onRestart both trigger a
 * recount.
 */
package com.ralsatra.waimai.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.flipboard.bottomsheet.BottomSheetLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.ralsatra.common.model.Data_MyCoupon;
import com.ralsatra.common.model.Data_WaiMai_ShopDetail;
import com.ralsatra.common.model.Response_WaiMai_Home;
import com.ralsatra.common.model.SharedResponse;
import com.ralsatra.common.model.ShopDetail;
import com.ralsatra.common.utils.CommonConstants;
import com.ralsatra.common.utils.CommonUtils;
import com.ralsatra.common.utils.PriceFormatter;
import com.ralsatra.common.utils.ShopCartUtils;
import com.ralsatra.common.widget.behavior.MerchantContentLayout;
import com.ralsatra.common.widget.behavior.MerchantPageLayout;
import com.ralsatra.common.widget.behavior.MerchantTitleLayout;
import com.orhanobut.hawk.Hawk;
import com.ralsatra.core.common.UrlConfig;
import com.ralsatra.core.utils.LoginChecker;
import com.ralsatra.core.utils.ToastUtils;
import com.ralsatra.core.utils.http.BaseResponse;
import com.ralsatra.core.utils.http.HttpCallback2;
import com.ralsatra.core.utils.http.HttpUtils;
import com.ralsatra.core.utils.http.TypedHttpCallback;
import com.ralsatra.shequ.activity.LoginActivity;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.adapter.ShopCarListNewAdapter;
import com.ralsatra.waimai.dialog.RechargeDescDialog;
import com.ralsatra.waimai.dialog.ShopShareDialog;
import com.ralsatra.waimai.event.MessageEvent;
import com.ralsatra.waimai.fragment.ShopDetailsFragment;
import com.ralsatra.waimai.fragment.ShopEvaluationFragment;
import com.ralsatra.waimai.fragment.ShopGoodsFragment;
import com.ralsatra.waimai.fragment.SuperMarketFragment;
import com.ralsatra.waimai.litepal.Commodity;
import com.ralsatra.waimai.litepal.ShoppingCartManager;
import com.ralsatra.waimai.mine.activity.SelectCouponActivity;
import com.ralsatra.waimai.mine.bean.SelectCouponBean;
import com.ralsatra.waimai.model.Goods;
import com.ralsatra.waimai.model.OrderingPersonBean;
import com.ralsatra.waimai.model.ShareItem;
import com.ralsatra.waimai.utils.ShopCardAnimation;
import com.ralsatra.waimai.widget.MaxLineFlowLayout;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import cart.CartHintState;

/**
 * A shop's page: header, the goods (or supermarket) tab, reviews and shop info, and the cart bar.
 * In multi-person ordering (createOrderingIntent) the cart belongs to one person, and "selected"
 * returns that person to MultiPersonOrderingActivity.
 */
public class ShopActivity extends SwipeBaseActivity implements CartHintState {
    /**
     * Intent extra with the id of the shop to load; loadShop sends it as shop_id.
     */
    public static final String EXTRA_SHOP_ID = "shop_id";
    public static final String EXTRA_FROM = "from";
    /** Same key as EXTRA_FROM: the page the shop was opened from. */
    public static final String EXTRA_SOURCE = EXTRA_FROM;
    /** "productId:specId" of a product to show first. */
    public static final String EXTRA_PRODUCT_ID = "product_id";
    /** RouteUtils sends the link's source label under this name; same key as EXTRA_FROM. */
    public static final String EXTRA_REQUIRE_LOGIN = EXTRA_FROM;
    /**
     * A Serializable OrderingPersonBean. When it is absent, initView puts in an empty bean and the
     * page works as ordinary ordering.
     */
    public static final String EXTRA_ORDER_PERSON = "orderingPerson";
    /**
     * Aliases of the same extra keys as above.
     */
    public static final String extraShopId = EXTRA_SHOP_ID;
    public static final String extraFrom = EXTRA_FROM;
    /** Products of an earlier order to put back into the cart ("order again"). */
    public static final String extraProducts = "products";
    /** Argument key of the shop id for the tab fragments. */
    public static final String SHOP_ID = "shop_id";
    /**
     * EventBus message strings; onMessageEvent treats all three alike and recounts the cart.
     */
    public static final String MESSAGE_REFRESH_COMMODITY = "SHOP_REFRESH_COMMODITY";
    public static final String MESSAGE_REFRESH_SHOP = "SHOP_REFRESH_SHOP";
    public static final String MESSAGE_REFRESH_SHOP_CART = "SHOP_REFRESH_SHOP_CART";
    /**
     * Positions in toolbarTab and indexes into tabs; index 2 is the shop-info tab.
     */
    private static final int TAB_GOODS = 0, TAB_COMMENT = 1;

    /** Ids of the open shop's products; CommonConstants.goodsList holds the products. */
    private static final List<String> productIds = new ArrayList<>();
    /**
     * Static so that other classes can read it through isCommentTabSelected without a reference to
     * the activity; showTab sets it and onDestroy resets it to false.
     */
    private static boolean commentTabSelected;

    MerchantContentLayout layContent;
    MerchantTitleLayout layTitle;
    MerchantPageLayout layPage;
    ImageView ivShopLogo;
    TextView tvRecharge;
    ImageView ivSearch;
    ImageView ivShare;
    ImageView ivCollect;
    TextView tvShopName;
    TextView tvShopStatus;
    TextView tvTitleCoupons;
    LinearLayout llCoupons;
    TextView tvTitleGongGao;
    EditText llGongGao;
    MaxLineFlowLayout activityTag;
    TextView tvShopDeliveryStart;
    TextView tvShopDeliveryTime;
    TextView tvShopDeliveryFee;
    View shopDeliveryFeeLine;
    TextView tvShopDeliveryDistance;
    TextView tvGongGao;
    View backCard;
    ImageView headBack;
    ConstraintLayout headLayout;
    LinearLayout optionLayout;
    ImageView ivHead;
    RelativeLayout layContentRl;
    TabLayout toolbarTab;
    ImageView imgCart;
    TextView tvCount;
    RelativeLayout rlShopCart;
    TextView tvCost;
    TextView tvTips;
    TextView tvSubmit;
    TextView title;
    LinearLayout rlBottom;
    ViewGroup anim_mask_layout;
    BottomSheetLayout shopCartLayout;
    BottomSheetLayout minatoLayout;
    BottomSheetLayout formatLayout;
    FrameLayout contentLayout;
    MultipleStatusView statusView;
    ImageView ivMore;
    TextView tvSelected;
    TextView tvOldCost;
    TextView tvZiti;
    TextView tvBottomTip;
    TextView tvPindan;
    ImageView ivLive;
    TextView tvCouponPrice;
    TextView tvCouponsInfo;
    ConstraintLayout clCoupons;

    /** Set by ShopActivity$BottomSheetListener when the cart sheet closes. */
    boolean sheetDismissed = true;

    /**
     * Read from the intent in initView and sent with the detail, coupon and other requests;
     * shopDetail.shop_id is used once the shop has loaded.
     */
    private String shopId;
    private String productId;
    /**
     * Null until onShopLoaded; refreshCart, onBindClick and updateCollectIcon check it before use.
     */
    private ShopDetail shopDetail;
    /**
     * True when tmpl_type is "market", which selects SuperMarketFragment and hides the group-order
     * entries.
     */
    private boolean isMarket;
    /**
     * Never null after initView; an empty bean stands for ordinary, single-person ordering.
     */
    private OrderingPersonBean orderingPerson;
    /**
     * The shop's products flattened from all its categories. CommonConstants.goodsList points at
     * this same list, and getCartGoods returns it.
     */
    private final ArrayList<Goods> shopGoods = new ArrayList<>();
    /**
     * Indexed by TAB_GOODS, TAB_COMMENT and 2; all null until onShopLoaded, which showTab checks
     * through tabs[0].
     */
    private final Fragment[] tabs = new Fragment[3];
    /**
     * The last cart summary from onCartLoaded. updateSubmit, meetsMinAmount, the cart sheet and
     * back handling read these cached values rather than recounting.
     */
    private List<Commodity> cartItems = new ArrayList<>();
    private double goodsTotal, packagePrice, discount, originalTotal;
    private int cartCount;
    /**
     * Built on the first showCartSheet and reused afterwards; onCartLoaded updates the adapter
     * only once it exists.
     */
    private View cartSheetView;
    private TextView cartAmountView;
    private ShopCarListNewAdapter cartAdapter;
    /**
     * Created on the first tap of the more icon and reused; hidePopup and updateCollectIcon skip
     * it while it is null.
     */
    private CustomBubblePopup morePopup;
    private final PriceFormatter priceFormatter = PriceFormatter.getInstance();

    /** Opens the shop for one person of a multi-person order; the result carries that person. */
    public static Intent createOrderingIntent(Context context, String shopId, OrderingPersonBean person) {
        Intent intent = new Intent(context, ShopActivity.class);
        intent.putExtra(EXTRA_SHOP_ID, shopId);
        intent.putExtra(EXTRA_ORDER_PERSON, person);
        return intent;
    }

    /**
     * Returns the live static list, which is cleared and refilled on each shop load.
     */
    public static List<String> getProductIds() {
        return productIds;
    }

    public static boolean isCommentTabSelected() {
        return commentTabSelected;
    }

    @Override
    protected void initData() {
        setContentView(R.layout.activity_shop);
        ButterKnife.bind(this);
        // Registers for MessageEvent refreshes; onDestroy unregisters.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView() {
        shopId = getIntent().getStringExtra(EXTRA_SHOP_ID);
        productId = getIntent().getStringExtra(EXTRA_PRODUCT_ID);
        orderingPerson = (OrderingPersonBean) getIntent().getSerializableExtra(EXTRA_ORDER_PERSON);
        if (orderingPerson == null) {
            orderingPerson = new OrderingPersonBean();
        }
        // The optional header parts stay hidden until the shop and coupon responses say to show
        // them.
        tvRecharge.setVisibility(View.GONE);
        ivLive.setVisibility(View.GONE);
        clCoupons.setVisibility(View.GONE);
        tvCouponPrice.setVisibility(View.GONE);
        tvCouponsInfo.setVisibility(View.GONE);
        View.OnClickListener openCoupons = v -> SelectCouponActivity.start(this, shopId);
        clCoupons.setOnClickListener(openCoupons);
        tvCouponsInfo.setOnClickListener(openCoupons);
        // Strike-through for the pre-discount total that onCartLoaded shows when a reduction
        // applies.
        tvOldCost.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        tvPindan.setOnClickListener(v -> openMultiPersonOrdering());
        tvBottomTip.setOnClickListener(new ShopActivity$ViewClickListener(this));
        shopCartLayout.addOnSheetDismissedListener(new ShopActivity$BottomSheetListener(this));
        // The order of the tabs must match TAB_GOODS, TAB_COMMENT and the shop-info index 2 used
        // in tabs.
        int[] names = {R.string.商品, R.string.评价, R.string.商家};
        for (int name : names) {
            toolbarTab.addTab(toolbarTab.newTab().setText(name));
        }
        toolbarTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // showTab returns early until the fragments exist, so switching tabs before the
                // shop loads does nothing.
                showTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Tapping the already selected reviews tab scrolls it to the top and reloads it;
                // the null check covers taps before the shop loads.
                if (tab.getPosition() == TAB_COMMENT && tabs[TAB_COMMENT] != null) {
                    ((ShopEvaluationFragment) tabs[TAB_COMMENT]).scrollToTopAndReload();
                }
            }
        });
        // The error view's retry runs the same load again.
        statusView.setOnRetryClickListener(v -> loadShop());
        loadShop();
    }

    /**
     * Posts shop_id to the detail API and shows the loading view while the request runs. A
     * non-zero error, missing data, missing detail or a failed request shows the error view.
     */
    private void loadShop() {
        JSONObject body = new JSONObject();
        try {
            body.put("shop_id", shopId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.postWithCallback(this, "client/waimai/shop/detail", body.toString(), false, new HttpCallback2() {
            @Override
            public void onStarted() {
                statusView.showLoading();
            }

            @Override
            public void onResponse(String url, String result) {
                // Gson returns null for an empty body, which the first check below turns into the
                // error view.
                Response_WaiMai_Home response = new Gson().fromJson(result, Response_WaiMai_Home.class);
                if (response == null || !"0".equals(response.error) || response.data == null || response.data.detail == null) {
                    statusView.showError();
                    return;
                }
                statusView.showContent();
                onShopLoaded(response.data.detail);
            }

            @Override
            public void onFailed() {
                statusView.showError();
            }
        });
    }

    /**
     * The order matters. collectProducts must fill shopGoods before restoreOrderProducts matches
     * against it and before the goods fragment receives it. The fragments must be added and
     * committed before they are cast and given the shop.
     */
    private void onShopLoaded(ShopDetail shop) {
        shopDetail = shop;
        ShopCartUtils.cacheShopQuota(shop);
        isMarket = "market".equals(shop.tmpl_type);
        collectProducts(shop);
        bindHeader(shop);
        restoreOrderProducts();
        loadCoupons();

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Removes every fragment left from an earlier load or a recreated activity, so a reload
        // does not stack a second set of tabs.
        for (Fragment old : getSupportFragmentManager().getFragments()) {
            transaction.remove(old);
        }
        // "market" shops get SuperMarketFragment; all others get ShopGoodsFragment, which the
        // casts below depend on.
        tabs[TAB_GOODS] = isMarket ? new SuperMarketFragment() : new ShopGoodsFragment();
        ShopEvaluationFragment comments = new ShopEvaluationFragment();
        android.os.Bundle args = new android.os.Bundle();
        args.putString(SHOP_ID, shop.shop_id);
        comments.setArguments(args);
        tabs[TAB_COMMENT] = comments;
        tabs[2] = new ShopDetailsFragment();
        for (Fragment tab : tabs) {
            transaction.add(R.id.contentLayout, tab);
        }
        // commitNow runs the transaction at once, so the fragments are added before their setters
        // are called.
        transaction.commitNow();
        if (isMarket) {
            ((SuperMarketFragment) tabs[TAB_GOODS]).setShopDetail(shop);
        } else {
            ((ShopGoodsFragment) tabs[TAB_GOODS]).bindShopDetail(shop, shopGoods, productId, orderingPerson,
                    getIntent().getStringExtra("PRODUCT_ID_FROM_WEB"));
        }
        ((ShopDetailsFragment) tabs[2]).setShopDetail(shop);
        // Selecting a tab that is already selected fires no onTabSelected, so showTab is also
        // called directly for the selected position.
        TabLayout.Tab goodsTab = toolbarTab.getTabAt(TAB_GOODS);
        if (goodsTab != null) goodsTab.select();
        showTab(toolbarTab.getSelectedTabPosition());
        // First cart count for this shop; the animate flag does not change what refreshCart does.
        refreshCart(false);
    }

    /** The shop's coupon strip: the best amount and each coupon's terms; a tap opens them to claim. */
    private void loadCoupons() {
        // Each config entry of each coupon group adds one order-amount/coupon-amount term, and
        // best keeps the largest coupon amount. For example, configs 20/3 and 40/8 give both terms
        // and a best of 8. With no coupons, the strip and both texts are hidden.
        JSONObject body = new JSONObject();
        try {
            body.put("shop_id", shopId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.postWithTypedCallback(this, "client/waimai/coupon/coupons", body.toString(), false,
                new TypedHttpCallback<BaseResponse<Data_MyCoupon>>() {
                    @Override
                    public void onSuccess(String api, BaseResponse<Data_MyCoupon> response) {
                        List<String> terms = new ArrayList<>();
                        double best = 0;
                        // A null data block or a null coupon list counts as no coupons.
                        List<SelectCouponBean> groups = response.getData() == null ? null : response.getData().getCoupons();
                        for (SelectCouponBean group : groups == null ? new ArrayList<SelectCouponBean>() : groups) {
                            for (SelectCouponBean.CouponBean coupon : group.getConfig()) {
                                terms.add(getString(R.string.满减f, coupon.getOrder_amount(), coupon.getCoupon_amount()));
                                best = Math.max(best, CommonUtils.toDouble(coupon.getCoupon_amount()));
                            }
                        }
                        int shown = terms.isEmpty() ? View.GONE : View.VISIBLE;
                        clCoupons.setVisibility(shown);
                        tvCouponPrice.setVisibility(shown);
                        tvCouponsInfo.setVisibility(shown);
                        tvCouponPrice.setText(priceFormatter.formatPrice(best));
                        tvCouponsInfo.setText(TextUtils.join("  ", terms));
                    }
                });
    }

    /** Fills productIds and CommonConstants.goodsList with the shop's products, as the cart reads them. */
    private void collectProducts(ShopDetail shop) {
        // Both lists are cleared first, because productIds is static and outlives any one page.
        productIds.clear();
        shopGoods.clear();
        if (shop.items != null) {
            for (int i = 0; i < shop.items.size(); i++) {
                ShopDetail.ItemsEntity item = shop.items.get(i);
                // Categories without a product list add nothing.
                if (item.products == null) continue;
                for (Data_WaiMai_ShopDetail.DetailEntity product : item.products) {
                    Goods goods = new Goods(product, product.product_id, item.title, i);
                    goods.setProductId(product.product_id);
                    // Each product enters as its base spec "0", so product_id takes the "id:0"
                    // form while productId keeps the bare id; product 15 gives "15:0" and "15".
                    goods.setProduct_id(product.product_id + ":0");
                    goods.setSpec_id("0");
                    goods.setIs_spec(product.is_spec);
                    goods.setPrice(product.price);
                    goods.setSale_sku(product.sale_sku);
                    goods.setShop_id(product.shop_id);
                    goods.setPagePrice(product.package_price);
                    goods.setName(product.title);
                    goods.setTitle(item.title);
                    goods.setLogo(product.photo);
                    goods.setTypeId(product.cate_str);
                    goods.setIs_must(product.is_must);
                    goods.setShop_name(shop.title);
                    goods.setIs_discount(product.is_discount);
                    goods.setOldprice(product.oldprice);
                    goods.setDiffprice(product.diffprice);
                    goods.setUnit(product.unit);
                    shopGoods.add(goods);
                    // productIds gets the bare id, in the same order as shopGoods.
                    productIds.add(product.product_id);
                }
            }
        }
        // The static goodsList points at this list itself, so later clears and refills of
        // shopGoods show there too.
        CommonConstants.goodsList = shopGoods;
    }

    private void bindHeader(ShopDetail shop) {
        tvShopName.setText(shop.title);
        title.setText(shop.title);
        CommonUtils.loadImage(this, shop.logo, ivShopLogo);
        CommonUtils.loadImage(this, shop.logo, headBack);
        // The closed label shows unless both of isOpen's status flags are "1".
        tvShopStatus.setVisibility(isOpen() ? View.GONE : View.VISIBLE);
        tvShopStatus.setText(R.string.已打烊);
        tvShopDeliveryStart.setText(getString(R.string.起送_, priceFormatter.formatPrice(CommonUtils.toDouble(shop.min_amount))));
        tvShopDeliveryTime.setText(TextUtils.isEmpty(shop.pei_time) ? "" : getString(R.string._分钟, shop.pei_time));
        // An empty freight string hides both the fee text and its divider line.
        boolean hasFee = !TextUtils.isEmpty(shop.freight);
        tvShopDeliveryFee.setText(hasFee ? priceFormatter.formatPrice(CommonUtils.toDouble(shop.freight)) : "");
        shopDeliveryFeeLine.setVisibility(hasFee ? View.VISIBLE : View.GONE);
        tvShopDeliveryDistance.setText(shop.juli_label);
        tvGongGao.setText(shop.notice);
        llGongGao.setText(shop.notice);
        // Without a key listener the notice EditText takes no typed input.
        llGongGao.setKeyListener(null);
        // A null activity list gives an empty tag row.
        List<ShopDetail.HuodongEntity> huodong = shop.huodong != null ? shop.huodong : new ArrayList<>();
        activityTag.setAdapter(new TagAdapter<ShopDetail.HuodongEntity>(huodong) {
            @Override
            public View getView(FlowLayout parent, int position, ShopDetail.HuodongEntity item) {
                TextView tag = (TextView) LayoutInflater.from(ShopActivity.this)
                        .inflate(android.R.layout.simple_list_item_1, parent, false);
                tag.setText(item.title);
                return tag;
            }
        });
        updateCollectIcon();
        // The group-order entry is hidden for market shops and inside a group order.
        tvPindan.setVisibility(isMarket || orderingPerson.isMutiPersonOrdering() ? View.GONE : View.VISIBLE);
        // Recharge shows only when open_recharge is "1".
        tvRecharge.setVisibility("1".equals(shop.open_recharge) ? View.VISIBLE : View.GONE);
    }

    /** An "order again" list of ProductModle goes into the cart once, before the goods tab shows. */
    private void restoreOrderProducts() {
        // Anything other than a non-empty List under the products extra leaves the cart untouched.
        Serializable products = getIntent().getSerializableExtra(extraProducts);
        if (!(products instanceof List) || ((List<?>) products).isEmpty()) return;
        // Removing the extra makes the restore happen once per intent, so a later shop load adds
        // nothing more.
        getIntent().removeExtra(extraProducts);
        // This person's cart for the shop is emptied first, so the earlier order replaces what was
        // there instead of adding to it.
        ShopCartUtils.deleteShopForOrderer(shopDetail.shop_id, orderingPerson);
        for (Object item : (List<?>) products) {
            com.ralsatra.common.model.ProductModle product = (com.ralsatra.common.model.ProductModle) item;
            for (Goods goods : shopGoods) {
                // Matched by the bare product id; a product that is not in shopGoods adds nothing.
                if (goods.getProductId().equals(product.getProduct_id())) {
                    // One add per unit: a product_number of 3 adds the same Goods three times.
                    for (int n = 0; n < product.getProduct_number(); n++) {
                        ShopCartUtils.addCommodityForPerson(goods, "", goods.name, orderingPerson.getOrderingPersonId());
                    }
                }
            }
        }
    }

    private void showTab(int position) {
        // A null tabs[0] means the shop has not loaded. A position of -1 is what
        // getSelectedTabPosition gives when no tab is selected.
        if (tabs[0] == null || position < 0) return;
        commentTabSelected = position == TAB_COMMENT;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < tabs.length; i++) {
            // Only the chosen fragment is shown and the other two are hidden, so all three keep
            // their state between switches.
            if (i == position) transaction.show(tabs[i]);
            else transaction.hide(tabs[i]);
        }
        // commitAllowingStateLoss lets a tab switch after onSaveInstanceState go through instead
        // of throwing.
        transaction.commitAllowingStateLoss();
        // Only fragments that are ScrollTargetProviders are handed to the page layout; for any
        // other tab the previous target stays.
        if (tabs[position] instanceof scroll.ScrollTargetProvider) {
            layPage.fragment = tabs[position];
        }
        // The cart bar belongs to the goods tab only.
        rlBottom.setVisibility(position == TAB_GOODS ? View.VISIBLE : View.GONE);
    }

    private boolean isOpen() {
        // Open only when the shop has loaded and both yysj_status and yy_status are "1".
        return shopDetail != null && "1".equals(shopDetail.yysj_status) && "1".equals(shopDetail.yy_status);
    }

    /** Recounts the cart from the store; animate is kept for callers that add with a fly-in. */
    public void refreshCart(boolean animate) {
        // Before the shop loads there is nothing to price.
        if (shopDetail == null) return;
        // calculateDiscounts reports back through onCartLoaded, and the goods adapters below are
        // refreshed without waiting for it.
        ShoppingCartManager.getInstance().calculateDiscounts(shopDetail, orderingPerson, this::onCartLoaded);
        if (tabs[TAB_GOODS] instanceof ShopGoodsFragment) {
            ShopGoodsFragment goodsFragment = (ShopGoodsFragment) tabs[TAB_GOODS];
            goodsFragment.refreshGoodsAdapter();
            goodsFragment.refreshTypeAdapter();
            goodsFragment.refreshRecommendAdapter();
        }
    }

    public void refreshCartBadge(boolean animate) {
        refreshCart(animate);
    }

    private void onCartLoaded(ShoppingCartManager.CartSummary summary) {
        // A null commodity list becomes an empty one, so later isEmpty checks never meet null.
        cartItems = summary.getCommodities() != null ? summary.getCommodities() : new ArrayList<>();
        cartCount = summary.getCount();
        goodsTotal = summary.getTotalPrice();
        packagePrice = summary.getPackagePrice();
        discount = summary.getFullReduction();
        originalTotal = summary.getOriginTotal();

        // total is goods plus packaging minus the full reduction; for example, 30 + 2 - 5 = 27.
        // With items in the cart and a total of 0 or less, 0.01 is shown; an empty cart shows 0.
        double total = goodsTotal + packagePrice - discount;
        tvCost.setText(priceFormatter.formatPrice(total <= 0 && cartCount > 0 ? 0.01 : Math.max(total, 0)));
        // The old cost is the original total plus packaging; it shows only when a reduction
        // applies, and INVISIBLE keeps its space in the bar.
        tvOldCost.setText(priceFormatter.formatPrice(originalTotal + packagePrice));
        tvOldCost.setVisibility(discount > 0 ? View.VISIBLE : View.INVISIBLE);
        tvCount.setText(String.valueOf(cartCount));
        tvCount.setVisibility(cartCount > 0 ? View.VISIBLE : View.GONE);
        imgCart.setSelected(cartCount > 0);
        // The sheet's list and count are updated only after the sheet has been built.
        if (cartAdapter != null) {
            cartAdapter.replaceCommodities(cartItems);
            cartAdapter.setTotalPackagePrice(packagePrice);
            cartAmountView.setText(getString(R.string.共件商品f, cartCount));
        }
        // An open sheet closes once its last item is gone.
        if (shopCartLayout.isSheetShowing() && cartItems.isEmpty()) {
            shopCartLayout.dismissSheet();
        }
        CharSequence hint = summary.buildHintText(this, this, false);
        tvBottomTip.setText(hint);
        // The hint is hidden when there is no text or the page is in a group order.
        tvBottomTip.setVisibility(TextUtils.isEmpty(hint) || orderingPerson.isMutiPersonOrdering() ? View.GONE : View.VISIBLE);
        updateSubmit();
    }

    private void updateSubmit() {
        tvZiti.setVisibility(View.GONE);
        // In a group order the 选好了 button takes the place of the tips and submit; it is clickable
        // only with items.
        if (orderingPerson.isMutiPersonOrdering()) {
            tvTips.setVisibility(View.GONE);
            tvSubmit.setVisibility(View.GONE);
            tvSelected.setVisibility(View.VISIBLE);
            tvSelected.setClickable(!cartItems.isEmpty());
            tvSelected.setBackgroundResource(cartItems.isEmpty() ? R.drawable.bg_aaa : R.drawable.bg_pink);
            return;
        }
        tvSelected.setVisibility(View.GONE);
        // The checks run in order: closed; ready (goods present, goods plus packaging reach
        // min_amount, no must-order goods missing); must-order goods missing; short of the
        // minimum; empty cart. For example, a minimum of 20 with goods at 15 and packaging at 2
        // shows a gap of 3.
        double minAmount = CommonUtils.toDouble(shopDetail.min_amount);
        // Must-order goods count as missing only when the shop's have_must is "1".
        boolean mustMissing = "1".equals(shopDetail.have_must) && !ShopCartUtils.hasMustOrderGoods(shopDetail.shop_id);
        if (!isOpen()) {
            showTip(getString(R.string.已打烊));
        } else if (goodsTotal > 0 && goodsTotal + packagePrice >= minAmount && !mustMissing) {
            tvTips.setVisibility(View.GONE);
            tvSubmit.setVisibility(View.VISIBLE);
            // Self-pickup shows beside submit only when the order is ready and can_zero_ziti is
            // "1".
            tvZiti.setVisibility("1".equals(shopDetail.can_zero_ziti) ? View.VISIBLE : View.GONE);
        } else if (goodsTotal > 0 && goodsTotal + packagePrice >= minAmount) {
            showTip(getString(R.string.请添加必点商品));
        } else if (goodsTotal > 0) {
            showTip(getString(R.string.差多少起送, priceFormatter.formatPrice(minAmount - goodsTotal - packagePrice)));
        } else {
            showTip(getString(R.string.起送价, priceFormatter.formatPrice(minAmount)));
        }
    }

    private void showTip(String tip) {
        tvSubmit.setVisibility(View.GONE);
        tvTips.setVisibility(View.VISIBLE);
        tvTips.setText(tip);
    }

    @Override
    public void setGapAmount(double amount) {
    }

    @Override
    public void setGapVisible(boolean clickable) {
        // Only the bottom tip's clickability is kept from this callback.
        tvBottomTip.setClickable(clickable);
    }

    /** The ButterKnife click target of every bound view. */
    public void onBindClick(View view) {
        // Taps that CommonUtils.isFastClick(150) flags are ignored, which keeps double taps from
        // opening screens twice.
        if (CommonUtils.isFastClick(150)) return;
        int id = view.getId();
        // Back and close work before the shop loads; every other id needs shopDetail.
        if (id == R.id.iv_back || id == R.id.close) {
            onBackPressed();
        } else if (shopDetail == null) {
            return;
        } else if (id == R.id.iv_search) {
            hidePopup();
            InStoreSearchActivity.start(this, shopDetail, orderingPerson);
        } else if (id == R.id.iv_share) {
            hidePopup();
            share();
        } else if (id == R.id.iv_collect) {
            toggleCollect();
        } else if (id == R.id.iv_more) {
            if (morePopup == null) morePopup = new CustomBubblePopup(this);
            morePopup.show();
        } else if (id == R.id.tv_recharge) {
            new RechargeDescDialog(this).show();
        } else if (id == R.id.expend_head) {
            ShopAnnouncementActivity.start(this, shopDetail);
        } else if (id == R.id.ll_shop_cart_bottom || id == R.id.iv_coucou) {
            showCartSheet();
        } else if (id == R.id.tv_bottom_tip) {
            handleViewClick();
        } else if (id == R.id.tvSubmit) {
            // Both confirm paths pass whether goods plus packaging reach min_amount; they differ
            // only in the fourth argument, 0 here and 1 for tv_ziti.
            ConfirmOrderActivity.start(this, shopDetail.shop_id, shopDetail.pei_type, 0, meetsMinAmount());
        } else if (id == R.id.tv_ziti) {
            ConfirmOrderActivity.start(this, shopDetail.shop_id, shopDetail.pei_type, 1, meetsMinAmount());
        } else if (id == R.id.tv_selected) {
            // The person returns to the group order only with a non-empty cart; the result carries
            // orderingPerson under the same key as the extra.
            if (cartItems.isEmpty()) return;
            shopCartLayout.dismissSheet();
            Intent data = new Intent();
            data.putExtra("orderingPerson", orderingPerson);
            setResult(RESULT_OK, data);
            finish();
        }
    }

    private boolean meetsMinAmount() {
        return goodsTotal + packagePrice >= CommonUtils.toDouble(shopDetail.min_amount);
    }

    /** The bottom tip ("add more to reach..."): close the cart and go to the goods tab. */
    void handleViewClick() {
        // The sheet is closed first so that the goods tab beneath it is visible.
        if (shopCartLayout.isSheetShowing()) shopCartLayout.dismissSheet();
        TabLayout.Tab goodsTab = toolbarTab.getTabAt(TAB_GOODS);
        if (goodsTab != null) goodsTab.select();
    }

    /**
     * The tip comes back only after the cart sheet has closed, only if it has text, and only
     * outside a group order.
     */
    void handleSheetDismissed() {
        tvBottomTip.setVisibility(sheetDismissed && !TextUtils.isEmpty(tvBottomTip.getText())
                && !orderingPerson.isMutiPersonOrdering() ? View.VISIBLE : View.GONE);
    }

    private void showCartSheet() {
        // Tapping the cart while the sheet is open closes it; an empty cart opens nothing.
        if (shopCartLayout.isSheetShowing()) {
            shopCartLayout.dismissSheet();
            return;
        }
        if (cartItems.isEmpty()) return;
        // The sheet view and its adapter are built once and then reused on each opening.
        if (cartSheetView == null) {
            cartSheetView = LayoutInflater.from(this).inflate(R.layout.layout_shopcart_sheet_new,
                    (ViewGroup) getWindow().getDecorView(), false);
            RecyclerView list = cartSheetView.findViewById(R.id.selectRecyclerView);
            list.setLayoutManager(new LinearLayoutManager(this));
            cartAdapter = new ShopCarListNewAdapter(this, orderingPerson);
            // A row's add button flies a dot from its window position to the cart icon.
            cartAdapter.setAddListener((v, position) -> {
                int[] location = new int[2];
                v.getLocationInWindow(location);
                showFlyAnimation(location);
            });
            list.setAdapter(cartAdapter);
            cartAmountView = cartSheetView.findViewById(R.id.amount);
            cartSheetView.findViewById(R.id.clear).setOnClickListener(v -> confirmClearCart());
            View multi = cartSheetView.findViewById(R.id.fl_mutil_person_ordering);
            multi.setOnClickListener(v -> openMultiPersonOrdering());
            // The group-order entry is hidden for market shops and inside a group order, as in the
            // header.
            multi.setVisibility(isMarket || orderingPerson.isMutiPersonOrdering() ? View.GONE : View.VISIBLE);
            cartSheetView.findViewById(R.id.iv_coucou).setVisibility(View.GONE);
        }
        // Refreshed from the cached summary on each opening, since the sheet may have been built
        // while the cart was different.
        cartAdapter.replaceCommodities(cartItems);
        cartAdapter.setTotalPackagePrice(packagePrice);
        cartAmountView.setText(getString(R.string.共件商品f, cartCount));
        ((TextView) cartSheetView.findViewById(R.id.tv_pageprice)).setText(priceFormatter.formatPrice(packagePrice));
        // While the sheet covers the bar, the tip is hidden; the dismiss listener and
        // handleSheetDismissed bring it back.
        sheetDismissed = false;
        tvBottomTip.setVisibility(View.GONE);
        shopCartLayout.showWithSheetView(cartSheetView);
    }

    private void confirmClearCart() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.是否清空已选商品)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.清空, (dialog, which) -> {
                    // Deletes only this person's items for this shop; the refresh event then makes
                    // onMessageEvent recount the bar.
                    ShopCartUtils.deleteShopForOrderer(shopDetail.shop_id, orderingPerson);
                    shopCartLayout.dismissSheet();
                    EventBus.getDefault().post(new MessageEvent(MESSAGE_REFRESH_COMMODITY));
                })
                .show();
    }

    private void openMultiPersonOrdering() {
        // Copies only the shop fields that the group-order screen reads into a Serializable
        // ShopInfo; isOpen is computed at the moment of the tap.
        ShopInfo shopInfo = new ShopInfo();
        shopInfo.shopId = shopDetail.shop_id;
        shopInfo.canZeroZiti = shopDetail.can_zero_ziti;
        shopInfo.isMust = shopDetail.have_must;
        shopInfo.minAmount = shopDetail.min_amount;
        shopInfo.peiType = shopDetail.pei_type;
        shopInfo.isOpen = isOpen();
        shopCartLayout.dismissSheet();
        startActivity(MultiPersonOrderingActivity.createIntent(this, shopInfo));
    }

    /** The share card (name, prices, time, promotions, the shop's link as a QR code) and its platforms. */
    private void share() {
        ShareItem item = new ShareItem();
        item.setTitle(shopDetail.title);
        // The shared link is baseUrl followed by waimai/shop/detail-, the shop id and .html.
        item.setUrl(UrlConfig.baseUrl + "waimai/shop/detail-" + shopDetail.shop_id + ".html");
        // An empty logo is passed as null; the launcher icon is set as the item's image resource.
        item.setLogo(TextUtils.isEmpty(shopDetail.logo) ? null : shopDetail.logo);
        item.setImageResId(R.mipmap.ic_launcher);
        HashMap<String, String> values = new HashMap<>();
        values.put("shopName", shopDetail.title);
        values.put("shopLogoUrl", shopDetail.logo);
        values.put("qiSong", shopDetail.min_amount);
        values.put("timeLabel", getString(R.string._分钟, shopDetail.pei_time));
        values.put("deliveryPrice", shopDetail.freight);
        values.put("isReducePei", shopDetail.is_reduce_pei);
        // When is_reduce_pei is "1" the reduced freight is shown; otherwise it is the normal
        // freight.
        values.put("reduceDeliveryPrice", "1".equals(shopDetail.is_reduce_pei) ? shopDetail.reduceEd_freight : shopDetail.freight);
        values.put("isZiti", shopDetail.can_zero_ziti);
        // isDaofu comes from Hawk storage and defaults to "0" when it was never stored.
        values.put("isDaofu", Hawk.get("open_daofu", "0"));
        values.put("isRefund", shopDetail.is_refund);
        values.put("isOpenRecharge", shopDetail.open_recharge);
        ShopShareDialog dialog = new ShopShareDialog(this, new ShopShareDialog.ShopShareModel(values, shopDetail.huodong, item));
        dialog.setShareListener(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onResult(SHARE_MEDIA platform) {
            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
                // Only share errors are reported, as a toast with the exception's message.
                ToastUtils.show(t.getMessage());
            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {
            }
        });
        dialog.show();
    }

    private void toggleCollect() {
        // Collecting needs a login; the login screen receives the from extra this page was opened
        // with.
        if (!LoginChecker.isLogin()) {
            LoginActivity.start(this, LoginActivity.REQUEST_CODE_LOGIN, getIntent().getStringExtra(EXTRA_FROM));
            return;
        }
        // Flips the flag: a collected shop sends status "0", otherwise "1". The local flag changes
        // only after the server returns error "0".
        boolean collected = "1".equals(shopDetail.collect);
        JSONObject body = new JSONObject();
        try {
            body.put("status", collected ? "0" : "1");
            body.put("can_id", shopDetail.shop_id);
            body.put("type", "waimai");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.postWithCallback(this, "client/member/collect/collect", body.toString(), true, (url, result) -> {
            SharedResponse response = new Gson().fromJson(result, SharedResponse.class);
            if (response != null && "0".equals(response.error)) {
                shopDetail.collect = collected ? "0" : "1";
                updateCollectIcon();
                ToastUtils.show(collected ? R.string.取消收藏 : R.string.收藏成功);
            } else if (response != null) {
                ToastUtils.show(response.message);
            }
        });
    }

    private void updateCollectIcon() {
        // The title-bar icon and the popup's copy both follow the shop's collect flag; before the
        // shop loads, both are unselected.
        boolean collected = shopDetail != null && "1".equals(shopDetail.collect);
        ivCollect.setSelected(collected);
        if (morePopup != null) morePopup.ivCollect.setSelected(collected);
    }

    public void hidePopup() {
        if (morePopup != null && morePopup.isShowing()) morePopup.dismiss();
    }

    /** Products offered to top up the order in the product screen: the shop's own products. */
    public ArrayList<Goods> getCartGoods() {
        // Returns the live shopGoods list, the same one held by CommonConstants.goodsList.
        return shopGoods;
    }

    public ArrayList<Goods> getCartGoodsList() {
        return shopGoods;
    }

    /** Whether the shop uses the supermarket layout. */
    public boolean getDetailExtra() {
        // Same value as isMarketMode.
        return isMarket;
    }

    public boolean isMarketMode() {
        return isMarket;
    }

    /** A category was picked in the goods tab: the header collapses onto the list. */
    public void onGoodsTypeSelected() {
        hidePopup();
    }

    /** Flies a dot from location (window coordinates) into the cart icon. */
    public void showFlyAnimation(int[] location) {
        // Both ends are in window coordinates, so the animation layer can draw from the tapped
        // view to the cart icon.
        int[] cartLocation = new int[2];
        imgCart.getLocationInWindow(cartLocation);
        ShopCardAnimation.flyToCart(this, anim_mask_layout, location, cartLocation, imgCart);
    }

    /**
     * Each of these three methods only calls showFlyAnimation.
     */
    public void playAddCartAnimation(int[] location) {
        showFlyAnimation(location);
    }

    public void startAddAnimation(int[] location) {
        showFlyAnimation(location);
    }

    public void startAddCartAnimation(int[] location) {
        showFlyAnimation(location);
    }

    /** Back from the product, search or group-order screens: their cart changes show here. */
    @Override
    protected void onRestart() {
        super.onRestart();
        // Nothing reloads the shop here; only the cart summary and goods adapters are refreshed.
        refreshCart(false);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open cart sheet and stays on the page.
        if (shopCartLayout.isSheetShowing()) {
            shopCartLayout.dismissSheet();
        } else {
            // A group order's person who emptied the cart, and so can't tap 选好了, is handed back
            // empty.
            if (orderingPerson.isMutiPersonOrdering() && cartItems.isEmpty()) {
                setResult(RESULT_OK, new Intent().putExtra("orderingPerson", orderingPerson));
            }
            super.onBackPressed();
        }
    }

    /**
     * All three refresh messages lead to the same cart recount.
     */
    @Subscribe
    public void onMessageEvent(MessageEvent event) {
        if (MESSAGE_REFRESH_COMMODITY.equals(event.message) || MESSAGE_REFRESH_SHOP.equals(event.message)
                || MESSAGE_REFRESH_SHOP_CART.equals(event.message)) {
            refreshCart(false);
        }
    }

    @Override
    protected void onDestroy() {
        hidePopup();
        EventBus.getDefault().unregister(this);
        // Reset so that the static flag does not report the reviews tab after the page is gone.
        commentTabSelected = false;
        super.onDestroy();
    }

    /** What MultiPersonOrderingActivity needs to know about the shop. */
    public static class ShopInfo implements Serializable {
        public String shopId;
        public String canZeroZiti;
        public String isMust;
        public String minAmount;
        public String peiType;
        /**
         * A snapshot of isOpen taken when the group-order screen is opened.
         */
        public boolean isOpen;
    }

    /** The "more" menu under the title bar: search, share, collect. */
    public static class CustomBubblePopup extends Dialog {
        RelativeLayout rlSearch;
        RelativeLayout rlShare;
        ImageView ivCollect;
        TextView tvCollect;
        RelativeLayout rlCollect;

        CustomBubblePopup(ShopActivity activity) {
            super(activity);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.popup_menu_more);
            ButterKnife.bind(this);
            Window window = getWindow();
            // Top-end gravity and a transparent background place the menu at the window's top
            // right corner.
            window.setGravity(Gravity.TOP | Gravity.END);
            window.setBackgroundDrawableResource(android.R.color.transparent);
            // Each row forwards to onBindClick as if the matching title-bar icon had been tapped,
            // so both paths run the same checks.
            rlSearch.setOnClickListener(v -> activity.onBindClick(activity.ivSearch));
            rlShare.setOnClickListener(v -> activity.onBindClick(activity.ivShare));
            rlCollect.setOnClickListener(v -> activity.onBindClick(activity.ivCollect));
            // Starts in step with the title-bar icon; updateCollectIcon keeps both in step after
            // later toggles.
            ivCollect.setSelected(activity.ivCollect.isSelected());
        }
    }
}
