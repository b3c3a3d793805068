// Stand-in for the Meiqia customer-service SDK (com.meiqia:meiqiasdk, not served): a plain OnGetMessageListCallback.
package com.meiqia.core.callback;

import com.meiqia.core.bean.MQMessage;

import java.util.List;

public interface OnGetMessageListCallback {
    void onSuccess(List<MQMessage> messages);

    void onFailure(int code, String message);
}
