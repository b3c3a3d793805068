/*
 * Loads the member's distribution cards in one request and passes the item list to a
 * DistributionCardView. The body is an empty JSON object. A response is used only when its error
 * code is 0 and its data is non-null. Every other outcome, including a failed request or an
 * exception, reports null to the view.
 */
package com.ralsatra.waimai.mine.presenter;

import android.util.Log;

import com.ralsatra.common.model.Data_DistributionCard;
import com.ralsatra.core.utils.ActivityUtils;
import com.ralsatra.core.utils.http.BaseResponse;
import com.ralsatra.core.utils.http.HttpUtils;
import com.ralsatra.core.utils.http.TypedHttpCallback;

import org.json.JSONObject;

import mvp.BasePresenter;

public class DistributionCardPresenter extends BasePresenter<DistributionCardView> {

    public DistributionCardPresenter(DistributionCardView view) {
        super(view);
    }

    /**
     * The request has no page field, so the list comes from one call rather than being fetched
     * page by page as the other loaders here do.
     */
    public void loadCards() {
        try {
            JSONObject jsonObject = new JSONObject();
            String jsonData = jsonObject.toString();
            HttpUtils.postWithTypedCallback(ActivityUtils.getTopActivity(),
                    "client/member/peicard/peicard", jsonData, true, new TypedHttpCallback<BaseResponse<Data_DistributionCard>>() {
                        @Override
                        public void onSuccess(String api, BaseResponse<Data_DistributionCard> resultData) {
                            super.onSuccess(api, resultData);
                            // Both conditions must hold before getItems() is read, which keeps a
                            // zero-code response with no data out of that call.
                            if (resultData.error == 0 && resultData.data != null) {
                                if (getView() != null) {
                                    getView().showDistributionCards(resultData.data.getItems());
                                }
                            } else {
                                if (getView() != null) {
                                    getView().showDistributionCards(null);
                                }
                            }
                        }

                        @Override
                        public void onFailed() {
                            super.onFailed();
                            if (getView() != null) {
                                getView().showDistributionCards(null);
                            }
                        }

                        @Override
                        public void onException(Exception e) {
                            super.onException(e);
                            if (getView() != null) {
                                getView().showDistributionCards(null);
                            }
                        }
                    });

        } catch (Exception e) {
            // An error while building or posting the request is only logged, and the view receives
            // no callback in that case.
            Log.e("tag", e.getMessage());
        }
    }
}
