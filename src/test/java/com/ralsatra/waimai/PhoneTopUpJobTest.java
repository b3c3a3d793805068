/*
 * Walks the phone top-up flow from the life-service screen. The test enters a number, picks the
 * amount ending in 100 and pays from the 500 balance, then checks the life order the backend kept
 * and the number stored in Hawk. The second test seeds a remembered operator in Hawk first and
 * checks it is the only one listed and is sent in the order's params. openPhoneTopUp is the shared
 * entry, and payment goes through LifeServiceJobTest.payFromBalance.
 */
package com.ralsatra.waimai;

import static com.ralsatra.waimai.LifeServiceJobTest.isText;
import static com.ralsatra.waimai.LifeServiceJobTest.next;
import static com.ralsatra.waimai.LifeServiceJobTest.row;
import static com.ralsatra.waimai.OrderJobTest.await;
import static com.ralsatra.waimai.OrderJobTest.tap;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.orhanobut.hawk.Hawk;
import com.ralsatra.waimai.activity.LifeServiceActivity;
import com.ralsatra.waimai.activity.LifeServicePhoneActivity;
import com.ralsatra.waimai.activity.LifeServiceRechargeSuccessActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Topping up a phone: the life-service screen's phone entry, an operator's amount, the number,
 * paid from the balance; the number is remembered for the next top-up.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class PhoneTopUpJobTest {
    @Rule
    public BackendRule backendRule = new BackendRule();

    @Test
    public void airtimePaidFromTheBalanceTopsUpTheNumberAndRemembersIt() {
        LifeServicePhoneActivity phone = openPhoneTopUp();
        // The number field, amount list and pay button are looked up in the parent of the tab bar,
        // the bill section.
        View bill = (View) phone.findViewById(R.id.phone_bill_toolbar_tab).getParent();
        ((EditText) bill.findViewById(R.id.etPhone)).setText("9181112222");
        // The amount row whose text ends in 100 is tapped, which takes 500 down to 400.
        tap(row(await(phone, v -> v.getId() == R.id.tvAmount && ((TextView) v).getText().toString().endsWith("100"))));
        tap(bill.findViewById(R.id.tvPay));
        // The success screen is built from the intent the balance payment started.
        Robolectric.buildActivity(LifeServiceRechargeSuccessActivity.class, LifeServiceJobTest.payFromBalance()).setup();

        JsonObject order = backendRule.backend.lifeOrders.get(0);
        assertEquals("1", order.get("pay_status").getAsString());
        assertEquals("9181112222", order.get("account").getAsString());
        assertEquals("400", backendRule.backend.users.get("1").get("money").getAsString());
        // The number is saved in Hawk, and a fresh phone screen is expected to fill it in.
        assertEquals("9181112222", Hawk.get("recharge_phone"));
        LifeServicePhoneActivity again = Robolectric.buildActivity(LifeServicePhoneActivity.class).setup().get();
        await(again, v -> v.getId() == R.id.etPhone && "9181112222".contentEquals(((TextView) v).getText()));
    }

    @Test
    public void theRememberedOperatorAloneIsListedAndToppedUp() {
        // The operator is seeded in Hawk before the screen opens, so it is the one the screen
        // loads.
        Hawk.put("LifePhoneOperator", "DITO");
        LifeServicePhoneActivity phone = openPhoneTopUp();
        View bill = (View) phone.findViewById(R.id.phone_bill_toolbar_tab).getParent();
        ((EditText) bill.findViewById(R.id.etPhone)).setText("9181112222");
        tap(row(await(phone, v -> v.getId() == R.id.tvAmount && ((TextView) v).getText().toString().endsWith("100"))));
        RecyclerView amounts = bill.findViewById(R.id.recyclerView);
        // With the operator remembered, the amount list holds a single item.
        assertEquals(1, amounts.getAdapter().getItemCount());
        tap(bill.findViewById(R.id.tvPay));
        LifeServiceJobTest.payFromBalance();
        // The order's params carry the operator as their second entry, a key and value pair with
        // the remembered name.
        assertEquals("{\"key\":\"运营商\",\"value\":\"DITO\"}", backendRule.backend.lifeOrders.get(0).getAsJsonArray("params").get(1).toString());
    }

    /** From the start to the phone top-up screen, with the first operator's amounts shown. */
    static LifeServicePhoneActivity openPhoneTopUp() {
        LifeServiceActivity life = LifeServiceJobTest.openLifeServices();
        tap(row(await(life, v -> isText(v, "话费充值"))));
        LifeServicePhoneActivity phone = Robolectric.buildActivity(LifeServicePhoneActivity.class, next()).setup().get();
        // The phone screen is only returned once the first operator's name is shown, so its
        // amounts are loaded.
        await(phone, v -> isText(v, "Globe"));
        return phone;
    }
}
