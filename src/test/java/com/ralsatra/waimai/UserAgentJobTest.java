/*
 * Builds the app's user agent by running the service the app starts, then follows it to the
 * backend and into an in-app web page. The guest value ends in "/com.98e.android/ud0/5.0" after a
 * prefix; logging in and running the service again swaps "ud0" for "ud" plus the user's uid. Each
 * check waits on backendRule for the last agent the backend saw, so the order is splash, service,
 * main screen, then login, service, main screen, then page.
 */
package com.ralsatra.waimai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;

import com.orhanobut.hawk.Hawk;
import com.ralsatra.core.AppContext;
import com.ralsatra.mall.activity.WebActivity;
import com.ralsatra.waimai.activity.MainActivity;
import com.ralsatra.waimai.activity.SplashActivity;
import com.ralsatra.waimai.service.CommonDataIntentService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The user agent: the service the splash and the login start builds it from the WebView's, the
 * user id and the version name; the backend sees it on the app's requests and web pages carry it.
 */
@RunWith(RobolectricTestRunner.class)
public class UserAgentJobTest {
    @Rule
    public BackendRule backendRule = new BackendRule();

    private final Application app = ApplicationProvider.getApplicationContext();

    /** Runs the user-agent service the app last started, as the system would. */
    private void runStartedService() {
        // getNextStartedService takes the intent off the application's queue, so each call
        // consumes one start; the assertion makes sure it is the user-agent service and not some
        // other start.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(CommonDataIntentService.class.getName(), started.getComponent().getClassName());
        // handleIntent runs the service's work synchronously on the test thread, so
        // AppContext.userAgent is set when this returns.
        Robolectric.buildIntentService(CommonDataIntentService.class, started).create().handleIntent();
    }

    @Test
    public void requestsAndPagesCarryTheUserAgentWithTheUserOnceLoggedIn() {
        Hawk.put("agreement_consent", Boolean.TRUE);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        runStartedService();
        String guest = AppContext.userAgent;
        // The length check requires something, the WebView's own agent, before the app's suffix,
        // so a bare suffix alone fails.
        assertTrue(guest, guest.endsWith("/com.98e.android/ud0/5.0") && guest.length() > "/com.98e.android/ud0/5.0".length());
        // The splash starts the main screen only after a delay or a load, so this waits until an
        // activity start is queued before building MainActivity from that intent.
        BackendRule.await(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup();
        BackendRule.await(() -> guest.equals(backendRule.backend.agent));

        OrderJobTest.logIn();
        runStartedService();
        String uid = backendRule.backend.userBy("mobile", "9171234567").get("uid").getAsString();
        String member = AppContext.userAgent;
        // Only the uid segment may change: for uid 7, ".../ud0/5.0" must become ".../ud7/5.0" with
        // the prefix untouched.
        assertEquals(guest.replace("/ud0/", "/ud" + uid + "/"), member);
        Robolectric.buildActivity(MainActivity.class).setup();
        BackendRule.await(() -> member.equals(backendRule.backend.agent));

        WebActivity page = Robolectric.buildActivity(WebActivity.class, WebActivity.createIntent(app, "mall/cate/items-m2.html")).setup().get();
        assertEquals(member, ((WebView) page.findViewById(R.id.wvWeb)).getSettings().getUserAgentString());
    }
}
