/*
 * Drives one order through backend events and checks how the message list splits unread messages
 * from the read history. The test pays an order and moves it to accepted, then reopens
 * MessageActivity many times through shows(), once with the unread-order intent and once with the
 * history intent. Each call builds a new activity and waits until its rows match. The steps depend
 * on each other in order: one message is read by a tap, "all read" then clears the rest, and a
 * later delivery event must come back unread and light the bell's order dot on MyMessageActivity
 * again.
 */
package com.ralsatra.waimai;

import static com.ralsatra.waimai.OrderJobTest.await;
import static com.ralsatra.waimai.OrderJobTest.tap;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.ralsatra.waimai.activity.MessageActivity;
import com.ralsatra.waimai.activity.MyMessageActivity;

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
 * The read marks and counts: a message opened is read and leaves the others unread, "all read" reads the
 * rest, and a later event of the order is unread again and counted under the bell.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageRulesTest {
    /**
     * A fresh backend for each test; the test reads and changes its orders and users directly.
     */
    @Rule
    public BackendRule backendRule = new BackendRule();

    private final Application app = ApplicationProvider.getApplicationContext();

    /**
     * The tall screen lets every message row be laid out as a child of the list, which shows()
     * needs because it reads children rather than adapter data.
     */
    @Test
    @Config(qualifiers = "h4000dp")
    public void eachReadMarkMovesItsMessagesToTheHistory() {
        OrderJobTest.payFromBalance(OrderJobTest.placeOrder(backendRule));
        String id = backendRule.backend.orders.get(0).get("order_id").getAsString();
        backendRule.backend.move(id, "accept");
        Intent unread = MessageActivity.Companion.createIntent(app, MessageActivity.TYPE_ORDER);
        Intent history = MessageActivity.Companion.createOrderIntent(app, true);

        // Rows come newest first, so the accept event leads and the submission ends the list.
        MessageActivity list = shows(unread, "商家已接单", "已支付，商家正在准备", "已提交");
        // The click listener sits on an ancestor of the text view, so the loop climbs parents
        // until it reaches the view that handles the tap.
        View paid = await(list, v -> v.getId() == R.id.tvMessage && ((TextView) v).getText().toString().endsWith("已支付，商家正在准备"));
        while (!paid.hasOnClickListeners()) paid = (View) paid.getParent();
        tap(paid);
        // The read mark reaches the backend before the list is opened again.
        JsonObject user = backendRule.backend.users.get(backendRule.backend.orders.get(0).get("uid").getAsString());
        // Waiting until the order's user holds exactly one read_msgs entry makes sure the next
        // reopening sees the mark.
        BackendRule.await(() -> user.has("read_msgs") && user.getAsJsonArray("read_msgs").size() == 1);
        shows(unread, "商家已接单", "已提交");
        shows(history, "已支付，商家正在准备");

        // The list still on screen must drop to two rows itself before "all read" is tapped on it.
        BackendRule.await(() -> ((RecyclerView) list.findViewById(R.id.rvMessage)).getAdapter().getItemCount() == 2);
        tap(list.findViewById(R.id.tvReadAll));
        BackendRule.await(() -> ((RecyclerView) list.findViewById(R.id.rvMessage)).getAdapter().getItemCount() == 0);
        shows(history, "商家已接单", "已支付，商家正在准备", "已提交");
        MyMessageActivity bell = Robolectric.buildActivity(MyMessageActivity.class).setup().get();
        // With nothing unread, a freshly built bell screen hides the order dot.
        BackendRule.await(() -> bell.findViewById(R.id.vOrderPoint).getVisibility() == View.GONE);

        backendRule.backend.move(id, "delivering");
        // Only the new event is unread; the three read ones stay in the history.
        shows(unread, "骑手正在配送");
        MyMessageActivity again = Robolectric.buildActivity(MyMessageActivity.class).setup().get();
        BackendRule.await(() -> again.findViewById(R.id.vOrderPoint).getVisibility() == View.VISIBLE);
    }

    /** Opens the message list and waits until it shows exactly these messages (after "订单<id>"), in order. */
    private static MessageActivity shows(Intent intent, String... events) {
        // A new activity for each call, so each check reads the backend's current marks.
        MessageActivity list = Robolectric.buildActivity(MessageActivity.class, intent).setup().get();
        RecyclerView rows = list.findViewById(R.id.rvMessage);
        BackendRule.await(() -> {
            List<String> shown = new ArrayList<>();
            for (int i = 0; i < rows.getChildCount(); i++) {
                // The leading "订单" and its digits are removed, so the expected strings hold no
                // order id.
                shown.add(((TextView) rows.getChildAt(i).findViewById(R.id.tvMessage)).getText().toString().replaceFirst("订单\\d+", ""));
            }
            // Matching the adapter count as well rules out rows that exist in the data but were
            // not laid out.
            return shown.equals(Arrays.asList(events)) && rows.getAdapter().getItemCount() == events.length;
        });
        return list;
    }
}
