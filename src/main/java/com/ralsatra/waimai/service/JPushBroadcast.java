/*
 * Receives push-library callbacks. On registration it stores the registration id in UrlConfig,
 * posts to the client bind endpoint when a token is set, and registers the id with MQManager as a
 * device token. A custom message either opens RedPacketShowActivity with the raw extras or records
 * its link_url. An opened notification routes a link_url through RouteUtils. The linkUrl and
 * messageType fields carry state between callbacks only within the same receiver instance.
 */
package com.ralsatra.waimai.service;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.ralsatra.common.utils.RouteUtils;
import com.ralsatra.core.common.UrlConfig;
import com.ralsatra.core.utils.http.HttpCallback2;
import com.ralsatra.core.utils.http.HttpUtils;
import com.ralsatra.waimai.activity.RedPacketShowActivity;
import com.meiqia.core.MQManager;
import com.meiqia.core.callback.OnRegisterDeviceTokenCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles push callbacks: opens red-packet messages, routes the link of an opened notification,
 * and binds the registration id.
 */
public class JPushBroadcast extends JPushMessageReceiver {

    String linkUrl = "";
    String messageType = "";

    /**
     * The server bind runs only when an area code is set, but the device token is always
     * registered with registerId. Both results are ignored.
     */
    private void bindClient(Context context) {
        // 向服务器注册
        if (!TextUtils.isEmpty(UrlConfig.token)) {
            // Posted only when UrlConfig.token is non-empty, with no parameters. All three
            // callbacks are empty, so a failed bind is silent.
            HttpUtils.postWithCallback(context, "client/bind/bind", null, false,
                    new HttpCallback2() {
                        @Override
                        public void onResponse(String api, String jsonMessage) {
                        }

                        @Override
                        public void onFinished() {
                        }

                        @Override
                        public void onFailed() {

                        }
                    });
        }

        // Runs whether or not the bind was posted. The registerId is passed through without an
        // empty or null check.
        MQManager.getInstance(context).registerDeviceToken(UrlConfig.registerId,
                new OnRegisterDeviceTokenCallback() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onFailure(int code, String message) {
                    }
                });
    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        super.onMessage(context, customMessage);
        String extra = customMessage.extra;
        if (!TextUtils.isEmpty(extra)) {
            try {
                JSONObject jsonObject = new JSONObject(extra);
                // getString throws when "type" is absent. Such a message is only logged, and
                // linkUrl keeps its old value.
                messageType = jsonObject.getString("type");
                if("hongbao".equals(messageType)) {
                    Intent intent = new Intent(context, RedPacketShowActivity.class);
                    // The whole extras JSON string is forwarded, not the parsed object.
                    // FLAG_ACTIVITY_NEW_TASK is needed because a receiver's context is not an
                    // Activity.
                    intent.putExtra("redPacket", extra);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } else {
                    // Any other type must carry link_url, or getString throws. The value is only
                    // stored here, to be routed if a notification is opened on this same instance.
                    linkUrl = jsonObject.getString("link_url");
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageOpened(context, notificationMessage);
        // Routes the link the notification's extras carry (each broadcast has a new receiver).
        if (!TextUtils.isEmpty(notificationMessage.notificationExtras)) {
            try {
                linkUrl = new JSONObject(notificationMessage.notificationExtras).optString("link_url");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // If the extras are empty or malformed, linkUrl keeps "" or its earlier value. If link_url
        // is missing, optString gives "". Only null is skipped, so an empty link still reaches
        // RouteUtils.route.
        if (linkUrl!=null) {
            RouteUtils.route(linkUrl, "推送");
        }
    }

    @Override
    public void onRegister(Context context, String s) {
        super.onRegister(context, s);
        // registerId must be set before bindClient, which registers it as the device token.
        UrlConfig.registerId = JPushInterface.getRegistrationID(context);
        bindClient(context);
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        // Only the base behavior runs; an arriving notification gets no extra handling here.
        super.onNotifyMessageArrived(context, notificationMessage);
    }
}
