package com.ralsatra.waimai.mine.presenter;

import com.ralsatra.waimai.mine.bean.SelectCouponBean;

import java.util.List;

/**
 * Callbacks for listing selectable coupons and for showing or hiding loading.
 */
public interface SelectCouponView {

  void showSelectableCoupons(List<SelectCouponBean.CouponBean> beanList);

  void showLoading(boolean show);
}
