// Stand-in for PictureSelector v3 (com.luck.picture.lib.utils.ActivityCompatHelper): whether a
// context's activity can still take requests.
package com.luck.picture.lib.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public final class ActivityCompatHelper {

    private ActivityCompatHelper() {
    }

    public static boolean isDestroy(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    public static boolean assertValidRequest(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return !isDestroy((Activity) context);
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context != null;
    }
}
