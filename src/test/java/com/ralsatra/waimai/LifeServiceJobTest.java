/*
 * Pays a water bill end to end. Each screen is built with Robolectric from the intent that the
 * previous screen started, read off the application's shadow by next(). openLifeServices logs in
 * and follows the home's entry, and payFromBalance drives the PaymentDialog and returns the
 * success screen's intent. The test then checks the paid life order and balance in the backend,
 * the detail screen, the history list, and a kind filter that leaves the history empty. isText,
 * row and next are static so the other tests can share them.
 */
package com.ralsatra.waimai;

import static com.ralsatra.waimai.OrderJobTest.await;
import static com.ralsatra.waimai.OrderJobTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.ralsatra.waimai.activity.LifeServiceActivity;
import com.ralsatra.waimai.activity.LifeServiceHistoryActivity;
import com.ralsatra.waimai.activity.LifeServiceHistoryDetailActivity;
import com.ralsatra.waimai.activity.LifeServiceRechargeSuccessActivity;
import com.ralsatra.waimai.activity.LifeServiceWaterActivity;
import com.ralsatra.waimai.activity.LifeServiceWaterDetailActivity;
import com.ralsatra.waimai.dialog.PaymentDialog;
import com.ralsatra.waimai.activity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * Paying a bill: the home's life-service entry, a kind of bill, its provider, the account and the
 * amount, paid from the balance; the success screen leads to the order, and the history lists it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class LifeServiceJobTest {
    @Rule
    public BackendRule backendRule = new BackendRule();

    @Test
    public void aWaterBillPaidFromTheBalanceIsListedInTheHistory() {
        LifeServiceActivity life = openLifeServices();
        // Taps the list row that holds the text, since the text view itself may not take the tap.
        tap(row(await(life, v -> isText(v, "水费"))));
        LifeServiceWaterActivity providers = Robolectric.buildActivity(LifeServiceWaterActivity.class, next()).setup().get();
        tap(row(await(providers, v -> isText(v, "Maynilad Water"))));
        LifeServiceWaterDetailActivity bill = Robolectric.buildActivity(LifeServiceWaterDetailActivity.class, next()).setup().get();
        ((EditText) await(bill, v -> v.getId() == R.id.etParam)).setText("0123456789");
        ((EditText) bill.findViewById(R.id.etPrice)).setText("120");
        // The pay button opens the payment sheet that payFromBalance waits for.
        tap(bill.findViewById(R.id.tvPay));
        LifeServiceRechargeSuccessActivity done = Robolectric.buildActivity(LifeServiceRechargeSuccessActivity.class, payFromBalance()).setup().get();

        // This is the first and only life order this backend holds, so index 0 is the one just
        // paid.
        JsonObject order = backendRule.backend.lifeOrders.get(0);
        assertEquals("1", order.get("pay_status").getAsString());
        // The user's stored money must read 380 after the 120 payment.
        assertEquals("380", backendRule.backend.users.get("1").get("money").getAsString());
        tap(await(done, v -> isText(v, "查看详情")));
        LifeServiceHistoryDetailActivity detail = Robolectric.buildActivity(LifeServiceHistoryDetailActivity.class, next()).setup().get();
        await(detail, v -> isText(v, "0123456789"));
        // The detail must show the bill's kind, amount, paid state and provider.
        assertTrue(BackendRule.texts(detail.getWindow().getDecorView()).containsAll(List.of("水费", "120", "已支付", "Maynilad Water")));

        // The life screen built earlier is still usable, and its more button starts the history.
        tap(life.findViewById(R.id.ivMore));
        LifeServiceHistoryActivity history = Robolectric.buildActivity(LifeServiceHistoryActivity.class, next()).setup().get();
        await(history, v -> isText(v, "已支付"));
        assertTrue(BackendRule.texts(history.getWindow().getDecorView()).containsAll(List.of("水费", "0123456789")));
        // The kind filter: phone top-ups only, of which there are none.
        tap(history.findViewById(R.id.tvFilter));
        // The filter opens a PopupWindow, not a dialog, so its view is taken from the application
        // shadow's latest popup.
        View popup = shadowOf((Application) ApplicationProvider.getApplicationContext()).getLatestPopupWindow().getContentView();
        BackendRule.await(() -> OrderJobTest.find(popup, v -> isText(v, "话费充值")) != null);
        tap(row(OrderJobTest.find(popup, v -> isText(v, "话费充值"))));
        // The empty view appearing marks that the filtered reply has been shown.
        await(history, v -> v.getId() == R.id.ivEmpty);
        assertTrue(!BackendRule.texts(history.getWindow().getDecorView()).contains("0123456789"));
    }

    /** Logs in, taps the home's life-service entry and opens the screen it starts. */
    static LifeServiceActivity openLifeServices() {
        // Logs in before MainActivity is built, so the home opens for a logged-in user.
        OrderJobTest.logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View entry = await(main, v -> isText(v, "生活缴费"));
        while (next() != null) ;
        // Earlier starts were drained by the loop above, so next() below returns the life-service
        // screen.
        tap(row(entry));
        return Robolectric.buildActivity(LifeServiceActivity.class, next()).setup().get();
    }

    /** In the open payment sheet, picks the balance and confirms; returns the screen then started. */
    static Intent payFromBalance() {
        // The sheet must be both the latest dialog and showing before its rows are searched.
        BackendRule.await(() -> ShadowDialog.getLatestDialog() instanceof PaymentDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog sheet = ShadowDialog.getLatestDialog();
        // A one-element array lets the lambda keep the found view, since a lambda cannot assign a
        // local variable.
        View[] balance = new View[1];
        BackendRule.await(() -> (balance[0] = OrderJobTest.find(sheet.getWindow().getDecorView(), v -> isText(v, "余额支付"))) != null);
        tap(row(balance[0]));
        tap(sheet.findViewById(R.id.btConfirm));
        Intent[] started = new Intent[1];
        // Waits until some activity has started after the confirm and returns its intent,
        // consuming it.
        BackendRule.await(() -> (started[0] = next()) != null);
        return started[0];
    }

    static boolean isText(View v, String text) {
        // contentEquals compares the text's characters, so styled text matches a plain String.
        return v instanceof TextView && text.contentEquals(((TextView) v).getText());
    }

    /** The list row that holds the view. */
    static View row(View view) {
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        // The precondition is that the view sits inside a RecyclerView; this returns that list's
        // direct child, not the view itself.
        return view;
    }

    static Intent next() {
        Application app = ApplicationProvider.getApplicationContext();
        // This returns null when nothing is pending, and each call consumes the start it returns.
        return shadowOf(app).getNextStartedActivity();
    }
}
