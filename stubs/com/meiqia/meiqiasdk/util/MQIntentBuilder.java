// Stand-in for the Meiqia customer-service SDK (com.meiqia:meiqiasdk, not served): a plain MQIntentBuilder: the Intent opens the stand-in chat screen with the
// client's details as extras.
package com.meiqia.meiqiasdk.util;

import android.content.Context;
import android.content.Intent;

import com.meiqia.meiqiasdk.activity.MQConversationActivity;

import java.util.HashMap;

public class MQIntentBuilder {
    public static final String PRE_SEND_TEXT = "preSendText";
    public static final String CLIENT_INFO = "clientInfo";
    public static final String UPDATE_CLIENT_INFO = "updateClientInfo";
    public static final String CUSTOMIZED_ID = "customizedId";

    private final Intent intent;

    public MQIntentBuilder(Context context) {
        intent = new Intent(context, MQConversationActivity.class);
    }

    public MQIntentBuilder setPreSendTextMessage(String text) {
        intent.putExtra(PRE_SEND_TEXT, text);
        return this;
    }

    public MQIntentBuilder setClientInfo(HashMap<String, String> clientInfo) {
        intent.putExtra(CLIENT_INFO, clientInfo);
        return this;
    }

    public MQIntentBuilder updateClientInfo(HashMap<String, String> clientInfo) {
        intent.putExtra(UPDATE_CLIENT_INFO, clientInfo);
        return this;
    }

    public MQIntentBuilder setCustomizedId(String customizedId) {
        intent.putExtra(CUSTOMIZED_ID, customizedId);
        return this;
    }

    public Intent build() {
        return intent;
    }
}
