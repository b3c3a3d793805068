/*
 * Walks from the launcher intent through splash, the home feed, the mall tab, Mine, the orders tab
 * and the login screen, starting each next screen by touch events sent to the window rather than
 * by performClick. onScreen fails on a control that is hidden, has no size or sticks out of the
 * display; tap then sends a down and an up at the control's centre through the root view, so a
 * view lying over that point takes the touch and assertStarted fails. assertStarted drains earlier
 * starts first, so only the tapped control's start is judged.
 */
package com.ralsatra.waimai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.test.core.app.ApplicationProvider;

import com.ralsatra.common.fragment.CommonOrderListFragment;
import com.ralsatra.mall.activity.MallSearchActivity;
import com.ralsatra.mall.fragment.MallFragment;
import com.ralsatra.shequ.activity.LoginActivity;
import com.ralsatra.shequ.activity.SettingActivity;
import com.ralsatra.waimai.activity.MainActivity;
import com.ralsatra.waimai.activity.NewSearchActivity;
import com.ralsatra.waimai.activity.ShopActivity;
import com.ralsatra.waimai.activity.SplashActivity;
import com.ralsatra.waimai.home.widget.AppBottomBar;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * The first screens on a 360 x 740 dp phone, walked from the launcher by touches at the middle of each
 * control: a control that has no size, lies off the screen or is covered by another view breaks the walk.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class ScreenWalkTest {
    @Rule
    public BackendRule backendRule = new BackendRule();

    private final Application app = ApplicationProvider.getApplicationContext();

    @Test
    public void theFirstScreensAreReachedByTouch() {
        // Splash is built with what the launcher would send.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        // Splash shows a dialog first; confirming it lets splash start main.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        AppBottomBar tabs = main.findViewById(R.id.appbar_bottom);
        // Four tab children and a dish name in the feed mark the home screen as loaded.
        BackendRule.await(() -> tabs.getChildCount() == 4 && BackendRule.texts(main.findViewById(R.id.fl_container)).contains("Chicken Adobo"));
        assertStarted(main, NewSearchActivity.class, main.findViewById(R.id.rl_search_box));
        // The shops lie below the fold: the finger scrolls the feed till the first one is above the tabs.
        RecyclerView feed = main.findViewById(R.id.rvModule);
        View shop = null;
        // Scrolls 120 px at a time, up to 40 times (4800 px), until the shop's name lies wholly
        // between the screen top and the tab bar; if it never does, shop stays null and the tap
        // fails.
        for (int i = 0; i < 40 && (shop = above(feed, "Adobo House", tabs)) == null; i++) {
            feed.scrollBy(0, 120);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertStarted(main, ShopActivity.class, shop);

        // Child 1 of the bar is the mall tab, confirmed by a visible MallFragment.
        tap(tabs.getChildAt(1));
        BackendRule.await(() -> main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof MallFragment && f.isVisible()));
        assertStarted(main, MallSearchActivity.class, main.findViewById(R.id.rlSearchBox));

        tap(tabs.getChildAt(3));
        BackendRule.await(() -> tabs.getMineFragment().isVisible());
        View mine = tabs.getMineFragment().requireView();
        assertStarted(main, SettingActivity.class, mine.findViewById(R.id.ivSettings));
        // Logged out, the name on Mine must lead to login.
        assertStarted(main, LoginActivity.class, mine.findViewById(R.id.tvName));

        tap(tabs.getChildAt(2));
        BackendRule.await(() -> main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof CommonOrderListFragment && f.isVisible()));
        // The orders tab's login button; the intent it starts is kept to build the login screen.
        Intent login = assertStarted(main, LoginActivity.class, main.findViewById(R.id.tvLogin));

        LoginActivity loginScreen = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        // Every login control must be on screen, not only the ones tapped.
        for (int id : new int[]{R.id.mobile_et, R.id.verify_et, R.id.verify_btn, R.id.login_btn, R.id.tvAgreement}) {
            onScreen(loginScreen.findViewById(id));
        }
        tap(loginScreen.findViewById(R.id.tvAgreement));
        // The agreement control is a checkable button, and a touch at its middle must check it.
        assertTrue(((android.widget.CompoundButton) loginScreen.findViewById(R.id.tvAgreement)).isChecked());
    }

    /** The text view of that text under the list, if it lies wholly above the bar. */
    private static View above(View list, String text, View bar) {
        // The first text view anywhere under the list with that exact text.
        View found = OrderJobTest.find(list, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
        if (found == null) return null;
        int[] at = new int[2];
        int[] barAt = new int[2];
        found.getLocationOnScreen(at);
        bar.getLocationOnScreen(barAt);
        // Wholly above means its top at or below the screen top and its bottom not past the bar's
        // top: a 40 px view at y 1200 with the bar at 1240 passes, at y 1201 it does not.
        return at[1] >= 0 && at[1] + found.getHeight() <= barAt[1] ? found : null;
    }

    /** Taps the control and returns the screen it starts, which must be of that class. */
    private Intent assertStarted(Activity from, Class<?> expected, View control) {
        while (shadowOf(from).getNextStartedActivity() != null) ;
        tap(control);
        Intent started = shadowOf(from).getNextStartedActivity();
        // A control that took no touch, or handed it to a view on top, starts nothing and fails
        // here with its name.
        assertTrue(name(control) + " started nothing", started != null);
        assertEquals(expected.getName(), started.getComponent().getClassName());
        return started;
    }

    /** A touch at the middle of the control, sent to its window as a finger would, a second after the last one. */
    static void tap(View control) {
        // Moves the clock on a second first, so successive taps are a second apart.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        int[] at = onScreen(control);
        int[] window = new int[2];
        control.getRootView().getLocationOnScreen(window);
        // Screen position minus the window's own position gives window coordinates, which the root
        // view expects: a 100 px wide control at x 300 in a window at x 0 gets x = 350.
        float x = at[0] - window[0] + control.getWidth() / 2f;
        float y = at[1] - window[1] + control.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        // The up comes 60 ms after the down at the same point, so it reads as a short press and
        // not a move.
        MotionEvent up = MotionEvent.obtain(now, now + 60, MotionEvent.ACTION_UP, x, y, 0);
        // Sent from the root, the events go through normal hit-testing, so whichever view is on
        // top at that point takes them.
        control.getRootView().dispatchTouchEvent(down);
        control.getRootView().dispatchTouchEvent(up);
        // Runs what the touch posted, such as the click and any activity start.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The control's place on the screen, after checking that it is shown with a size and lies on the screen. */
    static int[] onScreen(View control) {
        assertTrue(name(control) + " is not shown", control.isShown());
        assertTrue(name(control) + " is 0 px", control.getWidth() > 0 && control.getHeight() > 0);
        int[] at = new int[2];
        control.getLocationOnScreen(at);
        DisplayMetrics screen = control.getResources().getDisplayMetrics();
        // The whole control must lie within the display's pixel bounds.
        assertTrue(name(control) + " is off the screen at " + at[0] + "," + at[1], at[0] >= 0 && at[1] >= 0
                && at[0] + control.getWidth() <= screen.widthPixels && at[1] + control.getHeight() <= screen.heightPixels);
        return at;
    }

    private static String name(View view) {
        // Names for failure messages: the id's entry name when the view has one, otherwise its
        // toString.
        return view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId());
    }
}
