/*
 * Loads one page of the member's red packets and passes the list, with the requested page, to a
 * MyRedPacketView. The body is {"page": n}, and the entries are read through
 * getData().getCollect(). Error code 0 shows them. A non-zero code, a failed request or an
 * exception shows null for that page.
 */
package com.ralsatra.waimai.mine.presenter;

import android.util.Log;

import com.ralsatra.common.model.Data_MyRedPacket;
import com.ralsatra.core.utils.ActivityUtils;
import com.ralsatra.core.utils.http.BaseResponse;
import com.ralsatra.core.utils.http.HttpUtils;
import com.ralsatra.core.utils.http.TypedHttpCallback;

import org.json.JSONObject;

import mvp.BasePresenter;

public class MyRedPacketPresenter extends BasePresenter<MyRedPacketView> {

    public MyRedPacketPresenter(MyRedPacketView view) {
        super(view);
    }

    public void loadRedPackets(final int page) {
      try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("page", page);
            String jsonData = jsonObject.toString();
            HttpUtils.postWithTypedCallback(ActivityUtils.getTopActivity(),
                    "client/member/hongbao/index", jsonData, false, new TypedHttpCallback<BaseResponse<Data_MyRedPacket>>() {
                        @Override
                        public void onSuccess(String api, BaseResponse<Data_MyRedPacket> resultData) {
                            super.onSuccess(api, resultData);
                            if (resultData.error == 0) {
                                if (getView() != null) {
                                  // The page captured at request time is passed back so the view
                                  // can place this result correctly, whatever other loads are
                                  // pending.
                                  getView().showRedPackets(page,resultData.getData().getCollect());
                                }
                            } else {
                                if (getView() != null) {
                                  getView().showRedPackets(page, null);
                                }
                            }
                        }

                        @Override
                        public void onFailed() {
                            super.onFailed();
                            if (getView() != null) {
                              getView().showRedPackets(page, null);
                            }
                        }

                        @Override
                        public void onException(Exception e) {
                            super.onException(e);
                            if (getView() != null) {
                              getView().showRedPackets(page, null);
                            }
                        }
                    });

        } catch (Exception e) {
            // If building or posting the request throws, it is only logged and the view receives
            // no call.
            Log.e("tag", e.getMessage());
        }
    }
}
