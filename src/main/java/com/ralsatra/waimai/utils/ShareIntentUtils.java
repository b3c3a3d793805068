package com.ralsatra.waimai.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.ralsatra.core.AppContext;

/**
 * Shares a text (title, content and link on separate lines) straight to a messenger app. When that
 * app is not installed, the system share sheet is shown instead.
 */
public class ShareIntentUtils {

    private static final String WHATSAPP_PACKAGE = "com.whatsapp";
    private static final String TELEGRAM_PACKAGE = "org.telegram.messenger";

    public static void shareToWhatsapp(String title, String content, String url) {
        shareText(WHATSAPP_PACKAGE, title, content, url);
    }

    public static void shareToTelegram(String title, String content, String url) {
        shareText(TELEGRAM_PACKAGE, title, content, url);
    }

    private static void shareText(String packageName, String title, String content, String url) {
        StringBuilder text = new StringBuilder();
        for (String part : new String[]{title, content, url}) {
            if (TextUtils.isEmpty(part)) continue;
            if (text.length() > 0) text.append('\n');
            text.append(part);
        }
        Context context = AppContext.getContext();
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text.toString());
        intent.setPackage(packageName);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            intent.setPackage(null);
            Intent chooser = Intent.createChooser(intent, title);
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(chooser);
        }
    }
}
