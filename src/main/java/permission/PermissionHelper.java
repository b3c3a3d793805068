package permission;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for runtime permissions and reports the denied ones. Permissions already granted are
 * reported at once; the rest are asked for through a headless fragment added to the activity.
 */
public class PermissionHelper {
    private static final String TAG = "permission_helper_fragment";
    private static final int REQUEST_CODE = 0x501;

    public interface PermissionCallback {
        void onResult(String[] deniedPermissions, boolean isAllGranted);
    }

    private final FragmentActivity activity;
    private final PermissionCallback callback;
    private final String[] permissions;

    public PermissionHelper(FragmentActivity activity, PermissionCallback callback, String... permissions) {
        this.activity = activity;
        this.callback = callback;
        this.permissions = permissions;
    }

    public void request() {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            callback.onResult(new String[0], true);
            return;
        }
        FragmentManager manager = activity.getSupportFragmentManager();
        RequestFragment fragment = (RequestFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RequestFragment();
            manager.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        }
        fragment.callback = callback;
        fragment.requestPermissions(missing.toArray(new String[0]), REQUEST_CODE);
    }

    public static class RequestFragment extends Fragment {
        PermissionCallback callback;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE || callback == null) return;
            List<String> denied = new ArrayList<>();
            for (int i = 0; i < permissions.length; i++) {
                if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    denied.add(permissions[i]);
                }
            }
            PermissionCallback cb = callback;
            callback = null;
            cb.onResult(denied.toArray(new String[0]), denied.isEmpty());
        }
    }
}
