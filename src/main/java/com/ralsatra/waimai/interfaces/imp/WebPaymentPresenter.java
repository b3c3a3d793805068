/*
 * Turns a web payment request into a server call and hands the resulting order to a payment
 * helper. startPayment stores the return URL, picks an endpoint and JSON body from the request's
 * "from" value, then posts it on the io scheduler and handles the reply on the Android main
 * thread. A success with order data goes to PayHelper.pay; a success without data, a PayHelper
 * callback or a RefreshEvent from EventBus sends the view to the stored return URL. The
 * constructor registers with EventBus, so onDestroy must be called to dispose the request and
 * unregister.
 */
package com.ralsatra.waimai.interfaces.imp;

import android.content.Context;

import com.ralsatra.common.model.Data_WaiMai_PayOrder;
import com.ralsatra.common.model.RefreshEvent;
import com.ralsatra.common.model.WebPaymentJson;
import com.ralsatra.common.utils.PayHelper;
import com.ralsatra.core.utils.http.BaseResponse;

import io.reactivex.disposables.Disposable;
import io.reactivex.Flowable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

import contract.WebPaymentContract.PaymentPresenterContract;
import contract.WebPaymentContract.PaymentView;
import contract.WebPaymentContract.PayOrderDataSource;

public class WebPaymentPresenter implements PaymentPresenterContract, PayHelper.PayResultListener {

    private PayOrderDataSource payOrderSource;
    private PaymentView view;
    private PayHelper paymentHelper;
    private Disposable disposable;
    /**
     * Set at the start of each startPayment call and read by every path that ends the payment, so
     * it always refers to the latest request.
     */
    private String rebackUrl;

    public WebPaymentPresenter(
            PaymentView view,
            Context context) {
        this.view = view;
        paymentHelper = new PayHelper(context, this);
        payOrderSource = new PayOrderFetcher();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPayResult(String paymentType, boolean success) {
        // Both the type and the success flag are ignored, so success and failure lead the view to
        // the same return URL.
        if (view != null) view.onPayFinished(rebackUrl);
    }

    @Override
    public void onDestroy() {
        // Cancels any request still in flight before the view and helpers are cleared.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        view = null;
        payOrderSource = null;
        paymentHelper = null;
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void startPayment(WebPaymentJson json) {
        rebackUrl = json.getRebackurl();
        // Drops the previous request so that only the newest request's reply reaches
        // handleResponse.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        try {
            disposable = buildPayOrderRequest(json)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(response -> handleResponse(json, response), e -> handleError(e));
        } catch (JSONException | IllegalArgumentException e) {
            e.printStackTrace();
            view.showError(e.getMessage());
        }
    }

    @Subscribe
    public void onRefreshEvent(RefreshEvent event) {
        if (view != null) view.onPayFinished(rebackUrl);
    }

    private Flowable<BaseResponse<Data_WaiMai_PayOrder>> buildPayOrderRequest(WebPaymentJson json) throws JSONException {
        JSONObject jObject = new JSONObject();
        String url = "";
        // For example, "card" posts to client/payment/peicard with the code and card_id, and
        // "hbPackage" posts to client/payment/hbPackage with the code and package_id. Any other
        // value throws.
        switch (json.getFrom()) {
            case "hbPackage":
                url = "client/payment/hbPackage";
                jObject.put("code", json.getCode());
                jObject.put("package_id", json.getPackage_id());
                break;
            case "card":
                url = "client/payment/peicard";
                jObject.put("code", json.getCode());
                jObject.put("card_id", json.getCard_id());
                break;
            default:
                throw new IllegalArgumentException("参数错误！");
        }

        return payOrderSource.fetchPayOrder(url, jObject.toString());
    }

    /**
     * An error code of 0 means success. Any other code shows the server message, and the data is
     * then not used.
     */
    private void handleResponse(WebPaymentJson json, BaseResponse response) throws Exception {
        int error = response.getError();
        // The response is a raw type, so the data is cast here to the order type the request was
        // built for.
        Data_WaiMai_PayOrder orderData = (Data_WaiMai_PayOrder) response.getData();
        String message = response.getMessage();
        if (error == 0) {
            if (orderData != null) paymentHelper.pay(json.getCode(), orderData);
            else {
                view.onPayFinished(rebackUrl);
            }
        } else view.showError(message);
    }

    private void handleError(Throwable throwable) throws Exception {
        view.showError(throwable.getMessage());
    }

}
