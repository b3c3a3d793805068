/*
 * Builds the app's user-agent string and stores it in AppContext.userAgent, either directly
 * through updateUserAgent or through this intent service. startUserAgentService starts the service
 * with the UA action, as a foreground service on Android 8.0 and later. onHandleIntent then
 * briefly posts a foreground notification, as such a start requires, and runs updateUserAgent on
 * the service's worker thread when the action matches.
 */
package com.ralsatra.waimai.service;

import android.annotation.TargetApi;
import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.webkit.WebSettings;

import androidx.core.app.NotificationCompat;

import com.ralsatra.common.model.Data;
import com.ralsatra.core.AppContext;
import com.ralsatra.core.utils.AppVersionUtils;
import com.ralsatra.waimai.R;
import com.orhanobut.hawk.Hawk;

/**
 * An {@link IntentService} subclass for handling asynchronous task requests in
 * a service on a separate handler thread.
 */
public class CommonDataIntentService extends IntentService {
    private static final String ACTION_UA = "com.ralsatra.waimai.service.action.UA";

    public CommonDataIntentService() {
        super("CommonDataIntentService");
    }

    public static void updateUserAgent(Context context) {
        String userAgent;
        try {
            // Any exception from the WebView lookup falls back to the JVM http.agent system
            // property.
            userAgent = WebSettings.getDefaultUserAgent(context);
        } catch (Exception e) {
            userAgent = System.getProperty("http.agent");
        }
        StringBuffer sb = new StringBuffer();
        for (int i = 0, length = userAgent.length(); i < length; i++) {
            char c = userAgent.charAt(i);
            if (c <= '\u001f' || c >= '\u007f') {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        // After the fixed marker comes "/ud" followed directly by the stored user's uid, or 0 when
        // nothing is stored under "user", then "/" and the version name. A logged-out user gives
        // "…/ud0/<versionName>".
        sb.append("/com.98e.android");
        sb.append("/ud");
        Data userInfo = Hawk.get("user");
        if(userInfo != null) {
            sb.append(userInfo.uid);
        } else {
            sb.append("0");
        }
        sb.append("/").append(AppVersionUtils.getVersionName());
        AppContext.userAgent = sb.toString();
        Log.d("userAgent", AppContext.userAgent);
    }

    @TargetApi(26)
    private void showForegroundNotification() {
        // Notification channels exist only from Android 8.0. Creating a channel with an id that
        // already exists raises no error, so this can run on each intent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // create Channel
            String id = "98e_app";
            String name = "98eApp";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel mChannel = new NotificationChannel(id, name, importance);

            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(mChannel);
        }

        // create notification
        Notification notification = new NotificationCompat.Builder(this, "98e_app")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle("")
                .setContentText("")
                .build();

        // startForeground meets the foreground-service start contract. stopForeground(true) then
        // removes the empty-titled notification at once, so it is not left showing while the work
        // runs.
        this.startForeground(1, notification);
        this.stopForeground(true);

    }

    /**
     * 设置userAgent
     *
     * @param context
     */
    public static void startUserAgentService(Context context) {
        Intent intent = new Intent(context, CommonDataIntentService.class);
        intent.setAction(ACTION_UA);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Runs before the action check, so every start meets the foreground requirement, including
        // one with a null or unknown action.
        showForegroundNotification();
        if (intent != null) {
            final String action = intent.getAction();
            if (ACTION_UA.equals(action)) {
                updateUserAgent(this);
            }
        }
    }
}
