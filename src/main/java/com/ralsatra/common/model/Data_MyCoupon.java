/*
 * Pairs a coupon list with the shop it belongs to, where the shop carries only a title.
 */
package com.ralsatra.common.model;

import com.ralsatra.core.common.BaseBean;
import com.ralsatra.waimai.mine.bean.SelectCouponBean;

import java.util.List;

public class Data_MyCoupon  extends BaseBean {

    private List<SelectCouponBean> coupons;
    private ShopBean shop;


    public List<SelectCouponBean> getCoupons() {
        return coupons;
    }

    /**
     * Returns null when no shop was set, so callers check before reading the title.
     */
    public ShopBean getShop() {
        return shop;
    }

    public void setCoupons(List<SelectCouponBean> coupons) {
        this.coupons = coupons;
    }

    public void setShop(ShopBean shop) {
        this.shop = shop;
    }

    /**
     * The nested shop bean extends BaseBean itself and holds just the title string.
     */
    public static class ShopBean extends BaseBean {
        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
