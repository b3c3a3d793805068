// Stand-in for the Meiqia customer-service SDK (com.meiqia:meiqiasdk, not served): a plain MQManager. No chat server is reached: there are never unread messages,
// and a device token cannot be registered. Callbacks come on the main thread.
package com.meiqia.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.meiqia.core.bean.MQMessage;
import com.meiqia.core.callback.OnGetMessageListCallback;
import com.meiqia.core.callback.OnRegisterDeviceTokenCallback;

import java.util.ArrayList;

public class MQManager {
    public static final int ERROR_CODE_NOT_INIT = 20001;

    private static MQManager instance;
    private static boolean debugMode;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private MQManager() {
    }

    public static synchronized MQManager getInstance(Context context) {
        if (instance == null) {
            instance = new MQManager();
        }
        return instance;
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public void registerDeviceToken(String token, OnRegisterDeviceTokenCallback callback) {
        if (callback != null) {
            handler.post(() -> callback.onFailure(ERROR_CODE_NOT_INIT, "customer service is not available"));
        }
    }

    public void getUnreadMessages(OnGetMessageListCallback callback) {
        if (callback != null) {
            handler.post(() -> callback.onSuccess(new ArrayList<MQMessage>()));
        }
    }
}
