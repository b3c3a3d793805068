/*
 * Sends JPush broadcasts straight to the app's receiver class during a logged-in session and
 * checks each reaction: a registration id is written to the member's backend record, a hongbao
 * message starts the red-packet screen whose dialog lists the packet, and an opened notification's
 * link starts the about screen. push is the single entry, delivering a broadcast and running the
 * main looper so the receiver's work is done before the next assertion. The three pushes build on
 * one another only through the shared session.
 */
package com.ralsatra.waimai;

import static com.ralsatra.waimai.OrderJobTest.passwordLogin;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.ralsatra.core.utils.LoginChecker;
import com.ralsatra.waimai.activity.RedPacketShowActivity;
import com.ralsatra.waimai.mine.activity.AboutUsActivity;
import com.ralsatra.waimai.service.JPushBroadcast;

import cn.jpush.android.api.JPushInterface;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Push: the registration is bound to the session; a hongbao message shows the red packet; an opened notification routes its link. */
@RunWith(RobolectricTestRunner.class)
public class PushJobTest {
    @Rule
    public BackendRule backendRule = new BackendRule();

    private final Application app = ApplicationProvider.getApplicationContext();

    /**
     * setClass makes the intent explicit, so the broadcast reaches the receiver class without any
     * manifest filter matching it.
     */
    private void push(String action, String extraName, String extra) {
        app.sendBroadcast(new Intent(action).setClass(app, JPushBroadcast.class).putExtra(extraName, extra));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pushBindsTheDeviceShowsARedPacketAndOpensALink() {
        passwordLogin("9171234567", "123456");
        BackendRule.await(LoginChecker::isLoggedIn);
        while (shadowOf(app).getNextStartedActivity() != null) ;

        push(JPushInterface.ACTION_REGISTRATION_ID, JPushInterface.EXTRA_REGISTRATION_ID, "reg-42");
        // The record has no register_id until the app's bind request lands, so has is checked
        // before the value is read.
        BackendRule.await(() -> "reg-42".equals(backendRule.backend.userBy("mobile", "9171234567").has("register_id")
                ? backendRule.backend.userBy("mobile", "9171234567").get("register_id").getAsString() : null));

        push(JPushInterface.ACTION_MESSAGE_RECEIVED, JPushInterface.EXTRA_EXTRA, "{\"type\":\"hongbao\",\"background_color\":\"ff0000\","
                + "\"items\":[{\"title\":\"Welcome packet\",\"amount\":\"8\",\"min_amount\":\"30\",\"ltime\":\"1799999999\"}]}");
        Intent toPacket = shadowOf(app).getNextStartedActivity();
        assertEquals(RedPacketShowActivity.class.getName(), toPacket.getComponent().getClassName());
        // Built by hand from the started intent; idling after setup lets it put up its dialog.
        RedPacketShowActivity packet = Robolectric.buildActivity(RedPacketShowActivity.class, toPacket).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(BackendRule.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Welcome packet"));
        // Closing the dialog must finish the red-packet activity, not only dismiss the dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.ivClose).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(packet.isFinishing());

        // The link "page/about" must be routed to the about screen, started from the application
        // context.
        push(JPushInterface.ACTION_NOTIFICATION_OPENED, JPushInterface.EXTRA_EXTRA, "{\"link_url\":\"page/about\"}");
        assertEquals(AboutUsActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
