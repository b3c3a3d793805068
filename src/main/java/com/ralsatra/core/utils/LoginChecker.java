package com.ralsatra.core.utils;

import android.text.TextUtils;

import com.orhanobut.hawk.Hawk;
import com.ralsatra.core.common.PrefKeys;
import com.ralsatra.core.common.UrlConfig;

/**
 * The user counts as logged in while a token is stored under PrefKeys.USER_TOKEN.
 */
public class LoginChecker {

    public static boolean isLoggedIn() {
        try {
            String token = Hawk.get(PrefKeys.USER_TOKEN, "");
            return !TextUtils.isEmpty(token);
        } catch (Exception e) {
            // Hawk not initialised yet, or the stored value has another type.
            return false;
        }
    }

    public static boolean isLogin() {
        return isLoggedIn();
    }

    /**
     * Forgets the stored token and user, and stops sending the token.
     */
    public static void clear() {
        UrlConfig.token = "";
        try {
            Hawk.delete(PrefKeys.USER_TOKEN);
            Hawk.delete(PrefKeys.USER);
        } catch (Exception ignored) {
        }
    }
}
