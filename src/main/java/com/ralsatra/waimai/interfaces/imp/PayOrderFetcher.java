/*
 * Posts a JSON string to a URL and maps the raw HTTP reply into a typed pay-order response, which
 * it returns as a Flowable for the caller to subscribe to.
 */
package com.ralsatra.waimai.interfaces.imp;

import com.ralsatra.common.model.Data_WaiMai_PayOrder;
import com.ralsatra.core.utils.http.BaseResponse;
import com.ralsatra.core.utils.http.HttpUtils;
import com.ralsatra.waimai.utils.GsonResponseParser;

import io.reactivex.Flowable;

import contract.WebPaymentContract.PayOrderDataSource;

public class PayOrderFetcher implements PayOrderDataSource {


    @Override
    public Flowable<BaseResponse<Data_WaiMai_PayOrder>> fetchPayOrder(String url, String json) {
        // The trailing braces make an anonymous subclass, so the generic type argument stays in
        // the class signature and can be read at runtime.
        return HttpUtils.postFlowable(url, json)
                .map(new GsonResponseParser<BaseResponse<Data_WaiMai_PayOrder>>() {});
    }
}
