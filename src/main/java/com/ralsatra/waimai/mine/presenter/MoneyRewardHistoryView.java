package com.ralsatra.waimai.mine.presenter;

import com.ralsatra.waimai.mine.bean.MoneyRewardHistoryBean;

import java.util.List;

/**
 * Shows one page of deposit history. beans is null when the presenter's request did not succeed.
 */
public interface MoneyRewardHistoryView {

  void showDeposits(int page, List<MoneyRewardHistoryBean> beans);
}
