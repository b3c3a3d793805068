package com.ralsatra.waimai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.orhanobut.hawk.Hawk;
import com.ralsatra.shequ.activity.LoginActivity;
import com.ralsatra.waimai.activity.MainActivity;
import com.ralsatra.waimai.home.widget.AppBottomBar;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The account from the Mine tab: SMS login, then the profile the backend keeps. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobTest {
    @Rule
    public BackendRule backendRule = new BackendRule();

    @Test
    @Config(qualifiers = "h2000dp")
    public void smsLoginFromTheMineTabShowsTheProfile() {
        Hawk.put("agreement_consent", Boolean.TRUE);
        ActivityController<MainActivity> mainCtl = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mainCtl.get();
        AppBottomBar tabs = main.findViewById(R.id.appbar_bottom);
        tabs.getChildAt(2).performClick();
        BackendRule.await(() -> tabs.getMineFragment().isVisible());
        View mine = tabs.getMineFragment().requireView();
        click(mine.findViewById(R.id.me_login_mask_view));

        Intent toLogin = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
        ActivityController<LoginActivity> loginCtl = Robolectric.buildActivity(LoginActivity.class, toLogin).setup();
        LoginActivity login = loginCtl.get();
        ((EditText) login.findViewById(R.id.mobile_et)).setText("9171234567");
        click(login.findViewById(R.id.verify_btn));
        BackendRule.await(() -> backendRule.backend.smsCodes.containsKey("9171234567"));
        ((EditText) login.findViewById(R.id.verify_et)).setText(backendRule.backend.smsCodes.get("9171234567"));
        ((CheckBox) login.findViewById(R.id.tvAgreement)).setChecked(true);
        click(login.findViewById(R.id.login_btn));
        BackendRule.await(login::isFinishing);
        shadowOf(main).receiveResult(toLogin, Activity.RESULT_OK, null);
        loginCtl.pause().stop().destroy();
        mainCtl.resume();

        BackendRule.await(() -> texts(mine).contains("Juan"));
        assertTrue(texts(mine).contains("500"));
    }

    private static void click(View v) {
        SystemClock.sleep(1000); // the app ignores clicks closer than its fast-click window
        v.performClick();
    }

    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof android.widget.TextView && ((android.widget.TextView) view).getText().length() > 0) {
            out.add(((android.widget.TextView) view).getText().toString());
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
