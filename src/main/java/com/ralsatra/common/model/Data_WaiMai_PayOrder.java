package com.ralsatra.common.model;

import com.ralsatra.core.common.BaseBean;

/**
 * Reply of client/payment/order: the payment record. go_order_detail "1" means already paid;
 * friendpay_link is the page for a friend to pay. payCode is set by the app to the method chosen.
 */
public class Data_WaiMai_PayOrder extends BaseBean {
    public String trade_no;
    public String go_order_detail;
    public String friendpay_link;
    public String payCode;

    @Override
    public String toString() {
        return "Data_WaiMai_PayOrder{trade_no=" + trade_no + ", go_order_detail=" + go_order_detail
                + ", payCode=" + payCode + "}";
    }
}
