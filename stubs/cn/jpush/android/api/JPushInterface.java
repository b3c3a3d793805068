// Stand-in for the JPush Android client (cn.jiguang.sdk:jpush, not served): a plain JPushInterface. No push server is reached: the registration id is the one
// the last registration broadcast delivered (the empty string before any). The action and extra names are the SDK's.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_TITLE = "cn.jpush.android.TITLE";
    public static final String EXTRA_MSG_ID = "cn.jpush.android.MSG_ID";
    public static final String EXTRA_NOTIFICATION_TITLE = "cn.jpush.android.NOTIFICATION_CONTENT_TITLE";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";

    public static void setDebugMode(boolean enable) {
    }

    public static void init(Context context) {
    }

    private static String registrationId = "";

    /** The receiver stand-in keeps the id a registration broadcast delivers, as the SDK does. */
    public static void registered(String id) {
        registrationId = id == null ? "" : id;
    }

    public static String getRegistrationID(Context context) {
        return registrationId;
    }
}
