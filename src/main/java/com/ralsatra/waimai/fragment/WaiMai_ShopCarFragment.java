/*
 * Builds the cart tab from the local store through ShopCartUtils. loadCart lists the shops, drops
 * those with no goods and hands the rest to ShopAdapter. For each shop, ShopAdapter queries its
 * goods and fills a four-column grid through GoodsAdapter. loadCart runs on resume, on becoming
 * visible again, on pull-to-refresh and after each delete. Deleting one shop and clearing all both
 * pass through a TipDialog2 confirmation first.
 */
package com.ralsatra.waimai.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.ralsatra.common.utils.CommonUtils;
import com.ralsatra.common.utils.ShopCartUtils;
import com.ralsatra.common.widget.RecycleViewBaseAdapter;
import com.ralsatra.common.widget.SuperViewHolder;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.activity.ShopActivity;
import com.ralsatra.waimai.dialog.TipDialog2;
import com.ralsatra.waimai.litepal.Commodity;
import com.ralsatra.waimai.litepal.Shop;

import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * The cart tab: one row per shop with goods in the local cart (LitePal), showing the shop name,
 * the number of goods and their pictures. A row opens the shop; its delete icon empties that
 * shop's cart, and the title bar's right button empties all of them.
 */
public class WaiMai_ShopCarFragment extends WaiMai_BaseFragment {

    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.content_view)
    LRecyclerView shopcarList;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * The layout's tv_more view serves as the clear-all button.
     */
    @BindView(R.id.tv_more)
    TextView tvSubTitle;
    @BindView(R.id.multiplestatusview)
    MultipleStatusView statusview;

    private ShopAdapter adapter;

    @Override
    protected View createContentView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_waimai_shopcard, null);
        ButterKnife.bind(this, view);
        // The back arrow is hidden; the title bar shows only the title and clear-all.
        ivBack.setVisibility(View.GONE);
        tvTitle.setText(R.string.shopping_cart);
        tvSubTitle.setText(R.string.清空);
        tvSubTitle.setOnClickListener(v -> new TipDialog2(getContext())
                .setMessageRes(R.string.是否清空已选商品)
                .setButtonTextsRes(R.string.取消, R.string.清空)
                .setPositiveListener(b -> {
                    // Clears every shop's goods, then reloads so the empty state shows.
                    ShopCartUtils.clearAllCart();
                    loadCart();
                })
                .show());
        adapter = new ShopAdapter(getContext());
        shopcarList.setLayoutManager(new LinearLayoutManager(getContext()));
        shopcarList.setAdapter(new LRecyclerViewAdapter(adapter));
        // The whole cart comes from the local store at once, so there is no next page.
        shopcarList.setLoadMoreEnabled(false);
        // Pull-to-refresh rereads the local store.
        shopcarList.setOnRefreshListener(this::loadCart);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        loadCart();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // A fragment shown again through show/hide gets no onResume, so the cart is reloaded here
        // as well.
        super.onHiddenChanged(hidden);
        if (!hidden) {
            loadCart();
        }
    }

    private void loadCart() {
        // Guards against calls that arrive before createContentView has built the adapter.
        if (adapter == null) {
            return;
        }
        // The list is edited below, so the returned list must be mutable.
        List<Shop> shops = ShopCartUtils.listShopsWithName();
        // A shop row can outlive its goods; only shops that still hold goods are listed.
        for (int i = shops.size() - 1; i >= 0; i--) {
            // Walking backward keeps the unvisited indices valid after a removal. Example: with
            // three shops where index 1 has 0 goods, removing it shifts only index 2, which has
            // already been checked.
            if (ShopCartUtils.countGoodsInShop(shops.get(i).getShop_id()) <= 0) {
                shops.remove(i);
            }
        }
        adapter.setDataList(shops);
        shopcarList.refreshComplete(shops.size());
        // Clear-all is hidden when there is nothing to clear.
        tvSubTitle.setVisibility(shops.isEmpty() ? View.GONE : View.VISIBLE);
        if (shops.isEmpty()) {
            statusview.showEmpty();
        } else {
            statusview.showContent();
        }
    }

    private void openShop(Shop shop) {
        Intent intent = new Intent(getContext(), ShopActivity.class);
        intent.putExtra(ShopActivity.EXTRA_SHOP_ID, shop.getShop_id());
        // The cart's title string is passed along as the source label.
        intent.putExtra(ShopActivity.EXTRA_FROM, getString(R.string.shopping_cart));
        startActivity(intent);
    }

    private void confirmDelete(Shop shop) {
        new TipDialog2(getContext())
                .setMessageRes(R.string.篮子删除后不可恢复哟)
                .setButtonTextsRes(R.string.取消, R.string.确认删除)
                .setPositiveListener(v -> {
                    // Removes the shop row with its goods, then reloads so the shop leaves the
                    // list.
                    ShopCartUtils.deleteShopAndCommodities(shop.getShop_id());
                    loadCart();
                })
                .show();
    }

    /** One shop of the cart. */
    private class ShopAdapter extends RecycleViewBaseAdapter<Shop> {

        ShopAdapter(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.adapter_shop_car_item;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            // Queries the store on every bind, so the goods and count are read fresh; the grid
            // gets a new layout manager and adapter each time the row is reused.
            Shop shop = dataList.get(position);
            List<Commodity> commodities = ShopCartUtils.listCommoditiesInShop(shop.getShop_id());
            ((TextView) holder.getView(R.id.tv_shop_name)).setText(shop.getShop_name());
            ((TextView) holder.getView(R.id.tv_comm_num)).setText(getString(R.string.共件商品f,
                    ShopCartUtils.countGoodsInShop(shop.getShop_id())));
            RecyclerView rvGoods = holder.getView(R.id.rv_shop_car_item);
            rvGoods.setLayoutManager(new GridLayoutManager(context, 4));
            rvGoods.setAdapter(new GoodsAdapter(context, commodities));
            // The listeners are set again on each bind and capture this row's shop, so a recycled
            // row acts on the shop it currently shows.
            holder.getView(R.id.iv_delete).setOnClickListener(v -> confirmDelete(shop));
            holder.itemView.setOnClickListener(v -> openShop(shop));
        }
    }

    /** The pictures and counts of one shop's goods. */
    private static class GoodsAdapter extends RecycleViewBaseAdapter<Commodity> {

        GoodsAdapter(Context context, List<Commodity> commodities) {
            super(context);
            // Copies the goods into the adapter's own list at construction, so later changes to
            // commodities are not seen.
            dataList.addAll(commodities);
        }

        @Override
        public int getLayoutId() {
            return R.layout.adapter_shop_car_grid_item;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            Commodity commodity = dataList.get(position);
            // Each cell shows the goods picture and its count as "x" plus the number, e.g. x3 for
            // a count of 3.
            CommonUtils.loadImage(context, "" + commodity.getSpec_photo(), (ImageView) holder.getView(R.id.iv_comm_pic));
            ((TextView) holder.getView(R.id.tv_comm_pices)).setText("x" + commodity.getCount());
        }
    }
}
