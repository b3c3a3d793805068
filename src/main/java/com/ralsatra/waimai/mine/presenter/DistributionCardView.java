package com.ralsatra.waimai.mine.presenter;

import com.ralsatra.waimai.mine.bean.DistributionCardBean;

import java.util.List;

/**
 * A null list means the request failed or the server reported an error.
 */
public interface DistributionCardView {

  void showDistributionCards(List<DistributionCardBean> distributionCardBeans);

}
