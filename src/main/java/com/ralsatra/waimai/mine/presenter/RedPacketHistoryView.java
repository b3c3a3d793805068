package com.ralsatra.waimai.mine.presenter;

import com.ralsatra.waimai.mine.bean.RedPacketHistoryBean;

import java.util.List;

/**
 * Shows one page of red-packet history. The list is null when the presenter's request did not
 * succeed.
 */
public interface RedPacketHistoryView {

  void showRedPacketHistory(int page,List<RedPacketHistoryBean> redPacketHistoryBeans);
}
