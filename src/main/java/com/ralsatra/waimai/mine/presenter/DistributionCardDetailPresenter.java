/*
 * Fetches a distribution card's detail and its paged log entries over HTTP, and passes each result
 * to a DistributionCardDetailView. Each load method builds a JSON body, posts it through HttpUtils
 * with a typed callback, and each callback shown makes one call on the view when a view is
 * attached. Failure is reported by passing null rather than through a separate error method, so
 * the view must read null as "nothing to show". The two loads do not depend on each other and
 * share no state besides the view held by BasePresenter.
 */
package com.ralsatra.waimai.mine.presenter;

import android.util.Log;

import com.ralsatra.common.model.Data_DistributionCardDetail;
import com.ralsatra.common.model.Data_DistributionCardLog;
import com.ralsatra.core.utils.ActivityUtils;
import com.ralsatra.core.utils.http.BaseResponse;
import com.ralsatra.core.utils.http.HttpUtils;
import com.ralsatra.core.utils.http.TypedHttpCallback;

import org.json.JSONObject;

import mvp.BasePresenter;

public class DistributionCardDetailPresenter extends BasePresenter<DistributionCardDetailView> {

    public DistributionCardDetailPresenter(DistributionCardDetailView view) {
        super(view);
    }

    /**
     * The request body is an empty JSON object ("{}"). Success requires a zero error code and
     * non-null data; any other response sends null to the view.
     */
    public void loadCardDetail() {
        try {
            JSONObject jsonObject = new JSONObject();
            String jsonData = jsonObject.toString();
            HttpUtils.postWithTypedCallback(ActivityUtils.getTopActivity(),
                    "client/member/peicard/mycard", jsonData, true, new TypedHttpCallback<BaseResponse<Data_DistributionCardDetail>>() {
                        @Override
                        public void onSuccess(String api, BaseResponse<Data_DistributionCardDetail> resultData) {
                            super.onSuccess(api, resultData);
                            if (resultData.error == 0 && resultData.data != null) {
                                // getView() is checked again in every callback, so a view that is
                                // no longer attached receives nothing and the result is dropped.
                                if (getView() != null) {
                                    getView().showCardDetail(resultData.data);
                                }
                            } else {
                                if (getView() != null) {
                                    getView().showCardDetail(null);
                                }
                            }
                        }

                        @Override
                        public void onFailed() {
                            super.onFailed();
                            if (getView() != null) {
                                getView().showCardDetail(null);
                            }
                        }

                        @Override
                        public void onException(Exception e) {
                            super.onException(e);
                            if (getView() != null) {
                                getView().showCardDetail(null);
                            }
                        }
                    });

        } catch (Exception e) {
            // An exception while building or posting the request is only logged, and the view then
            // gets no callback at all.
            Log.e("tag", e.getMessage());
        }
    }

    /**
     * page is final so the anonymous callback can capture it and pass it back with the items or
     * the null, telling the view which page the result belongs to.
     */
    public void loadCardLogs(final int page) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("page", page);
            String jsonData = jsonObject.toString();
            HttpUtils.postWithTypedCallback(ActivityUtils.getTopActivity(),
                    "client/member/peicard/cardlogs", jsonData, false, new TypedHttpCallback<BaseResponse<Data_DistributionCardLog>>() {
                        @Override
                        public void onSuccess(String api, BaseResponse<Data_DistributionCardLog> resultData) {
                            super.onSuccess(api, resultData);
                            // Unlike loadCardDetail, success here depends on the error code alone,
                            // and the entries come from the items of the response data.
                            if (resultData.error == 0) {
                                if (getView() != null) {
                                    getView().showCardLogs(page, resultData.getData().getItems());
                                }
                            } else {
                                if (getView() != null) {
                                    getView().showCardLogs(page, null);
                                }
                            }
                        }

                        @Override
                        public void onFailed() {
                            super.onFailed();
                            if (getView() != null) {
                                getView().showCardLogs(page, null);
                            }
                        }

                        @Override
                        public void onException(Exception e) {
                            super.onException(e);
                            if (getView() != null) {
                                getView().showCardLogs(page, null);
                            }
                        }
                    });

        } catch (Exception e) {
            Log.e("tag", e.getMessage());
        }
    }
}
