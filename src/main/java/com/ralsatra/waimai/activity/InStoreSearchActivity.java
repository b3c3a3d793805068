/*
 * Searches the open shop's product list as the user types and shows the same cart bar as the shop
 * page. initData sets the layout, binds the views and registers on EventBus, and onDestroy undoes
 * that registration. initView reads the shop and the ordering person from the intent, wires the
 * result list, the spec dialog and the text watcher, then calls refreshCart once. Each edit reruns
 * search over CommonConstants.goodsList. Cart changes arrive as MessageEvents and go through
 * refreshCart, which recomputes the bar from ShoppingCartManager and redraws the results. The cart
 * sheet is inflated on its first opening and reused after that.
 */
package com.ralsatra.waimai.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.flipboard.bottomsheet.BottomSheetLayout;
import com.ralsatra.common.model.ShopDetail;
import com.ralsatra.common.utils.CommonConstants;
import com.ralsatra.common.utils.CommonUtils;
import com.ralsatra.common.utils.PriceFormatter;
import com.ralsatra.common.widget.ClearEditText;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.adapter.InStoreSearchAdapter;
import com.ralsatra.waimai.adapter.ShopCarListNewAdapter;
import com.ralsatra.waimai.dialog.GuiGeDialog;
import com.ralsatra.waimai.event.MessageEvent;
import com.ralsatra.waimai.litepal.Commodity;
import com.ralsatra.waimai.litepal.ShoppingCartManager;
import com.ralsatra.waimai.model.Goods;
import com.ralsatra.waimai.model.OrderingPersonBean;
import com.ralsatra.waimai.utils.ShopCardAnimation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import butterknife.ButterKnife;

/**
 * Searches the open shop's menu (the products ShopActivity loaded) by name, with the same cart bar
 * as the shop page.
 */
public class InStoreSearchActivity extends SwipeBaseActivity {
    /**
     * Any of these three messages, posted as a MessageEvent, makes onMessageEvent rerun
     * refreshCart.
     */
    public static final String MESSAGE_REFRESH_COMMODITY = "SEARCH_REFRESH_COMMODITY";
    public static final String MESSAGE_REFRESH_SEARCH_CART = "SEARCH_REFRESH_CART";
    public static final String MESSAGE_REFRESH_SEARCH = "SEARCH_REFRESH_SEARCH";
    /**
     * Intent keys that start writes and initView reads back as Serializable extras.
     */
    private static final String EXTRA_SHOP = "shop";
    private static final String EXTRA_PERSON = "orderingPerson";

    ClearEditText etContent;
    LinearLayout llSearch;
    Toolbar toolbar;
    RecyclerView rvSearch;
    TextView tvCost;
    TextView tvTips;
    TextView tvSubmit;
    ImageView imgCart;
    TextView tvCount;
    RelativeLayout rlShopCart;
    RelativeLayout rlRoot;
    BottomSheetLayout minatoSheetLayout;
    BottomSheetLayout shopCartLayout;
    BottomSheetLayout formatLayout;
    MultipleStatusView statusView;
    TextView tvBottomTip;
    TextView tvSelected;
    TextView tvOldCost;
    TextView tvZiti;

    private ShopDetail shopDetail;
    private OrderingPersonBean orderingPerson;
    private InStoreSearchAdapter adapter;
    private GuiGeDialog specDialog;
    /**
     * Never null: refreshCart puts an empty list in place of a null commodity list. showCartSheet
     * refuses to open while it is empty.
     */
    private List<Commodity> cartItems = new ArrayList<>();
    /**
     * These hold the last cart summary and are read later by onViewClicked and showCartSheet, so
     * they are only as fresh as the latest refreshCart.
     */
    private double goodsTotal, packagePrice;
    /**
     * Both stay null until the sheet is first opened, which is why refreshCart checks cartAdapter
     * before feeding it.
     */
    private View cartSheetView;
    private ShopCarListNewAdapter cartAdapter;
    private final PriceFormatter priceFormatter = PriceFormatter.getInstance();

    public static void start(Context context, ShopDetail shop, OrderingPersonBean person) {
        Intent intent = new Intent(context, InStoreSearchActivity.class);
        intent.putExtra(EXTRA_SHOP, shop);
        intent.putExtra(EXTRA_PERSON, person);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        setContentView(R.layout.activity_in_store_search);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView() {
        shopDetail = (ShopDetail) getIntent().getSerializableExtra(EXTRA_SHOP);
        orderingPerson = (OrderingPersonBean) getIntent().getSerializableExtra(EXTRA_PERSON);
        // Without both extras the screen closes before any listener or refresh is set up, so later
        // code can treat shopDetail and orderingPerson as present.
        if (shopDetail == null || orderingPerson == null) {
            finish();
            return;
        }
        toolbar.setNavigationOnClickListener(v -> finish());
        specDialog = new GuiGeDialog(this);
        adapter = new InStoreSearchAdapter(this, orderingPerson);
        adapter.setOnGoodsClickListener(new InStoreSearchAdapter.OnGoodsClickListener() {
            @Override
            public void onSpecClick(Goods goods) {
                // One dialog serves every product and is rebound to the tapped goods each time.
                specDialog.bind(goods, orderingPerson);
                specDialog.show();
            }

            @Override
            public void onImageClick(Goods goods) {
                // The detail screen gets the whole loaded product list, not just the search hits,
                // plus whether the shop's tmpl_type is "market".
                startActivity(ShopDetailActivity.newIntentWithGoods(InStoreSearchActivity.this, shopDetail,
                        CommonConstants.goodsList, goods, orderingPerson, "market".equals(shopDetail.tmpl_type)));
            }
        });
        rvSearch.setLayoutManager(new LinearLayoutManager(this));
        rvSearch.setAdapter(adapter);
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every change, including clearing the box, which empties the list.
                search();
            }
        });
        tvSelected.setVisibility(View.GONE);
        tvZiti.setVisibility(View.GONE);
        tvBottomTip.setVisibility(View.GONE);
        statusView.showContent();
        refreshCart();
    }

    /** Products of the shop whose name holds the typed words, in any case. */
    private void search() {
        // The key is trimmed and a null text counts as empty, so a box holding only spaces
        // searches nothing.
        String key = etContent.getText() == null ? "" : etContent.getText().toString().trim();
        List<Goods> found = new ArrayList<>();
        // An empty key or an unloaded product list yields no results. Both sides are lowercased
        // with Locale.ROOT, so "CO" matches the title "Iced Coffee" whatever the device language.
        if (!TextUtils.isEmpty(key) && CommonConstants.goodsList != null) {
            for (Goods goods : CommonConstants.goodsList) {
                // Goods with no productsEntity or no title are skipped rather than matched.
                if (goods.productsEntity != null && goods.productsEntity.title != null
                        && goods.productsEntity.title.toLowerCase(Locale.ROOT).contains(key.toLowerCase(Locale.ROOT))) {
                    found.add(goods);
                }
            }
        }
        adapter.updateGoods(found, key);
        // The empty state appears only when a non-empty key found nothing. An empty key just shows
        // the cleared list.
        if (TextUtils.isEmpty(key) || !found.isEmpty()) statusView.showContent();
        else statusView.showEmpty();
    }

    public void refreshCart() {
        ShoppingCartManager.getInstance().calculateDiscounts(shopDetail, orderingPerson, summary -> {
            cartItems = summary.getCommodities() != null ? summary.getCommodities() : new ArrayList<>();
            goodsTotal = summary.getTotalPrice();
            packagePrice = summary.getPackagePrice();
            // The payable amount is goods plus packaging minus the full-reduction discount. For
            // example, 20 + 2 − 5 gives 17.
            double total = goodsTotal + packagePrice - summary.getFullReduction();
            int count = summary.getCount();
            // If reductions push the total to zero or below while items are in the cart, 0.01 is
            // shown. For example, 5 + 1 − 10 with 2 items shows 0.01, and the same sum with an
            // empty cart shows 0.
            tvCost.setText(priceFormatter.formatPrice(total <= 0 && count > 0 ? 0.01 : Math.max(total, 0)));
            tvOldCost.setVisibility(View.INVISIBLE);
            tvCount.setText(String.valueOf(count));
            tvCount.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
            imgCart.setSelected(count > 0);
            if (cartAdapter != null) {
                cartAdapter.replaceCommodities(cartItems);
                cartAdapter.setTotalPackagePrice(packagePrice);
            }
            // The open sheet closes when the last item leaves the cart, matching showCartSheet's
            // refusal to open an empty one.
            if (shopCartLayout.isSheetShowing() && cartItems.isEmpty()) shopCartLayout.dismissSheet();
            double minAmount = CommonUtils.toDouble(shopDetail.min_amount);
            // The order can be submitted only with goods in the cart, goods plus packaging at or
            // above min_amount, and no multi-person ordering. For example, with a minimum of 15,
            // goods 12 and packaging 2, the 14 falls short and the tip shows 1.
            boolean ready = goodsTotal > 0 && goodsTotal + packagePrice >= minAmount && !orderingPerson.isMutiPersonOrdering();
            tvSubmit.setVisibility(ready ? View.VISIBLE : View.GONE);
            tvTips.setVisibility(ready ? View.GONE : View.VISIBLE);
            // With goods in the cart the tip shows the shortfall. With none it shows the shop's
            // minimum.
            tvTips.setText(goodsTotal > 0
                    ? getString(R.string.差多少起送, priceFormatter.formatPrice(minAmount - goodsTotal - packagePrice))
                    : getString(R.string.起送价, priceFormatter.formatPrice(minAmount)));
            // Every search row is redrawn after each cart change.
            adapter.notifyDataSetChanged();
        });
    }

    /**
     * The start point and the cart icon are both in window coordinates, so the flight path is
     * measured in one frame.
     */
    public void startAddCartAnimation(int[] location) {
        int[] cartLocation = new int[2];
        imgCart.getLocationInWindow(cartLocation);
        ShopCardAnimation.flyToCart(this, rlRoot, location, cartLocation, imgCart);
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ll_search) {
            search();
        } else if (id == R.id.tvSubmit) {
            // The minimum check is repeated from the stored totals and passed along with 0 to the
            // confirm screen.
            ConfirmOrderActivity.start(this, shopDetail.shop_id, shopDetail.pei_type, 0,
                    goodsTotal + packagePrice >= CommonUtils.toDouble(shopDetail.min_amount));
        } else if (id == R.id.rl_shopCart || id == R.id.ll_shop_cart_bottom || id == R.id.iv_coucou) {
            // Three different views all toggle the same cart sheet.
            showCartSheet();
        }
    }

    private void showCartSheet() {
        // A second tap closes an open sheet instead of reopening it.
        if (shopCartLayout.isSheetShowing()) {
            shopCartLayout.dismissSheet();
            return;
        }
        if (cartItems.isEmpty()) return;
        if (cartSheetView == null) {
            // The layout is inflated against the decor view without attaching, so it gets layout
            // params but stays free for the sheet to host.
            cartSheetView = LayoutInflater.from(this).inflate(R.layout.layout_shopcart_sheet_new,
                    (ViewGroup) getWindow().getDecorView(), false);
            RecyclerView list = cartSheetView.findViewById(R.id.selectRecyclerView);
            list.setLayoutManager(new LinearLayoutManager(this));
            cartAdapter = new ShopCarListNewAdapter(this, orderingPerson);
            list.setAdapter(cartAdapter);
            // The sheet's clear, multi-person and iv_coucou controls are hidden on this screen.
            cartSheetView.findViewById(R.id.clear).setVisibility(View.GONE);
            cartSheetView.findViewById(R.id.fl_mutil_person_ordering).setVisibility(View.GONE);
            cartSheetView.findViewById(R.id.iv_coucou).setVisibility(View.GONE);
        }
        // The sheet is refilled on each opening so it shows the current cartItems and packaging
        // price.
        cartAdapter.replaceCommodities(cartItems);
        cartAdapter.setTotalPackagePrice(packagePrice);
        shopCartLayout.showWithSheetView(cartSheetView);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open cart sheet and leaves the screen only on a later press.
        if (shopCartLayout.isSheetShowing()) shopCartLayout.dismissSheet();
        else super.onBackPressed();
    }

    @Subscribe
    public void onMessageEvent(MessageEvent event) {
        if (MESSAGE_REFRESH_COMMODITY.equals(event.message) || MESSAGE_REFRESH_SEARCH_CART.equals(event.message)
                || MESSAGE_REFRESH_SEARCH.equals(event.message)) {
            refreshCart();
        }
    }

    @Override
    protected void onDestroy() {
        // Matches the register call in initData, so no events are delivered to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
