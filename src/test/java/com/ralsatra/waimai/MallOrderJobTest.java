/*
 * Checks mall orders on the home's Orders tab under Robolectric against BackendRule's backend.
 * ordersTab clears the errands, logs in, opens the home and switches to the third bottom tab. row
 * finds an order's list row by its status text, and buttons and press read and tap the buttons
 * inside it. The first test compares each state's buttons; the second presses them and waits for
 * the backend's mallOrders to change, opening the payment for the remaining unpaid order.
 */
package com.ralsatra.waimai;

import static com.ralsatra.waimai.OrderJobTest.await;
import static com.ralsatra.waimai.OrderJobTest.find;
import static com.ralsatra.waimai.OrderJobTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.orhanobut.hawk.Hawk;
import com.ralsatra.core.utils.LoginChecker;
import com.ralsatra.shequ.activity.PasswordLoginActivity;
import com.ralsatra.mall.dialog.ActivityDetailDialog;
import com.ralsatra.waimai.activity.MainActivity;
import com.ralsatra.waimai.activity.ToPayNewActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * Mall orders on the Orders tab: each row offers the buttons of its state, and each button
 * changes the order in the backend as its name says.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class MallOrderJobTest {
    /**
     * A fresh backend for each test, whose mallOrders list the asserts look up by order id.
     */
    @Rule
    public BackendRule backendRule = new BackendRule();

    private MainActivity ordersTab() {
        // Only mall orders here: the seed's errands would fill the first page of the list.
        backendRule.backend.errands.clear();
        // The mall orders belong to the logged-in user, so the tab is opened only after the login
        // finishes.
        PasswordLoginActivity login = OrderJobTest.passwordLogin("9171234567", "123456");
        BackendRule.await(LoginChecker::isLoggedIn);
        while (shadowOf(login).getNextStartedActivity() != null) ;
        Hawk.put("agreement_consent", Boolean.TRUE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup tabs = main.findViewById(R.id.appbar_bottom);
        // The bottom bar is filled after start-up, so the test waits for all four tabs before
        // tapping index 2.
        BackendRule.await(() -> tabs.getChildCount() == 4);
        tap(tabs.getChildAt(2));
        return main;
    }

    /** The row of the mall order whose state reads label, once shown. */
    private static View row(MainActivity main, String label) {
        View status = await(main, v -> v.getId() == R.id.tv_order_status && label.contentEquals(((TextView) v).getText()));
        while (status.findViewById(R.id.ll_bottom_container) == null) status = (View) status.getParent();
        return status;
    }

    private static List<String> buttons(MainActivity main, String label) {
        // The texts under the row's button container, in layout order.
        return BackendRule.texts(row(main, label).findViewById(R.id.ll_bottom_container));
    }

    private static void press(MainActivity main, String label, String button) {
        // Matches by prefix, since a button's text can carry more after its name, as the pay
        // button does.
        tap(find(row(main, label), v -> v instanceof TextView && ((TextView) v).getText().toString().startsWith(button)));
    }

    private JsonObject order(String id) {
        // Looks the order up by order_id; it returns null once the order is gone, which the delete
        // step waits for.
        return backendRule.backend.mallOrders.stream().filter(o -> id.equals(o.get("order_id").getAsString())).findFirst().orElse(null);
    }

    @Test
    public void eachStateOffersItsButtons() {
        MainActivity main = ordersTab();
        assertEquals(List.of("查看券码"), buttons(main, "待使用"));
        assertEquals(List.of("确认收货"), buttons(main, "待收货"));
        assertEquals(List.of("申请退款"), buttons(main, "待发货"));
        assertEquals(List.of("还差1人成团"), buttons(main, "拼团中，还差1人"));
        // A finished order offers exactly delete and review, in that order.
        assertEquals(List.of("删除", "评价"), buttons(main, "已完成"));
        List<String> unpaid = buttons(main, "待付款");
        // The unpaid row's middle button has extra text after "去支付", so the first and third
        // buttons are compared exactly and the middle one by prefix.
        assertEquals(List.of("取消订单", "去砍价"), List.of(unpaid.get(0), unpaid.get(2)));
        assertTrue(unpaid.get(1).startsWith("去支付"));
    }

    @Test
    public void theButtonsActOnTheOrders() {
        MainActivity main = ordersTab();
        press(main, "待收货", "确认收货");
        // Confirming receipt sets order 9103's order_status to "8" in the backend.
        BackendRule.await(() -> "8".equals(order("9103").get("order_status").getAsString()));

        press(main, "待使用", "查看券码");
        Dialog code = ShadowDialog.getLatestDialog();
        // The voucher dialog shows order's code "58213764".
        assertEquals("58213764", ((TextView) code.findViewById(R.id.tvCode)).getText().toString());
        code.dismiss();

        press(main, "拼团中，还差1人", "还差1人成团");
        // The group-buying button opens an ActivityDetailDialog naming the product "Power Bank".
        BackendRule.await(() -> ShadowDialog.getLatestDialog() instanceof ActivityDetailDialog);
        assertEquals("Power Bank", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_goods_name)).getText().toString());
        ShadowDialog.getLatestDialog().dismiss();

        // The newest unpaid order (the bargain) is cancelled, then deleted; the other is paid from the balance.
        press(main, "待付款", "取消订单");
        BackendRule.await(() -> "-1".equals(order("9104").get("order_status").getAsString()));
        // The cancelled order's row now reads "已取消" and offers delete.
        press(main, "已取消", "删除");
        // Deleting takes order 9104 out of the backend entirely.
        BackendRule.await(() -> order("9104") == null);

        // With 9104 gone, the only unpaid row left is 9101.
        press(main, "待付款", "去支付");
        Intent toPay = shadowOf(main).getNextStartedActivity();
        assertEquals("9101", toPay.getStringExtra(ToPayNewActivity.extraOrderId));
        // Pays 9101 from the balance through the payment screen the tap started.
        OrderJobTest.payFromBalance(toPay);
        // After the balance payment, 9101's pay_status is "1".
        assertEquals("1", order("9101").get("pay_status").getAsString());
    }
}
