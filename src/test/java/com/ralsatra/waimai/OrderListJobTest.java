package com.ralsatra.waimai;

import static com.ralsatra.waimai.OrderJobTest.await;
import static com.ralsatra.waimai.OrderJobTest.find;
import static com.ralsatra.waimai.OrderJobTest.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ralsatra.waimai.activity.MainActivity;
import com.ralsatra.waimai.activity.OrderDetailsGMSActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * My orders: an order left unpaid is listed under its shop on the Orders tab; its detail page
 * cancels it, and the backend then holds it cancelled.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderListJobTest {
    @Rule
    public BackendRule backendRule = new BackendRule();

    @Test
    @Config(qualifiers = "h2000dp")
    public void unpaidOrderIsListedAndCancelledFromItsDetail() {
        OrderJobTest.placeOrder(backendRule);
        JsonObject order = backendRule.backend.orders.get(0);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup tabs = main.findViewById(R.id.appbar_bottom);
        BackendRule.await(() -> tabs.getChildCount() == 4);
        tap(tabs.getChildAt(2));
        View row = await(main, v -> v.getId() == R.id.tv_shop_name && "Noodle Bar".contentEquals(((TextView) v).getText()));
        while (row.findViewById(R.id.all_rlay) == null) row = (View) row.getParent();
        tap(row.findViewById(R.id.all_rlay));
        Intent toDetail = shadowOf(main).getNextStartedActivity();
        assertEquals(OrderDetailsGMSActivity.class.getName(), toDetail.getComponent().getClassName());
        assertEquals(order.get("order_id").getAsString(), toDetail.getStringExtra(OrderDetailsGMSActivity.extraOrderId));

        OrderDetailsGMSActivity detail = Robolectric.buildActivity(OrderDetailsGMSActivity.class, toDetail).setup().get();
        tap(await(detail, v -> v instanceof TextView && "取消订单".contentEquals(((TextView) v).getText())));
        Dialog reasons = ShadowDialog.getLatestDialog();
        ((EditText) reasons.findViewById(R.id.et_reason)).setText("Ordered by mistake");
        tap(reasons.findViewById(R.id.tv_ok));
        BackendRule.await(() -> "-1".equals(order.get("order_status").getAsString()));
        assertEquals("Ordered by mistake", order.get("cancel_reason").getAsString());
    }
}
