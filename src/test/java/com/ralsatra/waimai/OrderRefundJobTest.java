/*
 * Checks the two ways money goes back to the balance for a paid order. The first is a cancel from
 * the detail page with a reason picked from a grid. The second is a refund asked from the row,
 * which the backend completes when it is moved to refund. The user starts with 500, so each test
 * first checks that the order's price was taken off and then that exactly 500 is back. Order and
 * user are the backend's live JsonObjects, so they reflect what the app's requests did without
 * being fetched again.
 */
package com.ralsatra.waimai;

import static com.ralsatra.waimai.OrderJobTest.await;
import static com.ralsatra.waimai.OrderJobTest.find;
import static com.ralsatra.waimai.OrderJobTest.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ralsatra.waimai.activity.ApplyForRefundActivity;
import com.ralsatra.waimai.activity.MainActivity;
import com.ralsatra.waimai.activity.OrderDetailsGMSActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Cancel and refund: a paid order the shop has not taken yet is cancelled from its detail with a
 * listed reason and its money goes back to the balance; an order the shop took asks a refund
 * from its row with a reason, and once the shop agrees the money goes back too.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderRefundJobTest {
    @Rule
    public BackendRule backendRule = new BackendRule();

    @Test
    @Config(qualifiers = "h4000dp")
    public void paidOrderCancelledWithAListedReasonPaysBackTheBalance() {
        OrderJobTest.payFromBalance(OrderJobTest.placeOrder(backendRule));
        JsonObject order = backendRule.backend.orders.get(0);
        JsonObject user = backendRule.backend.users.get("1");
        // The balance starts at 500 and payment took exactly the order's money off, within a
        // tolerance of 0.001.
        assertEquals(500 - order.get("money").getAsDouble(), user.get("money").getAsDouble(), 0.001);

        MainActivity main = OrderListJobTest.ordersTab(backendRule);
        tap(OrderListJobTest.row(main, 2, "等待商家接单").findViewById(R.id.all_rlay));
        OrderDetailsGMSActivity detail = Robolectric.buildActivity(OrderDetailsGMSActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        tap(await(detail, v -> v instanceof TextView && "取消订单".contentEquals(((TextView) v).getText())));
        Dialog reasons = ShadowDialog.getLatestDialog();
        GridView grid = reasons.findViewById(R.id.gv_reason);
        // The reason grid fills asynchronously, so the test waits until at least three items exist
        // before clicking index 2.
        BackendRule.await(() -> grid.getChildCount() > 2);
        // The third listed reason is picked, and its text is what the backend stores as the cancel
        // reason.
        grid.performItemClick(grid.getChildAt(2), 2, 2);
        tap(reasons.findViewById(R.id.tv_ok));
        TextView status = detail.findViewById(R.id.tv_order_status);
        BackendRule.await(() -> "订单已取消".contentEquals(status.getText()));
        assertEquals("-1", order.get("order_status").getAsString());
        assertEquals("送达时间太久", order.get("cancel_reason").getAsString());
        // The cancel refunds the whole amount, so the balance is back to 500.
        assertEquals(500, user.get("money").getAsDouble(), 0.001);
    }

    @Test
    @Config(qualifiers = "h4000dp")
    public void acceptedOrderAsksARefundFromItsRow() {
        OrderJobTest.payFromBalance(OrderJobTest.placeOrder(backendRule));
        JsonObject order = backendRule.backend.orders.get(0);
        JsonObject user = backendRule.backend.users.get("1");
        // The shop taking the order is what swaps the cancel button for the refund button on the
        // row.
        backendRule.backend.move(order.get("order_id").getAsString(), "accept");

        MainActivity main = OrderListJobTest.ordersTab(backendRule);
        tap(find(OrderListJobTest.row(main, 2, "商家已接单，正在备餐"),
                v -> v instanceof TextView && "申请退款".contentEquals(((TextView) v).getText())));
        ShadowActivity.IntentForResult toRefund = shadowOf(main).getNextStartedActivityForResult();
        ApplyForRefundActivity refund = Robolectric.buildActivity(ApplyForRefundActivity.class, toRefund.intent).setup().get();
        // Submitting with an empty reason is refused with a toast and changes nothing.
        tap(refund.findViewById(R.id.btSubmit));
        assertEquals("请输入申请理由", ShadowToast.getTextOfLatestToast());
        ((EditText) refund.findViewById(R.id.etReason)).setText("Wrong dish");
        tap(refund.findViewById(R.id.btSubmit));
        // The refund screen's result intent is handed back to the main activity manually, because
        // separately built activities do not exchange results.
        shadowOf(main).receiveResult(toRefund.intent, Activity.RESULT_OK, shadowOf(refund).getResultIntent());
        BackendRule.await(() -> "1".equals(order.get("refund").getAsString()));
        assertEquals("Wrong dish", order.get("refund_reason").getAsString());
        OrderListJobTest.row(main, 4, "退款申请处理中");
        // While the refund is pending, the money stays with the shop.
        assertEquals(500 - order.get("money").getAsDouble(), user.get("money").getAsDouble(), 0.001);

        // The shop agreeing is simulated on the backend, and the row then shows the success status
        // with the balance back at 500.
        backendRule.backend.move(order.get("order_id").getAsString(), "refund");
        OrderListJobTest.row(main, 4, "退款成功，款项已退回余额");
        assertEquals(500, user.get("money").getAsDouble(), 0.001);
    }
}
