/*
 * Opens OrderDetailsGMSActivity on orders held by the backend. The first test pays an order, moves
 * it to accepted and then delivering, and reaches the detail by tapping its row on the Orders tab.
 * It checks the status, rider, line, total, map camera and dial intent, then moves the order to
 * delivered and pulls to refresh. The second test opens an unpaid order's detail directly and
 * waits for the pay countdown. It moves the order's dateline back fifteen minutes while advancing
 * the main looper by as much, then expects the closed status on screen and "-1" in the backend.
 */
package com.ralsatra.waimai;

import static com.ralsatra.waimai.OrderJobTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonObject;
import com.ralsatra.common.utils.PriceFormatter;
import com.ralsatra.waimai.activity.MainActivity;
import com.ralsatra.waimai.activity.OrderDetailsGMSActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

import cn.iwgang.countdownview.CountdownView;

/**
 * An order's detail: a paid order the shop accepted and a rider took shows its status, lines,
 * total, the rider and the map, calls the rider and follows the order on; an unpaid order counts
 * down its time to pay and, when it runs out, shows the order closed as the stand-in says.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailJobTest {
    @Rule
    public BackendRule backendRule = new BackendRule();

    @Test
    @Config(qualifiers = "h4000dp")
    public void detailTracksTheDeliveryWithItsRiderOnTheMap() {
        OrderJobTest.payFromBalance(OrderJobTest.placeOrder(backendRule));
        JsonObject order = backendRule.backend.orders.get(0);
        String id = order.get("order_id").getAsString();
        // The moves are applied in sequence: the order must be accepted before it can be
        // delivering.
        backendRule.backend.move(id, "accept");
        backendRule.backend.move(id, "delivering");

        MainActivity main = OrderListJobTest.ordersTab(backendRule);
        // Page 2 of the Orders tab lists the order with its "骑手配送中" status; tapping its card
        // starts the detail.
        tap(OrderListJobTest.row(main, 2, "骑手配送中").findViewById(R.id.all_rlay));
        // The detail is built from the intent the row started, so it carries exactly the extras
        // the list passes.
        OrderDetailsGMSActivity detail = Robolectric.buildActivity(OrderDetailsGMSActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        TextView status = detail.findViewById(R.id.tv_order_status);
        BackendRule.await(() -> "骑手配送中".contentEquals(status.getText()));
        List<String> shown = BackendRule.texts(detail.getWindow().getDecorView());
        assertTrue(shown.contains(order.get("staff_name").getAsString()));
        // Only the part of product_title before the first "×" is kept, followed by two spaces and
        // "x1". For example, a title "Noodles×1" expects a line starting "Noodles  x1".
        assertTrue(shown.stream().anyMatch(t -> t.startsWith(order.get("product_title").getAsString().split("×")[0] + "  x1")));
        // The expected total goes through the same PriceFormatter the screen uses, so the decimals
        // match.
        assertEquals(PriceFormatter.getInstance().formatPrice(order.get("money").getAsDouble()),
                ((TextView) detail.findViewById(R.id.tv_total)).getText().toString());
        // One-slot array, because the lambda can only assign through a final reference;
        // getMapAsync answers later, so the wait below polls it.
        LatLng[] camera = new LatLng[1];
        ((SupportMapFragment) detail.getSupportFragmentManager().findFragmentById(R.id.rl_staff_info))
                .getMapAsync(map -> camera[0] = map.getCameraPosition().target);
        BackendRule.await(() -> camera[0] != null);
        // The camera is centred on the order's lat and lng.
        assertEquals(new LatLng(order.get("lat").getAsDouble(), order.get("lng").getAsDouble()), camera[0]);

        tap(detail.findViewById(R.id.iv_call));
        // The call icon opens a dialog, and its call button starts a dial intent for the rider's
        // mobile.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_call_staff));
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + order.get("staff_mobile").getAsString(), dial.getDataString());

        backendRule.backend.move(id, "delivered");
        ((SmartRefreshLayout) detail.findViewById(R.id.smartRefreshLayout)).autoRefresh();
        // The pull-to-refresh reloads the order, and only then does the delivered move show in the
        // status.
        BackendRule.await(() -> "已送达".contentEquals(status.getText()));
    }

    @Test
    @Config(qualifiers = "h4000dp")
    public void unpaidOrderClosesWhenItsTimeToPayRunsOut() {
        OrderJobTest.placeOrder(backendRule);
        JsonObject order = backendRule.backend.orders.get(0);
        // A bare intent with only the order id, opening the detail without going through the list.
        Intent toDetail = new Intent(RuntimeEnvironment.getApplication(), OrderDetailsGMSActivity.class)
                .putExtra(OrderDetailsGMSActivity.extraOrderId, order.get("order_id").getAsString());
        OrderDetailsGMSActivity detail = Robolectric.buildActivity(OrderDetailsGMSActivity.class, toDetail).setup().get();
        CountdownView countdown = detail.findViewById(R.id.countdown);
        // The remaining time reads zero until the first tick, so a positive value proves the
        // countdown has started.
        BackendRule.await(() -> countdown.isShown() && countdown.getRemainTime() > 0); // shown, and ticked once
        assertTrue(countdown.getRemainTime() > Duration.ofMinutes(14).toMillis());

        // the stand-in's clock moves on with the screen's: the order was placed a quarter of an hour ago
        order.addProperty("dateline", order.get("dateline").getAsLong() - Duration.ofMinutes(15).getSeconds());
        // Advancing the main looper by fifteen minutes lets the countdown run out. The shifted
        // dateline makes the backend see the same elapsed time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(15));
        TextView status = detail.findViewById(R.id.tv_order_status);
        BackendRule.await(() -> "订单已取消".contentEquals(status.getText()));
        // The expired order is closed in the backend as well, not only on screen.
        assertEquals("-1", order.get("order_status").getAsString());
    }
}
