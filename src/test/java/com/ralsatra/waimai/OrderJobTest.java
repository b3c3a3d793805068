package com.ralsatra.waimai;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.orhanobut.hawk.Hawk;
import com.ralsatra.core.utils.LoginChecker;
import com.ralsatra.shequ.activity.PasswordLoginActivity;
import com.ralsatra.waimai.activity.ApplyForRefundActivity;
import com.ralsatra.waimai.activity.ConfirmOrderActivity;
import com.ralsatra.waimai.activity.MainActivity;
import com.ralsatra.waimai.activity.OrderDetailsGMSActivity;
import com.ralsatra.waimai.activity.ShopActivity;
import com.ralsatra.waimai.activity.ToPayNewActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.function.Supplier;

/**
 * The takeaway job: log in, open a shop from the home list, put a product in the cart, submit it
 * and pay it from the balance; the backend then holds the order, paid and handed to the shop.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderJobTest {
    @Rule
    public BackendRule backendRule = new BackendRule();

    @Test
    @Config(qualifiers = "h4000dp")
    public void orderFromTheHomeListIsPlacedWithTheBackend() {
        // Beef Mami sells below its old price: a discounted dish.
        Intent toPay = placeOrder(backendRule, "Beef Mami");
        JsonObject order = backendRule.backend.orders.get(0);

        payFromBalance(toPay);
        assertEquals("1", order.get("pay_status").getAsString());
        assertEquals("2", order.get("shop_id").getAsString());
        assertEquals(1, order.get("product_number").getAsInt());
        assertEquals("1", order.get("order_status").getAsString());

        // Once the shop has accepted it, a refund asked from its detail page reaches the backend.
        backendRule.backend.move(order.get("order_id").getAsString(), "accept");
        OrderDetailsGMSActivity detail = Robolectric.buildActivity(OrderDetailsGMSActivity.class, new Intent()
                .putExtra(OrderDetailsGMSActivity.extraOrderId, order.get("order_id").getAsString())).setup().get();
        tap(await(detail, v -> v instanceof TextView && "申请退款".contentEquals(((TextView) v).getText())));
        Intent toRefund = shadowOf(detail).getNextStartedActivity();
        ApplyForRefundActivity refund = Robolectric.buildActivity(ApplyForRefundActivity.class, toRefund).setup().get();
        ((EditText) refund.findViewById(R.id.etReason)).setText("Arrived cold");
        tap(refund.findViewById(R.id.btSubmit));
        shadowOf(detail).receiveResult(toRefund, shadowOf(refund).getResultCode(), shadowOf(refund).getResultIntent());
        BackendRule.await(() -> "1".equals(order.get("refund").getAsString()));
        assertEquals("Arrived cold", order.get("refund_reason").getAsString());
    }

    /** Logs in, orders one Pancit Canton at Noodle Bar from the home list; returns the pay screen's intent. */
    static Intent placeOrder(BackendRule backendRule) {
        return placeOrder(backendRule, "Pancit Canton");
    }

    static Intent placeOrder(BackendRule backendRule, String dishName) {
        ConfirmOrderActivity confirm = confirmCart("Noodle Bar", dishName, R.id.tvSubmit);
        TextView address = confirm.findViewById(R.id.tv_address);
        BackendRule.await(() -> address.getText().toString().contains("Rizal Park"));
        tap(confirm.findViewById(R.id.tv_toPay));
        BackendRule.await(confirm::isFinishing);
        Intent toPay = shadowOf(confirm).getNextStartedActivity();
        assertEquals(ToPayNewActivity.class.getName(), toPay.getComponent().getClassName());
        JsonObject order = backendRule.backend.orders.get(backendRule.backend.orders.size() - 1);
        assertEquals(toPay.getStringExtra(ToPayNewActivity.extraOrderId), order.get("order_id").getAsString());
        assertEquals("0", order.get("pay_status").getAsString());
        return toPay;
    }

    /**
     * Logs in, opens the shop from the home list, puts the dish in the cart and confirms it with
     * the button (tvSubmit: delivery, tv_ziti: pick-up); returns the confirm screen.
     */
    static ConfirmOrderActivity confirmCart(String shopTitle, String dishName, int button) {
        logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(await(main, v -> v.getId() == R.id.cl_item && find(v, t -> t instanceof TextView
                && shopTitle.contentEquals(((TextView) t).getText())) != null));
        Intent toShop = shadowOf(main).getNextStartedActivity();
        assertEquals(ShopActivity.class.getName(), toShop.getComponent().getClassName());

        ShopActivity shop = Robolectric.buildActivity(ShopActivity.class, toShop).setup().get();
        View dish = await(shop, v -> v instanceof TextView && dishName.contentEquals(((TextView) v).getText()));
        while (dish.findViewById(R.id.tvAdd) == null) dish = (View) dish.getParent();
        tap(dish.findViewById(R.id.tvAdd));
        View submit = shop.findViewById(button);
        BackendRule.await(submit::isShown);
        tap(submit);
        Intent toConfirm = shadowOf(shop).getNextStartedActivity();
        assertEquals(ConfirmOrderActivity.class.getName(), toConfirm.getComponent().getClassName());
        return Robolectric.buildActivity(ConfirmOrderActivity.class, toConfirm).setup().get();
    }

    /** Pays on the pay screen the intent opens, from the balance. */
    static void payFromBalance(Intent toPay) {
        ToPayNewActivity pay = Robolectric.buildActivity(ToPayNewActivity.class, toPay).setup().get();
        View balance = await(pay, v -> v instanceof TextView && "余额支付".contentEquals(((TextView) v).getText()));
        while (!balance.hasOnClickListeners()) balance = (View) balance.getParent();
        tap(balance);
        tap(pay.findViewById(R.id.bt_confirm));
        BackendRule.await(pay::isFinishing);
        while (shadowOf(pay).getNextStartedActivity() != null) ;
    }

    /** Types the mobile and password on the password login screen and taps log in. */
    static PasswordLoginActivity passwordLogin(String mobile, String password) {
        PasswordLoginActivity login = Robolectric.buildActivity(PasswordLoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.mobile_et)).setText(mobile);
        ((EditText) login.findViewById(R.id.password_et)).setText(password);
        ((CheckBox) login.findViewById(R.id.tvAgreement)).setChecked(true);
        tap(login.findViewById(R.id.login_tv));
        return login;
    }

    /** Logs in as the seed's user with the password; the agreement is accepted. */
    static void logIn() {
        PasswordLoginActivity login = passwordLogin("9171234567", "123456");
        BackendRule.await(LoginChecker::isLoggedIn);
        while (shadowOf(login).getNextStartedActivity() != null) ;
        Hawk.put("agreement_consent", Boolean.TRUE);
    }

    /** A tap a moment after the last one (the app drops taps that follow too fast). */
    static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
    }

    /** Taps the view the supplier finds until a screen starts (a list may be bound again under the tap); returns its intent. */
    static Intent tapUntilStarted(Supplier<View> view) {
        Intent[] started = new Intent[1];
        BackendRule.await(() -> {
            if (view.get() != null) tap(view.get());
            return (started[0] = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity()) != null;
        });
        return started[0];
    }

    interface Match {
        boolean test(View v);
    }

    /** Waits until the activity shows a view that matches, and returns it. */
    static View await(Activity activity, Match match) {
        View[] found = new View[1];
        BackendRule.await(() -> (found[0] = find(activity.getWindow().getDecorView(), match)) != null);
        return found[0];
    }

    static View find(View view, Match match) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (match.test(view)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View hit = find(((ViewGroup) view).getChildAt(i), match);
                if (hit != null) return hit;
            }
        }
        return null;
    }
}
