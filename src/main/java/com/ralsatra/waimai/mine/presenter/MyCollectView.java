package com.ralsatra.waimai.mine.presenter;

import com.ralsatra.waimai.mine.bean.MyCollectBean;

import java.util.List;

/**
 * Receives paged collections, the outcome of a collect request for a list position, and a shop's
 * collected flag keyed by shop id.
 */
public interface MyCollectView {

  void showCollects(int page, List<MyCollectBean> collects);

  void onCollectToggled(boolean isSuccess, int position);

  void showShopCollectState(boolean isCollection, String shopId);
}
