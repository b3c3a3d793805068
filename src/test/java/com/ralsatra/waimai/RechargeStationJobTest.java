/*
 * Checks the recharge-station list from two entries. From the Mine module the list shows the
 * backend's three stations in order of rising distance, each row giving its name, a count, its
 * address and its distance; the first row opens the map screen, which here loads a web page for
 * that station's point and offers navigation. From a shop, the recharge dialog's station entry
 * must start the same list. Finding, tapping and following started screens go through helpers
 * shared with the other job tests.
 */
package com.ralsatra.waimai;

import static com.ralsatra.waimai.OrderJobTest.await;
import static com.ralsatra.waimai.OrderJobTest.find;
import static com.ralsatra.waimai.OrderJobTest.tap;
import static com.ralsatra.waimai.ShopJobTest.isText;
import static com.ralsatra.waimai.ShopJobTest.next;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsatra.waimai.activity.RechargeStationActivity;
import com.ralsatra.waimai.activity.ShopActivity;
import com.ralsatra.waimai.activity.ShopMapActivityGMS;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/** Recharge stations: from Mine's module or a shop's recharge dialog, nearest first, then on the map and navigated to. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class RechargeStationJobTest {
    @Rule
    public BackendRule backendRule = new BackendRule();

    @Test
    public void theNearestStationIsShownOnTheMapAndNavigatedTo() {
        RechargeStationActivity stations = Robolectric.buildActivity(RechargeStationActivity.class,
                WalletJobTest.fromMine(0, "充值站")).setup().get();
        RecyclerView list = stations.findViewById(R.id.rv);
        // Waits until all three rows are bound; texts then reads them row by row, four texts per
        // row.
        BackendRule.await(() -> list.getChildCount() == 3);
        assertEquals(Arrays.asList("Makati Top-up Kiosk", "已充值33", "Makati Avenue 88, Makati", "2.8km",
                        "Ermita Recharge Point", "已充值126", "M. H. del Pilar St 400, Ermita", "3.9km",
                        "Binondo Load Center", "已充值58", "Ongpin St 12, Binondo", "6.1km"),
                BackendRule.texts(list));

        tap(list.getChildAt(0));
        // next follows the screen that the row tap started and builds it.
        ShopMapActivityGMS map = next(stations, ShopMapActivityGMS.class);
        // No Play services here: the map is the web page with the station's point.
        WebView page = (WebView) await(map, v -> v instanceof WebView);
        // The expected URL is the staff URL template filled with the first station's two
        // coordinates, an empty field and "biz".
        assertEquals(String.format(com.ralsatra.core.common.UrlConfig.getStaffUrl(), "14.5547", "121.0244", "", "biz"),
                shadowOf(page).getLastLoadedUrl());
        tap(map.findViewById(R.id.nav));
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The navigation sheet's maps entry; the expected intent is a market link to the maps
        // app's store page rather than the app itself.
        tap(sheet.findViewById(R.id.tv_google));
        Intent started = shadowOf(map).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("market://details?id=com.google.android.apps.maps", started.getDataString());
    }

    @Test
    public void aShopThatRechargesLeadsToTheStations() {
        ShopActivity shop = ShopJobTest.openShop("Adobo House");
        // The recharge control is searched for through all the shop's views, since it may appear
        // only after the shop loads.
        tap(await(shop, v -> v.getId() == R.id.tv_recharge));
        Dialog desc = ShadowDialog.getLatestDialog();
        tap(desc.findViewById(R.id.station));
        next(shop, RechargeStationActivity.class);
    }
}
