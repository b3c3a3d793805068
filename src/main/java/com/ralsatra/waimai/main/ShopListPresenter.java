/*
 * Loads the shop list for the shop-list view: loadShops normalizes the filters, posts them with
 * the coordinates held in UrlConfig and hands the parsed shops back through showShops. The filter
 * and sort menus are built locally from string resources with fixed server values, and categories
 * come from a separate request. Network results arrive on the main thread, and each view call
 * checks that the view is still attached.
 */
package com.ralsatra.waimai.main;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.ralsatra.common.utils.CommonConstants;
import com.ralsatra.core.common.UrlConfig;
import com.ralsatra.core.utils.http.BaseResponse;
import com.ralsatra.core.utils.http.HttpUtils;
import com.ralsatra.core.utils.http.TypedHttpCallback;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.model.HomeCategory;
import com.ralsatra.waimai.model.HomeShopItems;
import com.ralsatra.waimai.model.ShopItems;
import com.ralsatra.waimai.utils.GsonResponseParser;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import mvp.BasePresenter;

import org.json.JSONException;
import org.json.JSONObject;

public class ShopListPresenter extends BasePresenter<ShopListContract.ShopListContractView> implements ShopListContract.ShopListContractPresenter {
    /**
     * Taken from the view at construction, so the view must be non-null when the presenter is
     * built; used for string resources and the category request.
     */
    private final Context context;
    public int page = 1;
    /**
     * cateId through featureFilter keep the normalized filters of the latest loadShops call, with
     * null or empty turned into empty strings.
     */
    public String cateId = "";
    public String order = "";
    public String peiFilter = "";
    public String youhuiFilter = "";
    public String featureFilter = "";

    public ShopListPresenter(ShopListContract.ShopListContractView view) {
        super(view);
        context = view.getViewContext();
    }

    @SuppressLint("CheckResult")
    @Override
    public void loadShops(int page, String cateId, String order,
                          String peiFilter, String youhuiFilter, String featureFilter, boolean isRefresh) {
        // page 0 is treated as the first page, and the adjusted value goes only into the request.
        // Example: loadShops(0, null, "juli", "", "", "", true) sends page 1, cate_id "" and order
        // "juli".
        try {
            if (page == 0)
                page = 1;
            this.cateId = TextUtils.isEmpty(cateId) ? "" : cateId;
            this.order = TextUtils.isEmpty(order) ? "" : order;
            this.peiFilter = TextUtils.isEmpty(peiFilter) ? "" : peiFilter;
            this.youhuiFilter = TextUtils.isEmpty(youhuiFilter) ? "" : youhuiFilter;
            this.featureFilter = TextUtils.isEmpty(featureFilter) ? "" : featureFilter;
            JSONObject jsonObject = new JSONObject();
            // index is always sent as "1"; lng and lat come from UrlConfig, which
            // HomePresenter.saveLocation fills, so shops are listed around the last applied
            // location.
            jsonObject.put("index", "1");
            jsonObject.put("lng", UrlConfig.defaultLongitude);
            jsonObject.put("lat", UrlConfig.defaultLatitude);
            jsonObject.put("cate_id", this.cateId);
            jsonObject.put("page", page);
            jsonObject.put("order", this.order);
            jsonObject.put("pei_filter", this.peiFilter);
            jsonObject.put("youhui_filter", this.youhuiFilter);
            jsonObject.put("feature_filter", this.featureFilter);

            // Request and parsing run on a new thread and the result is delivered on the main
            // thread; a JSONException while building the body is only printed and no request is
            // sent.
            HttpUtils
                    .postFlowable("client/waimai/shop/shoplist", jsonObject.toString())
                    .map(new GsonResponseParser<BaseResponse<HomeShopItems>>() {
                    })
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(baseResponse -> onShopsLoaded(isRefresh, baseResponse),
                            throwable -> onShopsError(isRefresh, throwable));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadServiceFilters() {
        // Order decides which title maps to which server value, e.g. the second delivery title
        // sends "shop_pei".
        List<String> peiTitles = new ArrayList<>();
        List<String> peiValues = new ArrayList<>();
        peiTitles.add(context.getString(R.string.平台送));
        peiTitles.add(context.getString(R.string.商家送));
        peiTitles.add(context.getString(R.string.order_detail_lift));
        peiValues.add("roof_pei");
        peiValues.add("shop_pei");
        peiValues.add("is_ziti");

        List<String> youhuiTitles = new ArrayList<>();
        List<String> youhuiValues = new ArrayList<>();
        youhuiTitles.add(context.getString(R.string.满减优惠));
        youhuiTitles.add(context.getString(R.string.满返优惠));
        youhuiTitles.add(context.getString(R.string.首单优惠));
        youhuiTitles.add(context.getString(R.string.进店领券));
        youhuiValues.add("manjian");
        youhuiValues.add("manfan");
        youhuiValues.add("youhui_first");
        youhuiValues.add("coupon");

        List<String> featureTitles = new ArrayList<>();
        List<String> featureValues = new ArrayList<>();
        featureTitles.add(context.getString(R.string.新店开业));
        featureTitles.add(context.getString(R.string.在线支付));
        featureTitles.add(context.getString(R.string.免费配送));
        // Formatted with CommonConstants.currentMoneyCode, which HomePresenter.applyAppInfo sets,
        // so it shows the currency code last loaded.
        featureTitles.add(context.getString(R.string.零起送, CommonConstants.currentMoneyCode));
        featureValues.add("is_new");
        featureValues.add("online_pay");
        featureValues.add("free_pei");
        featureValues.add("zero_amount");

        if (getView() != null)
            getView().showServiceFilters(peiTitles, peiValues, youhuiTitles, youhuiValues, featureTitles, featureValues);
    }

    @Override
    public void loadSortOptions() {
        // Sort titles and values are parallel too; index 0 sends "default".
        List<String> sortTitles = new ArrayList<>();
        List<String> sortValues = new ArrayList<>();
        sortTitles.add(context.getString(R.string.综合排序));
        sortTitles.add(context.getString(R.string.距离最近));
        sortTitles.add(context.getString(R.string.评分最高));
        sortTitles.add(context.getString(R.string.销量最高));
        sortTitles.add(context.getString(R.string.最早送达));
        sortTitles.add(context.getString(R.string.起送最低价));
        sortValues.add("default");
        sortValues.add("juli");
        sortValues.add("score");
        sortValues.add("sales");
        sortValues.add("ptime");
        sortValues.add("price");

        if (getView() != null)
            getView().showSortOptions(sortTitles, sortValues);
    }

    @Override
    public void loadCategories() {
        HttpUtils.postWithTypedCallback(context, "client/waimai/cate/index", "", false,
                new TypedHttpCallback<BaseResponse<HomeCategory>>() {
                    @Override
                    public void onSuccess(String url, BaseResponse<HomeCategory> homeCategoryBaseResponse) {
                        super.onSuccess(url, homeCategoryBaseResponse);

                        // Categories reach the view only when the response and its data are
                        // non-null; otherwise the view is not called.
                        if (getView() != null && homeCategoryBaseResponse != null && homeCategoryBaseResponse.getData() != null) {
                            getView().showCategories(homeCategoryBaseResponse.getData().getItems());
                        }
                    }

                    // Only defers to the base class; no view method is called on failure.
                    @Override
                    public void onException(Exception e) {
                        super.onException(e);
                    }
                });

    }

    /**
     * A null data field ends the call without notifying the view, while a null item list becomes
     * an empty list, so the view gets an empty list for no shops and null only from onShopsError.
     */
    private void onShopsLoaded(boolean isRefresh, BaseResponse<HomeShopItems> homeShopItemsBaseResponse) throws Exception {
        if (homeShopItemsBaseResponse.data == null)
            return;
        if (getView() != null) {
            List<ShopItems> shopItems = homeShopItemsBaseResponse.data.getItems();
            if (shopItems == null)
                shopItems = new ArrayList<>();
            getView().showShops(shopItems, isRefresh);
        }
    }

    /**
     * Signals failure with a null list and the original isRefresh flag.
     */
    private void onShopsError(boolean isRefresh, Throwable throwable) throws Exception {
        if (getView() != null)
            getView().showShops(null, isRefresh);
        Log.e("error", throwable.getMessage() + "");
    }
}
