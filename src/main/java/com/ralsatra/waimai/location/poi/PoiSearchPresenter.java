/*
 * Runs a keyword place search through the app's server and passes the results to the attached
 * view. searchPoi picks a numeric source from the current location's country code, the keyword and
 * app config, and reports an analytics event about the search. requestPoiSearch then posts the
 * query as JSON and converts each returned PoiSearchBean into a PoiItemBean. The view gets code 0
 * with the list, or code 1 with null when the data is empty or the request fails.
 */
package com.ralsatra.waimai.location.poi;

import android.text.TextUtils;
import android.util.Log;

import com.ralsatra.common.utils.PriceFormatter;
import com.ralsatra.core.AppConfig;
import com.ralsatra.core.utils.ActivityUtils;
import com.ralsatra.core.utils.http.BaseResponse;
import com.ralsatra.core.utils.http.HttpUtils;
import com.ralsatra.core.utils.http.TypedHttpCallback;
import com.ralsatra.waimai.location.CustomLocationManager;
import com.ralsatra.waimai.utils.EventReporter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mvp.BasePresenter;

import org.json.JSONObject;

public class PoiSearchPresenter extends BasePresenter<PoiSearchCallback> {
    public PoiSearchPresenter(PoiSearchCallback callback) {
        super(callback);
    }

    public void searchPoi(String page, String keyWord, double latitude, double longitude) {
        // 根据情况看是否查询使用高德还是谷歌
        boolean isUseGaoDe = (CustomLocationManager.getInstance().getCurrentLocation().getCountryCode().equals("86") || AppConfig.isUseGaoDe());
        boolean isUseOneMap = CustomLocationManager.getInstance().getCurrentLocation().getCountryCode().equals("65") && PriceFormatter.getInstance().isPostalCode(keyWord);
        // 上报
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        // Only whether a keyword was given is reported, never the keyword itself.
        params.put("keyword", TextUtils.isEmpty(keyWord) ? "无" : "有");//是否有关键字
        params.put("source", isUseGaoDe ? "高德" : (isUseOneMap ? "OneMap" : "谷歌"));//搜索来源
        EventReporter.reportEventWithMap(EventReporter.POI_EVENT_ID, params);


        // is_nearby is always sent as 1 from this entry point.
        requestPoiSearch(isUseGaoDe ? 2 : (isUseOneMap ? 3 : 1), keyWord, latitude, longitude, true);

    }

    /**
     * 根据用户输入的关键字来搜索周边地址,使用POI搜索列表
     */
    private void requestPoiSearch(final int source, String keyword, double lat, double lng, final boolean isNearby) {
        JSONObject params = new JSONObject();
        // A JSON error is only printed, and the request still goes out with whatever fields were
        // added before it.
        try {
            params.put("source", source);
            params.put("keyword", keyword);
            params.put("lat", lat);
            params.put("lng", lng);
            params.put("is_nearby", isNearby ? 1 : 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        HttpUtils.postWithTypedCallback(ActivityUtils.getCurrentActivity(), "magic/search_address", params.toString(), false, new TypedHttpCallback<BaseResponse<ArrayList<PoiSearchBean>>>() {
            @Override
            public void onStarted() {
                super.onStarted();
            }

            @Override
            public void onSuccess(String url, BaseResponse<ArrayList<PoiSearchBean>> baseResponse) {
                super.onSuccess(url, baseResponse);
                List<PoiItemBean> list = new ArrayList<>();
                ArrayList<PoiSearchBean> data = baseResponse.getData();
                // Null data and empty data are handled alike: code 1 with a null list, the same as
                // a failed request, so the code alone does not tell these cases apart.
                if (data != null && data.size() > 0) {
                    for (PoiSearchBean poiItem : data) {
                        PoiItemBean itemBean = new PoiItemBean();
                        // The field names shift here: the server's name becomes the item's
                        // address, and the server's address becomes detail_address.
                        itemBean.setLatitude(poiItem.getLat());
                        itemBean.setLongitude(poiItem.getLng());
                        itemBean.setAddress(poiItem.getName());
                        itemBean.setDetail_address(poiItem.getAddress());
                        list.add(itemBean);
                    }
                    // getView can return null once the view is detached, so every branch checks it
                    // before calling back.
                    PoiSearchCallback callback = PoiSearchPresenter.this.getView();
                    if (callback != null) callback.onPoiResult(0, list);
                } else {
                    Log.d("CustomLocationManager", "startPoiSearch -> poi搜索结果：未搜索到数据");
                    PoiSearchCallback callback = PoiSearchPresenter.this.getView();
                    if (callback != null) callback.onPoiResult(1, null);
                }
            }

            @Override
            public void onFailed() {
                super.onFailed();
                Log.d("CustomLocationManager", "startPoiSearch -> poi搜索结果：未搜索到数据");
                PoiSearchCallback callback = PoiSearchPresenter.this.getView();
                if (callback != null) callback.onPoiResult(1, null);
            }

        });
    }

}
