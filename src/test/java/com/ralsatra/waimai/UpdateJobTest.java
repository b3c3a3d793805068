package com.ralsatra.waimai;

import static com.ralsatra.waimai.OrderJobTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import com.ralsatra.waimai.mine.activity.AboutUsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/**
 * The app update: magic/appver names the released version; About us offers it when it is newer than the installed 5.0,
 * and accepting downloads the package the stand-in serves, which is installed only when signed like the app.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateJobTest {
    @Rule
    public BackendRule backendRule = new BackendRule();

    /** Taps About us' version row until the check answers (a tap while the first check is out is skipped). */
    private AboutUsActivity checkFromAboutUs() {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        BackendRule.await(() -> {
            tap(about.findViewById(R.id.ll_update_version));
            return ShadowDialog.getLatestDialog() != null || ShadowToast.getLatestToast() != null;
        });
        return about;
    }

    @Test
    public void aNewerReleaseIsOfferedDownloadedAndRefusedForItsSigners() {
        backendRule.backend.release.addProperty("apk_client_version", "5.1");
        backendRule.backend.release.addProperty("apk_client_intro", "Faster checkout");
        backendRule.backend.release.addProperty("apk_client_download",
                "http://127.0.0.1:" + backendRule.backend.port() + "/download/app-5.1.apk");
        backendRule.backend.release.addProperty("apk_client_force_update", "1");
        AboutUsActivity about = checkFromAboutUs();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(BackendRule.texts(dialog.getWindow().getDecorView()).contains("Faster checkout"));
        // A forced update can't be turned down.
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_cancel).getVisibility());
        assertEquals(View.VISIBLE, about.findViewById(R.id.v_red).getVisibility());

        // Accepting downloads the stand-in's package with the progress showing; it isn't signed
        // like the installed app, so it is deleted, not installed, and the app says so.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        tap(dialog.findViewById(R.id.tv_confirm));
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog && progress.isShowing());
        BackendRule.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("下载出错", ShadowToast.getTextOfLatestToast());
        assertEquals(1, backendRule.backend.downloads);
        assertFalse(progress.isShowing());
        assertFalse(new File(about.getFilesDir(), "98go.apk").exists());
        assertNull(shadowOf(about).getNextStartedActivity());
    }

    @Test
    public void versionsCompareNumberByNumber() {
        // "10.0" sorts before the installed "5.0" as text, yet it is the newer release.
        backendRule.backend.release.addProperty("apk_client_version", "10.0");
        backendRule.backend.release.addProperty("apk_client_download", "http://127.0.0.1/app-10.0.apk");
        checkFromAboutUs();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theInstalledVersionIsNotOfferedAgain() {
        backendRule.backend.release.addProperty("apk_client_version", "5.0");
        backendRule.backend.release.addProperty("apk_client_download", "http://127.0.0.1/app-5.0.apk");
        checkFromAboutUs();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals("当前已是最新本版", ShadowToast.getTextOfLatestToast());
    }
}
