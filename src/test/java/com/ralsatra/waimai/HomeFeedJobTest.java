/*
 * Opens MainActivity with the consent flags already in Hawk and the location permission off, then
 * waits for the home data to render. It checks the module texts, the red-packet dialog, the list's
 * last-page footer, where the banner, side and coupon taps lead, and that an order placed
 * meanwhile shows after a pull to refresh. Started intents are taken one at a time from the
 * application's shadow through next(), so each routing tap is followed by one next call that
 * consumes its intent.
 */
package com.ralsatra.waimai;

import static com.ralsatra.waimai.OrderJobTest.await;
import static com.ralsatra.waimai.OrderJobTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.orhanobut.hawk.Hawk;
import com.ralsatra.common.utils.CommonConstants;
import com.ralsatra.mall.activity.WebActivity;
import com.ralsatra.waimai.activity.MainActivity;
import com.ralsatra.waimai.activity.NewBusinessListActivity;
import com.ralsatra.waimai.activity.ShopActivity;
import com.ralsatra.waimai.dialog.RedPacketDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * The home feed: every module kind of the stand-in's home data, the red packet, the barrage of
 * recent orders, taps that route to their screens, pull-to-refresh and the list's last page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class HomeFeedJobTest {
    @Rule
    public BackendRule backendRule = new BackendRule();

    /**
     * The application context whose shadow records every activity start, read by next().
     */
    private final Application app = ApplicationProvider.getApplicationContext();

    @Test
    public void theHomeShowsEveryModuleAndRoutesItsTaps() {
        // These values are stored before the activity is built, so its first render already sees
        // them.
        Hawk.put("agreement_consent", Boolean.TRUE);
        Hawk.put("location_dialog_tag", Boolean.TRUE);
        CommonConstants.locationPermissionGranted = false;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = main.getWindow().getDecorView();
        // "Noodle Bar" appearing is taken as the sign that the feed has loaded; the texts are then
        // read once into shown.
        BackendRule.await(() -> BackendRule.texts(root).contains("Noodle Bar"));
        List<String> shown = BackendRule.texts(root);
        System.out.println("Home shows: " + shown);
        // containsAll checks only for presence, so the order of these texts on screen is not
        // tested.
        assertTrue(shown.containsAll(List.of("今日优惠", "Chicken Adobo", "Beef Mami", "饮品", "Noodle Bar", "已售300")));

        // The red packet dialog shows on its own after the load, and its text is awaited
        // separately from the dialog itself.
        BackendRule.await(() -> ShadowDialog.getLatestDialog() instanceof RedPacketDialog);
        Dialog redPacket = ShadowDialog.getLatestDialog();
        BackendRule.await(() -> BackendRule.texts(redPacket.getWindow().getDecorView()).contains("全场通用红包"));
        // performClick on the close button dismisses the dialog, so it no longer sits over the
        // feed before the taps below.
        redPacket.findViewById(R.id.ivClose).performClick();

        // The list's footer asks for the next page; the stand-in has no more shops.
        BackendRule.await(() -> BackendRule.texts(root).contains("已加载全部"));

        // The banner's own view is not the clickable one; the first view inside it with a click
        // listener is tapped.
        tap(OrderJobTest.find(await(main, v -> v.getId() == R.id.lyBanner), View::hasOnClickListeners));
        Intent toShop = next();
        assertEquals(ShopActivity.class.getName(), toShop.getComponent().getClassName());
        assertEquals("1", toShop.getStringExtra(ShopActivity.EXTRA_SHOP_ID));
        tap(await(main, v -> v.getId() == R.id.iv_left));
        // The left image leads to a shop with id "3", read from the next started intent.
        assertEquals("3", next().getStringExtra(ShopActivity.EXTRA_SHOP_ID));
        tap(await(main, v -> v.getId() == R.id.iv_right));
        assertEquals(NewBusinessListActivity.class.getName(), next().getComponent().getClassName());
        tap(await(main, v -> v.getId() == R.id.mall_hpm_coupon_area_2_title_tv));
        Intent toWeb = next();
        assertEquals(WebActivity.class.getName(), toWeb.getComponent().getClassName());
        assertEquals("https://deals.takeaway.example/today", toWeb.getStringExtra("url"));

        // An order placed elsewhere reaches this home with a pull to refresh: the shop's sales and
        // the barrage of recent orders.
        OrderJobTest.placeOrder(backendRule);
        ((SmartRefreshLayout) main.findViewById(R.id.srlMain)).autoRefresh();
        // The shop's sales count rises from 300 to 301 through the single order placed above.
        BackendRule.await(() -> BackendRule.texts(root).contains("已售301"));
        // The barrage line is matched with contains, since the words around the shop's name can
        // vary.
        BackendRule.await(() -> BackendRule.texts(root).stream().anyMatch(t -> t.contains("在 Noodle Bar 下了一单")));
    }

    private Intent next() {
        // This returns null when no start is pending, and each call consumes the start it returns.
        return shadowOf(app).getNextStartedActivity();
    }
}
