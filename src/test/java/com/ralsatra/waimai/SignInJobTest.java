/*
 * Exercises sign-in and account screens under Robolectric against BackendRule's backend: SMS login
 * with the image check, password reset and change, WeChat sign-in with a one-time mobile binding,
 * the agreement links and registration under another country code. Each screen is built directly;
 * SMS codes and the captcha are read from the backend's smsCodes and captcha fields. Success is
 * judged by the screen finishing, by LoginChecker, and by the backend's sessions map, where the
 * app's current UrlConfig.token maps to the logged-in user's id. Taps go through OrderJobTest's
 * tap and waits through BackendRule.await.
 */
package com.ralsatra.waimai;

import static com.ralsatra.waimai.OrderJobTest.passwordLogin;
import static com.ralsatra.waimai.OrderJobTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;

import com.ralsatra.core.common.UrlConfig;
import com.ralsatra.core.utils.CryptoUtils;
import com.ralsatra.core.utils.LoginChecker;
import com.ralsatra.shequ.activity.AccountActivity;
import com.ralsatra.shequ.activity.ChangePasswordActivity;
import com.ralsatra.shequ.activity.LoginActivity;
import com.ralsatra.shequ.activity.PasswordLoginActivity;
import com.ralsatra.shequ.activity.PersonalActivity;
import com.ralsatra.shequ.activity.QuickLoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The ways in: SMS code with the image check, forgotten password, WeChat, registering. */
@RunWith(RobolectricTestRunner.class)
public class SignInJobTest {
    /**
     * The mobile several tests share; logging in with it yields user id 1.
     */
    private static final String MOBILE = "9171234567";

    @Rule
    public BackendRule backendRule = new BackendRule();

    /**
     * The application whose shadow supplies popup windows and the package manager.
     */
    private final Application app = ApplicationProvider.getApplicationContext();

    @Test
    public void aSecondSmsCodeTakesTheImageCheckAndOnlyTheNewCodeLogsIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.mobile_et)).setText(MOBILE);
        // The first code request needs no image check.
        tap(login.findViewById(R.id.verify_btn));
        BackendRule.await(() -> backendRule.backend.smsCodes.containsKey(MOBILE));
        // Kept to prove later that the earlier code is no longer accepted.
        String old = backendRule.backend.smsCodes.get(MOBILE);

        // Advancing the main looper 60 seconds runs out the resend countdown so the button takes a
        // second tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60)); // the wait before asking again
        tap(login.findViewById(R.id.verify_btn));
        // The second request shows the image check as a popup window instead of sending a code at
        // once.
        BackendRule.await(() -> shadowOf(app).getLatestPopupWindow() != null);
        View check = shadowOf(app).getLatestPopupWindow().getContentView();
        // The image must have loaded before the answer is typed.
        BackendRule.await(() -> ((ImageView) check.findViewById(R.id.imagecode)).getDrawable() != null);
        ((EditText) check.findViewById(R.id.ImagecodeEd)).setText(backendRule.backend.captcha);
        // Typing the backend's captcha and confirming makes the backend send a new code.
        tap(check.findViewById(R.id.trueButton));
        // The new code differs from the old one.
        BackendRule.await(() -> !old.equals(backendRule.backend.smsCodes.get(MOBILE)));

        ((EditText) login.findViewById(R.id.verify_et)).setText(old);
        ((CheckBox) login.findViewById(R.id.tvAgreement)).setChecked(true);
        // With the agreement ticked, the old code is refused with 验证码错误 and no login follows.
        tap(login.findViewById(R.id.login_btn));
        BackendRule.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(LoginChecker.isLoggedIn());

        ((EditText) login.findViewById(R.id.verify_et)).setText(backendRule.backend.smsCodes.get(MOBILE));
        // Only the latest code logs in.
        tap(login.findViewById(R.id.login_btn));
        BackendRule.await(login::isFinishing);
        // The app's session token now maps to user 1.
        assertEquals("1", backendRule.backend.sessions.get(UrlConfig.token));
        assertTrue(LoginChecker.isLoggedIn());
    }

    @Test
    public void aForgottenPasswordIsSetAnewThenChangedFromTheProfile() {
        PasswordLoginActivity login = Robolectric.buildActivity(PasswordLoginActivity.class).setup().get();
        // The forgotten-password link queues ChangePasswordActivity while logged out.
        tap(login.findViewById(R.id.forget_tv));
        Intent toForgot = shadowOf(login).getNextStartedActivity();
        assertEquals(ChangePasswordActivity.class.getName(), toForgot.getComponent().getClassName());
        // Resets the password to 654321 with an SMS code.
        setPassword(Robolectric.buildActivity(ChangePasswordActivity.class, toForgot).setup().get(), "654321");

        passwordLogin(MOBILE, "123456");
        // The old password 123456 now fails.
        BackendRule.await(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(LoginChecker.isLoggedIn());
        passwordLogin(MOBILE, "654321");
        BackendRule.await(LoginChecker::isLoggedIn);

        // Logged in, the profile's password row changes the member's own password.
        PersonalActivity profile = Robolectric.buildActivity(PersonalActivity.class).setup().get();
        // The profile's password row queues the same change screen, this time logged in.
        tap(profile.findViewById(R.id.rl_password));
        Intent toChange = shadowOf(profile).getNextStartedActivity();
        setPassword(Robolectric.buildActivity(ChangePasswordActivity.class, toChange).setup().get(), "abcdef");
        // The backend stores the password as CryptoUtils.encrypt output, so the check encrypts the
        // plain text the same way.
        assertEquals(CryptoUtils.encrypt("abcdef"), backendRule.backend.userBy("mobile", MOBILE).get("passwd").getAsString());
        // Changing the password leaves the member logged in.
        assertTrue(LoginChecker.isLoggedIn());
    }

    /** Asks for an SMS code and sets the password with it on the change-password screen. */
    private void setPassword(ChangePasswordActivity screen, String password) {
        ((EditText) screen.findViewById(R.id.mobile_et)).setText(MOBILE);
        tap(screen.findViewById(R.id.verify_btn));
        // Waits until the backend holds a code for MOBILE, then that code is typed in.
        BackendRule.await(() -> backendRule.backend.smsCodes.containsKey(MOBILE));
        ((EditText) screen.findViewById(R.id.verify_et)).setText(backendRule.backend.smsCodes.get(MOBILE));
        ((EditText) screen.findViewById(R.id.password_et)).setText(password);
        ((EditText) screen.findViewById(R.id.confirm_password_et)).setText(password);
        tap(screen.findViewById(R.id.commit_btn));
        // The screen finishing is the sign that the change was accepted.
        BackendRule.await(screen::isFinishing);
    }

    @Test
    public void weChatSignInBindsAMobileOnceThenLogsStraightIn() {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // Installing a package named com.tencent.mm makes WeChat count as installed for the WeChat
        // button.
        shadowOf(app.getPackageManager()).installPackage(weChat);
        LoginActivity login = weChatSignIn();
        // peek waits without removing the intent, which the next line then takes.
        BackendRule.await(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent toBind = shadowOf(login).getNextStartedActivity();
        assertEquals(QuickLoginActivity.class.getName(), toBind.getComponent().getClassName());
        // The binding screen gets type wxbind and the wx_openid extra checked below.
        assertEquals("wxbind", toBind.getStringExtra("type"));

        QuickLoginActivity bind = Robolectric.buildActivity(QuickLoginActivity.class, toBind).setup().get();
        ((EditText) bind.findViewById(R.id.mobile_et)).setText(MOBILE);
        tap(bind.findViewById(R.id.verify_btn));
        BackendRule.await(() -> backendRule.backend.smsCodes.containsKey(MOBILE));
        ((EditText) bind.findViewById(R.id.verify_et)).setText(backendRule.backend.smsCodes.get(MOBILE));
        tap(bind.findViewById(R.id.login_btn));
        // Binding finishes the original login screen too.
        BackendRule.await(login::isFinishing);
        // The backend now stores the WeChat openid on the mobile's account.
        assertEquals(toBind.getStringExtra("wx_openid"), backendRule.backend.userBy("mobile", MOBILE).get("wx_openid").getAsString());
        assertEquals("1", backendRule.backend.sessions.get(UrlConfig.token));

        LoginChecker.clear();
        // After clearing the login, a second WeChat sign-in goes straight in as user 1 with no
        // binding screen.
        weChatSignIn();
        BackendRule.await(LoginChecker::isLoggedIn);
        assertEquals("1", backendRule.backend.sessions.get(UrlConfig.token));
    }

    private LoginActivity weChatSignIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((CheckBox) login.findViewById(R.id.tvAgreement)).setChecked(true);
        tap(login.findViewById(R.id.quick_third_login_wechat));
        return login;
    }

    @Test
    public void eachAgreementLinkOpensItsOwnPage() {
        for (Class<? extends Activity> screen : List.of(LoginActivity.class, PasswordLoginActivity.class, AccountActivity.class)) {
            Activity shown = Robolectric.buildActivity(screen).setup().get();
            TextView agreement = shown.findViewById(R.id.tvAgreement);
            // The agreement text carries clickable spans; calling onClick directly needs no touch
            // coordinates.
            ClickableSpan[] links = ((Spanned) agreement.getText()).getSpans(0, agreement.length(), ClickableSpan.class);
            List<String> opened = new ArrayList<>();
            for (ClickableSpan link : links) {
                link.onClick(agreement);
                // Each link queues a screen whose url extra is collected; a span that starts
                // nothing makes getNextStartedActivity return null and this line throw.
                opened.add(shadowOf(shown).getNextStartedActivity().getStringExtra("url"));
            }
            // On each of the three screens the first link is not the privacy policy page and the
            // second is; the screen's name is the failure message.
            assertFalse(screen.getSimpleName(), opened.get(0).contains("privacypolicy"));
            assertTrue(screen.getSimpleName(), opened.get(1).contains("privacypolicy"));
        }
    }

    @Test
    public void aNewUserRegistersUnderAnotherCountryCodeThenLogsIn() {
        AccountActivity register = Robolectric.buildActivity(AccountActivity.class).setup().get();
        // The country code picker is a popup window whose content is a RecyclerView.
        tap(register.findViewById(R.id.tv_country_phone_code));
        BackendRule.await(() -> shadowOf(app).getLatestPopupWindow() != null && shadowOf(app).getLatestPopupWindow().isShowing());
        PopupWindow picker = shadowOf(app).getLatestPopupWindow();
        RecyclerView codes = (RecyclerView) picker.getContentView();
        // Waits for both code rows to exist and the second to have a height, since the touches
        // below use its position.
        BackendRule.await(() -> codes.getChildCount() == 2 && codes.getChildAt(1).getHeight() > 0);
        assertTrue(BackendRule.texts(codes.getChildAt(1)).contains("+852"));
        View row = codes.getChildAt(1);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            long now = SystemClock.uptimeMillis();
            // Sends a down then an up touch 5 pixels inside the second row's top-left corner,
            // through the RecyclerView.
            codes.dispatchTouchEvent(MotionEvent.obtain(now, now, action, row.getX() + 5, row.getY() + 5, 0));
        }
        // Picking a code closes the picker.
        BackendRule.await(() -> !picker.isShowing());

        ((EditText) register.findViewById(R.id.mobile_et)).setText("9175550001");
        tap(register.findViewById(R.id.verify_btn));
        BackendRule.await(() -> backendRule.backend.smsCodes.containsKey("9175550001"));
        ((EditText) register.findViewById(R.id.verify_et)).setText(backendRule.backend.smsCodes.get("9175550001"));
        ((EditText) register.findViewById(R.id.password_et)).setText("abc123");
        ((CheckBox) register.findViewById(R.id.tvAgreement)).setChecked(true);
        tap(register.findViewById(R.id.commit_btn));
        // Registering closes the screen once the backend accepts it.
        BackendRule.await(register::isFinishing);
        JsonObject created = backendRule.backend.userBy("mobile", "9175550001");
        // The area code is stored without the plus sign, as 852.
        assertEquals("852", created.get("area_code").getAsString());
        // The new user is the session's user at once.
        assertEquals(created.get("uid").getAsString(), backendRule.backend.sessions.get(UrlConfig.token));
        // The lang field is filled in only after registering, so it is awaited.
        BackendRule.await(() -> created.has("lang"));

        LoginChecker.clear();
        // The new password logs in as the same new user.
        passwordLogin("9175550001", "abc123");
        BackendRule.await(LoginChecker::isLoggedIn);
        assertEquals(created.get("uid").getAsString(), backendRule.backend.sessions.get(UrlConfig.token));
    }
}
