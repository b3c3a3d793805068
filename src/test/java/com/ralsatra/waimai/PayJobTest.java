/*
 * Covers paying for an order on the pay screen: from the Orders tab after the order was left
 * unpaid, the list of ways, a refusal when the balance is too small, and the state each way leaves
 * behind. The user starts with 500 in the backend. Each test asserts on the backend's live order
 * and user objects after the screen finishes. The payWith helper is shared with other tests and
 * finds a way's row by its label, then confirms.
 */
package com.ralsatra.waimai;

import static com.ralsatra.waimai.OrderJobTest.await;
import static com.ralsatra.waimai.OrderJobTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ralsatra.waimai.activity.MainActivity;
import com.ralsatra.waimai.activity.OrderDetailsGMSActivity;
import com.ralsatra.waimai.activity.ToPayNewActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Paying: an unpaid order is paid later from its row on the Orders tab; the pay screen lists the
 * balance and the backend's ways, refuses a balance smaller than the amount, and each way leaves
 * the order in its own pay status.
 */
@RunWith(RobolectricTestRunner.class)
public class PayJobTest {
    @Rule
    public BackendRule backendRule = new BackendRule();

    @Test
    @Config(qualifiers = "h4000dp")
    public void unpaidOrderIsPaidLaterFromItsRowOnTheOrdersTab() {
        OrderJobTest.placeOrder(backendRule);
        JsonObject order = backendRule.backend.orders.get(0);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup tabs = main.findViewById(R.id.appbar_bottom);
        // The bottom bar is filled in asynchronously, so the test waits for its four tabs before
        // tapping index 2, the Orders tab.
        BackendRule.await(() -> tabs.getChildCount() == 4);
        tap(tabs.getChildAt(2));
        // The countdown appears on an unpaid row, and its parent view is tapped to open the pay
        // screen for that order.
        tap((View) await(main, v -> v.getId() == R.id.countdown).getParent());
        Intent toPay = shadowOf(main).getNextStartedActivity();
        assertEquals(order.get("order_id").getAsString(), toPay.getStringExtra(ToPayNewActivity.extraOrderId));

        ToPayNewActivity pay = payWith(toPay, "余额支付");
        BackendRule.await(pay::isFinishing);
        assertEquals("1", order.get("pay_status").getAsString());
        // The balance drops from 500 to 395, so this order costs 105.
        assertEquals("395", backendRule.backend.users.get("1").get("money").getAsString());
    }

    @Test
    @Config(qualifiers = "h4000dp")
    public void payScreenListsTheBalanceThenTheBackendsWaysAndRefusesATooSmallBalance() {
        // A balance of 10 is below the order's price, so paying from the balance must fail.
        backendRule.backend.users.get("1").addProperty("money", "10");
        ToPayNewActivity pay = Robolectric.buildActivity(ToPayNewActivity.class, OrderJobTest.placeOrder(backendRule)).setup().get();
        TextView balance = (TextView) await(pay, v -> v instanceof TextView && "当前余额：10".contentEquals(((TextView) v).getText()));
        ViewGroup list = pay.findViewById(R.id.to_pay_list_rv);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.item_pay_name_tv)).getText().toString());
        }
        assertEquals(Arrays.asList("余额支付", "支付宝", "微信支付", "GCash支付", "GrabPay支付", "微信扫码支付",
                "PayNow支付", "信用卡支付", "好友代付", "货到付款"), names);

        // The parent of the balance text is the balance way's row, which is selected before
        // confirming.
        tap((View) balance.getParent());
        tap(pay.findViewById(R.id.bt_confirm));
        // A refused payment keeps the screen open and leaves pay_status at 0 and the balance at
        // 10.
        assertFalse(pay.isFinishing());
        assertEquals("0", backendRule.backend.orders.get(0).get("pay_status").getAsString());
        assertEquals("10", backendRule.backend.users.get("1").get("money").getAsString());
    }

    @Test
    @Config(qualifiers = "h4000dp")
    public void eachWayLeavesTheOrderInItsPayStatus() {
        // way, then the order's online_pay, pay_status and order_status after it
        String[][] ways = {{"余额支付", "1", "1", "1"}, {"货到付款", "0", "0", "1"}, {"GCash支付", "1", "0", "0"}};
        for (String[] way : ways) {
            ToPayNewActivity pay = payWith(OrderJobTest.placeOrder(backendRule), way[0]);
            BackendRule.await(pay::isFinishing);
            JsonObject order = backendRule.backend.orders.get(backendRule.backend.orders.size() - 1);
            assertEquals(way[0], Arrays.asList(way[1], way[2], way[3]), Arrays.asList(order.get("online_pay").getAsString(),
                    order.get("pay_status").getAsString(), order.get("order_status").getAsString()));
            Intent toDetail = shadowOf(pay).getNextStartedActivity();
            OrderDetailsGMSActivity detail = Robolectric.buildActivity(OrderDetailsGMSActivity.class, toDetail).setup().get();
            TextView status = detail.findViewById(R.id.tv_order_status);
            BackendRule.await(() -> status.getText().length() > 0);
            // The detail page shows the unpaid status only for a way that is online but still
            // unpaid. In this table that is the third row only.
            assertEquals(way[0], "0".equals(way[2]) && "1".equals(way[1]), "待支付".contentEquals(status.getText()));
        }
    }

    /** Opens the pay screen, picks the way by its name and confirms. */
    static ToPayNewActivity payWith(Intent toPay, String way) {
        ToPayNewActivity pay = Robolectric.buildActivity(ToPayNewActivity.class, toPay).setup().get();
        View row = await(pay, v -> v instanceof TextView && way.contentEquals(((TextView) v).getText()));
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        tap(row);
        tap(pay.findViewById(R.id.bt_confirm));
        return pay;
    }
}
