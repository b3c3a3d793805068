/*
 * Handles the server's reply to one payment-order request, reporting back to the PhoneMealFragment
 * that sent it. On success, the pay type "money" ends the flow at once through the fragment's
 * onRechargeSuccess. Any other pay type passes the returned payment data to the fragment's
 * handlePayOrder. Server errors and parse errors are shown as toasts.
 */
package com.ralsatra.waimai.fragment;

import com.google.gson.Gson;
import com.ralsatra.common.model.Data_WaiMai_PayOrder;
import com.ralsatra.common.model.Response_WaiMai_PayOrder;
import com.ralsatra.core.utils.ToastUtils;
import com.ralsatra.core.utils.http.HttpUtils;
import com.ralsatra.core.utils.http.HttpCallback2;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.utils.EventReporter;

class PayOrderCallback implements HttpCallback2 {
    final PhoneMealFragment owner;
    final String payType;
    final String orderId;
    /**
     * Set once onResponse or onFailed has run, so onFinished shows the network toast only when
     * neither of them did.
     */
    private boolean handled;

    PayOrderCallback(PhoneMealFragment owner, String payType, String orderId) {
        this.owner = owner;
        this.payType = payType;
        this.orderId = orderId;
    }

    @Override
    public void onResponse(String url, String response) {
        handled = true;
        try {
            Response_WaiMai_PayOrder responsePayOrder = new Gson().fromJson(response, Response_WaiMai_PayOrder.class);
            // The string "0" marks success. A null reply or a missing error field throws here and
            // lands in the catch below, which shows the parse-error toast.
            if (responsePayOrder.error.equals("0")) {
                Data_WaiMai_PayOrder data_wm_payOrder = responsePayOrder.data;
                if (payType.equals("money")) {
                    EventReporter.reportEventWithMap("moneyPayEnSuccess", null);
                    EventReporter.reportEventWithMap("payEnSuccess", null);
                    owner.onRechargeSuccess(orderId);
                } else {
                    owner.handlePayOrder(payType, data_wm_payOrder);
                }
            } else {
                ToastUtils.showToast(responsePayOrder.message);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showToast(owner.getString(R.string.数据解析异常));
        }
    }

    @Override
    public void onFailed() {
        handled = true;
        if (!HttpUtils.isNetworkAvailable(owner.getActivity())) {
            ToastUtils.showLongToast(R.string.error_network);
        }
    }

    @Override
    public void onFinished() {
        if (!handled && !HttpUtils.isNetworkAvailable(owner.getActivity())) {
            ToastUtils.showLongToast(R.string.error_network);
        }
    }
}
