/*
 * Drives the password login screen under Robolectric against the test backend started by
 * BackendRule, then checks that the token kept in Hawk after login matches UrlConfig.token and is
 * a session the backend knows.
 */
package com.ralsatra.shequ.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.EditText;

import com.orhanobut.hawk.Hawk;
import com.ralsatra.core.common.PrefKeys;
import com.ralsatra.core.common.UrlConfig;
import com.ralsatra.core.utils.LoginChecker;
import com.ralsatra.waimai.BackendRule;
import com.ralsatra.waimai.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PasswordLoginTest {
    @Rule
    public BackendRule backendRule = new BackendRule();

    /** The token the server hands out at login is stored and is the one sent as TOKEN afterwards. */
    @Test
    public void loginStoresTheTokenThatLaterRequestsSend() {
        PasswordLoginActivity login = Robolectric.buildActivity(PasswordLoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.mobile_et)).setText("9171234567");
        ((EditText) login.findViewById(R.id.password_et)).setText("123456");
        ((CheckBox) login.findViewById(R.id.tvAgreement)).setChecked(true);
        login.findViewById(R.id.login_tv).performClick();

        // The login reply arrives on a network thread, so await runs the main looper in 20 ms
        // steps until LoginChecker reports a login, or fails after 15 seconds.
        BackendRule.await(LoginChecker::isLoggedIn);
        String token = Hawk.get(PrefKeys.USER_TOKEN);
        assertEquals(token, UrlConfig.token);
        // Shows the backend issued this token: its sessions map holds it as a key.
        assertTrue(backendRule.backend.sessions.containsKey(UrlConfig.token));
        assertFalse(token.isEmpty());
    }
}
