/*
 * Drives one dish from a shop's list through its spec dialog into the cart and an order, then
 * reads the order the backend recorded. The test passes through the shop screen, the dish screen,
 * the spec dialog and the confirm screen in turn. Because the backend answers asynchronously, each
 * step waits for the view it needs before tapping it. inDialog finds a text inside the dialog and
 * climbs to the view that takes the tap.
 */
package com.ralsatra.waimai;

import static com.ralsatra.waimai.OrderJobTest.await;
import static com.ralsatra.waimai.OrderJobTest.find;
import static com.ralsatra.waimai.OrderJobTest.tap;
import static com.ralsatra.waimai.ShopJobTest.isText;
import static com.ralsatra.waimai.ShopJobTest.next;
import static com.ralsatra.waimai.ShopJobTest.openShop;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ralsatra.waimai.activity.ConfirmOrderActivity;
import com.ralsatra.waimai.activity.ShopActivity;
import com.ralsatra.waimai.activity.ShopDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** A dish with specs and toppings: its page, the spec dialog, the cart line and the order it makes. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class DishJobTest {
    @Rule
    public BackendRule backendRule = new BackendRule();

    @Test
    public void aDishIsOrderedWithItsSpecAndTopping() {
        ShopActivity shop = openShop("Noodle Bar");
        // Matches a list row, a direct child of a RecyclerView, that holds the dish's text
        // anywhere beneath it, so the tap lands on the whole row.
        View row = await(shop, v -> v.getParent() instanceof RecyclerView
                && find(v, t -> isText(t, "Lomi Soup")) != null);
        tap(row);
        ShopDetailActivity dish = next(shop, ShopDetailActivity.class);
        await(dish, v -> isText(v, "Lomi Soup"));
        // The tv_guige view opens the spec dialog, which is then read back as the latest dialog.
        tap(await(dish, v -> v.getId() == R.id.tv_guige));
        Dialog specs = ShadowDialog.getLatestDialog();
        tap(inDialog(specs, "Large"));
        tap(inDialog(specs, "微辣"));
        // The topping's add button is awaited before the tap, because it is not there yet when the
        // dialog first shows.
        BackendRule.await(() -> specs.findViewById(R.id.item_ingredients_add_tv) != null);
        tap(specs.findViewById(R.id.item_ingredients_add_tv));
        // Spec, heat level and one topping together give ￥145 in the dialog; this is the figure
        // the cart total below starts from.
        assertEquals("￥145", ((TextView) specs.findViewById(R.id.tv_comm_pices)).getText().toString());
        tap(specs.findViewById(R.id.tvAdd));
        assertEquals("1", ((TextView) specs.findViewById(R.id.tv_comm_count)).getText().toString());
        // Closing the dialog and the dish screen leaves the shop screen, whose cart total is read
        // next.
        specs.dismiss();
        dish.finish();

        TextView cost = shop.findViewById(R.id.tvCost);
        // 145 and the Large's packing fee of 8, less Noodle Bar's first-order 20
        BackendRule.await(() -> "￥133".contentEquals(cost.getText()));
        tap(shop.findViewById(R.id.tvSubmit));
        ConfirmOrderActivity confirm = next(shop, ConfirmOrderActivity.class);
        // A non-empty address text marks the confirm screen as loaded before the pay tap.
        BackendRule.await(() -> ((TextView) confirm.findViewById(R.id.tv_address)).getText().length() > 0);
        tap(confirm.findViewById(R.id.tv_toPay));
        BackendRule.await(confirm::isFinishing);
        // The recorded line sits at orders[0].products[0].product[0] in the backend's JSON.
        JsonObject line = backendRule.backend.orders.get(0).getAsJsonArray("products").get(0).getAsJsonObject()
                .getAsJsonArray("product").get(0).getAsJsonObject();
        assertEquals("2", line.get("spec_id").getAsString());
        // Spec, heat level and topping are joined with "、", and the topping carries its count as
        // ×1.
        assertEquals("Large、微辣、Egg×1", line.get("spec_name").getAsString());
        assertEquals("145", line.get("product_price").getAsString());
        assertEquals("8", backendRule.backend.orders.get(0).get("package_price").getAsString());
    }

    /** The tag (or its container, which takes the taps) in the dialog showing this text. */
    static View inDialog(Dialog dialog, String text) {
        // A one-element array lets the lambda hand back the view it found.
        View[] found = new View[1];
        BackendRule.await(() -> (found[0] = find(dialog.getWindow().getDecorView(), v -> isText(v, text))) != null);
        View tag = found[0];
        while (!tag.hasOnClickListeners() && tag.getParent() instanceof View) tag = (View) tag.getParent();
        return tag;
    }
}
