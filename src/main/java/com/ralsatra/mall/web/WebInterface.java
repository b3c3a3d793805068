/*
 * Callbacks that BasicJSInterface forwards page requests to; an implementation performs the native
 * navigation, payment, sharing, image and location work. Calls routed through appNativeMethod
 * arrive on the main thread, and only after acceptsBridgeCall has returned true for them.
 */
package com.ralsatra.mall.web;

import androidx.annotation.NonNull;

import com.ralsatra.common.model.WebPaymentJson;
import com.ralsatra.mall.web.pojo.GoodsInfoBean;
import com.ralsatra.mall.web.pojo.NativOrderMethodBean;
import com.ralsatra.mall.web.pojo.PaymentInfoBean;
import com.ralsatra.mall.web.pojo.RightButtonConfigBean;
import com.ralsatra.mall.web.pojo.ShopInfoBean;
import com.ralsatra.mall.web.pojo.WebPayResult;
import com.ralsatra.mall.web.pojo.WebShareInfoBean;
import com.ralsatra.waimai.model.WebLocationBean;

import java.util.List;

public interface WebInterface {
    //订单完成后支付，调起第三方本地app支付操作结果给网页
    void onPayResult(WebPayResult payResult);
    //订单操作
    void handleOrderAction(NativOrderMethodBean nativOrderMethodBean);
    //js调用客户端 图片预览操作
    void previewImages(List<String> images);
    //js调用客户端 加载指定url
    void loadLinkUrl(String url);
    //通知客户端 经纬度
    void postLocation(WebLocationBean locationBean);

    void login();
    void getLocation();
    void openShopYellowPage(ShopInfoBean shopInfoBean);
    void payOrderWithInfo(PaymentInfoBean payInfo);
    void setTitle(String title);
    /**
     * Receives the ArrayList the bridge deserializes from the page's params.
     */
    void configNavigationBarButtons(List<RightButtonConfigBean> beans);
    void shareInfo(@NonNull WebShareInfoBean bean);
    void openShopHomePage(ShopInfoBean shopInfoBean);
    void openProductDetail(GoodsInfoBean goodsInfoBean);
    //跳转到首页
    void goBackToHomePage();
    /**
     * The bridge calls payByCode and shareInfo only with a non-null argument.
     */
    void payByCode(@NonNull WebPaymentJson paymentJson);
    void goBackToNativePage();
    //重新加载当前页面
    void reloadCurrentPage();
    // Asked on the main thread before a JHAPP call runs; false drops the call.
    default boolean acceptsBridgeCall() { return true; }
}
