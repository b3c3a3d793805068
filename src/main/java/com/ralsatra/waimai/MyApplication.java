package com.ralsatra.waimai;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.ralsatra.core.AppContext;
import com.ralsatra.core.common.PrefKeys;
import com.ralsatra.core.common.UrlConfig;
import com.ralsatra.core.utils.ActivityUtils;
import com.ralsatra.waimai.location.AutocompleteHelper;
import com.ralsatra.waimai.utils.AppsflyerWrapper;

import org.litepal.LitePal;

/**
 * The app's Application: sets up the libraries the code reads (Hawk, LitePal, OkGo, Logger), the
 * activity stack, and restores the stored API host and the login token.
 */
public class MyApplication extends Application {
    private static Context appContext;
    /** WeChat app id and secret, as the server hands them out (client/data/get_wechat). */
    public static String wechatAppId;
    public static String wechatAppSecret;

    public static Context getAppContext() {
        return appContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        AppContext.init(this);
        Hawk.init(this).build();
        LitePal.initialize(this);
        OkGo.getInstance().init(this);
        Logger.addLogAdapter(new AndroidLogAdapter());
        ActivityUtils.init(this);
        AutocompleteHelper.registerLifecycle(this);

        UrlConfig.restoreHost();
        String token = Hawk.get(PrefKeys.USER_TOKEN, "");
        if (!TextUtils.isEmpty(token)) {
            UrlConfig.token = token;
        }
        AppsflyerWrapper.getInstance().initIfConsented(this);
    }
}
