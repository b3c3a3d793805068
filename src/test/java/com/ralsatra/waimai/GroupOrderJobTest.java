/*
 * Drives a group order through the screens under Robolectric. The shop's group-order button opens
 * MultiPersonOrderingActivity, where persons are added through a dialog and one is renamed. Each
 * person's dishes are picked in a separately built ShopActivity, whose result intent is handed
 * back to the group screen with receiveResult. The first test checks that the backend's order
 * holds one basket per person, each with that person's title and dish. The second takes the only
 * dish back out and checks a zero total, that pick-up still starts the checkout, and that
 * confirming the leave dialog finishes the screen.
 */
package com.ralsatra.waimai;

import static com.ralsatra.waimai.OrderJobTest.await;
import static com.ralsatra.waimai.OrderJobTest.find;
import static com.ralsatra.waimai.OrderJobTest.tap;
import static com.ralsatra.waimai.ShopJobTest.isText;
import static com.ralsatra.waimai.ShopJobTest.next;
import static com.ralsatra.waimai.ShopJobTest.openShop;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralsatra.waimai.activity.ConfirmOrderActivity;
import com.ralsatra.waimai.activity.MultiPersonOrderingActivity;
import com.ralsatra.waimai.activity.ShopActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** A group order: persons added and named, each picking dishes apart, one order holding each person's lines. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class GroupOrderJobTest {
    @Rule
    public BackendRule backendRule = new BackendRule();

    @Test
    public void eachPersonsDishesReachTheOrderApart() {
        // Both tests start from the same shop; await hands back the first view that matches, here
        // the group-order button.
        ShopActivity shop = openShop("Adobo House");
        tap(await(shop, v -> v.getId() == R.id.tv_pindan));
        MultiPersonOrderingActivity group = next(shop, MultiPersonOrderingActivity.class);
        // Each pass taps the add button and then the normal-friend choice. The latest dialog is
        // read after every tap, since each add opens its own dialog.
        for (int i = 0; i < 2; i++) {
            tap(group.findViewById(R.id.fl_add_ordering_person));
            tap(ShadowDialog.getLatestDialog().findViewById(R.id.v_friend_normal));
        }
        // Waiting for the second row first proves that both persons exist before the first one is
        // tapped for renaming.
        await(group, v -> isText(v, "订餐人2"));
        tap(await(group, v -> isText(v, "订餐人1")));
        // The rename dialog is the one opened by the tap on the first person's name.
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.et_content)).setText("Ana");
        tap(rename.findViewById(R.id.tip_positive));
        // pick finds a person's row by its shown text, so the new name must be on screen before it
        // is used below.
        await(group, v -> isText(v, "Ana"));

        pick(group, "Ana", "Halo-halo");
        // After only the first person's dish, the tips view must show exactly this text; the await
        // matches on both the view id and the string.
        await(group, v -> v.getId() == R.id.tv_tips && isText(v, "还差￥5起送"));
        pick(group, "订餐人2", "Pork Sinigang");
        // The total must cover both persons' dishes. The second test shows 95 for Halo-halo alone,
        // so 275 means Pork Sinigang adds 180 (95 + 180 = 275).
        await(group, v -> v.getId() == R.id.tv_total_price && isText(v, "￥275"));
        tap(group.findViewById(R.id.tv_settlement));
        ConfirmOrderActivity confirm = next(group, ConfirmOrderActivity.class);
        // Paying waits until the address text is filled, so the confirm screen has loaded its data
        // before the pay button is tapped.
        BackendRule.await(() -> ((TextView) confirm.findViewById(R.id.tv_address)).getText().length() > 0);
        tap(confirm.findViewById(R.id.tv_toPay));
        // The group screen finishing is the sign that the order went through; the backend's order
        // list is read only after that.
        BackendRule.await(group::isFinishing);
        JsonArray baskets = backendRule.backend.orders.get(0).getAsJsonArray("products");
        assertEquals(2, baskets.size());
        // Both lines are joined into one string, so a failure shows both baskets at once and the
        // order is fixed: Ana's basket first, then the second person's.
        assertEquals("[Ana: Halo-halo, 订餐人2: Pork Sinigang]", "[" + line(baskets, 0) + ", " + line(baskets, 1) + "]");
    }

    @Test
    public void aPersonWhoTakesTheirDishOutAgainHoldsNothingAndTheGroupThenCloses() {
        ShopActivity shop = openShop("Adobo House");
        tap(await(shop, v -> v.getId() == R.id.tv_pindan));
        MultiPersonOrderingActivity group = next(shop, MultiPersonOrderingActivity.class);
        tap(group.findViewById(R.id.fl_add_ordering_person));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.v_friend_normal));
        pick(group, "订餐人1", "Halo-halo");
        // With one person and one dish, the total is 95, the same figure that the first test's 275
        // builds on.
        await(group, v -> v.getId() == R.id.tv_total_price && isText(v, "￥95"));

        // back in the shop the dish is taken out, and the person leaves by the back key
        View row = await(group, v -> v.getParent() instanceof RecyclerView && find(v, t -> isText(t, "订餐人1")) != null);
        tap(find(row, v -> v.getId() == R.id.tv_modify));
        // Unlike pick, this waits until the started activity has been recorded before reading it.
        BackendRule.await(() -> shadowOf(group).peekNextStartedActivity() != null);
        Intent toShop = shadowOf(group).getNextStartedActivity();
        ShopActivity again = Robolectric.buildActivity(ShopActivity.class, toShop).setup().get();
        // The row must show its minus button, which means the dish the person already holds has
        // been carried into this shop screen.
        View dishRow = await(again, v -> v.getParent() instanceof RecyclerView && find(v, t -> isText(t, "Halo-halo")) != null
                && find(v, t -> t.getId() == R.id.tvMinus && t.isShown()) != null);
        tap(find(dishRow, v -> v.getId() == R.id.tvMinus));
        // The selected button stops being clickable once the basket is empty; pick waits on the
        // same signal the other way round.
        BackendRule.await(() -> !again.findViewById(R.id.tv_selected).isClickable());
        again.onBackPressed();
        // Activities built separately do not route results to each other, so the shop's result
        // code and intent are passed to the group screen by hand.
        shadowOf(group).receiveResult(toShop, shadowOf(again).getResultCode(), shadowOf(again).getResultIntent());
        await(group, v -> v.getId() == R.id.tv_total_price && isText(v, "￥0"));
        // pick-up asked for with nothing picked goes on to the checkout
        tap(group.findViewById(R.id.ll_go_ziti));
        // Even with nothing picked, pick-up still starts ConfirmOrderActivity.
        assertEquals(ConfirmOrderActivity.class.getName(), shadowOf(group).getNextStartedActivity().getComponent().getClassName());

        // with nobody holding a dish, leaving closes the screen
        group.onBackPressed();
        // The back key opens a confirm dialog, and only its positive button finishes the screen.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tip_positive));
        BackendRule.await(group::isFinishing);
    }

    /** Opens the shop for the person's row, adds the dish there and brings the person back. */
    static void pick(MultiPersonOrderingActivity group, String person, String dish) {
        // The precondition is that the person's row is shown; the row is found by the person's
        // current name, default or renamed.
        View row = await(group, v -> v.getParent() instanceof RecyclerView && find(v, t -> isText(t, person)) != null);
        tap(find(row, v -> v.getId() == R.id.tv_modify));
        // The started intent is read right after the tap with no wait, so the tap must start the
        // shop synchronously.
        Intent toShop = shadowOf(group).getNextStartedActivity();
        // The shop is built from the group screen's own intent, so it opens for that person.
        ShopActivity shop = Robolectric.buildActivity(ShopActivity.class, toShop).setup().get();
        View dishRow = await(shop, v -> v.getParent() instanceof RecyclerView && find(v, t -> isText(t, dish)) != null);
        tap(find(dishRow, v -> v.getId() == R.id.tvAdd));
        View selected = shop.findViewById(R.id.tv_selected);
        // The selected button becomes clickable only once the basket holds the dish, and tapping
        // it before then would do nothing.
        BackendRule.await(selected::isClickable);
        tap(selected);
        // RESULT_OK and the shop's result intent are what the group screen reads to learn this
        // person's dishes.
        shadowOf(group).receiveResult(toShop, Activity.RESULT_OK, shadowOf(shop).getResultIntent());
    }

    /**
     * Takes the first product of basket i and formats it as "title: name", for example "Ana:
     * Halo-halo". Each basket must hold a non-empty "product" array.
     */
    static String line(JsonArray baskets, int i) {
        JsonObject line = baskets.get(i).getAsJsonObject().getAsJsonArray("product").get(0).getAsJsonObject();
        return line.get("basket_title").getAsString() + ": " + line.get("product_name").getAsString();
    }
}
