/*
 * Static helpers an activity calls directly: one asks for every manifest permission not yet
 * granted, one opens this app's system settings page, and one hides the soft keyboard. None of
 * them keeps state. The permission request reports back through the activity's own result callback
 * under REQUEST_CODE.
 */
package com.ralsatra.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permissions and the soft keyboard.
 */
public class PermissionUtils {
    /**
     * The request code the activity receives in onRequestPermissionsResult for the request made
     * here.
     */
    private static final int REQUEST_CODE = 0x501;

    /**
     * Asks for the permissions the manifest declares that are not granted yet (the system shows
     * only the dangerous ones).
     */
    public static void requestPermissions(Activity activity) {
        try {
            // GET_PERMISSIONS fills requestedPermissions with the manifest's uses-permission
            // entries.
            PackageInfo info = activity.getPackageManager().getPackageInfo(activity.getPackageName(),
                    PackageManager.GET_PERMISSIONS);
            // Null when the manifest asks for no permissions.
            if (info.requestedPermissions == null) {
                return;
            }
            List<String> missing = new ArrayList<>();
            for (String permission : info.requestedPermissions) {
                // Permissions already granted pass this check, so they are left out of the
                // request.
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
            // No dialog is shown when nothing is missing.
            if (!missing.isEmpty()) {
                ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
    }

    /**
     * Opens the system settings page of this app, where the user can grant permissions.
     */
    public static void openAppSettings(Activity activity) {
        if (activity == null) {
            return;
        }
        // The package URI selects this app's details page.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }

    public static void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        View focus = activity.getCurrentFocus();
        // Without a focused view, the window's decor view supplies the window token, which is all
        // hideSoftInputFromWindow needs.
        if (focus == null) {
            focus = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
