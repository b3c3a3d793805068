/*
 * Covers the receiving-address screens against the test backend: editing a stored address and then
 * deleting it through its confirm dialog, and the add form refusing to save while contact name,
 * phone or place is empty. Both tests log in by password and reach ReceiveAddressActivity through
 * RouteUtils, then build each next activity from the Intent the previous one started. Results are
 * checked on screen and in the backend user's "addrs" array, read through addrs().
 */
package com.ralsatra.waimai;

import static com.ralsatra.waimai.OrderJobTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonArray;
import com.ralsatra.common.utils.RouteUtils;
import com.ralsatra.core.utils.LoginChecker;
import com.ralsatra.waimai.activity.AddAddressActivity;
import com.ralsatra.waimai.mine.activity.ReceiveAddressActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Receiving addresses: the list from its route, editing one and deleting it; the form's checks. */
@RunWith(RobolectricTestRunner.class)
public class AddressJobTest {
    @Rule
    public BackendRule backendRule = new BackendRule();

    @Test
    public void anAddressIsEditedThenDeletedAfterItsConfirmation() {
        ActivityController<ReceiveAddressActivity> listCtl = openList();
        RecyclerView list = listCtl.get().findViewById(R.id.rv_receive_address);
        // The logged-in user starts with one address, contact "Juan" at "Rizal Park"; waiting on
        // both means the list has loaded.
        BackendRule.await(() -> list.getChildCount() == 1 && BackendRule.texts(list).contains("Juan"));

        tap(list.getChildAt(0).findViewById(R.id.ll_editor));
        Intent toEdit = shadowOf(listCtl.get()).getNextStartedActivity();
        // The list stays alive, only stopped, so it can be restarted to reload after the edit.
        listCtl.pause().stop();
        AddAddressActivity edit = Robolectric.buildActivity(AddAddressActivity.class, toEdit).setup().get();
        // The editor opens filled from the chosen entry.
        assertEquals("Rizal Park", ((EditText) edit.findViewById(R.id.et_consignee_address)).getText().toString());
        ((EditText) edit.findViewById(R.id.et_consignee_name)).setText("Maria");
        tap(edit.findViewById(R.id.tv_add_save));
        BackendRule.await(edit::isFinishing);
        // The backend's record has changed before the list reloads, so the save went through the
        // server.
        assertEquals("Maria", addrs().get(0).getAsJsonObject().get("contact").getAsString());
        listCtl.restart().resume();
        BackendRule.await(() -> BackendRule.texts(list).contains("Maria"));

        tap(list.getChildAt(0).findViewById(R.id.ll_delete));
        // Delete only opens a dialog; the count still being 1 shows nothing is removed before the
        // positive button.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals(1, addrs().size());
        tap(confirm.findViewById(R.id.tip_positive));
        BackendRule.await(() -> addrs().size() == 0);
        // With the last address gone the list shows its empty view.
        BackendRule.await(() -> listCtl.get().findViewById(R.id.rl_empty_content).isShown());
    }

    @Test
    public void anAddressWithoutContactPhoneOrPlaceIsRefused() {
        ActivityController<ReceiveAddressActivity> listCtl = openList();
        tap(listCtl.get().findViewById(R.id.tv_more));
        AddAddressActivity add = Robolectric.buildActivity(AddAddressActivity.class,
                shadowOf(listCtl.get()).getNextStartedActivity()).setup().get();
        String refusal = add.getString(R.string.address_error);
        // Each of the three fields is left empty in turn while the other two hold text; every pass
        // must raise the same refusal toast.
        int[] fields = {R.id.et_consignee_name, R.id.et_consignee_phone, R.id.et_consignee_address};
        for (int empty : fields) {
            for (int field : fields) ((EditText) add.findViewById(field)).setText(field == empty ? "" : "Rizal Park");
            // Clears the toast record so each pass's assertion sees a toast raised by that tap,
            // not one left from the pass before.
            ShadowToast.reset();
            tap(add.findViewById(R.id.tv_add_save));
            assertEquals(refusal, ShadowToast.getTextOfLatestToast());
        }
        // After three refusals the form is still open and the backend still holds only its one
        // address.
        assertTrue(!add.isFinishing());
        assertEquals(1, addrs().size());
    }

    /** Logs in and opens the address list through its route, as a link in the app does. */
    private ActivityController<ReceiveAddressActivity> openList() {
        OrderJobTest.passwordLogin("9171234567", "123456");
        BackendRule.await(LoginChecker::isLoggedIn);
        RouteUtils.route("waimai/ucenter/addr/index", "0");
        Intent toList;
        // The route may start other activities first; the loop drops Intents until one names
        // ReceiveAddressActivity. If none does, getNextStartedActivity returns null and the loop
        // ends in a NullPointerException.
        while (!ReceiveAddressActivity.class.getName().equals((toList = shadowOf(
                (android.app.Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity())
                .getComponent().getClassName())) ;
        return Robolectric.buildActivity(ReceiveAddressActivity.class, toList).setup();
    }

    private JsonArray addrs() {
        // Looks up the test user by mobile number; called again after each step so each assertion
        // reads the backend at that moment.
        return backendRule.backend.userBy("mobile", "9171234567").getAsJsonArray("addrs");
    }
}
