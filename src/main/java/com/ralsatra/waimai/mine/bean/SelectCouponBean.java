/*
 * Coupon offer from a shop: one expiry string plus a list of tiers that reuse the MyCouponBean
 * fields.
 */
package com.ralsatra.waimai.mine.bean;

import com.ralsatra.core.common.BaseBean;

import java.util.List;

/**
 * 店铺可领的优惠券：ltime 为到期时间（秒），config 为各档（满多少减多少）
 */
public class SelectCouponBean extends BaseBean {

    private String ltime;
    /**
     * May be null or empty; SelectCouponPresenter then shows nothing, and it only ever reads the
     * config of the first SelectCouponBean.
     */
    private List<CouponBean> config;

    public String getLtime() {
        return ltime;
    }

    public List<CouponBean> getConfig() {
        return config;
    }

    /**
     * 一档优惠券，与“我的优惠券”同样的字段；标题与到期时间由外层补上
     */
    public static class CouponBean extends MyCouponBean {
    }
}
