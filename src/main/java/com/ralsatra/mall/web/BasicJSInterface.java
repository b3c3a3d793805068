/*
 * Bridges a WebView page to native screens. The page calls appNativeMethod with a JSON object that
 * holds a function_name and its params. getMethodParamType picks the Gson type for that name, and
 * the params are deserialized. The call is then posted to the main thread, where acceptsBridgeCall
 * can veto it before invokeMethod reflectively runs the same-named method of this class. Each
 * target method forwards to the WebInterface and skips the call when none is set. Native-to-page
 * calls go the other way, through evaluateJavascript in jsGobackBeforePage and appSetJSLocation.
 */
package com.ralsatra.mall.web;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.ralsatra.common.model.WebPaymentJson;
import com.ralsatra.mall.web.pojo.GoodsInfoBean;
import com.ralsatra.mall.web.pojo.NativMethodBean;
import com.ralsatra.mall.web.pojo.NativOrderMethodBean;
import com.ralsatra.mall.web.pojo.PaymentInfoBean;
import com.ralsatra.mall.web.pojo.RightButtonConfigBean;
import com.ralsatra.mall.web.pojo.ShopInfoBean;
import com.ralsatra.mall.web.pojo.UrlBean;
import com.ralsatra.mall.web.pojo.WebPayResult;
import com.ralsatra.mall.web.pojo.WebShareInfoBean;
import com.ralsatra.waimai.model.WebLocationBean;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;

import androidx.annotation.NonNull;

@Keep
public class BasicJSInterface {
    public static final String TAG = "BasicJSInterface";
    /**
     * Bound to the main looper so that bridge calls, which WebView delivers on a background
     * thread, reach the WebInterface on the UI thread.
     */
    private final Handler handler;
    private final Gson gson = new Gson();
    /**
     * May be null. Every forwarding method checks it, and appNativeMethod still invokes targets
     * when it is null.
     */
    private WebInterface webInterface;

    public BasicJSInterface(WebInterface webInterface) {
        this.webInterface = webInterface;
        handler = new Handler(Looper.getMainLooper());
    }

    // region js调用java 后明确方法名的回调 -------------------------

    //顶部导航功能按钮配置
    public void appConfigNativeNavigationBarButton(ArrayList<RightButtonConfigBean> buttons) {
        Log.e(TAG, "appConfigNativeNavigationBarButton: " + buttons.size());
        if (webInterface != null)
            webInterface.configNavigationBarButtons(buttons);

    }

    //订单操作
    private void appNativeOrderAction(NativOrderMethodBean bean) {
        Log.e(TAG, "appNativeOrderAction: " + bean.order_function);
        if (webInterface != null)
            webInterface.handleOrderAction(bean);
    }


    //获取定位 -- 即客户端来访问js里设置经纬度
    public void appNativeGetLocation() {
        if (webInterface != null)
            webInterface.getLocation();
        Log.e(TAG, "appNativeGetLocation: ");
    }

    //回到首页
    public void appNativeGoBackToHomePage() {
        if (webInterface != null)
            webInterface.goBackToHomePage();
        Log.e(TAG, "appNativeGoBackToHomePage: ");
    }

    //回到商城首页
    public void appNativeGoBackToNativePage() {
        if (webInterface != null)
            webInterface.goBackToNativePage();
        Log.e(TAG, "appNativeGoBackToNativePage: ");
    }

    //加载指定url
    public void appNativeLoadLinkUrl(UrlBean url) {
        if (webInterface != null)
            webInterface.loadLinkUrl(url.url);
        Log.e(TAG, "appNativeLoadLinkUrl: " + url);
    }

    //登录
    public void appNativeLoginApp() {
        if (webInterface != null) webInterface.login();
    }

    // 客户端提供原生方法接口
    @JavascriptInterface
    public void appNativeMethod(String method) {
        Log.e(TAG, method);
        // getMethodName throws when the string is not valid JSON or not an object, and that
        // exception leaves this method before anything is posted.
        String methodName = getMethodName(method);
        if (TextUtils.isEmpty(methodName)) {
            Log.e(TAG, "\u65b9\u6cd5\u540d\u53c2\u6570\u4e3anull");
            return;
        }
        Log.e(TAG, "appNativeMethod: " + methodName);
        // For example, function_name appNativeSetTitle maps to String.class, so params become a
        // String and invokeMethod later finds appNativeSetTitle(String).
        NativMethodBean bean = gson.fromJson(method, NativMethodBean.class);
        Type type = getMethodParamType(methodName);
        // Names with no mapped type, such as appNativeLoginApp or any unknown name, get a null
        // param, which makes invokeMethod look for a no-argument method.
        Object param = type == null ? null : gson.fromJson(bean.params, type);
        // Parsing happens on the bridge thread; only the permission check and the reflective call
        // run on the main thread.
        handler.post(() -> {
            // The gate is consulted only when a WebInterface exists; with none set, the call still
            // goes ahead.
            if (webInterface != null && !webInterface.acceptsBridgeCall()) {
                Log.e(TAG, "appNativeMethod: page not allowed");
                return;
            }
            try {
                invokeMethod(methodName, param);
            } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
                e.printStackTrace();
                Log.e(TAG, "\u8c03\u7528\u672c\u5730\u65b9\u6cd5\u51fa\u9519");
            }
        });
    }

    //聚合支付
    public void appNativePayByCode(WebPaymentJson paymentJson) {
        if (webInterface != null && paymentJson != null) webInterface.payByCode(paymentJson);
    }

    //调用原生方法支付订单
    public void appNativePayOrderWithInfo(PaymentInfoBean infoBean) {
        if (webInterface != null) webInterface.payOrderWithInfo(infoBean);
        Log.e(TAG, "appNativePayOrderWithInfo: ");
    }

    //图片预览 即用原生预览图片
    public void appNativePreviewImages(final ArrayList<String> images) {
        if (webInterface != null) webInterface.previewImages(images);
        Log.e(TAG, "appNativePreviewImages: " + images.size());

    }

    //重新加载当前页面
    public void appNativeReloadWebViewCurrentPage() {
        if (webInterface != null) webInterface.reloadCurrentPage();
        Log.e(TAG, "appNativeReloadWebViewCurrentPage: ");
    }

    //设置title
    public void appNativeSetTitle(String title) {
        if (webInterface != null) webInterface.setTitle(title);
    }

    //分享功能
    public void appNativeShareInfo(WebShareInfoBean bean) {
        if (webInterface != null && bean != null) {
            webInterface.shareInfo(bean);
        }
        Log.e(TAG, "appNativeShareInfo: ");
    }


    //跳转到商家黄页
    private void appNativePushToShopYellowPage(ShopInfoBean bean) {
        if (webInterface != null) webInterface.openShopYellowPage(bean);

    }

    //跳转到商家主页
    private void appNativePushToShopHomePage(ShopInfoBean bean) {
        if (webInterface != null) webInterface.openShopHomePage(bean);

    }


    //跳转到商品详情页
    private void appNativePushToProductDetail(GoodsInfoBean bean) {
        if (webInterface != null) webInterface.openProductDetail(bean);
    }

    //通过反射调用本类中的同名方法
    public void invokeMethod(String method, Object param)
            throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        // getDeclaredMethod searches only the runtime class and needs the argument's class to
        // equal the declared parameter type exactly. For example, Gson builds an ArrayList for
        // ArrayList<String>, which matches appNativePreviewImages(ArrayList); a method declared
        // with List would not be found.
        Class<? extends BasicJSInterface> ownerClass = this.getClass();
        Method m;
        if (param != null) {
            m = ownerClass.getDeclaredMethod(method, param.getClass());
        } else {
            m = ownerClass.getDeclaredMethod(method);
        }
        // Needed because several targets, such as appNativeOrderAction and the shop and product
        // jumps, are private.
        m.setAccessible(true);
        if (param == null) {
            m.invoke(this);
        } else {
            m.invoke(this, param);
        }
    }


    //浏览器回退
    public void jsGobackBeforePage(WebView webView) {
        // Runs the page's own jsGobackBeforePage function; the null callback discards its return
        // value.
        webView.evaluateJavascript(String.format("javascript:%s", "jsGobackBeforePage()"), null);
    }
    //js通知客户端 经纬度

    public void postLngLat(WebLocationBean webLocationBean){
        Log.d(TAG, "postLngLat: "+webLocationBean);
        if (webInterface!=null){
            webInterface.postLocation(webLocationBean);
        }
    }


    public void appSetJSLocation(WebView webView, String lat, String lng) {
        // lat and lng are inserted unquoted, so "22.5" and "114.1" produce
        // javascript:appSetJSLocation(22.5,114.1) with numeric arguments.
        webView.evaluateJavascript(String.format("javascript:appSetJSLocation(%s,%s)", lat, lng), null);
    }

    //支付后的结果返回
    public void appPayResultBack(WebPayResult result){
        Log.d(TAG, "appPayResultBack: "+result);
        if (webInterface != null)
            webInterface.onPayResult(result);
    }


    // 从json中获取方法名，没有function_name时返回null
    private String getMethodName(final String json) {
        // Only an absent key yields null; a malformed string or a non-object root throws instead.
        JsonElement element = new JsonParser().parse(json).getAsJsonObject();
        JsonElement res = element.getAsJsonObject().get("function_name");
        return res != null ? res.getAsString() : null;
    }

    /**
     * Maps a bridge method name to the type Gson should build for its params. It returns null both
     * for parameterless targets and for unknown names. The type must equal the target's parameter
     * class, since invokeMethod matches on the exact runtime class; both shop jumps share
     * ShopInfoBean.
     */
    public Type getMethodParamType(@NonNull String method) {
        Type type = null;
        switch (method) {
            case "appNativeLoadLinkUrl":                     //加载指定url
                type = new TypeToken<UrlBean>() {
                }.getType();
                break;
            case "appNativeOrderAction":                     //订单具体功能
                type = new TypeToken<NativOrderMethodBean>() {
                }.getType();
                break;
            case "appNativePushToShopHomePage":              //跳转到商家主页
            case "appNativePushToShopYellowPage":            //跳转到商家黄页
                type = ShopInfoBean.class;
                break;
            case "appNativePushToProductDetail":             //跳转到商品详情页
                type = GoodsInfoBean.class;
                break;
            case "appNativePreviewImages":                  //图片预览
                type = new TypeToken<ArrayList<String>>() {
                }.getType();
                break;
            case "appNativePayByCode":
                type = new TypeToken<WebPaymentJson>() {
                }.getType();
                break;
            case "appNativePayOrderWithInfo":
                type = new TypeToken<PaymentInfoBean>() {
                }.getType();
                break;
            case "appNativeShareInfo":                     //分享能力
                type = new TypeToken<WebShareInfoBean>() {
                }.getType();
                break;
            case "appConfigNativeNavigationBarButton":     //顶部导航功能按钮配置
                type = new TypeToken<ArrayList<RightButtonConfigBean>>() {
                }.getType();
                break;
            case "postLngLat":
                type = WebLocationBean.class;
                break;
            case "appPayResultBack":
                type = WebPayResult.class;
                break;
            case "appNativeSetTitle":
                type = String.class;
                break;
        }
        return type;
    }  // getMethodParamType end

}
