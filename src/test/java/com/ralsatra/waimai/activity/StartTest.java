/*
 * Starts the app from its launch intent and follows the splash screen's agreement dialog along the
 * accept and decline paths, plus a later start where consent is already stored. Each test builds
 * SplashActivity, acts on the latest dialog Robolectric recorded, and checks the agreement_consent
 * flag in Hawk and the next started activity. The accepting test then builds the main screen from
 * that intent, waits for the backend's shops and steps through the bottom tabs.
 */
package com.ralsatra.waimai.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.orhanobut.hawk.Hawk;
import com.ralsatra.waimai.BackendRule;
import com.ralsatra.common.fragment.CommonOrderListFragment;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.home.widget.AppBottomBar;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * The program from its launcher: the agreement on the first start, then the main screen fed by the
 * backend stand-in. Run alone (see README) it prints what the main screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Rule
    public BackendRule backendRule = new BackendRule();

    private final Application app = ApplicationProvider.getApplicationContext();

    private SplashActivity launch() {
        // The launch intent is passed only as the starting intent; the activity class is fixed as
        // SplashActivity here.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
    }

    /**
     * The h4000dp qualifier makes the screen tall enough for the home list to lay out rows for all
     * three shops.
     */
    @Test
    @Config(qualifiers = "h4000dp")
    public void agreementLeadsToTheMainScreenWithTheBackendsShops() {
        SplashActivity splash = launch();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm).performClick();
        // Consent must already be stored in Hawk before the main screen is started.
        assertTrue(Hawk.get("agreement_consent", false));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        View root = main.getWindow().getDecorView();
        BackendRule.await(() -> BackendRule.texts(root).contains("Adobo House"));
        List<String> shown = BackendRule.texts(root);
        assertTrue(shown.containsAll(List.of("Noodle Bar", "Milk Tea Corner")));
        assertTrue(shown.containsAll(List.of(app.getString(R.string.main_module_home), app.getString(R.string.main_module_order),
                app.getString(R.string.main_module_mine))));
        System.out.println("Main screen shows: " + shown);

        // The seed's tabs: Home, Mall, Orders, Mine.
        AppBottomBar tabs = main.findViewById(R.id.appbar_bottom);
        // The tab texts are awaited because the bar fills in asynchronously; the exact list also
        // fixes the order the index-based clicks below rely on.
        BackendRule.await(() -> BackendRule.texts(tabs).equals(List.of(app.getString(R.string.main_module_home), "商城",
                app.getString(R.string.main_module_order), app.getString(R.string.main_module_mine))));
        tabs.getChildAt(2).performClick();
        // A visible order-list fragment among the activity's fragments shows the Orders tab
        // switched the content.
        BackendRule.await(() -> main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof CommonOrderListFragment && f.isVisible()));
        tabs.getChildAt(3).performClick();
        BackendRule.await(() -> tabs.getMineFragment().isVisible());
    }

    @Test
    public void decliningTheAgreementNeverReachesTheMainScreen() {
        SplashActivity splash = launch();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvCancel).performClick();
        // Declining opens a second dialog, so getLatestDialog now returns it rather than the
        // agreement dialog.
        Dialog second = ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.disagreement_tip),
                ((TextView) second.findViewById(R.id.tvAgreement)).getText().toString());
        second.findViewById(R.id.tvCancel).performClick();
        assertFalse(Hawk.get("agreement_consent", false));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void laterStartsSkipTheAgreementAndGoOnWithoutAds() {
        Hawk.put("agreement_consent", Boolean.TRUE);
        SplashActivity splash = launch();
        // peek leaves the intent in place for the next line to take; the start is not immediate,
        // so it is awaited.
        BackendRule.await(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
