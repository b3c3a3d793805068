/*
 * Covers three paths from settings and the profile, each checked on screen and against the backend
 * record. Switch and language choices must survive into a new settings screen, and the chosen
 * language must reach the backend at the next login. Logging out from the profile must turn Mine
 * back to its log-in prompt. Deleting the account must remove the user from the backend, return to
 * login, and make the same password login fail.
 */
package com.ralsatra.waimai;

import static com.ralsatra.waimai.OrderJobTest.find;
import static com.ralsatra.waimai.OrderJobTest.passwordLogin;
import static com.ralsatra.waimai.OrderJobTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.orhanobut.hawk.Hawk;
import com.ralsatra.core.AppConfig;
import com.ralsatra.core.utils.LoginChecker;
import com.ralsatra.shequ.activity.CancelAccountActivity;
import com.ralsatra.shequ.activity.LoginActivity;
import com.ralsatra.shequ.activity.PersonalActivity;
import com.ralsatra.shequ.activity.SettingActivity;
import com.ralsatra.waimai.activity.MainActivity;
import com.ralsatra.waimai.home.widget.AppBottomBar;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Settings (push switches, language), logging out from the profile, deleting the account. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobTest {
    private static final String MOBILE = "9171234567";

    @Rule
    public BackendRule backendRule = new BackendRule();

    private final Application app = ApplicationProvider.getApplicationContext();

    @Test
    public void pushSwitchesAndTheLanguageAreKeptAndTheLanguageReachesTheBackendAtLogin() {
        AppConfig.setAlphaTest(true); // the language is offered in alpha-test builds
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        CompoundButton notices = settings.findViewById(R.id.scNoticePush);
        // Notice push starts on; one tap turns it off, while the recommend switch is left alone
        // and must stay on.
        assertTrue(notices.isChecked());
        tap(notices);
        tap(settings.findViewById(R.id.setting_language_rb_zh));
        // Back from settings starts main.
        tap(settings.findViewById(R.id.iv_back));
        assertEquals(MainActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

        // A new settings screen must read the saved choices back.
        SettingActivity again = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertFalse(((CompoundButton) again.findViewById(R.id.scNoticePush)).isChecked());
        assertTrue(((CompoundButton) again.findViewById(R.id.sc_person_recommend)).isChecked());
        assertTrue(((CompoundButton) again.findViewById(R.id.setting_language_rb_zh)).isChecked());

        passwordLogin(MOBILE, "123456");
        JsonObject user = backendRule.backend.userBy("mobile", MOBILE);
        // The lang field is absent until the login carries it, so has is checked before the value
        // is compared.
        BackendRule.await(() -> user.has("lang") && "zh".equals(user.get("lang").getAsString()));
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void loggingOutFromTheProfileShowsTheLoginMaskOnMine() {
        passwordLogin(MOBILE, "123456");
        BackendRule.await(LoginChecker::isLoggedIn);
        // Stores the consent flag before main is built.
        Hawk.put("agreement_consent", Boolean.TRUE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppBottomBar tabs = main.findViewById(R.id.appbar_bottom);
        String mineLabel = app.getString(R.string.main_module_mine);
        BackendRule.await(() -> find(tabs, v -> v instanceof TextView && mineLabel.contentEquals(((TextView) v).getText())) != null);
        View mineTab = find(tabs, v -> v instanceof TextView && mineLabel.contentEquals(((TextView) v).getText()));
        while (!mineTab.hasOnClickListeners()) mineTab = (View) mineTab.getParent();
        tap(mineTab);
        BackendRule.await(() -> tabs.getMineFragment().isVisible());
        View mine = tabs.getMineFragment().requireView();
        BackendRule.await(() -> BackendRule.texts(mine).contains("Juan"));

        while (shadowOf(main).getNextStartedActivity() != null) ;
        tap(mine.findViewById(R.id.me_login_mask_view));
        Intent toProfile = shadowOf(main).getNextStartedActivity();
        assertEquals(PersonalActivity.class.getName(), toProfile.getComponent().getClassName());
        PersonalActivity profile = Robolectric.buildActivity(PersonalActivity.class, toProfile).setup().get();
        tap(profile.findViewById(R.id.tv_exit_login));
        // Logging out finishes the profile at once; main then gets RESULT_OK by hand, and Mine
        // must show the log-in prompt.
        assertTrue(profile.isFinishing());
        shadowOf(main).receiveResult(toProfile, Activity.RESULT_OK, null);

        assertFalse(LoginChecker.isLoggedIn());
        BackendRule.await(() -> BackendRule.texts(mine).contains(app.getString(R.string.str_now_login)));
        // The member's name must be gone from Mine.
        assertFalse(BackendRule.texts(mine).contains("Juan"));
    }

    @Test
    public void aDeletedAccountIsForgottenAndCanNoLongerLogIn() {
        passwordLogin(MOBILE, "123456");
        BackendRule.await(LoginChecker::isLoggedIn);
        while (shadowOf(app).getNextStartedActivity() != null) ;
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        tap(settings.findViewById(R.id.llCancelAccount));
        Intent toDelete = shadowOf(app).getNextStartedActivity();
        assertEquals(CancelAccountActivity.class.getName(), toDelete.getComponent().getClassName());
        CancelAccountActivity delete = Robolectric.buildActivity(CancelAccountActivity.class, toDelete).setup().get();
        // The deletion tip must name the account's mobile.
        assertTrue(((TextView) delete.findViewById(R.id.tvCancelAccountDetailedTip)).getText().toString().contains(MOBILE));
        tap(delete.findViewById(R.id.tvCancelAccount));
        // The delete tap asks for confirmation in a dialog; the request goes out only after
        // confirming.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm));
        // Waits for the success toast, after which the backend must no longer hold the user.
        BackendRule.await(() -> app.getString(R.string.cancel_account_success).equals(ShadowToast.getTextOfLatestToast()));
        assertNull(backendRule.backend.userBy("mobile", MOBILE));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        passwordLogin(MOBILE, "123456");
        // Logging in again with the same credentials must now end in the backend's login error
        // toast.
        BackendRule.await(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
    }
}
