/*
 * Lists shops page by page from the "client/waimai/shop/shoplist" endpoint. Three pop-up windows
 * set the request: categories, which are loaded from the server, sort order, and delivery,
 * discount and feature filters. Each choice stores its value in a field, resets pageIndex to 1 and
 * sends the request again. Pull-to-refresh and the error view's retry button also reset to page 1,
 * while load-more moves to the next page. showShopItems replaces the list on page 1 and appends on
 * later pages. initView builds the pop-ups before initPopWinData and the first request, because
 * both use them.
 */
package com.ralsatra.waimai.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsatra.common.utils.CommonConstants;
import com.ralsatra.core.common.UrlConfig;
import com.ralsatra.core.utils.ToastUtils;
import com.ralsatra.core.utils.http.BaseResponse;
import com.ralsatra.core.utils.http.HttpUtils;
import com.ralsatra.core.utils.http.TypedHttpCallback;
import com.ralsatra.mall.widget.WaiMaiShopCategoryPopWin;
import com.ralsatra.mall.widget.WaiMaiShopFilterPopWin;
import com.ralsatra.mall.widget.WaiMaiShopSortPopWin;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.adapter.BizListAdapter;
import com.ralsatra.waimai.event.MessageEvent;
import com.ralsatra.waimai.model.HomeCategory;
import com.ralsatra.waimai.model.HomeShopItems;
import com.ralsatra.waimai.model.ShopItems;
import com.ralsatra.waimai.utils.GsonResponseParser;
import com.ralsatra.waimai.utils.ShopCardAnimation;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import com.lxj.xpopup.interfaces.XPopupCallback;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

import items.HomeItem;

public class NewBusinessListActivity extends BaseActivity {
    /**
     * Intent extra keys read in initView; a CATE_ID of "new_shop" is treated specially there.
     */
    public static final String CATE_ID = "cate_id";
    public static final String TAG_ID = "tag_id";
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rv_nearby)
    RecyclerView rvNearby;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_floating_sort)
    LinearLayout llSort;
    @BindView(R.id.ll_floating_filter)
    LinearLayout llFilter;
    @BindView(R.id.ll_floating_all_categories)
    LinearLayout llCategories;
    @BindView(R.id.tv_floating_all_categories)
    TextView tvFloatingAllCategories;
    @BindView(R.id.tv_floating_sort)
    TextView tvFloatingSort;
    @BindView(R.id.tv_floating_filter)
    TextView tvFloatingFilter;
    @BindView(R.id.iv_floating_all_categories)
    ImageView ivFloatingAllCategories;
    @BindView(R.id.iv_floating_sort)
    ImageView ivFloatingSort;
    @BindView(R.id.error_layout)
    LinearLayout errorLayout;
    BizListAdapter adapter;

    /**
     * One-based page number sent as "page". Reset to 1 by every new query, raised by load-more,
     * and lowered again when a later page fails.
     */
    private int pageIndex = 1;
    /**
     * These filter and sort values are copied unchanged into each shoplist request; they all start
     * empty.
     */
    private String cateId = "";
    private String tagId = "";
    private boolean newShopOnly = false;
    private String order = "";
    private String peiFilter = "";
    private String youhuiFilter = "";
    private String featureFilter = "";

    private WaiMaiShopCategoryPopWin categoryPopWin;
    private WaiMaiShopSortPopWin sortPopWin;
    private WaiMaiShopFilterPopWin filterPopWin;

    /**
     * Posts an empty body and passes the returned items to categoryPopWin, so categoryPopWin must
     * already exist. It runs at start-up through initPopWinData and again on refresh and retry.
     */
    private void loadCategories() {
        HttpUtils.postWithTypedCallback(
                this,
                "client/waimai/cate/index",
                "",
                false,
                new TypedHttpCallback<BaseResponse<HomeCategory>>() {
                    @Override
                    public void onSuccess(String api, BaseResponse<HomeCategory> response) {
                        categoryPopWin.setPrimaryDataList(response.getData().getItems());
                    }
                }
        );
    }

    private void requestShopList() {
        try {
            JSONObject jsonObject = new JSONObject();
            // "index" is always "0"; the page being fetched travels separately in "page".
            jsonObject.put("index", "0");
            jsonObject.put("lng", UrlConfig.defaultLongitude);
            jsonObject.put("lat", UrlConfig.defaultLatitude);
            // cateId and tagId come from intent extras and may be null. org.json's put drops the
            // key when the value is null, so the server then gets no such field.
            jsonObject.put("cate_id", cateId);
            // The boolean is sent as the string "1" or "0".
            jsonObject.put("new_shop", newShopOnly ? "1" : "0");
            jsonObject.put("tag_id", tagId);

            jsonObject.put("page", pageIndex);
            jsonObject.put("order", order);
            jsonObject.put("pei_filter", peiFilter);
            jsonObject.put("youhui_filter", youhuiFilter);
            jsonObject.put("feature_filter", featureFilter);
            // The JSON body is posted and parsed by GsonResponseParser on the io scheduler.
            // Results are delivered on the main thread, so the callbacks can touch views.
            HttpUtils.postFlowable("client/waimai/shop/shoplist", jsonObject.toString())
                    .map(new GsonResponseParser<BaseResponse<HomeShopItems>>() {
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<BaseResponse<HomeShopItems>>() {
                        @Override
                        public void onSubscribe(Subscription subscription) {
                            // A Reactive Streams subscriber gets no items until it requests some,
                            // so it asks for everything up front.
                            subscription.request(Long.MAX_VALUE);
                        }

                        @Override
                        public void onNext(BaseResponse<HomeShopItems> response) {
                            showShopItems(response.getData());
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            // Undoes the increment from loadMore so the next load-more asks for
                            // the same page again: a failure on page 3 sets pageIndex back to 2,
                            // and the next pull asks for 3 again. Page 1 is never lowered.
                            if (pageIndex > 1) {
                                pageIndex--;
                            }
                            // Both indicators are finished because the request may have come from
                            // either a refresh or a load-more.
                            mRefreshLayout.finishLoadMore();
                            mRefreshLayout.finishRefresh();
                            ToastUtils.show(R.string.网络异常);
                            errorLayout.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onComplete() {
                            mRefreshLayout.finishLoadMore();
                            mRefreshLayout.finishRefresh();
                        }
                    });
        } catch (JSONException e) {
            // The exception can only come from building the body, so no request is sent.
            Log.e("initNearbyBiz", "" + e.getMessage());
        }
    }

    /**
     * Run before any pop-up opens: both arrows go back to the down icon and all three labels go
     * back to the default grey.
     */
    private void resetFloatingIcons() {
        ivFloatingAllCategories.setImageResource(R.mipmap.icon_down);
        ivFloatingSort.setImageResource(R.mipmap.icon_down);
        tvFloatingAllCategories.setTextColor(ContextCompat.getColor(this, R.color.color_5A5A5A));
        tvFloatingSort.setTextColor(ContextCompat.getColor(this, R.color.color_5A5A5A));
        tvFloatingFilter.setTextColor(ContextCompat.getColor(this, R.color.color_5A5A5A));
    }

    /**
     * Wraps each shop in a HomeItem of type 0 tagged "short" for BizListAdapter, keeping the
     * server order; an empty list gives an empty result.
     */
    private List<HomeItem> buildShopItems(List<ShopItems> list) {
        List<HomeItem> homeItemList = new ArrayList<>();
        HomeItem item;
        for (int i = 0; i < list.size(); i++) {
            item = new HomeItem(0);
            item.setExtra("short");
            item.setData(list.get(i));
            homeItemList.add(item);
        }
        return homeItemList;
    }

    private void clearCateId() {
        this.cateId = "";
    }

    private void clearFilters() {
        this.peiFilter = "";
        this.youhuiFilter = "";
        this.featureFilter = "";
    }

    private void clearOrder() {
        this.order = "";
    }

    private void showShopItems(HomeShopItems items) {
        // Any response that reaches here hides the error view left by an earlier failure.
        errorLayout.setVisibility(View.GONE);
        if (items.getItems() == null || items.getItems().isEmpty()) {
            // nothing on the first page: show a single placeholder item instead
            if (1 == pageIndex) {
                adapter.clear();
                adapter.addItem(new HomeItem(82));
                adapter.notifyDataSetChanged();
            }
            // An empty later page leaves the list that is already shown unchanged.
            return;
        }
        // Page 1 replaces the old rows, so a new filter or a refresh never mixes result sets.
        // Later pages append: 10 rows plus a page-2 batch of 10 gives 20.
        if (1 == pageIndex) {
            adapter.clear();
        }
        adapter.addItems(buildShopItems(items.getItems()));
        adapter.notifyDataSetChanged();
    }

    /**
     * Each pop-up gets two parallel lists, display titles and request values, paired by index. The
     * second sort title goes with "juli" and the last with "price", so both lists must keep the
     * same order and length.
     */
    private void initPopWinData() {
        loadCategories();
        List<String> title = new ArrayList<>();
        List<String> value = new ArrayList<>();
        title.add(getString(R.string.综合排序));
        title.add(getString(R.string.距离最近));
        title.add(getString(R.string.评分最高));
        title.add(getString(R.string.销量最高));
        title.add(getString(R.string.最早送达));
        title.add(getString(R.string.起送最低价));

        value.add("default");
        value.add("juli");
        value.add("score");
        value.add("sales");
        value.add("ptime");
        value.add("price");
        sortPopWin.setSortTitle(title);
        sortPopWin.setSortDataList(value);

        title = new ArrayList<>();
        value = new ArrayList<>();

        title.add(getString(R.string.平台送));
        title.add(getString(R.string.商家送));
        title.add(getString(R.string.order_detail_lift));

        value.add("roof_pei");
        value.add("shop_pei");
        value.add("is_ziti");

        filterPopWin.setFilterDeliveryTitle(title);
        filterPopWin.setFilterDelivery(value);

        title = new ArrayList<>();
        value = new ArrayList<>();
        title.add(getString(R.string.满减优惠));
        title.add(getString(R.string.满返优惠));
        title.add(getString(R.string.首单优惠));
        title.add(getString(R.string.进店领券));

        value.add("manjian");
        value.add("manfan");
        value.add("youhui_first");
        value.add("coupon");
        filterPopWin.setFilterCouponsTitle(title);
        filterPopWin.setFilterCoupons(value);

        title = new ArrayList<>();
        value = new ArrayList<>();

        // the "new shop" feature filter is pointless when only new shops are listed
        if (!newShopOnly) {
            title.add(getString(R.string.新店开业));
        }
        title.add(getString(R.string.在线支付));
        title.add(getString(R.string.免费配送));
        // The string resource is formatted with the current currency code.
        title.add(getString(R.string.零起送, CommonConstants.currentMoneyCode));

        if (!newShopOnly) {
            value.add("is_new");
        }

        value.add("online_pay");
        value.add("free_pei");
        value.add("zero_amount");

        filterPopWin.setFilterBizFeatureTitle(title);
        filterPopWin.setFilterBizFeature(value);
    }

    /**
     * Moves to the next page before requesting; onError reverses this if the request fails.
     */
    private void loadMore(RefreshLayout layout) {
        pageIndex++;
        requestShopList();
    }

    /**
     * Besides restarting at page 1, this reloads the category list too.
     */
    private void refreshList(RefreshLayout layout) {
        pageIndex = 1;
        loadCategories();
        requestShopList();
    }

    /**
     * Attached to the error view's refresh button; does the same as a pull-to-refresh.
     */
    private void retry(View view) {
        pageIndex = 1;
        loadCategories();
        requestShopList();
    }

    /**
     * Every selection handler stores the new value and restarts at page 1, so showShopItems clears
     * the old rows instead of appending.
     */
    private void onCategorySelected(String title, String value) {
        cateId = value;
        pageIndex = 1;
        tvFloatingAllCategories.setText(title);
        requestShopList();
    }

    private void onSortSelected(String title, String value) {
        order = value;
        pageIndex = 1;
        tvFloatingSort.setText(title);
        requestShopList();
    }

    /**
     * All three filter groups are replaced together from one pop-up result. A null or empty title
     * shows as an empty label.
     */
    private void onFilterSelected(String title, String deliveryValue, String couponValue, String featureValue) {
        peiFilter = deliveryValue;
        youhuiFilter = couponValue;
        featureFilter = featureValue;
        pageIndex = 1;
        tvFloatingFilter.setText(TextUtils.isEmpty(title) ? "" : title);
        requestShopList();
    }

    /**
     * Only redraws the rows already loaded for the "REFRESH_SHOPITEM" event; no new request is
     * made.
     */
    @Subscribe
    public void onMessageEvent(MessageEvent event) {
        if (event.message.equals("REFRESH_SHOPITEM")) {
            if (null != adapter) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        cateId = intent.getStringExtra(CATE_ID);
        // "new_shop" as category id means: list new shops of all categories
        if ("new_shop".equals(cateId)) {
            newShopOnly = true;
            cateId = "";
        }
        tagId = intent.getStringExtra(TAG_ID);

        // Both gestures go through requestShopList, and its onError and onComplete end the
        // indicators.
        mRefreshLayout.setOnLoadMoreListener(this::loadMore);
        mRefreshLayout.setOnRefreshListener(this::refreshList);
        errorLayout.findViewById(R.id.tv_refresh_network).setOnClickListener(this::retry);

        // The pop-ups are created before initPopWinData fills them and before loadCategories
        // writes into categoryPopWin.
        categoryPopWin = new WaiMaiShopCategoryPopWin(this);
        categoryPopWin.setListener(this::onCategorySelected);

        sortPopWin = new WaiMaiShopSortPopWin(this);
        sortPopWin.setListener(this::onSortSelected);

        filterPopWin = new WaiMaiShopFilterPopWin(this);
        filterPopWin.setListener(this::onFilterSelected);

        adapter = new BizListAdapter(this);
        rvNearby.setHasFixedSize(true);
        // Nested scrolling is turned off so scroll gestures are left to the surrounding refresh
        // layout.
        rvNearby.setNestedScrollingEnabled(false);
        rvNearby.setLayoutManager(new LinearLayoutManager(this));
        rvNearby.setAdapter(adapter);
        // Fills the pop-up lists and starts the category load, then requests page 1 with the
        // values read from the intent.
        initPopWinData();
        requestShopList();
    }

    @Override
    protected void initData() {
        // The layout is set and the fields are bound here, so everything in initView depends on
        // this having run first.
        setContentView(R.layout.activity_new_business_list);
        ButterKnife.bind(this);
        tvTitle.setText(R.string.merchant_list);
        ivBack.setOnClickListener(this::onBackClicked);
    }

    /**
     * Each bar opens its pop-up anchored under the tapped view. The category and sort arrows
     * rotate while their pop-up is shown; the filter bar has no arrow handling.
     */
    @OnClick({R.id.ll_floating_sort, R.id.ll_floating_filter, R.id.ll_floating_all_categories})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_floating_all_categories:
                resetFloatingIcons();
                // The callback is set on this XPopup builder so the arrow turns up on show and
                // back down on dismiss.
                com.lxj.xpopup.XPopup.get(NewBusinessListActivity.this).setPopupCallback(new XPopupCallback() {
                    @Override
                    public void onShow() {
                        ShopCardAnimation.rotateArrow(ivFloatingAllCategories, true);
                    }

                    @Override
                    public void onDismiss() {
                        ShopCardAnimation.rotateArrow(ivFloatingAllCategories, false);
                    }
                }).asCustom(categoryPopWin).atView(v).show();
                break;
            case R.id.ll_floating_sort:
                resetFloatingIcons();
                com.lxj.xpopup.XPopup.get(NewBusinessListActivity.this).setPopupCallback(new XPopupCallback() {
                    @Override
                    public void onShow() {
                        ShopCardAnimation.rotateArrow(ivFloatingSort, true);
                    }

                    @Override
                    public void onDismiss() {
                        ShopCardAnimation.rotateArrow(ivFloatingSort, false);
                    }
                }).asCustom(sortPopWin).atView(v).show();
                break;
            case R.id.ll_floating_filter:
                resetFloatingIcons();
                com.lxj.xpopup.XPopup.get(NewBusinessListActivity.this).asCustom(filterPopWin).atView(v).show();
                break;
        }
    }

    private void onBackClicked(View view) {
        finish();
    }
}
