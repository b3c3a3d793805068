/*
 * Loads one page of the member's coupons and reports it to a MyCouponView with the requested page.
 * The body is {"page": n}, and the response nests a list wrapper inside the standard response.
 * Error code 0 shows the wrapped items. Other codes, failed requests and exceptions show null for
 * that page, and an error while building or posting the request is only logged.
 */
package com.ralsatra.waimai.mine.presenter;

import android.util.Log;

import com.ralsatra.core.utils.ActivityUtils;
import com.ralsatra.core.utils.http.BaseListResponse;
import com.ralsatra.core.utils.http.BaseResponse;
import com.ralsatra.core.utils.http.HttpUtils;
import com.ralsatra.core.utils.http.TypedHttpCallback;
import com.ralsatra.waimai.mine.bean.MyCouponBean;

import org.json.JSONObject;

import mvp.BasePresenter;

public class MyCouponPresenter extends BasePresenter<MyCouponView> {

    public MyCouponPresenter(MyCouponView view) {
        super(view);
    }

    public void loadCoupons(final int page) {
        try{
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("page",page);
            String jsonData = jsonObject.toString();
            HttpUtils.postWithTypedCallback(ActivityUtils.getTopActivity(),
                    "client/member/coupon/index", jsonData, false, new TypedHttpCallback<BaseResponse<BaseListResponse<MyCouponBean>>>() {
                        @Override
                        public void onSuccess(String api, BaseResponse<BaseListResponse<MyCouponBean>> resultData) {
                            super.onSuccess(api, resultData);
                            if (resultData.error == 0) {
                                if (getView() != null) {
                                    // The response is unwrapped in two steps: BaseResponse's data
                                    // is a BaseListResponse, and its items are the coupons handed
                                    // to the view.
                                    getView().showCoupons(page,resultData.getData().getItems());
                                }
                            } else {
                                if (getView() != null) {
                                    getView().showCoupons(page, null);
                                }
                            }
                        }

                        @Override
                        public void onFailed() {
                            super.onFailed();
                            if (getView() != null) {
                                getView().showCoupons(page, null);
                            }
                        }

                        @Override
                        public void onException(Exception e) {
                            super.onException(e);
                            if (getView() != null) {
                                getView().showCoupons(page, null);
                            }
                        }
                    });
        } catch (Exception e) {
            // In this path showCoupons is not called, so the view keeps whatever it was showing.
            Log.e("tag", e.getMessage());
        }
    }
}
