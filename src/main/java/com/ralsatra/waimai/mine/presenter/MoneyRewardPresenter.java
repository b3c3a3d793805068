/*
 * Drives the reward screen. loadRewards fetches one page of rewards together with summary figures,
 * and deposit submits an amount, each reporting to a MoneyRewardView. On success, showReward
 * splits the response into a summary call followed by a list call. On a non-zero code, a failure
 * or an exception, the same two calls are made with nulls, so an attached view always gets both,
 * summary first. deposit reduces every outcome to a single boolean.
 */
package com.ralsatra.waimai.mine.presenter;

import android.util.Log;

import com.ralsatra.common.model.Data_MyMoneyReward;
import com.ralsatra.core.utils.ActivityUtils;
import com.ralsatra.core.utils.http.BaseResponse;
import com.ralsatra.core.utils.http.HttpUtils;
import com.ralsatra.core.utils.http.TypedHttpCallback;

import org.json.JSONObject;

import mvp.BasePresenter;

public class MoneyRewardPresenter extends BasePresenter<MoneyRewardView> {

  public MoneyRewardPresenter(MoneyRewardView view) {
    super(view);
  }

  /**
   * page is sent as {"page": n} and is passed back unchanged to showRewards.
   */
  public void loadRewards(final int page) {
    try {
      JSONObject jsonObject = new JSONObject();
      jsonObject.put("page", page);
      String jsonData = jsonObject.toString();
      HttpUtils.postWithTypedCallback(ActivityUtils.getTopActivity(),
          "client/member/reward/index", jsonData, false, new TypedHttpCallback<BaseResponse<Data_MyMoneyReward>>() {
            @Override
            public void onSuccess(String api, BaseResponse<Data_MyMoneyReward> resultData) {
              super.onSuccess(api, resultData);
              if (resultData.error == 0) {
                // The attached-view check is made inside showReward, so this branch does not
                // repeat it.
                showReward(page, resultData.getData());
              } else {
                if (getView() != null) {
                  // All three summary values are nulled together with the list, so the view cannot
                  // show a stale summary next to an empty page.
                  getView().showRewardSummary(null, null, null);
                  getView().showRewards(page, null);
                }
              }
            }

            @Override
            public void onFailed() {
              super.onFailed();
              if (getView() != null) {
                getView().showRewardSummary(null, null, null);
                getView().showRewards(page, null);
              }
            }

            @Override
            public void onException(Exception e) {
              super.onException(e);
              if (getView() != null) {
                getView().showRewardSummary(null, null, null);
                getView().showRewards(page, null);
              }
            }
          });
    } catch (Exception e) {
      Log.e("tag", e.getMessage());
    }
  }

  /**
   * The body carries the amount as a JSON number plus a fixed type of "money". For example,
   * deposit(12.5) sends money 12.5 with type "money".
   */
  public void deposit(final double money) {
    try {
      JSONObject jsonObject = new JSONObject();
      jsonObject.put("money", money);
      jsonObject.put("type", "money");
      String jsonData = jsonObject.toString();
      HttpUtils.postWithTypedCallback(ActivityUtils.getTopActivity(),
          "client/member/reward/deposit", jsonData, true, new TypedHttpCallback<BaseResponse<Object>>() {
            @Override
            public void onSuccess(String api, BaseResponse<Object> resultData) {
              super.onSuccess(api, resultData);
              // Only error code 0 is reported as success. The response data is typed as Object and
              // never read.
              if (resultData.error == 0) {
                if (getView() != null) {
                  getView().onDepositResult(true);
                }
              } else {
                if (getView() != null) {
                  getView().onDepositResult(false);
                }
              }
            }

            @Override
            public void onFailed() {
              super.onFailed();
              if (getView() != null) {
                getView().onDepositResult(false);
              }
            }

            @Override
            public void onException(Exception e) {
              super.onException(e);
              if (getView() != null) {
                getView().onDepositResult(false);
              }
            }
          });
    } catch (Exception e) {
      Log.e("tag", e.getMessage());
    }
  }

  /**
   * Maps allorders, allmoney and money, in that order, onto the view's todayOrders, todayMoney and
   * availableDeposit parameters, then passes the items for the given page.
   */
  private void showReward(int page, Data_MyMoneyReward data) {
    if (getView() != null) {
      getView().showRewardSummary(data.getAllorders(), data.getAllmoney(), data.getMoney());
      getView().showRewards(page, data.getItems());
    }
  }

}
