/*
 * Covers the Orders tab of MainActivity against the backend. ordersTabScreen() clears mall orders
 * and errands and selects the third bottom tab. page() finds a status page's fragment, and row()
 * selects that page's tab and pulls to refresh until the order's row shows the wanted status text.
 * row() returns the card that holds the row's buttons, and tapAndConfirm() taps one of those
 * buttons and accepts the dialog. The tests cancel an unpaid order from its detail and walk one
 * order through every status page, checking the buttons and the backend fields. The last test
 * cancels and then destroys the screen before the reply arrives.
 */
package com.ralsatra.waimai;

import static com.ralsatra.waimai.OrderJobTest.await;
import static com.ralsatra.waimai.OrderJobTest.find;
import static com.ralsatra.waimai.OrderJobTest.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.ralsatra.common.fragment.CommonOrderListFragment;
import com.ralsatra.waimai.activity.MainActivity;
import com.ralsatra.waimai.activity.OrderDetailsGMSActivity;
import com.ralsatra.waimai.activity.ShopActivity;
import com.ralsatra.waimai.activity.ToPayNewActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import cn.iwgang.countdownview.CountdownView;

/**
 * My orders: an order left unpaid is listed under its shop on the Orders tab; its detail page
 * cancels it, and the backend then holds it cancelled. The status pages list an order as it moves
 * on (the shop and the rider move it through the stand-in), each row with its status's buttons.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderListJobTest {
    /**
     * A fresh backend for each test, holding the orders that the pages list and the moves change.
     */
    @Rule
    public BackendRule backendRule = new BackendRule();

    @Test
    @Config(qualifiers = "h4000dp")
    public void unpaidOrderIsListedAndCancelledFromItsDetail() {
        OrderJobTest.placeOrder(backendRule);
        JsonObject order = backendRule.backend.orders.get(0);

        MainActivity main = ordersTab(backendRule);
        // Rows are found by shop name; its card's click target all_rlay is an ancestor, so the
        // loop climbs parents until a view contains it.
        View row = await(main, v -> v.getId() == R.id.tv_shop_name && "Noodle Bar".contentEquals(((TextView) v).getText()));
        while (row.findViewById(R.id.all_rlay) == null) row = (View) row.getParent();
        tap(row.findViewById(R.id.all_rlay));
        Intent toDetail = shadowOf(main).getNextStartedActivity();
        assertEquals(OrderDetailsGMSActivity.class.getName(), toDetail.getComponent().getClassName());
        // The detail is opened for this order and no other.
        assertEquals(order.get("order_id").getAsString(), toDetail.getStringExtra(OrderDetailsGMSActivity.extraOrderId));

        OrderDetailsGMSActivity detail = Robolectric.buildActivity(OrderDetailsGMSActivity.class, toDetail).setup().get();
        tap(await(detail, v -> v instanceof TextView && "取消订单".contentEquals(((TextView) v).getText())));
        // Cancelling asks for a reason in a dialog, and tv_ok sends it along with the cancel.
        Dialog reasons = ShadowDialog.getLatestDialog();
        ((EditText) reasons.findViewById(R.id.et_reason)).setText("Ordered by mistake");
        tap(reasons.findViewById(R.id.tv_ok));
        // The wait polls the backend's own order object, which the cancel request updates.
        BackendRule.await(() -> "-1".equals(order.get("order_status").getAsString()));
        assertEquals("Ordered by mistake", order.get("cancel_reason").getAsString());
    }

    @Test
    @Config(qualifiers = "h4000dp")
    public void statusPagesListTheOrderWithTheButtonsOfItsStatus() {
        OrderJobTest.placeOrder(backendRule);
        JsonObject order = backendRule.backend.orders.get(0);
        String id = order.get("order_id").getAsString();
        // Adding ten copies at index 0 makes eleven orders in all. The first page of "all" shows
        // ten, and loading more must bring the eleventh.
        for (int i = 0; i < 10; i++) {
            // ten older unpaid orders: the first page of "all" holds ten, loading more the rest
            JsonObject older = order.deepCopy();
            // Each copy gets its own id, 900 to 909, so no copy shares the placed order's id.
            older.addProperty("order_id", String.valueOf(900 + i));
            backendRule.backend.orders.add(0, older);
        }
        MainActivity main = ordersTab(backendRule);
        View all = page(main, 0);
        RecyclerView list = all.findViewById(R.id.rvList);
        BackendRule.await(() -> list.getAdapter().getItemCount() == 10);
        ((SmartRefreshLayout) all.findViewById(R.id.srlRefresh)).autoLoadMore();
        BackendRule.await(() -> list.getAdapter().getItemCount() > 10);

        // Page 1 holds unpaid orders, with cancel and pay buttons.
        View row = row(main, 1, "待支付");
        assertEquals(List.of("取消订单", "去支付"), buttons(row));
        // The countdown sits inside the pay button, so tapping its parent starts the pay screen.
        tap((View) find(row.findViewById(R.id.bottom_lay), v -> v instanceof CountdownView).getParent());
        Intent toPay = shadowOf(main).getNextStartedActivity();
        assertEquals(ToPayNewActivity.class.getName(), toPay.getComponent().getClassName());
        OrderJobTest.payFromBalance(toPay);

        backendRule.backend.move(id, "accept");
        // After payment and the accept move, the order shows on page 2 with the accepted status.
        row = row(main, 2, "商家已接单，正在备餐");
        assertEquals(Arrays.asList("申请客服介入", "申请退款", "催单"), buttons(row));
        tapAndConfirm(row, "申请客服介入");
        View page = page(main, 2);
        BackendRule.await(() -> BackendRule.texts(page).containsAll(Arrays.asList("申请退款", "催单"))
                && !BackendRule.texts(page).contains("申请客服介入"));
        assertEquals("1", order.get("kefu").getAsString());
        // The row is fetched again because the refresh may have rebound the earlier card.
        tapAndConfirm(row(main, 2, "商家已接单，正在备餐"), "催单");
        BackendRule.await(() -> "已提醒商家尽快送达".equals(ShadowToast.getTextOfLatestToast()));
        // A reminder records cui_time on the order.
        assertEquals(true, order.has("cui_time"));

        backendRule.backend.move(id, "delivering");
        // Both moves are needed: the order reaches "已送达" only after passing through delivering.
        backendRule.backend.move(id, "delivered");
        row = row(main, 2, "已送达");
        assertEquals(Arrays.asList("确认送达", "申请退款"), buttons(row));
        tapAndConfirm(row, "确认送达");
        // Confirming receipt sets order_status to "8" in the backend.
        BackendRule.await(() -> "8".equals(order.get("order_status").getAsString()));

        // The completed order moves to page 3, with review and order-again buttons.
        row = row(main, 3, "订单已完成");
        assertEquals(Arrays.asList("去评论", "再来一单"), buttons(row));
        tap(find(row, v -> v instanceof TextView && "再来一单".contentEquals(((TextView) v).getText())));
        Intent again = shadowOf(main).getNextStartedActivity();
        assertEquals(ShopActivity.class.getName(), again.getComponent().getClassName());
        ShopActivity shop = Robolectric.buildActivity(ShopActivity.class, again).setup().get();
        View submit = shop.findViewById(R.id.tvSubmit);
        // As in confirmCart, the shop's submit button shows once the cart holds a dish, so waiting
        // for it checks that ordering again filled the cart.
        BackendRule.await(submit::isShown);
    }

    @Test
    @Config(qualifiers = "h4000dp")
    public void aCancelAnsweredAfterTheAppClosedIsToldWithoutACrash() {
        OrderJobTest.placeOrder(backendRule);
        JsonObject order = backendRule.backend.orders.get(0);
        // The controller is kept so the screen can be destroyed while the cancel request is still
        // under way.
        ActivityController<MainActivity> screen = ordersTabScreen(backendRule);
        tapAndConfirm(row(screen.get(), 1, "待支付"), "取消订单");
        // the user leaves the app before the answer comes back
        screen.pause().stop().destroy();
        // Earlier toasts are cleared, so the wait only sees a toast raised after the screen was
        // destroyed.
        ShadowToast.reset();
        BackendRule.await(() -> ShadowToast.getLatestToast() != null);
        // The cancel still reaches the backend after the screen is gone.
        assertEquals("-1", order.get("order_status").getAsString());
    }

    /** Opens the main screen on its Orders tab, with the user's takeaway orders alone (no mall orders or errands). */
    static MainActivity ordersTab(BackendRule backendRule) {
        // Returns the activity only, for tests that never need to destroy it.
        return ordersTabScreen(backendRule).get();
    }

    static ActivityController<MainActivity> ordersTabScreen(BackendRule backendRule) {
        // Only takeaway orders remain, so status pages and row searches are not filled with other
        // kinds of orders.
        backendRule.backend.mallOrders.clear();
        backendRule.backend.errands.clear();
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        ViewGroup tabs = screen.get().findViewById(R.id.appbar_bottom);
        // The bottom bar holds four tabs once built; index 2 is the Orders tab.
        BackendRule.await(() -> tabs.getChildCount() == 4);
        tap(tabs.getChildAt(2));
        return screen;
    }

    /** The Orders tab's page of the status (0 all ... 4 refunds). */
    static View page(MainActivity main, int status) {
        // One-slot holder that the polling lambda fills.
        Fragment[] page = new Fragment[1];
        BackendRule.await(() -> {
            Fragment orders = main.getSupportFragmentManager().findFragmentByTag(CommonOrderListFragment.class.getSimpleName());
            // The orders fragment and its pages may not exist yet; a null result makes the wait
            // poll again. Each page is tagged "f" followed by its status index.
            page[0] = orders == null ? null : orders.getChildFragmentManager().findFragmentByTag("f" + status);
            // A page counts only once its view exists, since callers search inside that view.
            return page[0] != null && page[0].getView() != null;
        });
        return page[0].getView();
    }

    /** Opens the status page, pulls it to refresh and waits for the order's row showing msg. */
    static View row(MainActivity main, int status, String msg) {
        View page = page(main, status);
        TabLayout[] tabs = new TabLayout[1];
        // The tab strip appears with the orders fragment, so it is looked up by polling.
        BackendRule.await(() -> (tabs[0] = main.findViewById(R.id.order_list_toolbar_tab)) != null);
        // Selecting the tab shows the page, which the row search needs because find() skips views
        // that are not visible.
        tap(tabs[0].getTabAt(status).view);
        SmartRefreshLayout refresh = page.findViewById(R.id.srlRefresh);
        View[] row = new View[1];
        // Matches the status text exactly, so a row still showing an earlier status is not taken.
        BooleanSupplier shows = () -> (row[0] = find(page, v -> v.getId() == R.id.tv_order_status
                && msg.contentEquals(((TextView) v).getText()))) != null;
        BackendRule.await(() -> {
            // pulled again until the row shows (a pull while a refresh is under way is not taken)
            refresh.autoRefresh();
            return shows.getAsBoolean();
        });
        // the last pull's reply lands before the row is used, so it can't undo what the row's buttons do
        BackendRule.await(() -> !refresh.isRefreshing() && shows.getAsBoolean());
        // The status view sits inside the card; the loop climbs parents until one holds bottom_lay
        // with the row's buttons.
        View card = row[0];
        while (card.findViewById(R.id.bottom_lay) == null) card = (View) card.getParent();
        return card;
    }

    static List<String> buttons(View row) {
        // The texts of the row's buttons in layout order, which the tests compare as ordered
        // lists.
        return BackendRule.texts(row.findViewById(R.id.bottom_lay));
    }

    /** Taps the row's button and says yes to the question it asks. */
    static void tapAndConfirm(View row, String button) {
        tap(find(row, v -> v instanceof TextView && button.contentEquals(((TextView) v).getText())));
        // Every row action asks first; tip_positive is the dialog's yes button, and without it
        // nothing reaches the backend.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tip_positive));
    }
}
