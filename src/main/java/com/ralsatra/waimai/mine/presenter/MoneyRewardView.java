package com.ralsatra.waimai.mine.presenter;

import com.ralsatra.waimai.mine.bean.MyMoneyRewardBean;

import java.util.List;

/**
 * Shows the reward summary and paged rewards, and reports deposit outcomes. All summary values and
 * the list arrive as null when loading fails.
 */
public interface MoneyRewardView {

  void showRewardSummary(String todayOrders, String todayMoney, String availableDeposit);

  void showRewards(int page, List<MyMoneyRewardBean> rewards);

  void onDepositResult(boolean isSuccess);
}
