package com.ralsatra.waimai.interfaces.imp;

import com.ralsatra.common.model.Data_WaiMai_PayOrder;
import com.ralsatra.core.utils.http.BaseResponse;
import com.ralsatra.core.utils.http.HttpUtils;
import com.ralsatra.waimai.utils.GsonResponseParser;

import io.reactivex.j_2;

import contract.WebPaymentContract.PayOrderDataSource;

public class PayOrderFetcher implements PayOrderDataSource {


    @Override
    public j_2<BaseResponse<Data_WaiMai_PayOrder>> fetchPayOrder(String url, String json) {
        return HttpUtils.postFlowable(url, json)
                .G3(new GsonResponseParser<BaseResponse<Data_WaiMai_PayOrder>>() {});
    }
}
