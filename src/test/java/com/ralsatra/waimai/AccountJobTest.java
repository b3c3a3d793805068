/*
 * Runs one long account journey through real activities: open MainActivity's Mine tab, follow its
 * login mask to LoginActivity, log in with the SMS code read from the backend's smsCodes, and see
 * the profile, then open the address list, add an address through the form and the place picker,
 * and see it listed beside the existing one. Robolectric starts no activity by itself, so each
 * step takes the Intent the previous screen started, builds that activity, and passes results and
 * lifecycle calls by hand. The click helper spaces taps past the app's fast-click window.
 */
package com.ralsatra.waimai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.orhanobut.hawk.Hawk;
import com.ralsatra.shequ.activity.LoginActivity;
import com.ralsatra.waimai.activity.AddAddressActivity;
import com.ralsatra.waimai.activity.MainActivity;
import com.ralsatra.waimai.activity.SelectAddressGoogleActivity;
import com.ralsatra.waimai.home.widget.AppBottomBar;
import com.ralsatra.waimai.mine.activity.ReceiveAddressActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The account from the Mine tab: SMS login, then the profile the backend keeps. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobTest {
    @Rule
    public BackendRule backendRule = new BackendRule();

    /**
     * The Application whose shadow records starts made from it; the address row's start is read
     * here rather than from MainActivity's shadow.
     */
    private final android.app.Application app = ApplicationProvider.getApplicationContext();

    @Test
    @Config(qualifiers = "h4000dp")
    public void smsLoginFromTheMineTabShowsTheProfileThenAnAddressIsAdded() {
        // Stored before MainActivity is built, so the screen starts with this consent already in
        // Hawk.
        Hawk.put("agreement_consent", Boolean.TRUE);
        ActivityController<MainActivity> mainCtl = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mainCtl.get();
        AppBottomBar tabs = main.findViewById(R.id.appbar_bottom);
        // The bottom bar fills its tabs after setup; waiting for four children makes index 3, the
        // Mine tab, clickable.
        BackendRule.await(() -> tabs.getChildCount() == 4);
        tabs.getChildAt(3).performClick();
        BackendRule.await(() -> tabs.getMineFragment().isVisible());
        View mine = tabs.getMineFragment().requireView();
        // While logged out, tapping the mask makes MainActivity start LoginActivity, as the next
        // assertion checks.
        click(mine.findViewById(R.id.me_login_mask_view));

        Intent toLogin = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
        ActivityController<LoginActivity> loginCtl = Robolectric.buildActivity(LoginActivity.class, toLogin).setup();
        LoginActivity login = loginCtl.get();
        ((EditText) login.findViewById(R.id.mobile_et)).setText("9171234567");
        // Asking for a code makes the backend record it in smsCodes under the number; the test
        // reads it back from there.
        click(login.findViewById(R.id.verify_btn));
        BackendRule.await(() -> backendRule.backend.smsCodes.containsKey("9171234567"));
        ((EditText) login.findViewById(R.id.verify_et)).setText(backendRule.backend.smsCodes.get("9171234567"));
        ((CheckBox) login.findViewById(R.id.tvAgreement)).setChecked(true);
        click(login.findViewById(R.id.login_btn));
        // The login screen finishing is the sign its login reply was handled.
        BackendRule.await(login::isFinishing);
        // Passes RESULT_OK back to MainActivity for the login request; the login controller is
        // then torn down before main resumes so main is in front again.
        shadowOf(main).receiveResult(toLogin, Activity.RESULT_OK, null);
        loginCtl.pause().stop().destroy();
        mainCtl.resume();

        // "Juan" and "500" come from the backend's user; seeing them means the Mine fragment
        // loaded the profile after login.
        BackendRule.await(() -> BackendRule.texts(mine).contains("Juan"));
        assertTrue(BackendRule.texts(mine).contains("500"));

        // One more account action: add a delivery address from the Mine tab and see it listed.
        RecyclerView firstRow = mine.findViewById(R.id.rvFunction0);
        // Waits for the first row of the function list to be filled and to carry the address label
        // before clicking it.
        BackendRule.await(() -> firstRow.getChildCount() > 0 && BackendRule.texts(firstRow.getChildAt(0)).contains("收货地址"));
        click(firstRow.getChildAt(0));
        Intent toList = shadowOf(app).getNextStartedActivity();
        assertEquals(ReceiveAddressActivity.class.getName(), toList.getComponent().getClassName());
        ActivityController<ReceiveAddressActivity> listCtl = Robolectric.buildActivity(ReceiveAddressActivity.class, toList).setup();
        View list = listCtl.get().findViewById(R.id.rv_receive_address);
        // The user already has "Rizal Park"; seeing it means the list has loaded before an address
        // is added.
        BackendRule.await(() -> shows(list, "Rizal Park"));
        click(listCtl.get().findViewById(R.id.tv_more));

        Intent toAdd = shadowOf(listCtl.get()).getNextStartedActivity();
        // The list is paused and stopped but not destroyed, so it can be restarted later to
        // reload.
        listCtl.pause().stop();
        ActivityController<AddAddressActivity> addCtl = Robolectric.buildActivity(AddAddressActivity.class, toAdd).setup();
        AddAddressActivity add = addCtl.get();
        ((EditText) add.findViewById(R.id.et_consignee_name)).setText("Juan");
        ((EditText) add.findViewById(R.id.et_consignee_phone)).setText("9171234567");
        ((EditText) add.findViewById(R.id.et_house_number)).setText("Unit 5");
        click(add.findViewById(R.id.ll_address_to_location));
        Intent toPlace = shadowOf(add).getNextStartedActivity();
        // The place picker: search the place by name and take it from the results.
        SelectAddressGoogleActivity picker = Robolectric.buildActivity(SelectAddressGoogleActivity.class, toPlace).setup().get();
        EditText keyword = picker.findViewById(R.id.et_content);
        // Focus plus IME_ACTION_SEARCH mimics the keyboard's search key, which starts the keyword
        // search.
        keyword.requestFocus();
        keyword.setText("Makati");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView places = picker.findViewById(R.id.rv_keyword);
        BackendRule.await(() -> places.getChildCount() > 0);
        click(places.getChildAt(0));
        // The picker's chosen place goes back to the form by hand, as with the login result.
        shadowOf(add).receiveResult(toPlace, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        click(add.findViewById(R.id.tv_add_save));
        BackendRule.await(add::isFinishing);
        addCtl.pause().stop().destroy();
        // Restarting and resuming the list makes it show the new entry, place and house number in
        // one text, while "Rizal Park" remains.
        listCtl.restart().resume();
        BackendRule.await(() -> shows(list, "Makati Avenue Unit 5"));
        assertTrue(shows(list, "Rizal Park"));
    }

    private static void click(View v) {
        SystemClock.sleep(1000); // the app ignores clicks closer than its fast-click window
        v.performClick();
    }

    /**
     * Joins all visible texts with newlines so a phrase can be found inside a longer label, where
     * List.contains would need an exact text; the newline keeps a match from spanning two views.
     */
    private static boolean shows(View view, String text) {
        return String.join("\n", BackendRule.texts(view)).contains(text);
    }
}
