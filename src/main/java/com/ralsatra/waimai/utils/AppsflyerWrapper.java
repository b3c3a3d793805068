/*
 * Gates AppsFlyer analytics calls on the build channel. A lazily created singleton offers init,
 * event and user-id entry points, and each one first calls isOfficialChannel and returns at once
 * when it is false. EventReporter reaches this class through getInstance for every event it sends.
 */
package com.ralsatra.waimai.utils;

import android.content.Context;

import com.ralsatra.waimai.MyApplication;
import com.orhanobut.hawk.Hawk;

import java.util.Map;

public class AppsflyerWrapper {
    private static AppsflyerWrapper INSTANCE;
    public static AppsflyerWrapper getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new AppsflyerWrapper();
        }
        return INSTANCE;
    }

    private static final String TAG = "AppsflyerWrapper";

    private static final String DEV_KEY = "YOUR_APPSFLYER_DEV_KEY";

    public void initIfConsented(Context context) {
        if (!isOfficialChannel()) return;
        boolean agreementConsent = Hawk.get("agreement_consent", false);
    }

    /**
     * True for a debug channel, or when the channel string equals "official". getChannel must not
     * return null, since equals is called on its result.
     */
    private boolean isOfficialChannel() {
        return ChannelUtils.isDebugChannel(MyApplication.getAppContext()) ||
                ChannelUtils.getChannel(MyApplication.getAppContext()).equals("official");
    }

    public void trackEvent(String eventName, Map<String, Object> map) {
        if (!isOfficialChannel()) return;
    }

    public void trackSimpleEvent(String eventName) {
        if (!isOfficialChannel()) return;
    }

    public void setUserId(String userId) {
        if (!isOfficialChannel()) return;
    }
}
