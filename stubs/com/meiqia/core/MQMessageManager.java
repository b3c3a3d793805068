// Stand-in for the Meiqia customer-service SDK (com.meiqia:meiqiasdk, not served): a plain MQMessageManager: no message is ever received, so none is found.
package com.meiqia.core;

import android.content.Context;

import com.meiqia.core.bean.MQMessage;

public class MQMessageManager {
    private static MQMessageManager instance;

    public static synchronized MQMessageManager getInstance(Context context) {
        if (instance == null) {
            instance = new MQMessageManager();
        }
        return instance;
    }

    public MQMessage getMQMessage(String messageId) {
        return null;
    }
}
