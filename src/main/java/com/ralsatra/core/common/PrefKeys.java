/*
 * Keys for stored values; API_URL is where UrlConfig saves and restores the API host through Hawk.
 */
package com.ralsatra.core.common;

public class PrefKeys {
    public static final String USER_TOKEN = "user_token";

    public static final String USER = "user";

    public static final String API_URL = "api_url";

    public static final String RECHARGE_PHONE = "recharge_phone";
}
