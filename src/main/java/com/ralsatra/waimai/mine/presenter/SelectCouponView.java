package com.ralsatra.waimai.mine.presenter;

import com.ralsatra.waimai.mine.bean.SelectCouponBean;

import java.util.List;

/**
 * Callbacks for listing selectable coupons and for the result of receiving a coupon.
 */
public interface SelectCouponView {

  void showSelectableCoupons(List<SelectCouponBean.CouponBean> beanList);

  void onCouponReceived(boolean success);
}
