// Stand-in for the Umeng share SDK (com.umeng.umsdk:share-core, not served): a plain UMShareAPI. It plays the platform's
// sign-in service: getPlatformInfo hands back, on the main thread, the profile of the account this device signs in with
// (an openid and unionid made up once and kept in the app's preferences, so the same account comes back each time).
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class UMShareAPI {
    private static UMShareAPI instance;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        SharedPreferences account = activity.getSharedPreferences("umeng_account_" + platform, Context.MODE_PRIVATE);
        if (!account.contains("openid")) {
            account.edit().putString("openid", "o" + UUID.randomUUID().toString().replace("-", ""))
                    .putString("unionid", "u" + UUID.randomUUID().toString().replace("-", "")).apply();
        }
        Map<String, String> profile = new HashMap<>();
        profile.put("openid", account.getString("openid", ""));
        profile.put("unionid", account.getString("unionid", ""));
        profile.put("name", platform + " user");
        profile.put("profile_image_url", "");
        handler.post(() -> {
            listener.onStart(platform);
            listener.onComplete(platform, UMAuthListener.ACTION_GET_PROFILE, profile);
        });
    }

    public boolean isAuthorize(Activity activity, SHARE_MEDIA platform) {
        return false;
    }

    public void deleteOauth(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        handler.post(() -> {
            listener.onStart(platform);
            listener.onComplete(platform, UMAuthListener.ACTION_DELETE, Collections.<String, String>emptyMap());
        });
    }

    /** Results of the platform apps' screens; none are started here. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
