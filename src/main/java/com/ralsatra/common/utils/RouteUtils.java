/*
 * Turns route URLs into screen launches. route strips the configured http, https or custom-scheme
 * prefix and splits the rest into a route key with '-' separated parameters. It then tries, in
 * order, the life-service branches, the key table in isNativeRoute, the regex matchers in
 * startMatchedActivity and finally an in-app web page. startNativePage maps each key to an
 * Activity with extras, and routeIfNative tries only the key table. requiresLogin,
 * isShopDetailRoute and isSignupOrAboutRoute reuse the same strip and split to classify a URL
 * without navigating.
 */
package com.ralsatra.common.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.ralsatra.core.common.UrlConfig;
import com.ralsatra.core.utils.ActivityUtils;
import com.ralsatra.core.utils.LoginChecker;
import com.ralsatra.mall.activity.WebActivity;
import com.ralsatra.shequ.activity.LoginActivity;
import com.ralsatra.waimai.MyApplication;
import com.ralsatra.waimai.activity.LifeServiceActivity;
import com.ralsatra.waimai.activity.MainActivity;
import com.ralsatra.waimai.activity.NewBusinessListActivity;
import com.ralsatra.waimai.activity.OrderDetailsGMSActivity;
import com.ralsatra.waimai.activity.ShopActivity;
import com.ralsatra.waimai.mine.activity.AboutUsActivity;
import com.ralsatra.waimai.mine.activity.ReceiveAddressActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 路由工具类。
 * 负责解析路由 URL 并跳转到对应页面。
 */
public class RouteUtils {

    // ==================== 公开路由方法 ====================

    /**
     * 路由跳转。先尝试原生路由，再尝试 Activity 匹配，最后降级 H5。
     *
     * @param url          路由 URL
     * @param source 随跳转传递的附加参数
     * @return 是否处理成功
     */
    public static boolean route(String url, String source) {
        // A null or empty URL returns false before any logging or parsing.
        if (TextUtils.isEmpty(url)) return false;
        Log.e("route", url);

        // Only the split route key uses the stripped form; the life checks, the regex matchers and
        // the web fallback all receive the original URL.
        String rawUrl = stripBasePrefix(url);
        String[] params = splitRouteParams(rawUrl);

        // 生活服务特殊路由
        if (url.contains("life") && url.contains("postdetails")) {
            // This check comes first because a post-details URL also contains "life" and would
            // otherwise be taken by handleLifeService; both life branches return false.
            handleLifePostDetails(url);
            return false;
        }
        // Excluding "liferecharge" lets such a URL fall through to the native key table, which
        // lists the key "liferecharge".
        if (url.contains("life") && !url.contains("liferecharge")) {
            handleLifeService(url);
            return false;
        }

        // 尝试原生路由
        if (isNativeRoute(params[0])) {
            // Once isNativeRoute accepts the key, true is returned whether or not startNativePage
            // has a case for it, so a key added to that table needs a matching case there.
            startNativePage(MyApplication.getAppContext(), params, source);
            return true;
        }

        // 尝试 Activity 匹配
        if (startMatchedActivity(url)) {
            return true;
        }

        // 降级到 H5 WebView
        openWebPage(MyApplication.getAppContext(), url);
        return false;
    }

    /**
     * 仅当路由为原生页面时才跳转。
     *
     * @param url          路由 URL
     * @param fallback     非原生路由时的返回值
     * @param source 随跳转传递的附加参数
     * @return 是否处理成功
     */
    public static boolean routeIfNative(String url, boolean fallback, String source) {
        Log.e("route", url);
        // Uses the same strip and split as route but skips the life and regex paths and never
        // opens a web page; any other route yields the caller's fallback.
        String[] params = splitRouteParams(stripBasePrefix(url));
        if (isNativeRoute(params[0])) {
            startNativePage(MyApplication.getAppContext(), params, source);
            return true;
        }
        return fallback;
    }

    // ==================== 路由目标判断 ====================

    /** 判断路由 key 是否映射到原生页面 */
    public static boolean isNativeRoute(String routeKey) {
        Log.e("isNative", routeKey);
        // A String switch matches exactly and case-sensitively, so "Waimai/index" or a key that
        // kept an extra slash is not native.
        switch (routeKey) {
            case "waimai/shoplist/index":
            case "waimai/shop/detail":
            case "waimai/index":
            case "willing/productList":
            case "shoplist/index":
            case "page/about":
            case "passport/login":
            case "waimai/ucenter/addr/index":
            case "waimai/ucenter/order/detail":
            case "liferecharge":
            case "waimai/micropage/detail":
            case "shoppingHome?micropage_id":
                return true;
            default:
                return false;
        }
    }

    // ==================== 公共工具 ====================

    /** 在外部浏览器或内部 WebActivity 中打开链接 */
    public static void openLink(Context context, String url, boolean openInExternalBrowser) {
        // The browser intent gets no FLAG_ACTIVITY_NEW_TASK, so this branch needs an Activity
        // context; openWebPage always takes the other branch.
        if (openInExternalBrowser) {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            context.startActivity(intent);
        } else {
            context.startActivity(WebActivity.createNewTaskIntent(context, url));
        }
    }

    /** 在应用内 WebView 中打开链接 */
    public static void openWebPage(Context context, String url) {
        openLink(context, url, false);
    }

    // ==================== 内部路由方法 ====================

    /** 启动匹配到的原生页面 */
    private static boolean startMatchedActivity(String url) {
        // Cuts at the first ".html", which also drops any query after it:
        // "/willing/list.html?type=2" becomes "/willing/list".
        String cleanUrl = url.split("\\.html")[0];

        // All matchers run before the loop, and only the first non-null intent in this order is
        // started.
        Intent[] intents = new Intent[]{
                matchWillingParamIntent(cleanUrl),
                matchWillingNumberIntent(cleanUrl),
                matchMicropageIntent(cleanUrl),
                matchWillingShopListIntent(cleanUrl),
                matchWillingListIntent(cleanUrl),
        };
        for (Intent intent : intents) {
            if (intent != null) {
                // setFlags replaces any flags a matcher set; NEW_TASK is needed because the
                // application context starts the activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                MyApplication.getAppContext().startActivity(intent);
                return true;
            }
        }
        return false;
    }

    /** 将路由拆分为路由 key 与 "-" 分隔的参数，最后一项为 "?" 后 "=" 右侧的值 */
    public static String[] splitRouteParams(String route) {
        // ? 后的查询参数
        String queryParam = null;
        String type = null;
        int idx = route.indexOf('?');
        if (idx != -1) {
            queryParam = route.substring(idx);
            // The query must be longer than two characters, counting the '?', before it is split
            // on "="; the second piece becomes the type, so "?pid=7" gives "7" and "?a=1&b=2"
            // gives "1&b".
            if (queryParam.length() > 2) {
                String[] queryParams = queryParam.split("=");
                if (queryParams.length >= 2) {
                    type = queryParams[1];
                }
            }
        }

        // 去除 .html 后缀和特殊字符
        String key = (idx != -1 ? route.substring(0, idx) : route).split("\\.html")[0];
        // This removes the '#', ',' and '?' characters. The query text is cut off before this, so
        // "shop/detail-5?type=2" becomes "shop/detail-5".
        String regEx = "[#,?]+";
        Pattern pattern = Pattern.compile(regEx);
        Matcher matcher = pattern.matcher(key);
        key = matcher.replaceAll("");

        // Without a '-' the result has two slots and the query value is not kept:
        // "waimai/index?x=1" yields ["waimai/index", null].
        String[] data = new String[2];
        if (key.contains("-")) {
            // Example: "waimai/shop/detail-12-34?pid=7" yields ["waimai/shop/detail", "12", "34",
            // "7"]; the query value always takes the last slot, even when it is null.
            String[] keys = key.split("-");
            data = new String[keys.length + 1];
            for (int i = 0; i < keys.length; i++) {
                if (i == 0) {
                    // Only the route key loses a trailing slash; later pieces are kept as split.
                    data[0] = stripTrailingSlash(keys[0]);
                } else {
                    data[i] = keys[i];
                    Log.e("params", data[i]);
                }
            }
            data[keys.length] = type;
        } else {
            data[0] = stripTrailingSlash(key);
        }
        return data;
    }

    /** 移除末尾的斜杠 */
    public static String stripTrailingSlash(String str) {
        // Removes a single slash: "a//" becomes "a/".
        Pattern compile = Pattern.compile("/$");
        Matcher matcher = compile.matcher(str);
        return matcher.replaceAll("");
    }

    /** 去除 http://domain 前缀，只保留路由部分 */
    public static String stripBasePrefix(String url) {
        if (TextUtils.isEmpty(url)) return url;
        // Skips the prefix plus one more character, the '/' after the host; Math.min turns a URL
        // equal to the prefix into an empty string instead of throwing.
        if (url.startsWith(UrlConfig.httpScheme + UrlConfig.host)) {
            url = url.substring(Math.min(url.length(), (UrlConfig.httpScheme + UrlConfig.host).length() + 1));
        } else if (url.startsWith(UrlConfig.httpsScheme + UrlConfig.host)) {
            url = url.substring(Math.min(url.length(), (UrlConfig.httpsScheme + UrlConfig.host).length() + 1));
        } else if (url.startsWith(UrlConfig.scheme)) {
            // For the custom scheme, everything up to and including the first '/' after it is
            // dropped; with no '/', indexOf gives -1 and the remainder is kept whole.
            url = url.substring(UrlConfig.scheme.length());
            url = url.substring(url.indexOf("/") + 1);
        }
        return url;
    }

    /** 跳转到原生页面 */
    public static void startNativePage(Context context, String[] params, String source) {
        String key = params[0];
        Log.e("link", key);
        String p1 = "";
        // Missing or null slots, such as data[1] when the route had no '-', leave the parameter as
        // the empty string.
        if (params.length > 1 && !TextUtils.isEmpty(params[1])) p1 = params[1];
        String p2 = "";
        if (params.length > 2 && !TextUtils.isEmpty(params[2])) p2 = params[2];

        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // Keys without a case here start nothing.
        switch (key) {
            case "waimai/index":
                intent.setClass(context, MainActivity.class);
                context.startActivity(intent);
                break;
            case "waimai/shoplist/index":
            case "shoplist/index":
                intent.setClass(context, NewBusinessListActivity.class);
                // Example: "shoplist/index-3-8" sends cate_id "3" and tag_id "8".
                intent.putExtra("cate_id", p1);
                intent.putExtra("tag_id", p2);
                context.startActivity(intent);
                break;
            case "waimai/shop/detail":
                intent.setClass(context, ShopActivity.class);
                intent.putExtra(ShopActivity.EXTRA_SHOP_ID, p1);
                intent.putExtra(ShopActivity.EXTRA_REQUIRE_LOGIN, source);
                // p2 is params[2], which holds the query value when the route has one '-':
                // "waimai/shop/detail-12?pid=7" passes shop id "12" and product "7".
                intent.putExtra("PRODUCT_ID_FROM_WEB", p2);
                context.startActivity(intent);
                break;
            case "page/about":
                intent.setClass(context, AboutUsActivity.class);
                context.startActivity(intent);
                break;
            case "passport/login":
                LoginActivity.start(context, LoginActivity.REQUEST_CODE_LOGIN, source);
                break;
            case "waimai/ucenter/addr/index":
                // When logged out, login starts from ActivityUtils.getCurrentActivity() with
                // REQUEST_CODE_LOGIN and source, and this method does not open the address page
                // afterwards.
                if (LoginChecker.isLoggedIn()) {
                    intent.setClass(context, ReceiveAddressActivity.class);
                    intent.putExtra("is_mine", true);
                    context.startActivity(intent);
                } else {
                    LoginActivity.start(ActivityUtils.getCurrentActivity(), LoginActivity.REQUEST_CODE_LOGIN, source);
                }
                break;
            case "waimai/ucenter/order/detail":
                intent.setClass(context, OrderDetailsGMSActivity.class);
                intent.putExtra(OrderDetailsGMSActivity.EXTRA_ORDER_ID, p1);
                intent.putExtra(OrderDetailsGMSActivity.EXTRA_REQUIRE_LOGIN, source);
                context.startActivity(intent);
                break;
            case "liferecharge":
                if (LoginChecker.isLoggedIn()) {
                    intent.setClass(context, LifeServiceActivity.class);
                    context.startActivity(intent);
                } else {
                    LoginActivity.start(ActivityUtils.getCurrentActivity(), LoginActivity.REQUEST_CODE_LOGIN, source);
                }
                break;
        }
    }

    // ==================== 登录路由判断 ====================

    /** 判断给定 URL 是否需要登录 */
    public static boolean requiresLogin(String url) {
        String rawUrl = stripBasePrefix(url);
        String[] data = splitRouteParams(rawUrl);
        // Only the login key and, while logged out, the address key return true; every other key
        // returns false.
        switch (data[0]) {
            case "passport/login":
                return true;
            case "waimai/ucenter/addr/index":
                return !LoginChecker.isLoggedIn();
            default:
                return false;
        }
    }

    /**
     * Compares only the route key, so parameters after '-' or a query do not matter:
     * "waimai/shop/detail-12" matches.
     */
    public static boolean isShopDetailRoute(String url) {
        String rawUrl = stripBasePrefix(url);
        String[] data = splitRouteParams(rawUrl);
        return "waimai/shop/detail".equals(data[0]);
    }

    public static boolean isSignupOrAboutRoute(String url) {
        String rawUrl = stripBasePrefix(url);
        String[] data = splitRouteParams(rawUrl);
        switch (data[0]) {
            case "waimai/signup/shop":
            case "page/about":
                return true;
            default:
                return false;
        }
    }

    // ==================== willing 路由匹配 ====================

    private static Intent matchMicropageIntent(String url) {
        if (url.contains("waimai/micropage/detail")
                || url.contains("shoppingHome?micropage_id")) {
        }
        String regex = "\\d{1,100}$";
        Matcher matcher = Pattern.compile(regex).matcher(url);
        if (matcher.find()) {
        }
        return null;
    }

    private static Intent matchWillingParamIntent(String url) {
        Pattern mPattern = Pattern.compile("/willing/(\\w*)\\?.*?(\\d+)$");
        Matcher matcher = mPattern.matcher(url);
        return null;
    }

    private static Intent matchWillingNumberIntent(String url) {
        Pattern mPattern = Pattern.compile("/willing/(\\w*)\\?.*?(\\d+)$");
        Matcher matcher = mPattern.matcher(url);
        return null;
    }

    private static Intent matchWillingShopListIntent(String url) {
        Pattern mPattern = Pattern.compile("/willing/(\\w*)\\?.*?(\\d+)$");
        Matcher matcher = mPattern.matcher(url);
        // Example: "/willing/shopList?store_id=25" gives group 1 "shopList" and group 2 "25", the
        // digits that end the URL; a URL not ending in digits does not match.
        if (matcher.find()) {
            String route = matcher.group(1);
            String store = matcher.group(2);
            if ("shopList".equals(route)) {
            }
        }
        return null;
    }

    private static Intent matchWillingListIntent(String url) {
        // The '?' is optional, so "/willing/list" matches with an empty group 2, and
        // "/willing/list?type=hot&cate_id=4" gives route "list" and parameters
        // "type=hot&cate_id=4".
        Pattern mPattern = Pattern.compile("/willing/(\\w*)\\??(.*)$");
        Matcher matcher = mPattern.matcher(url);
        String param = null;
        String type = null;
        if (matcher.find()) {
            String route = matcher.group(1);
            param = matcher.group(2);

            // '=' is optional in both patterns and each find takes the first occurrence, so
            // "cate_id=4" gives "4" and "type=hot&type=new" gives "hot".
            Pattern mCatePattern = Pattern.compile("cate_id=?(\\d+)");
            Matcher cateMatcher = mCatePattern.matcher(param);
            Pattern mTypePattern = Pattern.compile("type=?(\\w+)");
            Matcher typeMatcher = mTypePattern.matcher(param);

            if (cateMatcher.find()) {
                String cateId = cateMatcher.group(1);
            }

            if (typeMatcher.find()) {
                type = typeMatcher.group(1);
            }

            if (!"productList".equals(route) && "list".equals(route) && !TextUtils.isEmpty(type)) {
            }
        }
        return null;
    }

    // ==================== 生活服务接口 ====================

    /** 处理生活服务路由 */
    private static void handleLifeService(String url) {
    }

    /** 处理帖子详情路由 */
    private static void handleLifePostDetails(String url) {
    }
}
