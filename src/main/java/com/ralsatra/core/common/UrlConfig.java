/*
 * Global mutable URL settings: host comes from BaseUrl when the class loads, and apiUrl, waimaiUrl
 * and baseUrl are scheme plus host plus a fixed path. restoreHost reloads the host saved in Hawk,
 * resetHost recomputes it from BaseUrl and saves it, and both reselect http or https from
 * AppConfig. The page URL getters build from the current scheme and host at call time, choosing a
 * Chinese or English page by LanguageUtils.isChinese.
 */
package com.ralsatra.core.common;

import android.text.TextUtils;

import com.ralsatra.core.AppConfig;
import com.ralsatra.core.utils.LanguageUtils;
import com.orhanobut.hawk.Hawk;

public class UrlConfig {
    public static final String PLATFORM_ANDROID="ANDROID";
    public static final String NONE="";
    public static final String TYPE_CUSTOM="CUSTOM";
    public static String host = BaseUrl.getInstance().getDescription();
    public static String httpScheme = "http://";
    public static String httpsScheme = "https://";
    /**
     * Starts as https regardless of AppConfig.isHttps until restoreHost or resetHost runs.
     */
    public static String scheme = "https://";

    public static String apiUrl = scheme + host + "/api.php";
    public static String waimaiUrl = scheme + host + "/waimai";
    public static String baseUrl = scheme + host + "/";
    public static String apiVersion = "5.0";
    public static String registerId = "";
    public static String defaultCountry = "PHILIPPINES";
    public static String token = "";
    public static String channelCode = "";
    /**
     * Read once at class load; later language changes do not update it.
     */
    public static String language = LanguageUtils.getLanguage();
    public static String cityId;
    public static double defaultLatitude;
    public static double defaultLongitude;

    public static void restoreHost() {
        try {
            scheme = AppConfig.isHttps() ? httpsScheme : httpScheme;
            String apiUrl = Hawk.get(PrefKeys.API_URL, "");
            // When nothing is saved only scheme changes, so the derived URLs keep the scheme they
            // were built with.
            if (!TextUtils.isEmpty(apiUrl)) {
                host = apiUrl;
                UrlConfig.apiUrl = scheme + host + "/api.php";
                UrlConfig.waimaiUrl = scheme + host + "/waimai";
                UrlConfig.baseUrl = scheme + host + "/";
            }
        } catch (Exception e) {
        }
    }

    public static void resetHost() {
        try {
            scheme = AppConfig.isHttps() ? httpsScheme : httpScheme;
            UrlConfig.host = BaseUrl.getInstance().getDescription();
            UrlConfig.apiUrl = scheme + host + "/api.php";
            UrlConfig.waimaiUrl = scheme + host + "/waimai";
            UrlConfig.baseUrl = scheme + host + "/";
            // Saving the computed host makes the next restoreHost return this same host.
            Hawk.put(PrefKeys.API_URL, UrlConfig.host);
        } catch (Exception e) {
        }
    }

    public static String getProtocolUrl() {
        boolean isChinese = LanguageUtils.isChinese();
        return UrlConfig.scheme + UrlConfig.host + (isChinese ? "/page/protocol.html" : "/page/protocol_en.html");
    }
    public static String getLocationUrl() {
        // Format template for String.format with longitude first, then latitude, unlike
        // getStaffUrl, which takes lat before lng.
        return UrlConfig.scheme + UrlConfig.host + "/index/location.html?lng=%s&lat=%s";
    }

    public static String getStaffUrl() {
        boolean isChinese = LanguageUtils.isChinese();
        return UrlConfig.scheme + UrlConfig.host + "/index/staff.html?lat=%s&lng=%s&dist=%s&type=%s&language=" + (isChinese ? "zh" : "en");
    }

    public static String getIcpUrl() {
        return "https://beian.miit.gov.cn";
    }

    public static String getPrivacyPolicyUrl() {
        boolean isChinese = LanguageUtils.isChinese();
        // Uses a fixed host rather than UrlConfig.host, but still the current scheme.
        return UrlConfig.scheme + "api.delivery.example/page/" + (isChinese ? "privacypolicy.html" : "privacypolicy_en.html");
    }

    public static String getHongbaoUrl() {
        boolean isChinese = LanguageUtils.isChinese();
        return UrlConfig.scheme + UrlConfig.host + "/waimai/page/" + (isChinese ? "hongbao.html" : "hongbao_en.html");
    }

    public static String getServiceAgreementUrl() {
        boolean isChinese = LanguageUtils.isChinese();
        return UrlConfig.scheme + "api.delivery.example/page/" + (isChinese ? "serviceagreemen.html" : "serviceagreemen_en.html");
    }

}
