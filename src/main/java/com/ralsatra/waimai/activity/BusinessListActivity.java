/*
 * Lists shops page by page in an LRecyclerView wrapped by LRecyclerViewAdapter, with
 * MultipleStatusView for the empty and error states. The query lives in fields: cateId, order and
 * the three filter strings are set by the category, sort and filter pop-ups, and each change
 * resets page to 1 and reloads. Load-more raises page first, and showFailure steps it back.
 * loadShops posts all fields to client/waimai/shop/shoplist; on success page 1 clears the list
 * before appending. initView loads categories into the category pop-up and asks the list to
 * refresh.
 */
package com.ralsatra.waimai.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.classic.common.MultipleStatusView;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.ralsatra.common.utils.CommonConstants;
import com.ralsatra.core.common.UrlConfig;
import com.ralsatra.core.utils.http.BaseResponse;
import com.ralsatra.core.utils.http.HttpUtils;
import com.ralsatra.core.utils.http.TypedHttpCallback;
import com.ralsatra.mall.widget.WaiMaiShopCategoryPopWin;
import com.ralsatra.mall.widget.WaiMaiShopFilterPopWin;
import com.ralsatra.mall.widget.WaiMaiShopSortPopWin;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.adapter.RvBusinessAdapter;
import com.ralsatra.waimai.model.HomeCategory;
import com.ralsatra.waimai.model.HomeShopItems;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * Shops of one category (extras "cate_id" and "title"), page by page, with category, sort and
 * filter pop-ups above the list.
 */
public class BusinessListActivity extends BaseActivity {

    public static final String CATE_ID = "cate_id";
    public static final String TITLE = "title";

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_allSort)
    TextView tvAllSort;
    @BindView(R.id.iv_allSort)
    ImageView ivAllSort;
    @BindView(R.id.ll_allSort)
    LinearLayout llAllSort;
    @BindView(R.id.tv_sequence)
    TextView tvSequence;
    @BindView(R.id.iv_sequence)
    ImageView ivSequence;
    @BindView(R.id.ll_sequence)
    LinearLayout llSequence;
    @BindView(R.id.tv_filter)
    TextView tvFilter;
    @BindView(R.id.iv_filter)
    ImageView ivFilter;
    @BindView(R.id.ll_filter)
    LinearLayout llFilter;
    @BindView(R.id.ll_buss)
    LinearLayout llBuss;
    @BindView(R.id.content_view)
    LRecyclerView businessList;
    @BindView(R.id.statusview)
    MultipleStatusView statusview;
    @BindView(R.id.line)
    View line;

    private RvBusinessAdapter adapter;
    private LRecyclerViewAdapter wrapper;
    private WaiMaiShopCategoryPopWin categoryPopWin;
    private WaiMaiShopSortPopWin sortPopWin;
    private WaiMaiShopFilterPopWin filterPopWin;
    /**
     * Empty strings are the default, so the first request sends no sort or filters.
     */
    private String cateId = "";
    private String order = "";
    private String peiFilter = "";
    private String youhuiFilter = "";
    private String featureFilter = "";
    /**
     * The 1-based page last requested; showFailure lowers it again when that request fails.
     */
    private int page = 1;

    @Override
    protected void initData() {
        setContentView(R.layout.activity_business_list);
        ButterKnife.bind(this);
        ivBack.setOnClickListener(v -> finish());
        String title = getIntent().getStringExtra(TITLE);
        tvTitle.setText(title == null ? "" : title);
        // cateId stays "" when no category extra was given.
        if (getIntent().getStringExtra(CATE_ID) != null) {
            cateId = getIntent().getStringExtra(CATE_ID);
        }
        adapter = new RvBusinessAdapter(this);
        // Refreshes go through the wrapper, not the inner adapter, because the list shows the
        // wrapper.
        wrapper = new LRecyclerViewAdapter(adapter);
        businessList.setLayoutManager(new LinearLayoutManager(this));
        businessList.setAdapter(wrapper);
        businessList.setOnRefreshListener(() -> reload());
        businessList.setOnLoadMoreListener(() -> {
            // The page is raised before the request; if it fails, showFailure lowers it back.
            page++;
            loadShops();
        });
        statusview.setOnRetryClickListener(v -> reload());

        categoryPopWin = new WaiMaiShopCategoryPopWin(this);
        categoryPopWin.setListener((code, label) -> {
            cateId = code;
            tvAllSort.setText(label);
            reload();
        });
        sortPopWin = new WaiMaiShopSortPopWin(this);
        // Labels and codes are matched by index, six of each, so picking the second label sends
        // order "juli".
        sortPopWin.setSortTitle(strings(R.string.综合排序, R.string.距离最近, R.string.评分最高, R.string.销量最高, R.string.最早送达, R.string.起送最低价));
        sortPopWin.setSortDataList(Arrays.asList("default", "juli", "score", "sales", "ptime", "price"));
        sortPopWin.setListener((code, label) -> {
            order = code;
            tvSequence.setText(label);
            reload();
        });
        filterPopWin = new WaiMaiShopFilterPopWin(this);
        // Three delivery labels match the three delivery codes by index.
        filterPopWin.setFilterDeliveryTitle(strings(R.string.平台送, R.string.商家送, R.string.order_detail_lift));
        filterPopWin.setFilterDelivery(Arrays.asList("roof_pei", "shop_pei", "is_ziti"));
        // Four coupon labels match the four coupon codes by index.
        filterPopWin.setFilterCouponsTitle(strings(R.string.满减优惠, R.string.满返优惠, R.string.首单优惠, R.string.进店领券));
        filterPopWin.setFilterCoupons(Arrays.asList("manjian", "manfan", "youhui_first", "coupon"));
        // strings returns an ArrayList, so a fourth label can be added; it is formatted with the
        // current currency code and pairs with "zero_amount".
        List<String> features = strings(R.string.新店开业, R.string.在线支付, R.string.免费配送);
        features.add(getString(R.string.零起送, CommonConstants.currentMoneyCode));
        filterPopWin.setFilterBizFeatureTitle(features);
        filterPopWin.setFilterBizFeature(Arrays.asList("is_new", "online_pay", "free_pei", "zero_amount"));
        filterPopWin.setListener((label, delivery, coupon, feature) -> {
            peiFilter = delivery;
            youhuiFilter = coupon;
            featureFilter = feature;
            // An empty filter label clears the filter text.
            tvFilter.setText(TextUtils.isEmpty(label) ? "" : label);
            reload();
        });
    }

    @Override
    protected void initView() {
        HttpUtils.postWithTypedCallback(this, "client/waimai/cate/index", "", false,
                new TypedHttpCallback<BaseResponse<HomeCategory>>() {
                    @Override
                    public void onSuccess(String api, BaseResponse<HomeCategory> response) {
                        if (response.getData() != null) {
                            categoryPopWin.setPrimaryDataList(response.getData().getItems());
                        }
                    }
                });
        businessList.refresh();
    }

    private List<String> strings(int... ids) {
        List<String> list = new ArrayList<>();
        for (int id : ids) {
            list.add(getString(id));
        }
        return list;
    }

    private void reload() {
        // Every change to the query starts again from the first page.
        page = 1;
        loadShops();
    }

    private void loadShops() {
        JSONObject params = new JSONObject();
        try {
            // index is always "0", and the position comes from UrlConfig's default coordinates,
            // not the device.
            params.put("index", "0");
            params.put("lng", UrlConfig.defaultLongitude);
            params.put("lat", UrlConfig.defaultLatitude);
            params.put("cate_id", cateId);
            params.put("page", page);
            params.put("order", order);
            params.put("pei_filter", peiFilter);
            params.put("youhui_filter", youhuiFilter);
            params.put("feature_filter", featureFilter);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.postWithTypedCallback(this, "client/waimai/shop/shoplist", params.toString(), false,
                new TypedHttpCallback<BaseResponse<HomeShopItems>>() {
                    @Override
                    public void onFailed() {
                        super.onFailed();
                        showFailure();
                    }

                    @Override
                    public void onSuccess(String api, BaseResponse<HomeShopItems> response) {
                        super.onSuccess(api, response);
                        HomeShopItems data = response.getData();
                        int count = data == null || data.getItems() == null ? 0 : data.getItems().size();
                        // The list is cleared only when the first page's answer arrives, so old
                        // rows stay visible while it loads.
                        if (page == 1) {
                            adapter.clearShops();
                        }
                        if (count > 0) {
                            adapter.appendShops(data.getItems());
                        } else if (page > 1) {
                            businessList.setNoMore(true);
                        }
                        wrapper.notifyDataSetChanged();
                        // The count tells the list how many items arrived, 0 when data or items
                        // are null.
                        businessList.refreshComplete(count);
                        // The status view follows the total rows held, not the size of this page.
                        if (adapter.getItemCount() == 0) {
                            statusview.showEmpty();
                        } else {
                            statusview.showContent();
                        }
                    }
                });
    }

    private void showFailure() {
        // For example, if page 3 fails, page goes back to 2 and the next load-more asks for 3
        // again; page 1 never drops below 1.
        if (page > 1) {
            page--;
        }
        businessList.refreshComplete(0);
        // On failure existing rows stay, and the error view shows only when there are none.
        if (adapter.getItemCount() == 0) {
            statusview.showError();
        }
    }

    @OnClick({R.id.ll_allSort, R.id.ll_sequence, R.id.ll_filter})
    public void onClick(View v) {
        BasePopupView popup;
        switch (v.getId()) {
            case R.id.ll_allSort:
                popup = categoryPopWin;
                break;
            case R.id.ll_sequence:
                popup = sortPopWin;
                break;
            // The default covers ll_filter, the third of the three bound ids.
            default:
                popup = filterPopWin;
                break;
        }
        // Every pop-up opens anchored to llBuss, whichever header item was tapped.
        XPopup.get(this).asCustom(popup).atView(llBuss).show();
    }
}
