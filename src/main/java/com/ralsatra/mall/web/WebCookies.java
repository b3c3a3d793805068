/*
 * Keeps a static name-to-value cookie map and copies it into the WebView's CookieManager.
 * syncCookies first refreshes latitude, longitude, language and token from UrlConfig into the map.
 * It then clears every WebView cookie and writes each map entry as a cookie for the host of the
 * given url. putCookie and removeCookie change what the next syncCookies writes, and the map is
 * shared by all callers.
 */
package com.ralsatra.mall.web;

import android.net.Uri;
import android.text.TextUtils;
import android.webkit.CookieManager;

import com.ralsatra.core.common.UrlConfig;
import com.ralsatra.core.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Cookie;

import androidx.annotation.NonNull;

public class WebCookies {

    public static final String tokenCookieName = "KT-TOKEN";
    public static final String latKey = "lat";
    public static final String lngKey = "lng";
    public static final String langKey = "lang";

    /**
     * Entries persist between syncs until removed, but lat, lng and lang are overwritten on every
     * sync.
     */
    private static HashMap<String, String> cookies = new HashMap<>();

    /**
     * Formats the entry as a Set-Cookie style string scoped to webDomain and path /, expiring a
     * fixed offset after now. If building fails, for example on a null host, a toast is shown and
     * the empty string is returned, which applyCookies still passes to setCookie.
     */
    private static String buildCookie(String webDomain, String key, String value) {
        try {
            final Cookie.Builder builder = new Cookie.Builder();
            builder.name(key);
            builder.value(value);
            builder.domain(webDomain);
            builder.path("/");
            builder.expiresAt(System.currentTimeMillis() + 1187194880L);
            return builder.build().toString();
        } catch (Exception e) {
            ToastUtils.showToast("\u51fa\u73b0\u5f02\u5e38");
        }
        return "";
    }

    private static void syncDefaultCookies() {
        final String lat = String.valueOf(UrlConfig.defaultLatitude);
        final String lng = String.valueOf(UrlConfig.defaultLongitude);
        putCookie(latKey, lat);
        putCookie(lngKey, lng);
        putCookie(langKey, UrlConfig.language);
        final String token = UrlConfig.token;
        // An empty token removes the entry, so a token from an earlier sync is not written again.
        if (TextUtils.isEmpty(token)) {
            removeCookie(tokenCookieName);
        } else {
            putCookie(tokenCookieName, token);
        }
    }

    private static void applyCookies(final String url, HashMap<String, String> map) {
        final String webDomain = Uri.parse(url).getHost();
        final CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // Clears all WebView cookies, not just this host's, so after a sync only the map's entries
        // remain.
        cookieManager.removeAllCookies(null);

        cookieManager.removeSessionCookies(null);
        // An empty map returns before flush, leaving the store cleared.
        if (map == null || map.isEmpty()) {
            return;
        }
        for (Map.Entry<String, String> entry : map.entrySet()) {
            final String cookieString = buildCookie(webDomain, entry.getKey(), entry.getValue());
            cookieManager.setCookie(url, cookieString);
        }
        cookieManager.flush();
    }

    public static void syncCookies(final String url, String token) {

        syncDefaultCookies();
        applyCookies(url, cookies);
    }

    public static void putCookie(@NonNull String key, @NonNull String value) {
        cookies.put(key , value);
    }

    public static void removeCookie(@NonNull String key) {
        cookies.remove(key);
    }

}
