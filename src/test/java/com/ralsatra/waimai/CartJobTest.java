/*
 * Exercises a shop's cart bar against the test backend: one added item leaves the cost under the
 * shop's minimum and hides submit, a second add passes it, and minus from the cart sheet brings it
 * back down. The cart then outlives the shop screen, is listed on the cart screen reached from
 * home, reopens the shop with the same total, and is cleared through a confirm dialog. Finders and
 * taps come from OrderJobTest and ShopJobTest; awaitText pins each check to the cart bar's own
 * views.
 */
package com.ralsatra.waimai;

import static com.ralsatra.waimai.OrderJobTest.await;
import static com.ralsatra.waimai.OrderJobTest.find;
import static com.ralsatra.waimai.OrderJobTest.tap;
import static com.ralsatra.waimai.ShopJobTest.isText;
import static com.ralsatra.waimai.ShopJobTest.next;
import static com.ralsatra.waimai.ShopJobTest.openShop;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsatra.waimai.activity.MainActivity;
import com.ralsatra.waimai.activity.ShopActivity;
import com.ralsatra.waimai.activity.ShopCartActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The cart: add, minus and clear in a shop, its totals and minimum, and the cart screen from home. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class CartJobTest {
    @Rule
    public BackendRule backendRule = new BackendRule();

    @Test
    public void theCartIsFilledBelowAndAboveTheMinimumKeptAndCleared() {
        ShopActivity shop = openShop("Adobo House");
        // The goods row is the RecyclerView child holding the "Halo-halo" text; its add control
        // adds one unit.
        View row = await(shop, v -> v.getParent() instanceof RecyclerView && find(v, t -> isText(t, "Halo-halo")) != null);
        tap(find(row, v -> v.getId() == R.id.tvAdd));
        // One unit costs 95 against a minimum of 100, so the tip shows 5 still short and submit
        // stays hidden.
        awaitText(shop, R.id.tvCost, "￥95");
        awaitText(shop, R.id.tvTips, "还差￥5起送");
        assertFalse(shop.findViewById(R.id.tvSubmit).isShown());
        tap(find(row, v -> v.getId() == R.id.tvAdd));
        // Two units make 190, above the minimum of 100, so submit appears.
        awaitText(shop, R.id.tvCost, "￥190");
        awaitText(shop, R.id.tvCount, "2");
        BackendRule.await(() -> shop.findViewById(R.id.tvSubmit).isShown());

        tap(shop.findViewById(R.id.ll_shop_cart_bottom));
        // The sheet's line has a minus control, which tells it apart from the goods row with the
        // same name.
        View line = await(shop, v -> v.getParent() instanceof RecyclerView && find(v, t -> isText(t, "Halo-halo")) != null
                && find(v, t -> t.getId() == R.id.tv_minus) != null);
        await(shop, v -> v.getId() == R.id.tv_pageprice && isText(v, "￥10"));
        // Minus takes the line back to one unit: 190 - 95 = 95.
        tap(find(line, v -> v.getId() == R.id.tv_minus));
        awaitText(shop, R.id.tvCost, "￥95");
        awaitText(shop, R.id.tvCount, "1");
        // Finishing the shop shows the cart is kept outside the activity, since the home screen
        // finds it next.
        shop.finish();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(await(main, v -> v.getId() == R.id.iv_shop_car));
        ShopCartActivity cart = next(main, ShopCartActivity.class);
        await(cart, v -> isText(v, "Adobo House"));
        await(cart, v -> isText(v, "共1件商品"));
        tap(await(cart, v -> v.getParent() instanceof RecyclerView && find(v, t -> isText(t, "Adobo House")) != null));
        // Tapping the shop's row reopens ShopActivity, which shows the kept cart at 95.
        ShopActivity again = next(cart, ShopActivity.class);
        awaitText(again, R.id.tvCost, "￥95");
        tap(again.findViewById(R.id.ll_shop_cart_bottom));
        tap(await(again, v -> v.getId() == R.id.clear));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // Clearing happens only on the dialog's positive button; after it the cost is 0 and the
        // tip shows the full minimum of 100.
        tap(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        awaitText(again, R.id.tvCost, "￥0");
        awaitText(again, R.id.tvTips, "起送价￥100");
    }

    /** Waits for the cart bar's view (not a goods row's of the same id) to show the text. */
    static void awaitText(Activity activity, int id, String text) {
        // The bar is submit's parent; ids such as tvCost can also occur in goods rows, so
        // findViewById on the activity might return a row's view.
        ViewGroup bar = (ViewGroup) activity.findViewById(R.id.tvSubmit).getParent();
        View[] view = new View[1];
        // Scans only the bar's direct children, and the last match wins; the one-slot array lets
        // the lambda read the result. With no match the slot stays null and the wait fails with an
        // exception.
        for (int i = 0; i < bar.getChildCount(); i++) if (bar.getChildAt(i).getId() == id) view[0] = bar.getChildAt(i);
        BackendRule.await(() -> text.contentEquals(((TextView) view[0]).getText()));
    }
}
