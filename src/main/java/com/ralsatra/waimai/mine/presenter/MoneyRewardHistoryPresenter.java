/*
 * Fetches one page of the member's reward deposit history and reports it to a
 * MoneyRewardHistoryView, together with the page number that was requested. The body is {"page":
 * n}. The response type is a list-data wrapper whose getData() already yields the list, so no
 * further unwrapping is needed. Error code 0 shows that list, while any other code, a failed
 * request or an exception shows null for the same page.
 */
package com.ralsatra.waimai.mine.presenter;

import android.util.Log;

import com.ralsatra.core.utils.ActivityUtils;
import com.ralsatra.core.utils.http.BaseListDataResponse;
import com.ralsatra.core.utils.http.HttpUtils;
import com.ralsatra.core.utils.http.TypedHttpCallback;
import com.ralsatra.waimai.mine.bean.MoneyRewardHistoryBean;

import org.json.JSONObject;

import mvp.BasePresenter;

public class MoneyRewardHistoryPresenter extends BasePresenter<MoneyRewardHistoryView> {

    public MoneyRewardHistoryPresenter(MoneyRewardHistoryView view) {
        super(view);
    }

    public void loadDepositHistory(final int page) {
        try{
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("page",page);
            String jsonData = jsonObject.toString();
            HttpUtils.postWithTypedCallback(ActivityUtils.getTopActivity(),
                    "client/member/reward/getDeposit", jsonData, false, new TypedHttpCallback<BaseListDataResponse<MoneyRewardHistoryBean>>() {
                        @Override
                        public void onSuccess(String api, BaseListDataResponse<MoneyRewardHistoryBean> resultData) {
                            super.onSuccess(api, resultData);
                            if (resultData.error == 0) {
                                if (getView() != null) {
                                    // The page passed back is the one captured when the request
                                    // was made, not a value read from the response.
                                    getView().showDeposits(page,resultData.getData());
                                }
                            } else {
                                if (getView() != null) {
                                    getView().showDeposits(page, null);
                                }
                            }
                        }

                        @Override
                        public void onFailed() {
                            super.onFailed();
                            if (getView() != null) {
                                getView().showDeposits(page, null);
                            }
                        }

                        @Override
                        public void onException(Exception e) {
                            super.onException(e);
                            if (getView() != null) {
                                getView().showDeposits(page, null);
                            }
                        }
                    });
        } catch (Exception e) {
            // If building or posting the request throws, the exception is only logged and
            // showDeposits is not called.
            Log.e("tag", e.getMessage());
        }
    }
}
