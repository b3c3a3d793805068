package com.ralsatra.common.model;

import com.ralsatra.core.common.BaseBean;

/**
 * Errand price breakdown: base fare and the surcharges for distance, time and weight.
 */
public class PriceInfoModel extends BaseBean {
    private String qibu_price;
    private String addjuli_price;
    private String addtime_price;
    private String addweight_price;

    public String getQibu_price() {
        return qibu_price;
    }

    public String getAddjuli_price() {
        return addjuli_price;
    }

    public String getAddtime_price() {
        return addtime_price;
    }

    public String getAddweight_price() {
        return addweight_price;
    }
}
