/*
 * Loads one page of red-packet history and hands the list, with the requested page, to a
 * RedPacketHistoryView. The body is {"page": n}, and the entries come from getData().getCollect().
 * Error code 0 shows them, while other codes, failed requests and exceptions show null for that
 * page, and an error while building the request is only logged.
 */
package com.ralsatra.waimai.mine.presenter;

import android.util.Log;

import com.ralsatra.common.model.Data_HistoryRedPacket;
import com.ralsatra.core.utils.ActivityUtils;
import com.ralsatra.core.utils.http.BaseResponse;
import com.ralsatra.core.utils.http.HttpUtils;
import com.ralsatra.core.utils.http.TypedHttpCallback;

import org.json.JSONObject;

import mvp.BasePresenter;

public class RedPacketHistoryPresenter extends BasePresenter<RedPacketHistoryView> {

    public RedPacketHistoryPresenter(RedPacketHistoryView view) {
        super(view);
    }

    public void loadRedPacketHistory(final int page) {
        try{
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("page",page);
            String jsonData = jsonObject.toString();
            HttpUtils.postWithTypedCallback(ActivityUtils.getTopActivity(),
                    "client/member/hongbao/history", jsonData, false, new TypedHttpCallback<BaseResponse<Data_HistoryRedPacket>>() {
                        @Override
                        public void onSuccess(String api, BaseResponse<Data_HistoryRedPacket> resultData) {
                            super.onSuccess(api, resultData);
                            if (resultData.error == 0) {
                                if (getView() != null) {
                                    // Only the collect list of the response data reaches the view,
                                    // and any other fields of Data_HistoryRedPacket are not used
                                    // here.
                                    getView().showRedPacketHistory(page,resultData.getData().getCollect());
                                }
                            } else {
                                if (getView() != null) {
                                    getView().showRedPacketHistory(page, null);
                                }
                            }
                        }

                        @Override
                        public void onFailed() {
                            super.onFailed();
                            if (getView() != null) {
                                getView().showRedPacketHistory(page, null);
                            }
                        }

                        @Override
                        public void onException(Exception e) {
                            super.onException(e);
                            if (getView() != null) {
                                getView().showRedPacketHistory(page, null);
                            }
                        }
                    });
        } catch (Exception e) {
            // No view callback is made in this path, so the view is not told that the page was
            // never requested.
            Log.e("tag", e.getMessage());
        }
    }
}
