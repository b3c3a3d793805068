/*
 * Drives one delivered order through the whole after-sale path on screen: the rating form, the
 * read-only view of that rating, the shop's review tab and a complaint filed from the order
 * detail. Each screen is built by hand with Robolectric from the intent the previous screen
 * started, because the test runner never launches the next activity itself. The order is the
 * backend rule's own JsonObject, so the fields the app's requests write land on it and are
 * asserted there. Shared helpers from the other job tests place and pay the order, open the Orders
 * tab, find rows and tap views.
 */
package com.ralsatra.waimai;

import static com.ralsatra.waimai.OrderJobTest.await;
import static com.ralsatra.waimai.OrderJobTest.find;
import static com.ralsatra.waimai.OrderJobTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralsatra.common.widget.RatingBar;
import com.ralsatra.waimai.activity.ComplainActivity;
import com.ralsatra.waimai.activity.LookMerchantEvaluationActivity;
import com.ralsatra.waimai.activity.MainActivity;
import com.ralsatra.waimai.activity.MerchantEvaluationActivity;
import com.ralsatra.waimai.activity.OrderDetailsGMSActivity;
import com.ralsatra.waimai.activity.ShopActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Rate, see my rating, complain: a delivered order the user confirmed is rated from its row
 * (stars, text, a photo from the picker), the row then shows "view rating" and the rating shows
 * there and among the shop's reviews; a complaint from the order's detail is kept with the order.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderRatingJobTest {
    @Rule
    public BackendRule backendRule = new BackendRule();

    @Test
    @Config(qualifiers = "h4000dp")
    public void finishedOrderIsRatedWithAPhotoAndComplainedAbout() throws IOException {
        // The order is placed and paid from the balance, then pushed through accept, delivering
        // and delivered on the backend, so that the user still has to confirm the delivery on
        // screen.
        OrderJobTest.payFromBalance(OrderJobTest.placeOrder(backendRule));
        JsonObject order = backendRule.backend.orders.get(0);
        for (String step : new String[]{"accept", "delivering", "delivered"}) {
            backendRule.backend.move(order.get("order_id").getAsString(), step);
        }
        MainActivity main = OrderListJobTest.ordersTab(backendRule);
        // The user confirms delivery from the row, which turns the order complete and puts the
        // rate button on its row.
        OrderListJobTest.tapAndConfirm(OrderListJobTest.row(main, 2, "已送达"), "确认送达");
        tap(find(OrderListJobTest.row(main, 3, "订单已完成"), v -> v instanceof TextView && "去评论".contentEquals(((TextView) v).getText())));
        Intent[] next = new Intent[1];
        // The intent from the row tap is polled until it shows up, since the tap may start the
        // activity after a request returns.
        BackendRule.await(() -> (next[0] = shadowOf(main).getNextStartedActivity()) != null);
        assertEquals(MerchantEvaluationActivity.class.getName(), next[0].getComponent().getClassName());
        MerchantEvaluationActivity rate = Robolectric.buildActivity(MerchantEvaluationActivity.class, next[0]).setup().get();

        RatingBar stars = rate.findViewById(R.id.rb_eva_shop);
        // Only an ACTION_DOWN is sent, at 70% of the bar's width. The view-rating screen later
        // reads this back as a star mark of 4.
        stars.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, stars.getWidth() * 0.7f, 1, 0));
        ((EditText) rate.findViewById(R.id.et_eva_shop)).setText("Hot noodles, quick rider");
        RecyclerView photos = rate.findViewById(R.id.rv_photo);
        // The photo list starts with a single tile, and tapping its picture opens the picker for a
        // result.
        BackendRule.await(() -> photos.getChildCount() == 1);
        tap(photos.getChildAt(0).findViewById(R.id.detail_pic));
        // Idling the main looper runs the work posted by the tap before the started-for-result
        // intent is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult picker = shadowOf(rate).getNextStartedActivityForResult();
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "bowl.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A few bytes are written so that the picker's result points at a real file in the
            // cache directory.
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        // Hands the file's URI back as the picker's result, which should add a second tile to the
        // list.
        shadowOf(rate).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        BackendRule.await(() -> photos.getChildCount() == 2);
        tap(rate.findViewById(R.id.tv_eva_publish));
        BackendRule.await(rate::isFinishing);
        // The backend marks the order rated once the form publishes and finishes.
        assertEquals("1", order.get("comment_status").getAsString());

        tap(find(OrderListJobTest.row(main, 0, "订单已完成"), v -> v instanceof TextView && "查看评价".contentEquals(((TextView) v).getText())));
        LookMerchantEvaluationActivity look = Robolectric.buildActivity(LookMerchantEvaluationActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        TextView content = look.findViewById(R.id.content_text);
        BackendRule.await(() -> "Hot noodles, quick rider".contentEquals(content.getText()));
        assertEquals(4f, ((RatingBar) look.findViewById(R.id.rb_eva_shop)).getStarMark(), 0f);
        // The grid counts just the one picked photo. The add tile seen on the form is not
        // included.
        assertEquals(1, ((GridView) look.findViewById(R.id.PhonoGrild)).getAdapter().getCount());

        tap(OrderListJobTest.row(main, 0, "订单已完成").findViewById(R.id.shop_lay));
        ShopActivity shop = Robolectric.buildActivity(ShopActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // The dish name is the text before "×" in the product title. For example, "Noodles×1"
        // gives "Noodles", and the shop's menu must show it before the reviews tab is used.
        String dish = order.get("product_title").getAsString().split("×")[0];
        await(shop, v -> v instanceof TextView && dish.contentEquals(((TextView) v).getText()));
        // Tab index 1 of the shop toolbar is the one expected to list the new review text.
        tap(((TabLayout) shop.findViewById(R.id.toolbar_tab)).getTabAt(1).view);
        await(shop, v -> v instanceof TextView && "Hot noodles, quick rider".contentEquals(((TextView) v).getText()));

        tap(OrderListJobTest.row(main, 0, "订单已完成").findViewById(R.id.all_rlay));
        OrderDetailsGMSActivity detail = Robolectric.buildActivity(OrderDetailsGMSActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        View complain = detail.findViewById(R.id.iv_complain);
        // The detail page's status is awaited so that the complaint is filed against the loaded
        // order.
        BackendRule.await(() -> "订单已完成".contentEquals(((TextView) detail.findViewById(R.id.tv_order_status)).getText()));
        tap(complain);
        ComplainActivity complaint = Robolectric.buildActivity(ComplainActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        ((EditText) complaint.findViewById(R.id.content)).setText("The rider was rude");
        tap(complaint.findViewById(R.id.submit_bt));
        BackendRule.await(complaint::isFinishing);
        JsonArray kept = order.getAsJsonArray("complaints");
        assertEquals("The rider was rude", kept.get(0).getAsJsonObject().get("content").getAsString());
        // The complaint is kept with the order, and the comment id set when the rating was
        // published stays on it.
        assertTrue(order.has("comment_id"));
    }
}
