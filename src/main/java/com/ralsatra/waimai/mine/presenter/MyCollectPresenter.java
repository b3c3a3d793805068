/*
 * Handles the member's collected entries. loadCollects pages through them, toggleCollect posts a
 * collect request for one entry, and loadShopCollectState reads whether a single shop is
 * collected. The first two use the typed callback helper and report through MyCollectView.
 * loadShopCollectState instead takes the raw response string and parses it with Gson itself. The
 * list position and shop id passed in are handed back to the view so it can match each reply to
 * the row or shop it concerns.
 */
package com.ralsatra.waimai.mine.presenter;

import android.util.Log;

import com.google.gson.Gson;
import com.ralsatra.common.model.Data_MyCollect;
import com.ralsatra.common.model.Response_WaiMai_Home;
import com.ralsatra.core.utils.ActivityUtils;
import com.ralsatra.core.utils.http.BaseResponse;
import com.ralsatra.core.utils.http.HttpCallback2;
import com.ralsatra.core.utils.http.HttpUtils;
import com.ralsatra.core.utils.http.TypedHttpCallback;

import org.json.JSONException;
import org.json.JSONObject;

import mvp.BasePresenter;

public class MyCollectPresenter extends BasePresenter<MyCollectView> {

    public MyCollectPresenter(MyCollectView view) {
        super(view);
    }

    /**
     * Sends status "0" with the given can_id and type "waimai". position is not sent; it is only
     * handed back to the view.
     */
    public void toggleCollect(String canId, final int position) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("status", "0");
            jsonObject.put("can_id", canId);
            jsonObject.put("type", "waimai");
            String jsonData = jsonObject.toString();
            HttpUtils.postWithTypedCallback(ActivityUtils.getTopActivity(), "client/member/collect/collect", jsonData, true, new TypedHttpCallback<BaseResponse<Data_MyCollect>>() {
                @Override
                public void onSuccess(String api, BaseResponse<Data_MyCollect> resultData) {
                    super.onSuccess(api, resultData);
                    // A non-zero error code produces no view callback here, while an exception
                    // reports false for the same position.
                    if (resultData.error == 0) {
                        if (getView() != null) {
                            getView().onCollectToggled(true, position);
                        }
                    }

                }
                @Override
                public void onException(Exception e) {
                    super.onException(e);
                    if (getView() != null) {
                        getView().onCollectToggled(false, position);
                    }
                }
            });
        } catch (Exception e) {
            Log.e("tag", e.getMessage());
        }
    }

    /**
     * The list comes from getData().getCollect(), and null is shown for a non-zero code, a failed
     * request or an exception.
     */
    public void loadCollects(final int page) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("page", page);
            String jsonData = jsonObject.toString();
            HttpUtils.postWithTypedCallback(ActivityUtils.getTopActivity(),
                    "client/member/collect/index", jsonData, false, new TypedHttpCallback<BaseResponse<Data_MyCollect>>() {
                        @Override
                        public void onSuccess(String api, BaseResponse<Data_MyCollect> resultData) {
                            super.onSuccess(api, resultData);
                            if (resultData.error == 0) {
                                if (getView() != null) {
                                    getView().showCollects(page, resultData.getData().getCollect());
                                }
                            } else {
                                if (getView() != null) {
                                    getView().showCollects(page, null);
                                }
                            }
                        }

                        @Override
                        public void onFailed() {
                            super.onFailed();
                            if (getView() != null) {
                                getView().showCollects(page, null);
                            }
                        }

                        @Override
                        public void onException(Exception e) {
                            super.onException(e);
                            if (getView() != null) {
                                getView().showCollects(page, null);
                            }
                        }
                    });

        } catch (Exception e) {
            Log.e("tag", e.getMessage());
        }
    }

    /**
     * Unlike the other methods, this one has no outer try block. A JSONException while filling the
     * body is printed, and the request is then still sent with whatever the object holds.
     */
    public void loadShopCollectState(final String shopId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("shop_id", shopId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String json = jsonObject.toString();
        HttpUtils.postWithCallback(ActivityUtils.getTopActivity(), "client/waimai/shop/detail", json, false, new HttpCallback2() {
            @Override
            public void onResponse(String url, String result) {
                Gson gson = new Gson();
                // Gson parses the raw body, and the error field is compared as the string "0". A
                // null model or any other error value produces no view callback.
                Response_WaiMai_Home model = gson.fromJson(result, Response_WaiMai_Home.class);
                if (model != null && "0".equals(model.error)) {
                    String collectState = model.data.detail.collect;
                    if (getView() != null) {
                        // The shop counts as collected only when the flag is exactly the string
                        // "1". Any other value, including null, reports false, and the shopId
                        // captured from the call is passed back.
                        getView().showShopCollectState("1".equals(collectState), shopId);
                    }
                }
            }

            @Override
            public void onStarted() {

            }

            @Override
            public void onFinished() {

            }
        });
    }
}
