/*
 * Holds only the order id returned after a life-service order is placed.
 */
package com.ralsatra.waimai.model;

import com.ralsatra.core.common.BaseBean;

/**
 * 生活缴费下单结果：待支付的订单号
 */
public class LifeServiceRechargeBean extends BaseBean {

    private String order_id;

    public String getOrder_id() {
        return order_id;
    }
}
