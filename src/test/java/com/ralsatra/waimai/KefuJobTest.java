/*
 * Opens the customer-service chat from several entries and reads the client info map that the chat
 * intent carries. The entries are the login screen with a typed number but no login, an order's
 * contact dialog, and Home's and Mine's kefu entries once a profile is stored in Hawk. chat(...)
 * builds the chat SDK's conversation activity from the started intent, checks that it shows the
 * no-agent message, and returns its CLIENT_INFO extra. Finally, a local broadcast with the
 * new-message action must flag Mine's kefu row and the fourth bottom tab.
 */
package com.ralsatra.waimai;

import static com.ralsatra.waimai.OrderJobTest.find;
import static com.ralsatra.waimai.OrderJobTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.orhanobut.hawk.Hawk;
import com.meiqia.meiqiasdk.activity.MQConversationActivity;
import com.meiqia.meiqiasdk.util.MQIntentBuilder;
import com.ralsatra.shequ.activity.LoginActivity;
import com.ralsatra.waimai.activity.MainActivity;
import com.ralsatra.waimai.activity.OrderDetailsGMSActivity;
import com.ralsatra.waimai.home.widget.AppBottomBar;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;
import java.util.function.Supplier;

/**
 * Customer service: the login screen's help link, an order's contacts, Home's and Mine's kefu entries open the chat (the Meiqia
 * stand-in, which reaches no agent and says so); an agent's message broadcast flags Mine's kefu entry and tab.
 */
@RunWith(RobolectricTestRunner.class)
public class KefuJobTest {
    @Rule
    public BackendRule backendRule = new BackendRule();

    @Test
    @Config(qualifiers = "h4000dp")
    public void theKefuEntriesOpenTheChatAndAnAgentsMessageIsFlagged() {
        // No one is logged in yet, so the client info sent from the login screen carries the "未登录"
        // name.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.mobile_et)).setText("9171234567");
        tap(login.findViewById(R.id.login_to_service_tv));
        assertEquals("未登录", chat(login).get("name"));

        OrderJobTest.placeOrder(backendRule);
        // placeOrder stores the order in the backend, and its id opens the detail screen and is
        // expected in the chat's info.
        String orderId = backendRule.backend.orders.get(0).get("order_id").getAsString();
        OrderDetailsGMSActivity detail = Robolectric.buildActivity(OrderDetailsGMSActivity.class,
                new Intent().putExtra(OrderDetailsGMSActivity.extraOrderId, orderId)).setup().get();
        // The status text being filled shows that the detail has loaded before the contact button
        // is tapped.
        BackendRule.await(() -> ((TextView) detail.findViewById(R.id.tv_order_status)).getText().length() > 0);
        tap(detail.findViewById(R.id.iv_call));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_call_csd));
        // From an order, the client info carries the order's id under the "订单号" key.
        assertEquals(orderId, chat(detail).get("订单号"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View homeKefu = main.findViewById(R.id.ivKefu);
        // The kefu tap sends the phone number only once the profile is cached in Hawk, so the test
        // waits for both the icon and the cache.
        BackendRule.await(() -> homeKefu.isShown() && Hawk.contains("mineProfileBean"));
        while (shadowOf(main).getNextStartedActivity() != null) ;
        // The loop above drains earlier starts, so the next recorded start is the chat;
        // tapUntilStarted taps again until an activity starts.
        assertEquals("9171234567", chat(OrderJobTest.tapUntilStarted(() -> homeKefu)).get("tel"));

        AppBottomBar tabs = main.findViewById(R.id.appbar_bottom);
        // The fourth child of the bottom bar opens the Mine fragment.
        tabs.getChildAt(3).performClick();
        BackendRule.await(() -> tabs.getMineFragment().isVisible());
        View mine = tabs.getMineFragment().requireView();
        // The supplier finds the kefu row again on every call, so a rebound list still yields the
        // current row.
        Supplier<View> kefu = () -> find(mine, v -> v.getParent() instanceof RecyclerView
                && find(v, t -> t instanceof TextView && "联系客服".contentEquals(((TextView) t).getText())) != null);
        // "Juan" comes from the profile and shows that Mine has loaded its data.
        BackendRule.await(() -> BackendRule.texts(mine).contains("Juan") && kefu.get() != null);
        assertEquals("9171234567", chat(OrderJobTest.tapUntilStarted(kefu)).get("tel"));

        // An agent's message, as the chat SDK broadcasts it inside the app.
        LocalBroadcastManager.getInstance(main).sendBroadcast(new Intent("new_msg_received_action").putExtra("msgId", "1"));
        // The unread dot lives inside the kefu row and is looked up on the row found now.
        BackendRule.await(() -> kefu.get().findViewById(R.id.v_read).isShown());
        assertTrue(tabs.getChildAt(3).findViewById(R.id.v_read).isShown());
    }

    /** The chat the activity opened: it says that no agent is reachable; answers the client details it was given. */
    private static Map<String, String> chat(Activity from) {
        // Consumes the activity's next recorded start, which must be the chat.
        return chat(shadowOf(from).getNextStartedActivity());
    }

    @SuppressWarnings("unchecked")
    private static Map<String, String> chat(Intent toChat) {
        // Any other started screen fails here, before the cast below.
        assertEquals(MQConversationActivity.class.getName(), toChat.getComponent().getClassName());
        MQConversationActivity chat = Robolectric.buildActivity(MQConversationActivity.class, toChat).setup().get();
        // Building the activity runs its setup, and the no-agent text must be on screen straight
        // after.
        assertTrue(BackendRule.texts(chat.getWindow().getDecorView()).contains("Customer service is not available."));
        // CLIENT_INFO is read from the intent as a string map of the details handed to the chat.
        return (Map<String, String>) toChat.getSerializableExtra(MQIntentBuilder.CLIENT_INFO);
    }
}
