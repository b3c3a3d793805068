/*
 * Shows one product's detail page and keeps its add and remove controls, price totals, bottom tip
 * and two bottom sheets (the cart list and the minato list) in step with the locally stored cart
 * of the current ordering person. initData inflates and binds the layout and registers for
 * EventBus messages. initView, which reads the bound views, reads the extras and starts loading:
 * either straight through loadProductDetail, or through loadShopDetail first when no shop object
 * was passed. A successful product response fills the views and calls updateCartState, which asks
 * ShoppingCartManager for discounts and gets its totals back in onCartLoaded, which then redraws
 * through updatePriceViews. The sheet listeners, click handlers and price code share the flags
 * minatoShown, minatoClosedManually and cartSheetPeeked, and the cart totals copied from the last
 * summary.
 */
package com.ralsatra.waimai.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StrikethroughSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.classic.common.MultipleStatusView;
import com.coorchice.library.SuperTextView;
import com.flipboard.bottomsheet.BottomSheetLayout;
import com.google.gson.Gson;
import com.ralsatra.common.model.Data_WaiMai_ShopDetail;
import com.ralsatra.common.model.Response_WaiMai_Home;
import com.ralsatra.common.model.Response_WaiMai_ShopDetail;
import com.ralsatra.common.model.ShopDetail;
import com.ralsatra.common.utils.PermissionUtils;
import com.ralsatra.common.utils.CommonConstants;
import com.ralsatra.common.utils.CommonUtils;
import com.ralsatra.common.utils.DividerListItemDecoration;
import com.ralsatra.common.utils.LogUtils;
import com.ralsatra.common.utils.PriceFormatter;
import com.ralsatra.common.utils.ShopCartUtils;
import com.ralsatra.common.widget.ListenerScrollView;
import com.ralsatra.core.common.UrlConfig;
import com.ralsatra.core.utils.ResourceUtils;
import com.ralsatra.core.utils.StatusBarUtils;
import com.ralsatra.core.utils.ToastUtils;
import com.ralsatra.core.utils.http.HttpCallback2;
import com.ralsatra.core.utils.http.HttpUtils;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.adapter.MinatoAdapter;
import com.ralsatra.waimai.adapter.ShopCarListNewAdapter;
import com.ralsatra.waimai.dialog.CallDialog;
import com.ralsatra.waimai.dialog.GuiGeDialog;
import com.ralsatra.waimai.event.MessageEvent;
import com.ralsatra.waimai.litepal.Commodity;
import com.ralsatra.waimai.litepal.ShoppingCartManager;
import com.ralsatra.waimai.model.Goods;
import com.ralsatra.waimai.model.OrderingPersonBean;
import com.ralsatra.waimai.utils.EventReporter;
import com.ralsatra.waimai.utils.ShopCardAnimation;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

import com.ralsatra.core.utils.DensityUtils;
import cart.CartHintState;

public class ShopDetailActivity extends SwipeBaseActivity implements CartHintState {

    /**
     * Passed to startActivityForResult when the multi-person ordering screen opens, and matched
     * again in onActivityResult to decide whether the cart must be recounted.
     */
    public static final int REQUEST_CODE_MULTI_ORDER = 20;
    /**
     * Extra keys written by the three newIntent factories and read back in initView; whether
     * EXTRA_SHOP_DETAIL is present decides which loading route the page takes.
     */
    public static String EXTRA_SHOP_DETAIL = "SHOP_DETAIL";
    public static String EXTRA_GOODS_ITEM = "GOODS_ITEM";
    public static String EXTRA_PRODUCT_ID = "product_id";
    public static String EXTRA_SHOP_ID = "shop_id";
    public static final String EXTRA_ORDER_PERSON = "orderPersonInfo";
    public static final String EXTRA_MARKET_TYPE = "marketType";
    public static String EXTRA_SHOP_MINATO = "SHOP_MINATO";
    /**
     * Message that onMessageEvent answers with updateCartState, so other screens can make this
     * page recount its cart after they change it.
     */
    public static String MESSAGE_REFRESH_COMMODITY = "DETAIL_REFRESH_COMMODITY";//刷新购买状态
    @BindView(R.id.back_iv)
    ImageView ivBack;
    @BindView(R.id.iv_shop_call)
    ImageView ivShopCall;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.title_tv)
    TextView tvTitle;
    @BindView(R.id.minatoSheetLayout)
    BottomSheetLayout minatoSheetLayout;
    @BindView(R.id.imgCart)
    ImageView imgCart;
    @BindView(R.id.bottomShopCartSheetLayout)
    BottomSheetLayout shopCartLayout;
    @BindView(R.id.tv_bottom_tip)
    TextView tvBottomTip;
    @BindView(R.id.ll_normal)
    LinearLayout llNormal;
    @BindView(R.id.ll_sold_out)
    LinearLayout llSoldOut;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    @BindView(R.id.tvTips)
    TextView tvTips;
    @BindView(R.id.tvAdd)
    TextView tvAdd;
    @BindView(R.id.tvMinus)
    TextView tvMinus;
    @BindView(R.id.iv_comm_pic)
    ImageView ivCommPic;
    @BindView(R.id.ll_activity)
    LinearLayout llActivity;
    @BindView(R.id.tv_activity_symbol)
    TextView tvActivitySymbol;
    @BindView(R.id.tv_xiangou)
    TextView tvXiangou;
    @BindView(R.id.tv_shenyu)
    TextView tvShenyu;
    @BindView(R.id.tv_old_cost)
    TextView tvOldCost;
    @BindView(R.id.tv_original_price)
    TextView tvOriginalPrice;
    @BindView(R.id.tv_comm_title)
    TextView tvCommTitle;
    @BindView(R.id.tvCommentPriceMark)
    TextView tvCommentPriceMark;
    @BindView(R.id.tv_comment_price)
    TextView tvCommentPrice;
    @BindView(R.id.tv_comment_sales)
    TextView tvCommentSales;
    @BindView(R.id.tv_zan)
    TextView tvZan;
    @BindView(R.id.tv_comm_intro)
    TextView tvCommIntro;

    @BindView(R.id.tv_good_rate) //好评率
            TextView tvGoodRate;


    @BindView(R.id.ll_guige)
    LinearLayout llGuige;
    @BindView(R.id.tv_guige)
    SuperTextView tvGuige;
    @BindView(R.id.tvCost)
    TextView tvCost;
    @BindView(R.id.tv_ziti)
    TextView tvZiti;
    @BindView(R.id.tv_selected)
    TextView tvSelected;
    @BindView(R.id.tv_guige_num)
    SuperTextView tvGuigeNum;
    @BindView(R.id.tvCount)
    TextView tvCount;
    @BindView(R.id.title_lay)
    RelativeLayout titleLay;
    @BindView(R.id.multiplestatusview)
    MultipleStatusView statusview;
    @BindView(R.id.content_view)
    RelativeLayout containerLayout;
    @BindView(R.id.count)
    TextView count;
    @BindView(R.id.rl_shopCart)
    RelativeLayout rlShopCart;
    @BindView(R.id.scroll_view)
    ListenerScrollView scrollView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;//好评率的进度条


    /**
     * Shop data used for the opening-hours, minimum-amount and must-order rules; it comes from the
     * intent extra, or from loadShopDetail on the shop-id route.
     */
    private ShopDetail shopDetail;
    /**
     * Cart item that the add, minus and spec handlers pass to ShopCartUtils; it is taken from the
     * intent, or else built once from the loaded detail by initGoodsFromDetail.
     */
    private Goods goods;
    private List<Data_WaiMai_ShopDetail.DetailEntity.SpecsEntity> specs;
    private Response_WaiMai_ShopDetail shopDetailResponse;
    private Data_WaiMai_ShopDetail.DetailEntity detail;
    /**
     * goodsTotal, cartCount, pagePrice, cartItems, discount and originalTotal are all overwritten
     * together from each cart summary in onCartLoaded, and stay stale until the next summary
     * arrives.
     */
    private double goodsTotal;
    private RecyclerView minatoRecyclerView;
    private View minatoView;
    private MinatoAdapter minatoAdapter;
    /**
     * Count for this product and the current ordering person only; the stock checks in onClick
     * count across all persons instead.
     */
    private int productCount;//当前购买数量
    private GuiGeDialog guiGeDialog;
    private int cartCount;
    private RecyclerView cartRecyclerView;
    private View shopCartView;
    /**
     * minatoShown and cartSheetPeeked hold the submit state back in updateSubmitState while a
     * sheet covers the page; minatoClosedManually marks that the minato sheet was closed to open
     * the cart sheet.
     */
    private boolean minatoShown = false;
    private boolean minatoClosedManually = false;
    private boolean cartSheetPeeked = false;
    private ShopCarListNewAdapter cartAdapter;
    /**
     * Starts as an empty list so that the null-or-empty checks give "no minato goods" when the
     * intent carries none; with an empty list showMinatoSheet shows a toast instead of a sheet.
     */
    private ArrayList<Goods> minatoGoods = new ArrayList<>();
    private DividerListItemDecoration divider;
    private Handler handler;
    private TextView amountTextView;
    private TextView pagePriceView;
    private ImageView couponIcon;
    private double pagePrice;
    private List<Commodity> cartItems;
    private RxPermissions rxPermissions;
    private AlertDialog settingsDialog;
    private String phone;
    private String praiseCount;
    private DisplayMetrics displayMetrics;
    private CallDialog callDialog;
    private double discount;
    private double originalTotal;
    /**
     * Must equal "1" for updateSubmitState to enable submitting, even when the cart total is
     * positive.
     */
    private String canZeroZiti;
    private OrderingPersonBean orderingPerson;
    private String productId;
    private String shopId;
    private boolean isMarket;
    /**
     * True when the intent has no shop detail, which makes both the first load and retry start
     * with loadShopDetail.
     */
    private boolean fromShopId;
    private PriceFormatter priceFormatter;


    /**
     * Builds an intent with the goods item; initView then takes the product id from
     * goods.productId instead of a product-id extra.
     */
    public static Intent newIntentWithGoods(Context context, ShopDetail shopDetail, ArrayList<Goods> minatoBeans, Goods goods, OrderingPersonBean orderingPerson, boolean isMarket) {
        Intent intent = new Intent(context, ShopDetailActivity.class);
        intent.putExtra(EXTRA_SHOP_DETAIL, shopDetail);
        intent.putExtra(EXTRA_MARKET_TYPE, isMarket);
        intent.putExtra(EXTRA_SHOP_MINATO, minatoBeans);
        intent.putExtra(EXTRA_GOODS_ITEM, goods);
        intent.putExtra(EXTRA_ORDER_PERSON, orderingPerson);
        return intent;
    }

    /**
     * Builds an intent with a product id but no goods item, so initGoodsFromDetail builds the cart
     * item after the detail loads.
     */
    public static Intent newIntentWithProductId(Context context, ShopDetail shopDetail, ArrayList<Goods> minatoBeans, String productId, OrderingPersonBean orderingPerson, boolean isMarket) {
        Intent intent = new Intent(context, ShopDetailActivity.class);
        intent.putExtra(EXTRA_SHOP_DETAIL, shopDetail);
        intent.putExtra(EXTRA_MARKET_TYPE, isMarket);
        intent.putExtra(EXTRA_SHOP_MINATO, minatoBeans);
        intent.putExtra(EXTRA_PRODUCT_ID, productId);
        intent.putExtra(EXTRA_ORDER_PERSON, orderingPerson);
        return intent;
    }

    /**
     * Builds an intent without shop detail, so initView sets fromShopId and fetches the shop by id
     * before the product; the market flag and minato list are not set on this route.
     */
    public static Intent newIntentWithShopId(Context context, String shopId, String productId, OrderingPersonBean orderingPerson) {
        Intent intent = new Intent(context, ShopDetailActivity.class);
        intent.putExtra(EXTRA_SHOP_ID, shopId);
        intent.putExtra(EXTRA_PRODUCT_ID, productId);
        intent.putExtra(EXTRA_ORDER_PERSON, orderingPerson);
        return intent;
    }

    /**
     * Toggles the minato sheet: a showing sheet is dismissed, otherwise the lazily created view,
     * which is reused on later calls, is shown and a state listener is attached.
     */
    private void showMinatoSheet() {
        if (minatoGoods != null && !minatoGoods.isEmpty()) {
            if (minatoView == null) {
                minatoView = createMinatoView();
            }

            if (minatoSheetLayout.isSheetShowing()) {
                minatoSheetLayout.dismissSheet();
                minatoShown = false;
            } else {
                minatoSheetLayout.showWithSheetView(minatoView);
                minatoShown = true;
                minatoSheetLayout.addOnSheetStateChangeListener(new BottomSheetLayout.OnSheetStateChangeListener() {
                    @Override
                    public void onSheetStateChanged(BottomSheetLayout.State state) {
                        // On full hide, shared flags are reset and the bottom tip restored only if
                        // the cart sheet is hidden too, so closing one sheet does not undo the
                        // state of the other.
                        if (state == BottomSheetLayout.State.HIDDEN) {
                            // sheet fully hidden
                            if (shopCartLayout.getState() != BottomSheetLayout.State.HIDDEN) {
                                // Another sheet (cart) is active, do not reset shared state
                                return;
                            }
                            minatoShown = false;
                            minatoClosedManually = false;
                            setBottomTipHidden(false);
                        } else if (state == BottomSheetLayout.State.PEEKED) {
                            minatoShown = true;
                            tvBottomTip.setVisibility(View.GONE);
                        }
                    }
                });
            }
        } else {
            ToastUtils.showToastRes(R.string.cou_tip);
        }
    }

    /**
     * Toggles the cart sheet; it opens only when the last summary listed at least one item, so an
     * empty cart makes a tap do nothing.
     */
    private void showShopCartSheet() {
        if (shopCartView == null) {
            shopCartView = createShopCartView();
        }

        if (shopCartLayout.isSheetShowing()) {
            shopCartLayout.dismissSheet();
        } else {
            if (cartItems != null && cartItems.size() != 0) {
                shopCartLayout.showWithSheetView(shopCartView);
                shopCartLayout.addOnSheetStateChangeListener(new BottomSheetLayout.OnSheetStateChangeListener() {
                    @Override
                    public void onSheetStateChanged(BottomSheetLayout.State state) {
                        // In multi-person mode the listener stops after clearing cartSheetPeeked
                        // and leaves minato flags and the tip alone, since the tip stays hidden in
                        // that mode.
                        if (state == BottomSheetLayout.State.HIDDEN) {
                            cartSheetPeeked = false;
                            if (isMultiPersonOrderingOnly()) {
                                return;
                            }
                            // Closing the cart clears the manual-close mark set when the minato
                            // sheet gave way to the cart, and restores the tip visibility saved in
                            // its tag.
                            if (minatoClosedManually) {
                                minatoClosedManually = false;
                            }
                            minatoShown = false;
                            setBottomTipHidden(false);
                        } else if (state == BottomSheetLayout.State.PEEKED) {
                            cartSheetPeeked = true;
                            if (isMultiPersonOrderingOnly()) {
                                return;
                            }
                            minatoShown = true;
                            tvBottomTip.setVisibility(View.GONE);
                        }
                    }
                });
            }
        }
    }

    /**
     * Inflates the cart sheet with the decor view as parent only for layout params, and wires its
     * clear, coupon-icon and multi-person buttons; text values here are a snapshot that
     * updatePriceViews later refreshes through the stored view fields.
     */
    private View createShopCartView() {
        View sheetView = LayoutInflater.from(this)
                .inflate(R.layout.layout_shopcart_sheet_new, (ViewGroup) getWindow().getDecorView(), false);

        cartRecyclerView = sheetView.findViewById(R.id.selectRecyclerView);
        amountTextView = sheetView.findViewById(R.id.amount);
        amountTextView.setText(getString(R.string.共件商品f, cartCount));
        cartRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        cartRecyclerView.addItemDecoration(divider);
        TextView clearButton = sheetView.findViewById(R.id.clear);
        pagePriceView = sheetView.findViewById(R.id.tv_pageprice);
        pagePriceView.setText(priceFormatter.formatPrice(pagePrice));
        couponIcon = sheetView.findViewById(R.id.iv_coucou);

        clearButton.setOnClickListener(this::showClearCartDialog);
        couponIcon.setOnClickListener(this::onCartIconClick);
        sheetView.findViewById(R.id.fl_mutil_person_ordering).setOnClickListener(this::onMultiPersonClick);

        // The multi-person entry is hidden when the page is already in multi-person mode or the
        // shop is a market shop.
        if (orderingPerson.isMutiPersonOrdering() || isMarket) {
            sheetView.findViewById(R.id.fl_mutil_person_ordering).setVisibility(View.GONE);
        }

        cartAdapter = new ShopCarListNewAdapter(this, orderingPerson);

        cartAdapter.replaceCommodities(cartItems);
        cartAdapter.setTotalPackagePrice(pagePrice);
        // Each add inside the cart list starts a fly-to-cart animation from the tapped view's
        // window position.
        cartAdapter.setAddListener(new ShopCarListNewAdapter.OnAddClickListener() {
            @Override
            public void onAdd(View view, int position) {
                int[] startLocation = new int[2];
                view.getLocationInWindow(startLocation);
                animateToCart(startLocation);
            }
        });
        cartRecyclerView.setAdapter(cartAdapter);

        return sheetView;
    }

    /**
     * Tells the shop and in-store search screens to refresh, recounts this product for the current
     * person, picks which bottom control group to show, then starts the discount calculation whose
     * result comes back in onCartLoaded.
     */
    private void updateCartState() {
        EventBus.getDefault().post(new MessageEvent(ShopActivity.MESSAGE_REFRESH_COMMODITY));
        EventBus.getDefault().post(new MessageEvent(InStoreSearchActivity.MESSAGE_REFRESH_COMMODITY));

        productCount = ShopCartUtils.countCommodityForPerson(detail.shop_id, detail.product_id, orderingPerson.getOrderingPersonId());
        // A sale_sku of zero shows the sold-out block and hides both the counter and the spec
        // button.
        if (detail.sale_sku == 0) {//售罄
            llNormal.setVisibility(View.GONE);
            llSoldOut.setVisibility(View.VISIBLE);
            llGuige.setVisibility(View.GONE);

        } else {//不售罄
            if (hasSpecs()) {//有规格
                llNormal.setVisibility(View.GONE);
                llSoldOut.setVisibility(View.GONE);
                llGuige.setVisibility(View.VISIBLE);
                tvGuigeNum.setVisibility(productCount > 1 ? View.VISIBLE : View.GONE);

            } else {
                // Items with a minimum purchase above one keep the spec button, labelled with the
                // minimum, until the person holds that many; e.g. min_buy_limit 3 and productCount
                // 1 keeps it, and at 3 the normal counter returns.
                if (detail.min_buy_limit > 1 && productCount < detail.min_buy_limit) {
                    llNormal.setVisibility(View.GONE);
                    llSoldOut.setVisibility(View.GONE);
                    llGuige.setVisibility(View.VISIBLE);
                    tvGuigeNum.setVisibility(productCount > 1 ? View.VISIBLE : View.GONE);
                    TextView guigeTV = findViewById(R.id.tv_guige);
                    guigeTV.setText(ResourceUtils.getFormattedString(R.string.几份起购,detail.min_buy_limit));

                } else {
                    llNormal.setVisibility(View.VISIBLE);
                    llSoldOut.setVisibility(View.GONE);
                    llGuige.setVisibility(View.GONE);
                }
            }
        }
        // The callback may run after this method returns, so the price views are redrawn only once
        // onCartLoaded gets the summary.
        ShoppingCartManager.getInstance().calculateDiscounts(
                shopDetail,
                orderingPerson,
                this::onCartLoaded
        );
    }

    /**
     * Swaps the add button to the other icon once this person's count reaches the stock; e.g.
     * sale_sku 2 and count 2 gives the alternate icon, count 1 the normal one.
     */
    private void updateAddButton() {
        if (detail.sale_sku <= ShopCartUtils.countCommodityForPerson(
                detail.shop_id,
                detail.product_id,
                orderingPerson.getOrderingPersonId())) {
            tvAdd.setBackgroundResource(R.mipmap.icon_jianqubkd);
        } else {
            tvAdd.setBackgroundResource(R.mipmap.btn_num_add);
        }
    }

    /**
     * Each back press closes one layer: the cart sheet first, then the minato sheet, and only with
     * neither showing does the activity finish.
     */
    private void handleBack() {
        if (shopCartLayout != null && shopCartLayout.isSheetShowing()) {
            shopCartLayout.dismissSheet();
        } else if (minatoSheetLayout != null && minatoSheetLayout.isSheetShowing()) {
            minatoSheetLayout.dismissSheet();
        } else {
            finish();
        }
    }

    /**
     * Inflates the minato sheet and pushes its first child down by 40dp converted to pixels; e.g.
     * at density 3 that is 120 pixels of top margin.
     */
    private View createMinatoView() {
        View sheetView = LayoutInflater.from(this)
                .inflate(R.layout.layout_minato_sheet, (ViewGroup) getWindow().getDecorView(), false);

        ViewGroup container = (ViewGroup) sheetView;
        View titleView = container.getChildAt(0);
        LinearLayout.LayoutParams titleParams = (LinearLayout.LayoutParams) titleView.getLayoutParams();
        titleParams.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        titleView.setLayoutParams(titleParams);

        minatoRecyclerView = sheetView.findViewById(R.id.rv_minato);
        minatoRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        minatoRecyclerView.addItemDecoration(divider);
        // The adapter holds the minatoGoods list object, so updatePriceViews only needs
        // notifyDataSetChanged to redraw it.
        minatoAdapter = new MinatoAdapter(this, minatoGoods);
        minatoRecyclerView.setAdapter(minatoAdapter);

        return sheetView;
    }

    /**
     * Redraws every price, count and button from the fields copied in onCartLoaded, then sets the
     * submit area from the opening, multi-person, must-order and minimum-amount rules.
     */
    private void updatePriceViews() {
        // Package price is added to both totals and the discount taken from the final one; e.g.
        // originalTotal 30, goodsTotal 28, pagePrice 2, discount 5 gives 32 struck through and 25
        // shown.
        double originalTotalPrice = originalTotal + pagePrice;
        double finalTotalPrice = goodsTotal + pagePrice - discount;
        String finalPriceText;
        // A discount that reaches or passes the total is shown as 0.01 while the cart has items
        // and 0.00 when it is empty.
        if (finalTotalPrice <= 0) {
            finalPriceText = cartCount > 0 ? priceFormatter.formatPrice(0.01) : priceFormatter.formatPrice(0.00);
        } else {
            finalPriceText = priceFormatter.formatPrice(finalTotalPrice);
        }
        tvCost.setText(buildPriceSpan(finalPriceText, 13));

        // Compared with exact double equality, so the struck-through original price hides only
        // when no discount or price difference changed the total.
        if (originalTotalPrice == finalTotalPrice) {
            tvOldCost.setVisibility(View.INVISIBLE);
        } else {
            tvOldCost.setVisibility(View.VISIBLE);
            SpannableString originalText = new SpannableString(priceFormatter.formatPrice(originalTotalPrice));
            originalText.setSpan(new StrikethroughSpan(), 0, originalText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvOldCost.setText(originalText);
        }

        // With none of this product in the cart for this person, the minus button plays its exit
        // animation and is hidden and made unclickable together with both counters.
        if (productCount < 1) {
            tvMinus.setAnimation(createMinusAnimation());
            tvMinus.setVisibility(View.GONE);
            tvMinus.setClickable(false);
            count.setVisibility(View.GONE);
            tvGuigeNum.setVisibility(View.GONE);
        } else {
            tvMinus.setClickable(true);
            tvMinus.setVisibility(View.VISIBLE);
            count.setVisibility(View.VISIBLE);
            tvGuigeNum.setVisibility(View.VISIBLE);
        }

        count.setText(String.valueOf(productCount));
        tvGuigeNum.setText(String.valueOf(productCount));
        if (pagePriceView != null) {
            pagePriceView.setText(priceFormatter.formatPrice(pagePrice));
        }
        tvCount.setText(String.valueOf(cartCount));
        tvCount.setVisibility(cartCount > 0 ? View.VISIBLE : View.GONE);
        if (amountTextView != null) {
            amountTextView.setText(getString(R.string.共件商品f, cartCount));
        }
        imgCart.setSelected(cartCount > 0);

        // Closes the cart sheet by itself when the last item has been removed.
        if (shopCartLayout.isSheetShowing() && cartItems.size() < 1) {
            shopCartLayout.dismissSheet();
        }

        if (cartAdapter != null) {
            cartAdapter.replaceCommodities(cartItems);
            cartAdapter.setTotalPackagePrice(pagePrice);
            cartAdapter.notifyDataSetChanged();
        }

        if (minatoAdapter != null) {
            minatoAdapter.notifyDataSetChanged();
        }

        // Both status fields must be "1" for the shop to count as open; otherwise the tips view
        // shows the closed text.
        if ("1".equals(shopDetail.yysj_status) && "1".equals(shopDetail.yy_status)) {
            // In multi-person mode the selection button replaces the submit area, so the rest of
            // the rules are skipped.
            if (updateMultiPersonButtons()) {
                return;
            }
            updateSubmitState();
            // Shop requires a must-order item and the cart has none: the tip asks for it once the
            // minimum is reached, shows the minimum for an empty cart, or else the gap; e.g.
            // min_amount 20, goods 12, package 2 gives a gap of 6.
            if ("1".equals(shopDetail.have_must) && !ShopCartUtils.hasMustOrderGoods(detail.shop_id)) {
                tvSubmit.setVisibility(View.GONE);
                tvTips.setVisibility(View.VISIBLE);
                if (goodsTotal > 0 && goodsTotal + pagePrice >= CommonUtils.toDouble(shopDetail.min_amount)) {
                    tvTips.setText(getString(R.string.请添加必点商品));
                } else if (goodsTotal + pagePrice == 0) {
                    tvTips.setText(String.format(getString(R.string.起送价), priceFormatter.formatPrice(CommonUtils.toDouble(shopDetail.min_amount))));
                } else {
                    tvTips.setText(String.format(getString(R.string.差多少起送), priceFormatter.formatPrice(CommonUtils.toDouble(shopDetail.min_amount) - goodsTotal - pagePrice)));
                }
            } else {
                // Without a must-order block, submit shows only when goods are present and goods
                // plus package reach the minimum; otherwise the tip shows the gap or, for an empty
                // cart, the minimum itself.
                if (goodsTotal > 0 && goodsTotal + pagePrice >= CommonUtils.toDouble(shopDetail.min_amount)) {
                    tvTips.setVisibility(View.GONE);
                    tvSubmit.setVisibility(View.VISIBLE);
                } else {
                    tvSubmit.setVisibility(View.GONE);
                    tvTips.setVisibility(View.VISIBLE);
                    if (goodsTotal != 0 && CommonUtils.toDouble(shopDetail.min_amount) > goodsTotal + pagePrice) {
                        tvTips.setText(String.format(getString(R.string.差多少起送), priceFormatter.formatPrice(CommonUtils.toDouble(shopDetail.min_amount) - goodsTotal - pagePrice)));
                    } else {
                        tvTips.setText(String.format(getString(R.string.起送价), priceFormatter.formatPrice(CommonUtils.toDouble(shopDetail.min_amount))));
                    }
                }
            }
        } else {
            tvTips.setText(getString(R.string.已打烊));
            setSubmitEnabled(false);
        }
    }

    /**
     * Spins the minus button twice around its centre while it slides two of its own widths to the
     * right and fades out, all over 300 ms; createAddAnimation plays the same moves in reverse.
     */
    private Animation createMinusAnimation() {
        AnimationSet animationSet = new AnimationSet(true);
        RotateAnimation rotateAnimation = new RotateAnimation(0.0F, 720.0F, 1, 0.5f, 1, 0.5F);
        animationSet.addAnimation(rotateAnimation);
        TranslateAnimation translateAnimation = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0.0F,
                TranslateAnimation.RELATIVE_TO_SELF, 2.0F,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0F,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0F);
        animationSet.addAnimation(translateAnimation);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0F, 0.0F);
        animationSet.addAnimation(alphaAnimation);
        animationSet.setDuration(300);
        return animationSet;
    }

    /**
     * Gives only the first character the absolute size, in dp because the second argument is true;
     * the text must be at least one character long or setSpan throws IndexOutOfBoundsException.
     */
    private SpannableString buildPriceSpan(String priceText, int wholeSize) {
        AbsoluteSizeSpan wholeSpan = new AbsoluteSizeSpan(wholeSize, true);
        SpannableString spannableText = new SpannableString(priceText);
        spannableText.setSpan(wholeSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableText;
    }

    /**
     * Besides answering whether the page is in multi-person mode, this hides the coupon icon in
     * the cart sheet when it is.
     */
    private boolean isMultiPersonOrderingOnly() {
        if (orderingPerson.isMutiPersonOrdering()) {
            if (couponIcon != null) {
                couponIcon.setVisibility(View.GONE);
            }
            return true;
        }
        return false;
    }

    /**
     * Builds the cart item only when no goods extra was given; the ":0" suffix and spec id "0"
     * match the keys that onClick builds from detail.product_id when it counts stock.
     */
    private void initGoodsFromDetail() {
        if (goods == null) {
            goods = new Goods();
            goods.setIs_spec(detail.is_spec);
            goods.setIs_must(detail.is_must);
            goods.setPrice(detail.price);
            goods.setProduct_id(detail.product_id + ":0");
            goods.setProductId(detail.product_id);
            goods.setProductsEntity(detail);
            goods.setPagePrice(detail.package_price);
            goods.setSale_sku(detail.sale_sku);
            goods.setShop_id(detail.shop_id);
            goods.setLogo(detail.photo);
            goods.setSpec_id("0");
            goods.setName(detail.title);
            goods.setShop_name(detail.shop_title);
            goods.setIs_discount(detail.is_discount);
            goods.setOldprice(detail.oldprice);
            goods.setDiffprice(detail.diffprice);
            goods.setTypeId(detail.cate_id);
            goods.setCate_id(detail.cate_id);
            goods.setCat_id(detail.cat_id);
            goods.setIntro(detail.intro);
            goods.min_buy_limit = detail.min_buy_limit;
        }
    }

    /**
     * Enables submit only when the must-order rule is met or the shop has none, goods plus package
     * is positive, canZeroZiti is "1", and neither sheet covers the page.
     */
    private void updateSubmitState() {
        if (("1".equals(shopDetail.have_must) && ShopCartUtils.hasMustOrderGoods(shopDetail.shop_id)) || "0".equals(shopDetail.have_must)) {
            if (goodsTotal + pagePrice > 0 && "1".equals(canZeroZiti)) {
                if (cartSheetPeeked || minatoShown) {
                    setSubmitEnabled(false);
                } else {
                    setSubmitEnabled(true);
                }
            } else {
                setSubmitEnabled(false);
            }
        } else {
            setSubmitEnabled(false);
        }
    }

    /**
     * A granted permission opens the call dialog; a refusal opens the dialog that leads to app
     * settings or asks again.
     */
    private void onCallPermissionResult(Boolean granted) throws Exception {
        if (granted) {
            showCallDialog();
        } else {
            showSettingsDialog();
        }
    }

    /**
     * Replaces the cart sheet with the minato sheet and marks that the minato sheet opened this
     * way.
     */
    private void onCartIconClick(View view) {
        shopCartLayout.dismissSheet();
        minatoClosedManually = true;
        showMinatoSheet();
    }

    /**
     * Copies the shop's ordering rules into a ShopInfo for the multi-person screen; the open flag
     * uses the same two-status test as updatePriceViews.
     */
    private void onMultiPersonClick(View view) {
        ShopActivity.ShopInfo shopInfo = new ShopActivity.ShopInfo();
        shopInfo.canZeroZiti = shopDetail.can_zero_ziti;
        shopInfo.isMust = shopDetail.have_must;
        shopInfo.minAmount = shopDetail.min_amount;
        shopInfo.shopId = shopDetail.shop_id;
        shopInfo.peiType = shopDetail.pei_type;
        shopInfo.isOpen = "1".equals(shopDetail.yysj_status) && "1".equals(shopDetail.yy_status);
        Intent multiOrder = MultiPersonOrderingActivity.createIntent(this, shopInfo);
        shopCartLayout.dismissSheet();
        startActivityForResult(multiOrder, REQUEST_CODE_MULTI_ORDER);
    }

    /**
     * Copies the summary into the shared total fields before updatePriceViews reads them, then
     * works out the bottom tip, whose tag holds the visibility that setBottomTipHidden restores
     * later.
     */
    private void onCartLoaded(ShoppingCartManager.CartSummary summary) {
        goodsTotal = summary.getTotalPrice();
        cartCount = summary.getCount();
        pagePrice = summary.getPackagePrice();
        cartItems = summary.getCommodities();
        discount = summary.getFullReduction();
        originalTotal = summary.getOriginTotal();
        updatePriceViews();
        // The last argument is true when there are no minato goods to offer.
        SpannableStringBuilder hintText = summary.buildHintText(this, this, minatoGoods == null || minatoGoods.isEmpty());
        if (orderingPerson.isMutiPersonOrdering()) {
            tvBottomTip.setVisibility(View.GONE);
            tvBottomTip.setTag(null);
        } else if (hintText == null) {
            tvBottomTip.setVisibility(View.GONE);
            tvBottomTip.setTag(null);
        } else {
            tvBottomTip.setText(hintText);
            // The tag records that the tip should be visible; if a sheet is showing, the tip stays
            // hidden until a sheet listener restores it from this tag.
            tvBottomTip.setTag(View.VISIBLE);
            if (!shopCartLayout.isSheetShowing() && !minatoSheetLayout.isSheetShowing()) {
                tvBottomTip.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Returns true in multi-person mode after showing the selection button, which is clickable
     * with the pink background only while the cart has items; the caller then skips the normal
     * submit rules.
     */
    private boolean updateMultiPersonButtons() {
        if (!orderingPerson.isMutiPersonOrdering()) {
            return false;
        }
        setSubmitEnabled(false);
        tvTips.setVisibility(View.GONE);
        tvSelected.setVisibility(View.VISIBLE);
        if (cartItems != null && !cartItems.isEmpty()) {
            tvSelected.setClickable(true);
            tvSelected.setBackgroundResource(R.drawable.bg_pink);
        } else {
            tvSelected.setClickable(false);
            tvSelected.setBackgroundResource(R.drawable.bg_aaa);
        }
        return true;
    }

    /**
     * Posts {"product_id": id} to the given endpoint and fills the page from the reply; a
     * JSONException while building the body is only logged, and the request is still sent.
     */
    private void loadProductDetail(String url, String productId) {
        JSONObject body = new JSONObject();
        try {
            body.put("product_id", productId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.postWithCallback(this, url, body.toString(), false, new HttpCallback2() {

            @Override
            public void onResponse(String url, String result) {
                try {
                    Gson gson = new Gson();
                    shopDetailResponse = gson.fromJson(result, Response_WaiMai_ShopDetail.class);
                    // An error field of "0" counts as success; any other value shows the server
                    // message and the error state.
                    if (shopDetailResponse.error.equals("0")) {
                        detail = shopDetailResponse.data.detail;
                        LogUtils.log(detail.toString());
                        initGoodsFromDetail();

                        // Discounted items show the activity labels, the remaining stock and the
                        // old price with a strike-through paint flag.
                        if ("1".equals(detail.is_discount)) {
                            llActivity.setVisibility(View.VISIBLE);
                            tvActivitySymbol.setText(detail.disclabel);
                            tvXiangou.setText(detail.quotalabel);
                            tvShenyu.setText(getString(R.string.剩余份, "" + detail.sale_sku));
                            tvOriginalPrice.setVisibility(View.VISIBLE);
                            tvOriginalPrice.setPaintFlags(tvOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            tvOriginalPrice.setText(priceFormatter.formatPrice(CommonUtils.toDouble(detail.oldprice)));
                        }
                        phone = detail.phone;
                        tvCommTitle.setText(detail.title);
                        tvShopName.setText(detail.shop_title);
                        CommonUtils.loadImage(ShopDetailActivity.this, "" + detail.photo, ivCommPic);
                        // The currency mark has its own view, so the price text beside it carries
                        // the number and unit only.
                        tvCommentPriceMark.setText(CommonConstants.currentMoneyCode);
                        tvCommentPrice.setText(formatPrice(detail.price) + "/" + detail.unit);
                        tvCommentSales.setText(String.format(getString(R.string.已售_), detail.sales));
                        tvZan.setText(getString(R.string.赞, detail.good));
                        tvCommIntro.setText(TextUtils.isEmpty(detail.intro) ? getString(R.string.暂无商品信息) : detail.intro);


                        tvGoodRate.setText(getString(R.string.好评率f, detail.good_rate));

                        // The rate is parsed as a double and cut to an int for the bar; if that
                        // throws, the bar is set to zero.
                        try {
                            progressBar.setProgress((int) CommonUtils.toDouble(detail.good_rate));
                        } catch (Exception e) {
                            progressBar.setProgress(0);

                        }

                        // Moves the rate label to the same fraction of the width as the rate; e.g.
                        // good_rate "85" gives a horizontal bias of 0.85.
                        ConstraintLayout.LayoutParams layoutParams =
                                (ConstraintLayout.LayoutParams) tvGoodRate.getLayoutParams();
                        // Place the rate label along the bar at the rate's percentage
                        layoutParams.horizontalBias = (float) (CommonUtils.toDouble(detail.good_rate) / 100);
                        tvGoodRate.setLayoutParams(layoutParams);

                        praiseCount = detail.good;//好评
                        // The count must be taken before updateCartState so the first redraw shows
                        // this person's quantity.
                        productCount = ShopCartUtils.countCommodityForPerson(shopDetailResponse.data.detail.shop_id,
                                shopDetailResponse.data.detail.product_id, orderingPerson.getOrderingPersonId());
                        specs = detail.specs;

                        // detail and specs must be set before these calls, since both read them to
                        // pick the controls and the add icon.
                        updateCartState();
                        updateAddButton();

                        statusview.showContent();
                    } else {
                        CommonUtils.showError(ShopDetailActivity.this, shopDetailResponse.error);
                        ToastUtils.showToast(shopDetailResponse.message);
                        statusview.showError();
                    }
                } catch (Exception e) {
                    ToastUtils.showToastRes(R.string.接口异常);
                    statusview.showError();
                    CommonUtils.logException(e);
                    e.printStackTrace();
                }
            }

            @Override
            public void onStarted() {
                statusview.showLoading();
            }

            @Override
            public void onFailed() {
                statusview.showError();
            }

        });

    }

    /**
     * Fetches the shop by id, sets the shop object, market flag and canZeroZiti from it, then
     * chains into loadProductDetail; any non-"0" error shows the error state.
     */
    private void loadShopDetail(String shop_id) {
        JSONObject body = new JSONObject();
        try {
            body.put("shop_id", shop_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.postWithCallback(this, "client/waimai/shop/detail", body.toString(), false, new HttpCallback2() {

            @Override
            public void onResponse(String url, String result) {
                Gson gson = new Gson();
                Response_WaiMai_Home shopRes = gson.fromJson(result, Response_WaiMai_Home.class);
                if (shopRes.error.equals("0")) {
                    shopDetail = shopRes.data.detail;
                    // The market flag comes from tmpl_type here, not from the intent as on the
                    // other route.
                    isMarket = "market".equals(shopDetail.tmpl_type);
                    canZeroZiti = shopDetail.can_zero_ziti;
                    loadProductDetail("client/waimai/shop/product", productId);
                } else {
                    statusview.showError();
                }
            }

            @Override
            public void onStarted() {
                statusview.showLoading();
            }

            @Override
            public void onFailed() {
                statusview.showError();
            }
        });
    }

    /**
     * Closes an open sheet, then returns the ordering person to the caller with RESULT_OK and
     * finishes.
     */
    private void finishWithSelection() {
        if (shopCartLayout != null && shopCartLayout.isSheetShowing()) {
            shopCartLayout.dismissSheet();
        } else if (minatoSheetLayout != null && minatoSheetLayout.isSheetShowing()) {
            minatoSheetLayout.dismissSheet();
        }
        Intent intent = new Intent();
        intent.putExtra("orderingPerson", orderingPerson);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Hiding saves the current visibility in the tag before hiding; showing restores the tagged
     * value, or GONE when onCartLoaded cleared the tag.
     */
    private void setBottomTipHidden(boolean hidden) {
        if (hidden) {
            tvBottomTip.setTag(tvBottomTip.getVisibility());
            tvBottomTip.setVisibility(View.GONE);
        } else {
            Integer visibility = (Integer) tvBottomTip.getTag();
            tvBottomTip.setVisibility(visibility != null ? visibility : View.GONE);
        }
    }

    /**
     * Shows the shop phone number; confirming checks CALL_PHONE again and returns without calling
     * if the permission is no longer granted.
     */
    private void showCallDialog() {
        callDialog = new CallDialog(this);
        callDialog.setMessage(phone);
        callDialog.setTitleText(getString(R.string.call_merchant));
        callDialog.setConfirmButton(getString(R.string.确定), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                int permissionCheck = ContextCompat.checkSelfPermission(ShopDetailActivity.this,
                        android.Manifest.permission.CALL_PHONE);
                if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                startActivity(intent);
            }
        });
        callDialog.setCancelButton(getString(R.string.取消), null);
        callDialog.show();
    }

    /**
     * Non-cancelable dialog shown after CALL_PHONE is refused: one button opens app settings, the
     * other asks for the permission again.
     */
    public void showSettingsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.commonDialogTheme);
        String appName = this.getResources().getString(R.string.app_name);
        builder.setTitle(R.string.notifyTitle);
        // The app name is passed three times, once for each placeholder the message format takes.
        builder.setMessage(String.format( getString(R.string.notifyMsg), appName, appName, appName));
        builder.setPositiveButton(R.string.setting, this::onSettingsClick);
        builder.setNegativeButton(R.string.regain_apply, this::onRegainClick);
        builder.setCancelable(false);
        settingsDialog = builder.show();
    }

    /**
     * Deletes this shop's items for the current ordering person, then recounts so every price and
     * control redraws.
     */
    public void onClearCartConfirmed() {
        ShopCartUtils.deleteShopForOrderer(detail.shop_id, orderingPerson);
        updateCartState();
    }

    /**
     * Reads the intent, sizes the product image, picks the loading route and starts the first
     * request; the bound views it uses need initData to have run first.
     */
    @Override
    protected void initView() {
        rxPermissions = new RxPermissions(this);
        displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        ViewGroup.LayoutParams layoutParams = ivCommPic.getLayoutParams();
        layoutParams.width = displayMetrics.widthPixels;
        // Height is width times 10 divided by 13 in integer math; e.g. 1080 pixels wide gives 830
        // high.
        layoutParams.height = layoutParams.width * 10 / 13;
        ivCommPic.setLayoutParams(layoutParams);
        priceFormatter = PriceFormatter.getInstance();

        // The route depends only on whether a shop-detail extra was passed, not on whether a shop
        // id was.
        fromShopId = getIntent().getSerializableExtra(EXTRA_SHOP_DETAIL) == null;
        productId = getIntent().getStringExtra(EXTRA_PRODUCT_ID);
        shopId = getIntent().getStringExtra(EXTRA_SHOP_ID);
        if (!fromShopId) {
            shopDetail = (ShopDetail) getIntent().getSerializableExtra(EXTRA_SHOP_DETAIL);
            isMarket = getIntent().getBooleanExtra(EXTRA_MARKET_TYPE, false);
            canZeroZiti = shopDetail.can_zero_ziti;
            goods = (Goods) getIntent().getSerializableExtra(EXTRA_GOODS_ITEM);
            if (getIntent().getSerializableExtra(EXTRA_SHOP_MINATO) != null) {
                minatoGoods = (ArrayList<Goods>) getIntent().getSerializableExtra(EXTRA_SHOP_MINATO);
            }
            // On the shop-detail route, the product id comes from the goods extra, when present,
            // and replaces any EXTRA_PRODUCT_ID value.
            if (goods != null) {
                productId = goods.productId;
            }
        }

        // Every cart count and change reads this person's id, so the page relies on the extra
        // being present.
        orderingPerson = (OrderingPersonBean) getIntent().getSerializableExtra(EXTRA_ORDER_PERSON);
        guiGeDialog = new GuiGeDialog(this);
        handler = new Handler(getMainLooper());
        divider = new DividerListItemDecoration.Builder(this)
                .setHeight(R.dimen.dp_1)
                .setColor(R.color.background)
                .build();


        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleBack();
            }
        });


        // Retry repeats the same route, so the shop-id route fetches the shop again before the
        // product.
        statusview.setOnRetryClickListener(new View.OnClickListener() {//当页面出错误的时候，点击重试
            @Override
            public void onClick(View v) {
                statusview.showLoading();
                if (fromShopId) {
                    loadShopDetail(shopId);
                } else {
                    loadProductDetail("client/waimai/shop/product", productId);
                }
            }
        });

        if(fromShopId){//从店铺进入，不是商品

            loadShopDetail(shopId);
        }else {

            loadProductDetail("client/waimai/shop/product", productId);
        }
    }

    /**
     * Binds the layout and registers with EventBus; onDestroy later unregisters, and
     * onMessageEvent needs this registration to get messages.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void initData() {
        StatusBarUtils.setTransparentStatusBar(this);
        setContentView(R.layout.activity_shop_detail);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        // Top padding equal to the status bar height keeps the title row below the transparent
        // status bar.
        titleLay.setPadding(DensityUtils.dpToPx(this, 10), StatusBarUtils.getStatusBarHeight(this), 0, 0);

        ViewGroup.LayoutParams layoutParams1 = ivCommPic.getLayoutParams();
        layoutParams1.width = getResources().getDisplayMetrics().widthPixels;
        // Sets the image height to three quarters of the screen width, e.g. 810 pixels for 1080;
        // initView also sets a height for this image, with a 13:10 ratio.
        layoutParams1.height = (int) (layoutParams1.width * 0.75);
        ivCommPic.requestLayout();

    }

    /**
     * Entry animation for the minus button when the first unit is added: slides in from two widths
     * to the right while spinning twice and fading in, over 300 ms.
     */
    public Animation createAddAnimation() {
        AnimationSet set = new AnimationSet(true);
        Animation rotate = new RotateAnimation(0, 720F, 1, 0.5f, 1,
                0.5f);
        set.addAnimation(rotate);
        Animation translate = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 2.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f);
        set.addAnimation(translate);
        Animation alpha = new AlphaAnimation(0, 1);
        set.addAnimation(alpha);
        set.setDuration(300);
        return set;
    }

    /**
     * Returns false only when minato goods exist, min_amount is not "0", and goods plus package is
     * at least half the minimum but below it; e.g. min 20 gives false for 12, true for 8 or 20.
     */
    public boolean isMinAmountReached() {
        if (minatoGoods != null && minatoGoods.size() > 0) {
            if (shopDetail.min_amount.equals("0")) {
                return true;
            } else if (goodsTotal + pagePrice < CommonUtils.toDouble(shopDetail.min_amount) && (goodsTotal + pagePrice) >= (CommonUtils.toDouble(shopDetail.min_amount) / 2)) {
                return false;
            }
        }
        return true;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code -2 from the multi-person screen triggers a recount; other results leave
        // the cart view as it was.
        if (resultCode == -2 && requestCode == REQUEST_CODE_MULTI_ORDER) {
            updateCartState();
        }
    }

    @Override
    public void onBackPressed() {
        handleBack();
    }


    @Override
    public void setGapAmount(double amount) {

    }

    /**
     * The tip becomes tappable only while a gap is shown, and its tap goes through onClick, which
     * opens the minato sheet.
     */
    @Override
    public void setGapVisible(boolean visible) {
        tvBottomTip.setOnClickListener(visible ? this::onClick : null);
    }

    /**
     * Handles all bound buttons; these paths read detail, which is set only after a successful
     * product response.
     */
    @OnClick({R.id.ll_shop_cart_bottom, R.id.iv_shop_call, R.id.rl_shopCart, R.id.imgCart, R.id.tvSubmit
            , R.id.tv_ziti, R.id.iv_coucou, R.id.tv_bottom_tip, R.id.tv_guige, R.id.tvTips, R.id.tvAdd,
            R.id.tvMinus, R.id.tv_selected})
    public void onClick(View view) {
        // Taps within 150 ms of the last one are ignored, so a double tap cannot add an item
        // twice.
        if (CommonUtils.isFastClick(150)) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_shop_call://拨打电话
                requestCallPermission();
                break;
            case R.id.ll_shop_cart_bottom://购物车列表
            case R.id.rl_shopCart://购物车列表
                if (minatoSheetLayout != null && minatoSheetLayout.isSheetShowing()) {
                    minatoSheetLayout.dismissSheet();
                    minatoClosedManually = true;
                }
                showShopCartSheet();
                break;
            case R.id.tvAdd:
                // Stock is checked against the count over all ordering persons plus one; e.g.
                // sale_sku 5 with 5 already in the cart shows the stock toast and adds nothing.
                if (detail.sale_sku < ShopCartUtils.countGoodsByProduct(detail.shop_id, detail.product_id + ":0") + 1) {
                    ToastUtils.showToast(getString(R.string.库存不足));
                    return;
                }
                // The minus button gets its entry animation only when this person had none of the
                // product before the add.
                if (ShopCartUtils.countGoodsByProductAndPerson(detail.shop_id, detail.product_id + ":0", orderingPerson.getOrderingPersonId()) < 1) {
                    tvMinus.setAnimation(createAddAnimation());//起画面的运行动作
                }
                // The cart is recounted, the add icon updated and the fly animation played only
                // when the add succeeds.
                if (ShopCartUtils.addCommodityForPerson(goods, "", detail.title, orderingPerson.getOrderingPersonId())) {
                    LogUtils.log("商品加入购物车-成功");
                    updateCartState();
                    updateAddButton();
                    ShopCardAnimation.flyToCartFromView(this, statusview, view, imgCart);
                } else {
                    LogUtils.log("商品加入购物车-失败");
                }
                break;
            case R.id.tvMinus://购物车减少数量
                if (ShopCartUtils.removeOneFromCart(goods, detail.title, orderingPerson.getOrderingPersonId())) {
                    updateCartState();
                    updateAddButton();
                }
                break;
            case R.id.tvSubmit:
                // Without a login token the tap only records an event and no order screen opens.
                if (TextUtils.isEmpty(UrlConfig.token)) {
                    CommonUtils.recordEvent(this, "商品详情页_下单");
                    break;
                }
                EventReporter.reportEventWithMap("settlementEn", null);
                EventReporter.reportEventWithMap("start_place_order", null);
                // The fourth argument is 0 here and 1 for the self-pickup button; the last says
                // whether goods plus package reach the minimum.
                ConfirmOrderActivity.start(this, detail.shop_id, shopDetail.pei_type, 0, meetsMinAmount());
                break;
            case R.id.tv_ziti://到店自提
                if (TextUtils.isEmpty(UrlConfig.token)) {
                    CommonUtils.recordEvent(this, "商品详情页_自提");
                    break;
                }
                ConfirmOrderActivity.start(this, detail.shop_id, shopDetail.pei_type, 1, meetsMinAmount());
                break;
            case R.id.iv_coucou:
                showMinatoSheet();
                break;
            // Items with specs open the spec dialog; otherwise, below the minimum purchase, each
            // tap adds one unit with the same stock check and animations as the add button.
            case R.id.tv_guige:

                if (hasSpecs()) {
                    guiGeDialog.bind(goods, orderingPerson);
                    guiGeDialog.show();
                } else {
                    if (detail.min_buy_limit > 1 && productCount < detail.min_buy_limit) {
                        if (detail.sale_sku < ShopCartUtils.countGoodsByProduct(detail.shop_id, detail.product_id + ":0") + 1) {
                            ToastUtils.showToast(getString(R.string.库存不足));
                            return;
                        }
                        if (ShopCartUtils.countGoodsByProductAndPerson(detail.shop_id, detail.product_id + ":0", orderingPerson.getOrderingPersonId()) < 1) {
                            tvMinus.setAnimation(createAddAnimation());//起画面的运行动作
                        }
                        if (ShopCartUtils.addCommodityForPerson(goods, "", detail.title, orderingPerson.getOrderingPersonId())) {
                            updateCartState();
                            updateAddButton();
                            ShopCardAnimation.flyToCartFromView(this, statusview, view, imgCart);
                        }
                    }
                }

                break;
            case R.id.tv_selected:
                finishWithSelection();
                break;
            // With must-order goods required and the minimum reached, tapping the tip returns a
            // HAVE_MUST marker to the caller and finishes.
            case R.id.tvTips:
                if ("1".equals(shopDetail.have_must)) {
                    if (goodsTotal > 0 && goodsTotal + pagePrice >= CommonUtils.toDouble(shopDetail.min_amount)) {
                        Intent data = new Intent();
                        data.putExtra("HAVE_MUST", "HAVE_MUST");
                        setResult(RESULT_OK, data);
                        finish();
                    }
                }
                break;
            case R.id.tv_bottom_tip:
                showMinatoSheet();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Dialogs are dismissed before the activity is torn down, and EventBus is unregistered so
        // no refresh message reaches this activity after it is destroyed.
        if (settingsDialog != null) {
            settingsDialog.dismiss();
        }
        if (callDialog != null)
            callDialog.dismiss();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onMessageEvent(MessageEvent messageEvent) {
        // Other message strings on the same event type are ignored.
        if (messageEvent.message.equals(MESSAGE_REFRESH_COMMODITY)) {
            updateCartState();
        }
    }

    /**
     * Reads the cart icon's window position and flies an image from the given start point to it
     * inside the content container.
     */
    public void animateToCart(int[] startLocation) {
        int[] cartLocation = new int[2];
        imgCart.getLocationInWindow(cartLocation);
        ShopCardAnimation.flyToCart(this, containerLayout, startLocation, cartLocation, imgCart);
    }


    /**
     * Parses the price string to a double and formats the number; the currency mark is set in its
     * own view.
     */
    private String formatPrice(String price) {
        return PriceFormatter.getInstance().formatNumber(CommonUtils.toDouble(price));
    }

    private void setSubmitEnabled(boolean enabled) {
    }

    /**
     * An item counts as having specs when any of the three lists (specs, specification, toppings)
     * is non-empty; this decides between the spec button and the plain counter.
     */
    private boolean hasSpecs() {
        return (specs != null && specs.size() > 0) || (detail.specification != null && detail.specification.size() > 0) || (detail.toppings != null && detail.toppings.size() > 0);
    }

    /**
     * Compares goods plus package with the shop minimum; e.g. goods 18 and package 2 meet a
     * minimum of 20.
     */
    private boolean meetsMinAmount() {
        return goodsTotal + pagePrice >= CommonUtils.toDouble(shopDetail.min_amount);
    }

    /**
     * Positive button of the settings dialog: opens this app's system settings page.
     */
    private void onSettingsClick(DialogInterface dialogInterface, int i) {
        PermissionUtils.openAppSettings(this);
    }

    /**
     * Negative button of the settings dialog: requests CALL_PHONE again, which brings this dialog
     * back if it is refused again.
     */
    private void onRegainClick(DialogInterface dialogInterface, int i) {
        requestCallPermission();
    }

    private void onClearConfirmClick(View view) {
        onClearCartConfirmed();
    }

    /**
     * Asks for confirmation before clearing; only the confirm button reaches onClearCartConfirmed.
     */
    private void showClearCartDialog(View view) {
        new CallDialog(this)
                .setMessage(getString(R.string.是否清空已选商品))
                .setCancelButton(getString(R.string.cancel), null)
                .setConfirmButton(getString(R.string.清空), this::onClearConfirmClick)
                .show();
    }

    /**
     * Requests CALL_PHONE and hands the result to onCallPermissionResult.
     */
    private void requestCallPermission() {
        rxPermissions.request(android.Manifest.permission.CALL_PHONE)
                .subscribe(this::onCallPermissionResult);
    }
}
