/*
 * Checks order messages and notices under Robolectric against BackendRule's backend. The test
 * first places and pays an order, which gives the user unread order messages. It opens the Mine
 * tab, follows the bell to the message overview and then to the order message list. Reading one
 * message and then all of them fills the user's read_msgs in the backend and empties the list. The
 * overview's order dot and the home's badge then disappear, and the platform notices show on the
 * overview and on their own list.
 */
package com.ralsatra.waimai;

import static com.ralsatra.waimai.OrderJobTest.await;
import static com.ralsatra.waimai.OrderJobTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.ralsatra.waimai.activity.MainActivity;
import com.ralsatra.waimai.activity.MessageActivity;
import com.ralsatra.waimai.activity.MyMessageActivity;
import com.ralsatra.waimai.home.widget.AppBottomBar;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Messages: an order's messages are unread under the Mine bell; opening one marks it read, "all read" the rest,
 * and the badge goes; the platform's notices show beside them.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageJobTest {
    /**
     * A fresh backend for the test, holding the orders, the user's read_msgs and the notices.
     */
    @Rule
    public BackendRule backendRule = new BackendRule();

    @Test
    @Config(qualifiers = "h4000dp")
    public void orderMessagesOpenedFromTheBellAreMarkedRead() {
        // Placing and paying an order makes the messages that show as unread.
        OrderJobTest.payFromBalance(OrderJobTest.placeOrder(backendRule));
        // The order just paid is the last in the backend's list.
        JsonObject order = backendRule.backend.orders.get(backendRule.backend.orders.size() - 1);
        // Each message about this order starts with this text.
        String content = "订单" + order.get("order_id").getAsString();

        // The controller is kept so the home can be paused and later resumed.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = home.get();
        AppBottomBar tabs = main.findViewById(R.id.appbar_bottom);
        BackendRule.await(() -> tabs.getChildCount() == 4);
        // Index 3 is the Mine tab, which shows the bell and its badge.
        tabs.getChildAt(3).performClick();
        // The badge is awaited here, and the same view is checked again after returning.
        View badge = await(main, v -> v.getId() == R.id.vNewMessage);
        // Pausing here lets the later resume run the home's resume steps, after which the badge
        // must be gone.
        home.pause();
        tap(main.findViewById(R.id.ivNotification));
        Application app = ApplicationProvider.getApplicationContext();
        // The bell's intent is read from the application's shadow and must open MyMessageActivity.
        Intent toMine = shadowOf(app).getNextStartedActivity();
        assertEquals(MyMessageActivity.class.getName(), toMine.getComponent().getClassName());

        MyMessageActivity messages = Robolectric.buildActivity(MyMessageActivity.class, toMine).setup().get();
        await(messages, v -> v instanceof TextView && ((TextView) v).getText().toString().startsWith(content));
        assertEquals(View.GONE, messages.findViewById(R.id.vEmpty).getVisibility());
        // The order section has a dot while any of its messages is unread.
        assertEquals(View.VISIBLE, messages.findViewById(R.id.vOrderPoint).getVisibility());
        // the notices' count marks the notices, not the promotions, which have none unread
        assertEquals(View.VISIBLE, messages.findViewById(R.id.vNoticePoint).getVisibility());
        assertEquals(View.GONE, messages.findViewById(R.id.vTipPoint).getVisibility());
        tap(messages.findViewById(R.id.rlOrder));
        Intent toList = shadowOf(messages).getNextStartedActivity();
        MessageActivity list = Robolectric.buildActivity(MessageActivity.class, toList).setup().get();
        // Finds this order's message among the rows, then climbs to the clickable row.
        View row = await(list, v -> v.getId() == R.id.tvMessage && ((TextView) v).getText().toString().startsWith(content));
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        tap(row);
        JsonObject user = backendRule.backend.users.get(order.get("uid").getAsString());
        // Opening one message adds one entry to the user's read_msgs, starting with the order id.
        BackendRule.await(() -> user.has("read_msgs") && user.getAsJsonArray("read_msgs").size() == 1);
        assertTrue(user.getAsJsonArray("read_msgs").get(0).getAsString().startsWith(order.get("order_id").getAsString()));
        RecyclerView.Adapter<?> rows = ((RecyclerView) list.findViewById(R.id.rvMessage)).getAdapter();
        // After one is read, one row is left, so the list holds only unread messages.
        BackendRule.await(() -> rows.getItemCount() == 1);
        tap(list.findViewById(R.id.tvReadAll));
        // "All read" adds the second message to read_msgs and empties the list.
        BackendRule.await(() -> user.getAsJsonArray("read_msgs").size() == 2 && rows.getItemCount() == 0);

        list.onBackPressed();
        // The list's result code goes back to the overview with no data, which then refreshes its
        // dots.
        shadowOf(messages).receiveResult(toList, shadowOf(list).getResultCode(), null);
        // With nothing unread, the overview hides the order dot.
        BackendRule.await(() -> messages.findViewById(R.id.vOrderPoint).getVisibility() == View.GONE);
        home.resume();
        // After the resume, the home's badge is hidden as well.
        BackendRule.await(() -> badge.getVisibility() == View.GONE);

        // The notices: the newest under the bell, all of them on the notice screen.
        assertEquals("Rainy-day delivery may take longer", ((TextView) messages.findViewById(R.id.tvTipMsg3)).getText().toString());
        tap(messages.findViewById(R.id.rlNotice));
        MessageActivity notices = Robolectric.buildActivity(MessageActivity.class, shadowOf(messages).getNextStartedActivity()).setup().get();
        // The notice screen lists older notices too, such as this one.
        await(notices, v -> v.getId() == R.id.tvMessage && "New shops open in Ermita".contentEquals(((TextView) v).getText()));
    }
}
