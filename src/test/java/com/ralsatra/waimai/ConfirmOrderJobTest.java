/*
 * Runs the order confirmation screen from a cart built by OrderJobTest.confirmCart, and checks
 * both the totals the screen shows and the order record the backend keeps. The backend user is
 * seeded before the screen opens with red packets, shop coupons, addresses or a delivery card.
 * Each choice screen is built by chooseIn from the Intent the confirm screen started for a result,
 * and returnResult passes that screen's result back by hand, since Robolectric does not.
 */
package com.ralsatra.waimai;

import static com.ralsatra.waimai.OrderJobTest.await;
import static com.ralsatra.waimai.OrderJobTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralsatra.waimai.activity.AddRemarksActivity;
import com.ralsatra.waimai.activity.ConfirmOrderActivity;
import com.ralsatra.waimai.activity.ConsigneeAddressActivity;
import com.ralsatra.waimai.activity.RedEnvelopOrCouponsListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.Instant;
import java.time.ZoneId;

/**
 * Confirming with choices: another address (those out of the shop's range marked), a delivery
 * time, remarks, a red packet and a shop coupon; a delivery VIP card bought with the order or one
 * held used; or picking up at the shop with a table. The
 * screen shows the backend's totals, and the order keeps every choice. Refusals: no address, an
 * address out of range.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfirmOrderJobTest {
    @Rule
    public BackendRule backendRule = new BackendRule();

    @Test
    @Config(qualifiers = "h4000dp")
    public void orderIsConfirmedWithTheChosenAddressTimeRemarksRedPacketAndCoupon() {
        // User "1" is the logged-in account; entries added here must be in place before
        // confirmCart opens the screen.
        JsonObject user = backendRule.backend.users.get("1");
        user.getAsJsonArray("coupons").add("1");
        user.getAsJsonArray("shop_coupons").add("s1");
        // Makati lies outside the shop's delivery range and Intramuros inside, as the address
        // list's marks then show.
        user.getAsJsonArray("addrs").add(address("2", "Makati Avenue", "14.5547", "121.0244"));
        user.getAsJsonArray("addrs").add(address("3", "Intramuros", "14.5896", "120.9747"));
        ConfirmOrderActivity confirm = OrderJobTest.confirmCart("Adobo House", "Chicken Adobo", R.id.tvSubmit);
        TextView total = confirm.findViewById(R.id.tv_total);
        // 190 before any discount: 150 goods, 10 packing and 30 delivery.
        BackendRule.await(() -> "190".contentEquals(total.getText()));

        ConsigneeAddressActivity addresses = chooseIn(confirm, R.id.cl_address, ConsigneeAddressActivity.class);
        // The out-of-range row is disabled and carries the not-in-range mark.
        View outOfRange = await(addresses, v -> v.getId() == R.id.ll_root
                && ((TextView) v.findViewById(R.id.tv_adress)).getText().toString().startsWith("Makati"));
        assertFalse(outOfRange.isEnabled());
        assertTrue(outOfRange.findViewById(R.id.tv_not_in).isShown());
        tap(await(addresses, v -> v.getId() == R.id.ll_root
                && ((TextView) v.findViewById(R.id.tv_adress)).getText().toString().startsWith("Intramuros")));
        returnResult(confirm, addresses);
        assertEquals("Intramuros", ((TextView) confirm.findViewById(R.id.tv_address)).getText().toString());

        tap(confirm.findViewById(R.id.ll_service_time));
        // The time picker is a fragment tagged "time", shown after the tap.
        BackendRule.await(() -> confirm.getSupportFragmentManager().findFragmentByTag("time") != null);
        View times = confirm.getSupportFragmentManager().findFragmentByTag("time").getView();
        // Picks the second day in the left list; the one-second idle lets the right list refill
        // with that day's slots before its first slot is taken.
        tap(((RecyclerView) times.findViewById(R.id.rv_left)).getChildAt(1));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(((RecyclerView) times.findViewById(R.id.rv_right)).getChildAt(0));
        String time = ((TextView) confirm.findViewById(R.id.tv_service_time)).getText().toString();
        // The label must be the day word, a month-day date and 09:30, the first slot of that day.
        assertTrue(time, time.matches("明天 \\d\\d-\\d\\d 09:30"));

        AddRemarksActivity remarks = chooseIn(confirm, R.id.llRemarks, AddRemarksActivity.class);
        ((EditText) remarks.findViewById(R.id.etInput)).setText("Ring twice");
        tap(remarks.findViewById(R.id.tv_more));
        returnResult(confirm, remarks);

        RedEnvelopOrCouponsListActivity packets = chooseIn(confirm, R.id.ll_red, RedEnvelopOrCouponsListActivity.class);
        // Takes the second entry of the red packet list.
        tap(((ViewGroup) packets.findViewById(R.id.rv_list)).getChildAt(1));
        returnResult(confirm, packets);
        // The red packet takes 20 off: 190 - 20 = 170.
        BackendRule.await(() -> "170".contentEquals(total.getText()));
        RedEnvelopOrCouponsListActivity coupons = chooseIn(confirm, R.id.ll_coupon, RedEnvelopOrCouponsListActivity.class);
        tap(((ViewGroup) coupons.findViewById(R.id.rv_list)).getChildAt(1));
        returnResult(confirm, coupons);
        // 150 goods + 10 packing + 30 delivery - 20 red packet - 15 coupon
        BackendRule.await(() -> "155".contentEquals(total.getText()));
        assertEquals("-20", ((TextView) confirm.findViewById(R.id.tv_red)).getText().toString());
        assertEquals("-15", ((TextView) confirm.findViewById(R.id.tv_coupon)).getText().toString());
        assertEquals("30", ((TextView) confirm.findViewById(R.id.tv_delivery_fee)).getText().toString());
        assertEquals("10", ((TextView) confirm.findViewById(R.id.tv_packing_fee)).getText().toString());
        // The discount line sums both: 20 + 15 = 35.
        assertEquals("35", ((TextView) confirm.findViewById(R.id.tv_youhui)).getText().toString());

        tap(confirm.findViewById(R.id.tv_toPay));
        BackendRule.await(confirm::isFinishing);
        JsonObject order = backendRule.backend.orders.get(0);
        assertEquals("3", order.get("addr_id").getAsString());
        // set_time is in epoch seconds; read in Manila time it must be the 09:30 slot picked.
        assertEquals("09:30", Instant.ofEpochSecond(order.get("set_time").getAsLong()).atZone(ZoneId.of("Asia/Manila")).toLocalTime().toString());
        assertEquals("Ring twice", order.get("note").getAsString());
        assertEquals("155", order.get("amount").getAsString());
        // Both the red packet "1" and the shop coupon "s1" end up in the user's used list, in that
        // order.
        assertEquals(JsonParser.parseString("[\"1\",\"s1\"]"), user.getAsJsonArray("used"));
    }

    @Test
    @Config(qualifiers = "h4000dp")
    public void orderIsPickedUpAtTheShopWithATable() {
        ConfirmOrderActivity confirm = OrderJobTest.confirmCart("Adobo House", "Chicken Adobo", R.id.tv_ziti);
        TextView total = confirm.findViewById(R.id.tv_total);
        // Pick-up leaves out the 30 delivery fee: 190 - 30 = 160, so the fee row is hidden and the
        // table row shown.
        BackendRule.await(() -> "160".contentEquals(total.getText()));
        View table = confirm.findViewById(R.id.llTableNumber);
        assertTrue(table.isShown());
        assertFalse(confirm.findViewById(R.id.ll_delivery_fee).isShown());
        tap(table);
        Dialog tables = ShadowDialog.getLatestDialog();
        // Confirming the dialog straight away takes its preselected table, A1.
        tap(tables.findViewById(R.id.tvSure));
        assertEquals("A1", ((TextView) confirm.findViewById(R.id.tvTableNumber)).getText().toString());

        tap(confirm.findViewById(R.id.tv_toPay));
        BackendRule.await(confirm::isFinishing);
        JsonObject order = backendRule.backend.orders.get(0);
        // pei_type "3" is what the backend stores for this pick-up order.
        assertEquals("3", order.get("pei_type").getAsString());
        assertEquals("A1", order.get("table_number").getAsString());
        assertEquals("160", order.get("amount").getAsString());
    }

    @Test
    @Config(qualifiers = "h4000dp")
    public void deliveryCardIsBoughtWithTheOrder() {
        ConfirmOrderActivity confirm = OrderJobTest.confirmCart("Adobo House", "Chicken Adobo", R.id.tvSubmit);
        TextView total = confirm.findViewById(R.id.tv_total);
        BackendRule.await(() -> "190".contentEquals(total.getText()));
        tap(confirm.findViewById(R.id.tv_vip_card_name));
        Dialog cards = ShadowDialog.getLatestDialog();
        ViewGroup forSale = cards.findViewById(R.id.rv_card);
        // Two cards are for sale; the second is taken.
        BackendRule.await(() -> forSale.getChildCount() == 2);
        tap(forSale.getChildAt(1));
        // The dialog closes with the card still chosen, as the new total shows.
        tap(cards.findViewById(R.id.tv_cancel));
        // 190 + 40 for the card - 10 it takes off the delivery fee
        BackendRule.await(() -> "220".contentEquals(total.getText()));
        assertEquals("配送季卡", ((TextView) confirm.findViewById(R.id.tv_vip_card_name)).getText().toString());

        tap(confirm.findViewById(R.id.tv_toPay));
        BackendRule.await(confirm::isFinishing);
        JsonObject held = backendRule.backend.users.get("1").getAsJsonArray("cards").get(0).getAsJsonObject();
        // The backend has added card 2 to the user with 29 uses left.
        assertEquals("2", held.get("card_id").getAsString());
        assertEquals(29, held.get("left").getAsInt());
    }

    @Test
    @Config(qualifiers = "h4000dp")
    public void heldDeliveryCardIsUsed() {
        // A held card with 3 uses left, valid for one day (86400 s) past now, in epoch seconds.
        JsonObject card = new JsonObject();
        card.addProperty("card_id", "1");
        card.addProperty("left", 3);
        card.addProperty("until", System.currentTimeMillis() / 1000 + 86400);
        // Replaces any "cards" array on the user with a new one holding only this card.
        backendRule.backend.users.get("1").add("cards", new JsonArray());
        backendRule.backend.users.get("1").getAsJsonArray("cards").add(card);
        ConfirmOrderActivity confirm = OrderJobTest.confirmCart("Adobo House", "Chicken Adobo", R.id.tvSubmit);
        TextView total = confirm.findViewById(R.id.tv_total);
        BackendRule.await(() -> "190".contentEquals(total.getText()));
        // With a card held, the buy-a-card row is hidden.
        assertFalse(confirm.findViewById(R.id.ll_not_vip_card).isShown());
        tap(confirm.findViewById(R.id.ll_delivery_vip_card_info));
        ViewGroup held = ShadowDialog.getLatestDialog().findViewById(R.id.rv_card);
        BackendRule.await(() -> held.getChildCount() == 1);
        tap(held.getChildAt(0));
        // The card takes 10 off delivery: 190 - 10 = 180.
        BackendRule.await(() -> "180".contentEquals(total.getText()));
        assertEquals("-10", ((TextView) confirm.findViewById(R.id.tv_delivery_vip_card)).getText().toString());

        tap(confirm.findViewById(R.id.tv_toPay));
        BackendRule.await(confirm::isFinishing);
        // This is the same object added to the backend user, so its count falling from 3 to 2
        // shows the order used one.
        assertEquals(2, card.get("left").getAsInt());
        assertEquals("180", backendRule.backend.orders.get(0).get("amount").getAsString());
    }

    @Test
    @Config(qualifiers = "h4000dp")
    public void orderWithoutAnAddressOrWithOneOutOfRangeIsRefusedUntilOneInRangeIsChosen() {
        // Builds a cart and confirm screen once for its Intent; that Intent opens fresh confirm
        // screens after the addresses change.
        Intent toConfirm = OrderJobTest.confirmCart("Adobo House", "Chicken Adobo", R.id.tvSubmit).getIntent();
        JsonArray addrs = backendRule.backend.users.get("1").getAsJsonArray("addrs");
        // Takes out the first stored address and keeps it as home, to be put back later.
        JsonObject home = addrs.remove(0).getAsJsonObject();
        ConfirmOrderActivity confirm = Robolectric.buildActivity(ConfirmOrderActivity.class, toConfirm).setup().get();
        TextView total = confirm.findViewById(R.id.tv_total);
        BackendRule.await(() -> total.getText().length() > 0);
        tap(confirm.findViewById(R.id.tv_toPay));
        // With no address the refusal toast is there at once, without waiting.
        assertEquals("选择收获地址", ShadowToast.getTextOfLatestToast());

        JsonObject far = address("2", "Makati Avenue", "14.5547", "121.0244");
        // Marks the far address as default so the new screen preselects it.
        far.addProperty("is_default", "1");
        addrs.add(far);
        ConfirmOrderActivity again = Robolectric.buildActivity(ConfirmOrderActivity.class, toConfirm).setup().get();
        BackendRule.await(() -> "Makati Avenue".contentEquals(((TextView) again.findViewById(R.id.tv_address)).getText()));
        tap(again.findViewById(R.id.tv_toPay));
        // This refusal is awaited rather than read at once, and no order is stored.
        BackendRule.await(() -> "收货地址超出配送范围".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(backendRule.backend.orders.isEmpty());

        addrs.add(home);
        ConsigneeAddressActivity addresses = chooseIn(again, R.id.cl_address, ConsigneeAddressActivity.class);
        // The first enabled row is the in-range home address put back just before.
        tap(await(addresses, v -> v.getId() == R.id.ll_root && v.isEnabled()));
        returnResult(again, addresses);
        tap(again.findViewById(R.id.tv_toPay));
        BackendRule.await(again::isFinishing);
        // Home's addr_id is "1", so the order took the chosen in-range address.
        assertEquals("1", backendRule.backend.orders.get(0).get("addr_id").getAsString());
    }

    /**
     * Builds an address record in the backend's shape: contact and mobile fixed, house empty, not
     * default, coordinates as strings.
     */
    static JsonObject address(String id, String place, String lat, String lng) {
        JsonObject addr = new JsonObject();
        for (String[] kv : new String[][]{{"addr_id", id}, {"contact", "Juan"}, {"mobile", "9171234567"}, {"addr", place},
                {"house", ""}, {"lat", lat}, {"lng", lng}, {"is_default", "0"}}) addr.addProperty(kv[0], kv[1]);
        return addr;
    }

    /** Taps the row of the confirm screen and opens the screen it starts for a result. */
    static <T extends Activity> T chooseIn(ConfirmOrderActivity confirm, int row, Class<T> screen) {
        tap(confirm.findViewById(row));
        // Peeking leaves the request queued, so returnResult can later take it and pair it with
        // the chosen screen's result.
        ShadowActivity.IntentForResult started = shadowOf(confirm).peekNextStartedActivityForResult();
        assertEquals(screen.getName(), started.intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, started.intent).setup().get();
    }

    /** Hands the finished screen's result back to the confirm screen. */
    static void returnResult(ConfirmOrderActivity confirm, Activity screen) {
        // Waits for the choice screen to finish itself after its tap, then takes the request off
        // the queue so receiveResult can match the result to it.
        BackendRule.await(screen::isFinishing);
        ShadowActivity.IntentForResult started = shadowOf(confirm).getNextStartedActivityForResult();
        shadowOf(confirm).receiveResult(started.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }
}
