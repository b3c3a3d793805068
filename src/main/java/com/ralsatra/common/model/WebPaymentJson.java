package com.ralsatra.common.model;

import com.ralsatra.core.common.BaseBean;

/**
 * A payment a web page asks the app for: code is the payment method, from says what is bought
 * ("card" a delivery card by card_id, "hbPackage" a red packet package by package_id), rebackurl
 * the page to return to.
 */
public class WebPaymentJson extends BaseBean {
    public String code;
    public String from;
    public String card_id;
    public String package_id;
    public String rebackurl;

    public String getCode() {
        return code;
    }

    public String getFrom() {
        return from;
    }

    public String getCard_id() {
        return card_id;
    }

    public String getPackage_id() {
        return package_id;
    }

    public String getRebackurl() {
        return rebackurl;
    }
}
