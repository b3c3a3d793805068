/*
 * Checks the Mine tab of MainActivity as a guest and as a logged-in member. The first test maps
 * each function title to the activity its tap must start and runs the map as a guest. It then
 * seeds the member's points, gold and coupon entries in the backend, logs in, and checks the
 * figures and the member targets. The second test holds back the profile reply and checks that the
 * balance still opens. mineTab() selects the tab and waits for a text. function() finds a row by
 * its title, and open() drains earlier starts before tapping, so the intent it returns belongs to
 * that tap.
 */
package com.ralsatra.waimai;

import static com.ralsatra.waimai.OrderJobTest.find;
import static com.ralsatra.waimai.OrderJobTest.tapUntilStarted;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.meiqia.meiqiasdk.activity.MQConversationActivity;
import com.ralsatra.mall.activity.WebActivity;
import com.ralsatra.shequ.activity.FeedBackActivity;
import com.ralsatra.shequ.activity.LoginActivity;
import com.ralsatra.shequ.activity.SettingActivity;
import com.ralsatra.waimai.activity.MainActivity;
import com.ralsatra.waimai.activity.MyMessageActivity;
import com.ralsatra.waimai.activity.RechargeStationActivity;
import com.ralsatra.waimai.activity.WaimaiBalanceActivity;
import com.ralsatra.waimai.home.widget.AppBottomBar;
import com.ralsatra.waimai.mine.activity.AboutUsActivity;
import com.ralsatra.waimai.mine.activity.DistributionCardActivity;
import com.ralsatra.waimai.mine.activity.MyCollectActivity;
import com.ralsatra.waimai.mine.activity.MyMoneyRewardActivity;
import com.ralsatra.waimai.mine.activity.ReceiveAddressActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

/** The Mine tab: the member's money and counts from client/member/info, and each function it offers. */
@RunWith(RobolectricTestRunner.class)
public class MineJobTest {
    /**
     * A fresh backend for each test; the first test seeds its user record before logging in.
     */
    @Rule
    public BackendRule backendRule = new BackendRule();

    /**
     * open() drains and reads started activities through this application's shadow.
     */
    private final Application app = ApplicationProvider.getApplicationContext();

    @Test
    @Config(qualifiers = "h2000dp")
    public void theMineTabShowsTheMembersCountsAndOpensEachFunction() {
        // Logged out, the functions for members ask for login first; feedback, recharge stations and About us open.
        Map<String, Class<?>> loggedOut = new LinkedHashMap<>();
        // While logged out, each of these seven titles must start LoginActivity.
        for (String title : new String[]{"收货地址", "我的收藏", "邀请好友", "奖励金", "跑腿", "配送会员卡", "联系客服"}) {
            loggedOut.put(title, LoginActivity.class);
        }
        loggedOut.put("充值站", RechargeStationActivity.class);
        loggedOut.put("意见反馈", FeedBackActivity.class);
        loggedOut.put("关于我们", AboutUsActivity.class);
        MainActivity guest = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The About row is present whether logged in or not, so its title shows that the function
        // list is bound.
        mineTab(guest, "关于我们");
        for (Map.Entry<String, Class<?>> entry : loggedOut.entrySet()) {
            // The title is the assertion message, so a failure names the function that started the
            // wrong screen.
            assertEquals(entry.getKey(), entry.getValue().getName(), open(() -> function(guest, entry.getKey())).getComponent().getClassName());
        }

        // The user is changed before login, so the first profile reply already carries the points,
        // gold and coupon entries checked below.
        JsonObject user = backendRule.backend.userBy("mobile", "9171234567");
        user.addProperty("jifen", "120");
        user.addProperty("gold", "7");
        user.add("shop_coupons", new JsonArray());
        user.getAsJsonArray("shop_coupons").add("s1");
        user.getAsJsonArray("shop_coupons").add("s3");
        user.getAsJsonArray("coupons").add("1");
        OrderJobTest.logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waiting for the member's display name means the profile reply has landed and the figures
        // are filled in.
        View mine = mineTab(main, "Juan");
        assertEquals("500", text(mine, R.id.tvBalance));
        assertEquals("2", text(mine, R.id.tvCoupons));
        assertEquals("1", text(mine, R.id.tvRedPacket));
        assertEquals("120", text(mine, R.id.tvJiFen));
        assertEquals("7", text(mine, R.id.tvGold));

        // A copy of the guest map in which the seven member titles are overwritten in place. The
        // LinkedHashMap keeps their order, and recharge, feedback and About keep their targets.
        Map<String, Class<?>> loggedIn = new LinkedHashMap<>(loggedOut);
        loggedIn.put("收货地址", ReceiveAddressActivity.class);
        loggedIn.put("我的收藏", MyCollectActivity.class);
        loggedIn.put("邀请好友", WebActivity.class);
        loggedIn.put("奖励金", MyMoneyRewardActivity.class);
        loggedIn.put("跑腿", WebActivity.class);
        loggedIn.put("配送会员卡", DistributionCardActivity.class);
        loggedIn.put("联系客服", MQConversationActivity.class);
        for (Map.Entry<String, Class<?>> entry : loggedIn.entrySet()) {
            assertEquals(entry.getKey(), entry.getValue().getName(), open(() -> function(main, entry.getKey())).getComponent().getClassName());
        }
        // The errand function opens the web screen on a full URL passed in the "url" extra.
        assertEquals("https://m.takeaway.example/paotui", open(() -> function(main, "跑腿")).getStringExtra("url"));
        // The gold figure opens the web screen with a relative page path instead.
        assertEquals("member/gold.html", open(() -> mine.findViewById(R.id.tvGold)).getStringExtra("url"));
        assertEquals(SettingActivity.class.getName(), open(() -> mine.findViewById(R.id.ivSettings)).getComponent().getClassName());
        assertEquals(MyMessageActivity.class.getName(), open(() -> mine.findViewById(R.id.ivNotification)).getComponent().getClassName());
    }

    @Test
    public void theBalanceOpensBeforeTheProfileHasCome() {
        OrderJobTest.logIn();
        // the profile's answer is kept back until the test ends
        backendRule.hold("client/member/info");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View mine = mineTab(main, "关于我们");
        // The balance entry must start the wallet without waiting for profile data.
        assertEquals(WaimaiBalanceActivity.class.getName(), open(() -> mine.findViewById(R.id.llBalance)).getComponent().getClassName());
    }

    /** Opens the Mine tab and waits until it shows the text. */
    private View mineTab(MainActivity main, String shown) {
        AppBottomBar tabs = main.findViewById(R.id.appbar_bottom);
        // The bottom bar has four children once it is built; the Mine tab is the last, at index 3.
        BackendRule.await(() -> tabs.getChildCount() == 4);
        tabs.getChildAt(3).performClick();
        // requireView below would throw before the fragment is shown, so the test waits for
        // visibility first.
        BackendRule.await(() -> tabs.getMineFragment().isVisible());
        View mine = tabs.getMineFragment().requireView();
        BackendRule.await(() -> BackendRule.texts(mine).contains(shown));
        return mine;
    }

    /** The Mine function of that title, if shown. */
    private static View function(MainActivity main, String title) {
        // Matches a direct child of any RecyclerView that holds a TextView with exactly this
        // title. It returns null while the row is absent, and tapUntilStarted then skips the tap
        // and polls again.
        return find(main.getWindow().getDecorView(), v -> v.getParent() instanceof RecyclerView && find(v, t -> t instanceof TextView
                && title.contentEquals(((TextView) t).getText())) != null);
    }

    /** Taps the view and returns the screen it starts. */
    private Intent open(Supplier<View> view) {
        while (shadowOf(app).getNextStartedActivity() != null) ;
        // Earlier starts are drained by the loop above, so the intent returned is the one this tap
        // started.
        return tapUntilStarted(view);
    }

    /**
     * Reads a figure's text from the Mine view by its id.
     */
    private static String text(View mine, int id) {
        return ((TextView) mine.findViewById(id)).getText().toString();
    }
}
