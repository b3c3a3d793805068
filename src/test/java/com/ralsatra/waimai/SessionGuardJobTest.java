/*
 * Checks how the app reacts when the backend no longer accepts its session: opening the profile
 * screen makes a request, and the reply decides where the app goes. A token the backend never
 * issued leads to login and clears the logged-in state; a session replaced by a fresh login of the
 * same member leads to the logout screen, whose button then leads to login. In both cases the
 * profile finishes. Started screens are read from the application, since the app starts them from
 * its own context.
 */
package com.ralsatra.waimai;

import static com.ralsatra.waimai.OrderJobTest.passwordLogin;
import static com.ralsatra.waimai.OrderJobTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.orhanobut.hawk.Hawk;
import com.ralsatra.core.common.PrefKeys;
import com.ralsatra.core.common.UrlConfig;
import com.ralsatra.core.utils.LoginChecker;
import com.ralsatra.shequ.activity.LoginActivity;
import com.ralsatra.shequ.activity.LogoutActivity;
import com.ralsatra.shequ.activity.PersonalActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The session guard: a stale session asks for login (101); one ended by a login elsewhere says so (1001). */
@RunWith(RobolectricTestRunner.class)
public class SessionGuardJobTest {
    @Rule
    public BackendRule backendRule = new BackendRule();

    private final Application app = ApplicationProvider.getApplicationContext();

    @Test
    public void aStaleSessionIsClearedAndTheLoginScreenOpens() {
        // Stale in both places, the stored session and the token sent with requests, so the app
        // counts as logged in until the backend refuses it.
        Hawk.put(PrefKeys.USER_TOKEN, "stale");
        UrlConfig.token = "stale";
        PersonalActivity profile = Robolectric.buildActivity(PersonalActivity.class).setup().get();
        // Waits for a start without taking it; the intent is resolved through the package manager,
        // since it may not name a component directly.
        BackendRule.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), app.getPackageManager().resolveActivity(next, 0).activityInfo.name);
        assertFalse(LoginChecker.isLoggedIn());
        assertTrue(profile.isFinishing());
    }

    @Test
    public void aLoginElsewhereEndsThisSessionAndTheLogoutScreenLeadsToLogin() {
        passwordLogin("9171234567", "123456");
        BackendRule.await(LoginChecker::isLoggedIn);
        while (shadowOf(app).getNextStartedActivity() != null) ;
        String first = UrlConfig.token;
        // The backend logs the same member in again, which must drop the first token from its
        // sessions, as checked below.
        backendRule.backend.login(backendRule.backend.userBy("mobile", "9171234567")); // on another device

        PersonalActivity profile = Robolectric.buildActivity(PersonalActivity.class).setup().get();
        BackendRule.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent toLogout = shadowOf(app).getNextStartedActivity();
        assertEquals(LogoutActivity.class.getName(), app.getPackageManager().resolveActivity(toLogout, 0).activityInfo.name);
        assertTrue(profile.isFinishing());
        assertFalse(LoginChecker.isLoggedIn());
        assertFalse(backendRule.backend.sessions.containsKey(first));

        LogoutActivity logout = Robolectric.buildActivity(LogoutActivity.class, toLogout).setup().get();
        // The logout screen must show the backend's message text exactly.
        assertTrue(BackendRule.texts(logout.getWindow().getDecorView()).contains("您的账号已在其他设备登录，请重新登录"));
        tap(logout.findViewById(R.id.know));
        // Its button must start login and finish the logout screen.
        assertEquals(LoginActivity.class.getName(), shadowOf(logout).getNextStartedActivity().getComponent().getClassName());
        assertTrue(logout.isFinishing());
    }
}
