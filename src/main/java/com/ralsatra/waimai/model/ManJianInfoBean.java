/*
 * Holds a shop's spend-and-save tiers as a list of threshold and discount strings.
 */
package com.ralsatra.waimai.model;

import com.ralsatra.core.common.BaseBean;

import java.util.ArrayList;

/**
 * 店铺满减：各档规则（满 order_amount 减 coupon_amount），按门槛从低到高
 */
public class ManJianInfoBean extends BaseBean {

    /**
     * Declared as ArrayList rather than List, and returned as is, not copied.
     */
    private ArrayList<ConfigBean> config;

    public ArrayList<ConfigBean> getConfig() {
        return config;
    }

    /**
     * 一档满减
     */
    public static class ConfigBean extends BaseBean {

        private String order_amount;
        private String coupon_amount;

        public String getOrder_amount() {
            return order_amount;
        }

        public String getCoupon_amount() {
            return coupon_amount;
        }
    }
}
