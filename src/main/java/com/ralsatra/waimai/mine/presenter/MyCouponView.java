package com.ralsatra.waimai.mine.presenter;

import com.ralsatra.waimai.mine.bean.MyCouponBean;

import java.util.List;

/**
 * Shows one page of coupons. The list is null when loading failed.
 */
public interface MyCouponView {

  void showCoupons(int page, List<MyCouponBean> activeBean);
}
