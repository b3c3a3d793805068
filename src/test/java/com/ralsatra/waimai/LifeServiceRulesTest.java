/*
 * Drives the life-service screens under Robolectric against the BackendRule backend to check what
 * a payment needs before an order is made. The first test fills a broadband bill form and then the
 * phone airtime tab. It checks when the pay button is enabled and which toast each gap brings, and
 * that none of these attempts adds a life order. The second test buys a data plan through the
 * second way of the PaymentDialog. It then checks that the order stays unpaid, the balance is
 * unchanged, no next screen starts and no phone number is kept in Hawk.
 */
package com.ralsatra.waimai;

import static com.ralsatra.waimai.LifeServiceJobTest.isText;
import static com.ralsatra.waimai.LifeServiceJobTest.next;
import static com.ralsatra.waimai.LifeServiceJobTest.row;
import static com.ralsatra.waimai.OrderJobTest.await;
import static com.ralsatra.waimai.OrderJobTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.orhanobut.hawk.Hawk;
import com.ralsatra.waimai.activity.LifeServicePhoneActivity;
import com.ralsatra.waimai.activity.LifeServiceWaterActivity;
import com.ralsatra.waimai.activity.LifeServiceWaterDetailActivity;
import com.ralsatra.waimai.dialog.PaymentDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The rules the life-service payments rest on: what a bill form and a top-up need before an order
 * is made, and what happens when a payment reports unpaid.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class LifeServiceRulesTest {
    /**
     * The rule gives each test its own backend, whose lifeOrders and users lists the asserts read
     * directly.
     */
    @Rule
    public BackendRule backendRule = new BackendRule();

    @Test
    public void aBillNeedsItsAccountAndAnAmountAndATopUpANumberAndAPlan() {
        OrderJobTest.logIn();
        // The broadband type fills the provider list with broadband providers, among them "PLDT
        // Home Fiber".
        LifeServiceWaterActivity providers = Robolectric.buildActivity(LifeServiceWaterActivity.class,
                new Intent().putExtra("type", LifeServiceWaterActivity.TYPE_BROADBAND)).setup().get();
        tap(row(await(providers, v -> isText(v, "PLDT Home Fiber"))));
        // The detail screen is built from the intent the provider tap started, which next() hands
        // over.
        LifeServiceWaterDetailActivity bill = Robolectric.buildActivity(LifeServiceWaterDetailActivity.class, next()).setup().get();
        TextView pay = bill.findViewById(R.id.tvPay);
        // The bill form's two text fields are told apart only by their hints, so each is found
        // through field.
        EditText account = field(bill, "请输入宽带账户号码"), number = field(bill, "请输入宽带电话号码");
        EditText amount = bill.findViewById(R.id.etPrice);
        account.setText("PL-7788");
        number.setText("0288123456");
        // The account and number are filled but no amount is typed yet, so the button stays
        // disabled.
        assertFalse(pay.isEnabled());
        amount.setText("0");
        number.setText("");
        // A zero amount with an empty number still leaves the button disabled, so the number is
        // one of the fields it waits for.
        assertFalse(pay.isEnabled());
        number.setText("0288123456");
        // Once the number is back, a zero amount enables the button; the amount is checked only on
        // the tap, by the toast below.
        assertTrue(pay.isEnabled());
        tap(pay);
        // The amount toast may come after the tap returns, so the test polls for it instead of
        // asserting at once.
        BackendRule.await(() -> "请输入缴费金额".equals(ShadowToast.getTextOfLatestToast()));

        LifeServicePhoneActivity phone = Robolectric.buildActivity(LifeServicePhoneActivity.class).setup().get();
        // The airtime and plan tabs reuse the same view ids (tvPay, etEphone), so lookups are
        // scoped to the parent of the airtime tab's toolbar.
        View airtime = (View) phone.findViewById(R.id.phone_bill_toolbar_tab).getParent();
        tap(airtime.findViewById(R.id.tvPay));
        // With no number the toast shows at once, so a plain assert is enough here.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) airtime.findViewById(R.id.etPhone)).setText("12345");
        tap(airtime.findViewById(R.id.tvPay));
        // With a number but no amount chosen, the next missing item is the amount.
        assertEquals("选择充值金额", ShadowToast.getTextOfLatestToast());
        // Picks the amount row whose text ends in "50" and climbs to its clickable row.
        tap(row(await(phone, v -> v.getId() == R.id.tvAmount && ((TextView) v).getText().toString().endsWith("50"))));
        tap(airtime.findViewById(R.id.tvPay));
        // "12345" passes the earlier checks; the format rejection comes only after a plan is
        // chosen and may arrive later, hence the await.
        BackendRule.await(() -> "手机号码格式不正确".equals(ShadowToast.getTextOfLatestToast()));
        // None of the rejected taps reached the backend as a life order.
        assertTrue(backendRule.backend.lifeOrders.isEmpty());
    }

    @Test
    public void aDataPlanPaidOnlineStaysUnpaidAndNoSuccessIsShown() {
        LifeServicePhoneActivity phone = PhoneTopUpJobTest.openPhoneTopUp();
        tap(await(phone, v -> isText(v, "套餐")));
        // Same scoping as the airtime tab, this time under the plan tab's toolbar.
        View plans = (View) phone.findViewById(R.id.phone_meal_toolbar_tab).getParent();
        ((EditText) plans.findViewById(R.id.etPhone)).setText("09181112222");
        tap(row(await(phone, v -> isText(v, "GoSURF 99：2GB，7 天"))));
        tap(plans.findViewById(R.id.tvPay));
        // Waits until the payment sheet exists and is shown before reading its list.
        BackendRule.await(() -> ShadowDialog.getLatestDialog() instanceof PaymentDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The first way is the balance; the next is an online one.
        RecyclerView ways = sheet.findViewById(R.id.dialog_payment_pay_list_rv);
        // The payment ways load into the list after the sheet opens, so the test waits for at
        // least two rows before tapping index 1.
        BackendRule.await(() -> ways.getChildCount() > 1);
        tap(ways.getChildAt(1));
        tap(sheet.findViewById(R.id.btConfirm));
        // One life order is created on confirm, and the sheet closes afterwards.
        BackendRule.await(() -> backendRule.backend.lifeOrders.size() == 1 && !sheet.isShowing());
        OrderJobTest.tap(phone.getWindow().getDecorView());

        // No screen was started after the payment, so no success page appears.
        assertNull(next());
        // The order's pay_status stays "0" because the online way never reported it paid.
        assertEquals("0", backendRule.backend.lifeOrders.get(0).get("pay_status").getAsString());
        // User "1"'s money is still "500", so nothing was taken from the balance.
        assertEquals("500", backendRule.backend.users.get("1").get("money").getAsString());
        // No phone number was saved under "recharge_phone" for later top-ups.
        assertNull(Hawk.get("recharge_phone"));
    }

    private static EditText field(android.app.Activity screen, String hint) {
        // Waits for the first EditText whose hint matches; contentEquals compares the String with
        // the hint's CharSequence.
        return (EditText) await(screen, v -> v instanceof EditText && hint.contentEquals(((EditText) v).getHint()));
    }
}
