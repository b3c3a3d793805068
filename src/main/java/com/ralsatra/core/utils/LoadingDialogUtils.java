package com.ralsatra.core.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

import java.util.WeakHashMap;

/**
 * One loading spinner per screen: show(context) opens it over that activity (again is a no-op),
 * dismiss(context) closes it. Contexts that are not a live activity are ignored.
 */
public class LoadingDialogUtils {
    private static final WeakHashMap<Context, Dialog> DIALOGS = new WeakHashMap<>();

    public static void show(Context context) {
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return;
        }
        Dialog dialog = DIALOGS.get(context);
        if (dialog == null) {
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(new ProgressBar(context));
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            DIALOGS.put(context, dialog);
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public static void dismiss(Context context) {
        Dialog dialog = DIALOGS.remove(context);
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (Exception ignored) {
                // The window went away with its activity.
            }
        }
    }

    public static void showLoading(Context context) {
        show(context);
    }

    public static void dismissLoading(Context context) {
        dismiss(context);
    }

    public static void dismissDialog(Context context) {
        dismiss(context);
    }

    public static void hide(Context context) {
        dismiss(context);
    }
}
