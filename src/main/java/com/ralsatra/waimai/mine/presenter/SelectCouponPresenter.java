/*
 * Fetches and claims a shop's coupons over HTTP and reports each outcome to a SelectCouponView.
 * receiveCoupon posts a claim and answers with onCouponReceived(boolean). loadCoupons posts a list
 * request and passes the parsed response to applyCoupons, which turns it into the list given to
 * showSelectableCoupons. Both requests send the same JSON body, {"shop_id": shopId}, and every
 * callback checks getView() for null first, so a reply that arrives after the view is gone is
 * dropped. The failure paths of loadCoupons pass null, so the view must treat null as no coupons
 * to show.
 */
package com.ralsatra.waimai.mine.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.ralsatra.common.model.Data_MyCoupon;
import com.ralsatra.core.utils.ActivityUtils;
import com.ralsatra.core.utils.ResourceUtils;
import com.ralsatra.core.utils.ToastUtils;
import com.ralsatra.core.utils.http.BaseResponse;
import com.ralsatra.core.utils.http.HttpUtils;
import com.ralsatra.core.utils.http.TypedHttpCallback;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.mine.bean.SelectCouponBean;

import java.util.List;

import org.json.JSONObject;

public class SelectCouponPresenter extends mvp.BasePresenter<SelectCouponView> {

  public SelectCouponPresenter(SelectCouponView iView) {
    super(iView);
  }

  /**
   * 开始接收券
   */
  public void receiveCoupon(String shopId) {
    // Errors while building or posting the request are only logged, so the view gets no
    // onCouponReceived or list callback in that case.
    try {
      JSONObject jsonObject = new JSONObject();
      jsonObject.put("shop_id", shopId);
      String json = jsonObject.toString();
      HttpUtils.postWithTypedCallback(ActivityUtils.getTopActivity(), "client/waimai/coupon/getcoupon", json, true,
          new TypedHttpCallback<BaseResponse<Data_MyCoupon>>() {

            @Override
            public void onFailed() {
              super.onFailed();
              if (getView() != null) {
                getView().onCouponReceived(false);
              }
            }

            @Override
            public void onException(Exception e) {
              super.onException(e);
              // An exception that has a message is shown to the user as a toast before the failure
              // is reported. loadCoupons shows no toast in the same case.
              if (!TextUtils.isEmpty(e.getMessage())) {
                ToastUtils.show(e.getMessage());
              }
              if (getView() != null) {
                getView().onCouponReceived(false);
              }
            }

            @Override
            public void onSuccess(String api, BaseResponse<Data_MyCoupon> response) {
              super.onSuccess(api, response);
              // error 0 sends onCouponReceived(true) to the view. Any other error code sends
              // onCouponReceived(false).
              if (response.error == 0) {
                // 领取成功
                if (getView() != null) {
                  getView().onCouponReceived(true);
                }
              } else {
                if (getView() != null) {
                  getView().onCouponReceived(false);
                }
              }
            }
          });
    } catch (Exception e) {
      Log.e("tag", e.getMessage());
    }
  }

  /**
   * Asks for the shop's selectable coupons. A failed request, an exception or a non-zero error
   * code each end in showSelectableCoupons(null), and only error 0 goes on to applyCoupons.
   */
  public void loadCoupons(String shopId) {
    try {
      JSONObject jsonObject = new JSONObject();
      jsonObject.put("shop_id", shopId);
      String json = jsonObject.toString();
      HttpUtils.postWithTypedCallback(ActivityUtils.getTopActivity(), "client/waimai/coupon/coupons", json, true,
          new TypedHttpCallback<BaseResponse<Data_MyCoupon>>() {

            @Override
            public void onFailed() {
              super.onFailed();
              if (getView() != null) {
                getView().showSelectableCoupons(null);
              }
            }

            @Override
            public void onException(Exception e) {
              super.onException(e);
              if (getView() != null) {
                getView().showSelectableCoupons(null);
              }
            }

            @Override
            public void onSuccess(String api, BaseResponse<Data_MyCoupon> response) {
              super.onSuccess(api, response);
              if (response.error == 0) {
                applyCoupons(response.data);
              } else {
                if (getView() != null) {
                  getView().showSelectableCoupons(null);
                }
              }
            }
          });
    } catch (Exception e) {
      Log.e("tag", e.getMessage());
    }
  }

  /**
   * Sends null when the shop, the coupon list, its first entry or that entry's config is missing
   * or empty; otherwise it passes on the first entry's config list after filling in each item.
   * Entries after index 0 are ignored: with coupons [A, B], only A.getConfig() reaches the view.
   */
  private void applyCoupons(Data_MyCoupon data_myCoupon) {
    Data_MyCoupon.ShopBean shop = data_myCoupon.getShop();
    List<SelectCouponBean> couponBeans = data_myCoupon.getCoupons();
    if (shop == null) {
      if (getView() != null) {
        getView().showSelectableCoupons(null);
      }
      return;
    }
    if (couponBeans == null || couponBeans.isEmpty()) {
      if (getView() != null) {
        getView().showSelectableCoupons(null);
      }
      return;
    }
    SelectCouponBean selectCouponBean = couponBeans.get(0);
    if (selectCouponBean == null) {
      if (getView() != null) {
        getView().showSelectableCoupons(null);
      }
      return;
    }
    List<SelectCouponBean.CouponBean> config = selectCouponBean.getConfig();
    if (config == null || config.isEmpty()) {
      if (getView() != null) {
        getView().showSelectableCoupons(null);
      }
      return;
    }
    // Each non-null item gets a title built from the select_coupon_title_ format and the shop
    // title, plus the first entry's ltime. Null items stay in the list and are passed on
    // unchanged.
    int size = config.size();
    for (int i = 0; i < size; i++) {
      SelectCouponBean.CouponBean couponBean = config.get(i);
      if (couponBean != null) {
        couponBean.setTitle(
            ResourceUtils.formatString(R.string.select_coupon_title_, shop.getTitle()));
        couponBean.setLtime(selectCouponBean.getLtime());
      }
    }

    if (getView() != null) {
      // This is the same list object taken from the response, now with titles and ltime filled in.
      getView().showSelectableCoupons(config);
    }
  }
}
