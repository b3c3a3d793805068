/*
 * Table-driven checks of what the order list and the detail page show for each order state. Both
 * tests seed the backend through ordersIn, which places one real order and then adds copies with
 * their fields overwritten from the table's key=value text. The list test binds each adapter
 * position directly and compares the status text and button labels. The detail test taps one
 * action per order and checks both the shown status and the stored order_status.
 */
package com.ralsatra.waimai;

import static com.ralsatra.waimai.OrderJobTest.await;
import static com.ralsatra.waimai.OrderJobTest.tap;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ralsatra.waimai.activity.MainActivity;
import com.ralsatra.waimai.activity.OrderDetailsGMSActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The rules my orders rest on: the buttons a row shows for each status of its order, and the
 * status an order has after each action taken on its detail page.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderRulesTest {
    @Rule
    public BackendRule backendRule = new BackendRule();

    @Test
    @Config(qualifiers = "h4000dp")
    @SuppressWarnings("unchecked")
    public void eachStatusShowsItsButtons() {
        // the order's state, the status its row shows, then its buttons
        String[][] table = {
                {"", "待支付", "取消订单 去支付"},
                {"pay_status=1,order_status=1", "等待商家接单", "申请客服介入 取消订单"},
                {"pay_status=1,order_status=2", "商家已接单，正在备餐", "申请客服介入 申请退款 催单"},
                {"pay_status=1,order_status=3", "骑手配送中", "申请客服介入 确认送达 申请退款 催单"},
                {"pay_status=1,order_status=4", "已送达", "申请客服介入 确认送达 申请退款"},
                {"pay_status=1,order_status=2,pei_type=3,pick_code=4321", "待自提，取餐码 4321", "申请客服介入 确认自提 申请退款"},
                {"pay_status=1,order_status=8,comment_status=1", "订单已完成", "查看评价 再来一单"},
                {"order_status=-1", "订单已取消", "再来一单"},
                {"pay_status=1,order_status=2,refund=1", "退款申请处理中", "申请客服介入"},
                {"pay_status=1,order_status=-1,refund=2", "退款成功，款项已退回余额", "再来一单"}};
        // The table rows are seeded oldest first, so the list shows them in reverse.
        ordersIn(table);
        MainActivity main = OrderListJobTest.ordersTab(backendRule);
        RecyclerView list = OrderListJobTest.page(main, 0).findViewById(R.id.rvList);
        // The unchecked cast lets the test create and bind holders itself, instead of relying on
        // which rows the RecyclerView has laid out.
        RecyclerView.Adapter<RecyclerView.ViewHolder> rows = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        // The test waits until the adapter holds every seeded order, so all positions can be
        // bound.
        BackendRule.await(() -> rows.getItemCount() == table.length);
        for (int i = 0; i < table.length; i++) {
            // the newest order first, each row as the list binds it
            String[] row = table[table.length - 1 - i];
            RecyclerView.ViewHolder holder = rows.createViewHolder(list, rows.getItemViewType(i));
            rows.bindViewHolder(holder, i);
            assertEquals(row[1], ((TextView) holder.itemView.findViewById(R.id.tv_order_status)).getText().toString());
            // The expected status is used as the failure message, so a mismatch names the state
            // being checked.
            assertEquals(row[1], Arrays.asList(row[2].split(" ")), OrderListJobTest.buttons(holder.itemView));
        }
    }

    @Test
    @Config(qualifiers = "h4000dp")
    public void eachActionLeavesTheOrderInItsStatus() {
        // the order's state, the detail's button, then the status shown and held after it
        String[][] table = {
                {"", "取消订单", "订单已取消", "-1"},
                {"pay_status=1,order_status=1", "取消订单", "订单已取消", "-1"},
                {"pay_status=1,order_status=3", "确认收货", "订单已完成", "8"},
                {"pay_status=1,order_status=4", "确认收货", "订单已完成", "8"}};
        // These orders keep table order, so index i is both the table row and the order the detail
        // page opens.
        List<JsonObject> orders = ordersIn(table);
        for (int i = 0; i < table.length; i++) {
            String[] row = table[i];
            Intent toDetail = new Intent(RuntimeEnvironment.getApplication(), OrderDetailsGMSActivity.class)
                    .putExtra(OrderDetailsGMSActivity.extraOrderId, orders.get(i).get("order_id").getAsString());
            OrderDetailsGMSActivity detail = Robolectric.buildActivity(OrderDetailsGMSActivity.class, toDetail).setup().get();
            // The detail page loads the order asynchronously, so the button is awaited by its
            // label before it is tapped.
            tap(await(detail, v -> v instanceof TextView && row[1].contentEquals(((TextView) v).getText())));
            Dialog dialog = ShadowDialog.getLatestDialog();
            // The cancel dialog has a reason field and an ok button. Any other dialog is confirmed
            // with its positive tip button.
            if (dialog.findViewById(R.id.et_reason) != null) {
                ((EditText) dialog.findViewById(R.id.et_reason)).setText("Changed my mind");
                tap(dialog.findViewById(R.id.tv_ok));
            } else {
                tap(dialog.findViewById(R.id.tip_positive));
            }
            TextView status = detail.findViewById(R.id.tv_order_status);
            BackendRule.await(() -> row[2].contentEquals(status.getText()));
            // The stored order_status must match the fourth column: -1 after a cancel and 8 after
            // confirming receipt.
            assertEquals(row[1], row[3], orders.get(i).get("order_status").getAsString());
        }
    }

    /** Places an order, then puts it and copies of it in the table's states (key=value pairs), oldest first. */
    private List<JsonObject> ordersIn(String[][] table) {
        // Exactly one order is placed through the app, and its JsonObject becomes the template for
        // the rest.
        OrderJobTest.placeOrder(backendRule);
        JsonObject placed = backendRule.backend.orders.get(0);
        List<JsonObject> made = new ArrayList<>();
        for (int i = 0; i < table.length; i++) {
            // Row 0 reuses the placed order itself. Later rows are deep copies, so changing one
            // leaves the others alone.
            JsonObject order = i == 0 ? placed : placed.deepCopy();
            if (i > 0) {
                // The copies get ids 901, 902 and so on, and they are added to the backend after
                // the placed order.
                order.addProperty("order_id", String.valueOf(900 + i));
                backendRule.backend.orders.add(order);
            }
            // An empty state string splits into one empty pair, which is skipped.
            // "pay_status=1,order_status=2" sets two string properties, overwriting the copied
            // values.
            for (String pair : table[i][0].split(",")) {
                if (!pair.isEmpty()) order.addProperty(pair.split("=")[0], pair.split("=")[1]);
            }
            made.add(order);
        }
        return made;
    }
}
