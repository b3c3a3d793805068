package com.ralsatra.waimai.mine.presenter;

import com.ralsatra.common.model.Data_DistributionCardDetail;
import com.ralsatra.waimai.mine.bean.DistributionCardLogBean;

import java.util.List;

/**
 * Receives the card detail and one page of logs. The presenter passes null for either when the
 * request fails, throws or returns a non-zero error code.
 */
public interface DistributionCardDetailView {

  void showCardDetail(Data_DistributionCardDetail data);

  void showCardLogs(int page, List<DistributionCardLogBean> logs);
}
