package com.ralsatra.core.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.orhanobut.hawk.Hawk;
import com.ralsatra.core.common.UrlConfig;
import com.ralsatra.core.utils.http.ApiEndpoints;
import com.ralsatra.core.utils.http.HttpCallback2;
import com.ralsatra.core.utils.http.HttpUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Locale;

/**
 * The app's language, "zh" or "en". The user's choice is kept in Hawk under `language`; without
 * one the system language decides. The code goes to the backend as LANG with every request.
 */
public class LanguageUtils {
    public static final String ZH = "zh";
    public static final String EN = "en";
    private static final String KEY = "language";

    public static String getLanguage() {
        try {
            String saved = Hawk.get(KEY, "");
            if (ZH.equals(saved) || EN.equals(saved)) {
                return saved;
            }
        } catch (Exception ignored) {
            // Hawk is not built yet (UrlConfig reads this at class load).
        }
        return ZH.equals(Locale.getDefault().getLanguage()) ? ZH : EN;
    }

    public static boolean isChinese() {
        return ZH.equals(getLanguage());
    }

    /**
     * Saves the choice; screens created from now on use it.
     */
    public static void setLanguage(String language) {
        Hawk.put(KEY, language);
        UrlConfig.language = language;
    }

    /**
     * Puts the language into the context's configuration and returns a context that uses it.
     */
    public static Context applyLanguage(Context context) {
        Locale locale = isChinese() ? Locale.SIMPLIFIED_CHINESE : Locale.ENGLISH;
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration config = new Configuration(resources.getConfiguration());
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
        return context.createConfigurationContext(config);
    }

    /**
     * Tells the backend the user's language, so that its messages and pushes use it.
     */
    public static void syncLanguageToServer(Activity activity) {
        JSONObject params = new JSONObject();
        try {
            params.put("lang", getLanguage());
        } catch (JSONException ignored) {
        }
        HttpUtils.postWithCallback(activity, ApiEndpoints.SET_LANGUAGE, params.toString(), false, (api, json) -> {
        });
    }
}
