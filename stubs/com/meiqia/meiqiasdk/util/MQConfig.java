// Stand-in for the Meiqia customer-service SDK (com.meiqia:meiqiasdk, not served): a plain MQConfig. The app key cannot be checked, so init reports failure on
// the main thread.
package com.meiqia.meiqiasdk.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.meiqia.core.MQManager;
import com.meiqia.core.callback.OnInitCallback;

public class MQConfig {
    public static boolean isShowClientAvatar = false;

    public static void init(Context context, String appKey, OnInitCallback callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() ->
                    callback.onFailure(MQManager.ERROR_CODE_NOT_INIT, "customer service is not available"));
        }
    }
}
