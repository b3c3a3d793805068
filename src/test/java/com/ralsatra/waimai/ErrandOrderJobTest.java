/*
 * Exercises the seeded errand orders through the main screen's Orders tab, the errand list screen,
 * the rating screens and the errand form. After each action it checks the errand JSON that the
 * backend rule holds. Screens started by a tap are not run automatically: each test reads the next
 * started intent, checks its target and builds that activity itself. Rows are found by the text of
 * their order info, and row() climbs to the card holding tv_one; buttons are found by label within
 * a row. Every wait goes through BackendRule.await so that asynchronous backend replies can land.
 */
package com.ralsatra.waimai;

import static com.ralsatra.waimai.OrderJobTest.await;
import static com.ralsatra.waimai.OrderJobTest.find;
import static com.ralsatra.waimai.OrderJobTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.google.gson.JsonObject;
import com.ralsatra.common.activity.CommonOrderListActivity;
import com.ralsatra.common.activity.RunHelpBuyActivity;
import com.ralsatra.common.activity.RunOrderCommentActivity;
import com.ralsatra.common.activity.RunOrderEvaluationActivity;
import com.ralsatra.waimai.activity.MainActivity;
import com.ralsatra.waimai.activity.ToPayNewActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Errand orders (the seed's, in several states): listed on the Orders tab and on the errand list,
 * cancelled, hurried, confirmed, rated and ordered again, each as the backend then holds it.
 */
@RunWith(RobolectricTestRunner.class)
public class ErrandOrderJobTest {
    @Rule
    public BackendRule backendRule = new BackendRule();

    @Test
    @Config(qualifiers = "h4000dp")
    public void errandsOnTheOrdersTabAreCancelledHurriedAndConfirmed() {
        MainActivity main = ordersTab();
        // Cancelling asks for confirmation, so the dialog's positive button is tapped before
        // errand 501's status turns "-1".
        tap(button(main, "Two boxes of ensaymada", "取消订单"));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tip_positive));
        BackendRule.await(() -> "-1".equals(errand("501").get("order_status").getAsString()));
        tap(button(main, "Cough syrup", "催单"));
        // Hurrying is checked only by the cui_time field appearing on errand 503; its status is
        // not checked.
        BackendRule.await(() -> errand("503").has("cui_time"));
        tap(button(main, "鲜花", "确认订单"));
        BackendRule.await(() -> "8".equals(errand("504").get("order_status").getAsString()));
        // The row's message must change as well, and it is matched on the same card as the
        // cancelled errand so that another row's text cannot satisfy the wait.
        await(main, v -> v.getId() == R.id.tv_order_msg && "订单已取消".contentEquals(((TextView) v).getText())
                && texts(row(v)).contains("Two boxes of ensaymada"));
    }

    @Test
    public void theErrandListOpensFromAnErrandRowAndLoadsMore() {
        MainActivity main = ordersTab();
        // Tapping the type label starts the errand list as a new activity, so the intent is read
        // and the activity is built from it.
        tap(row(main, "Two boxes of ensaymada").findViewById(R.id.stv_type));
        Intent toList = shadowOf(main).getNextStartedActivity();
        assertEquals(CommonOrderListActivity.class.getName(), toList.getComponent().getClassName());

        ActivityController<CommonOrderListActivity> controller = Robolectric.buildActivity(CommonOrderListActivity.class, toList).setup();
        CommonOrderListActivity list = controller.get();
        ViewPager pages = list.findViewById(R.id.vp_order);
        // More than ten items means the first page has arrived before paging is tried.
        RecyclerView all = (RecyclerView) await(list, v -> v instanceof RecyclerView && v.getId() == R.id.content_view && ((RecyclerView) v).getAdapter().getItemCount() > 10);
        // The scroll to the end is repeated on each poll until the adapter holds more than 12
        // items.
        BackendRule.await(() -> {
            all.smoothScrollToPosition(all.getAdapter().getItemCount() - 1);
            return all.getAdapter().getItemCount() > 12;
        });
        all.scrollToPosition(all.getAdapter().getItemCount() - 1);
        // After the list is moved to its last position, an item is matched on the first
        // space-separated word of its trimmed text.
        await(list, v -> v instanceof TextView && "衣物".contentEquals(((TextView) v).getText().toString().trim().split(" ")[0]));

        // Tab index 2 filters by status: its page must show "订单已完成" and must not show "骑手配送中".
        tap(((TabLayout) list.findViewById(R.id.tabLayout)).getTabAt(2).view);
        BackendRule.await(() -> shownPage(pages) != null && texts(shownPage(pages)).contains("订单已完成"));
        assertFalse(texts(shownPage(pages)).contains("骑手配送中"));

        // turned, the screen is made again with its status pages
        controller.recreate();
        // After recreate the old pager is gone, so the new activity's pager is looked up again.
        ViewPager turned = controller.get().findViewById(R.id.vp_order);
        BackendRule.await(() -> shownPage(turned) != null && texts(shownPage(turned)).contains("Two boxes of ensaymada"));

        // the errands under way end elsewhere: pulled again, the page empties, and it asks again on return
        tap(((TabLayout) controller.get().findViewById(R.id.tabLayout)).getTabAt(1).view);
        // The tab-1 page must list the ensaymada errand before the backend data is changed.
        BackendRule.await(() -> shownPage(turned) != null && texts(shownPage(turned)).toString().contains("ensaymada"));
        // Errand 501's status is saved so that this one errand can be put back after every errand
        // is set to "8".
        String was = errand("501").get("order_status").getAsString();
        for (JsonObject e : backendRule.backend.errands) e.addProperty("order_status", "8");
        // The page view is kept so that the checks below follow the same page through the refresh
        // and the resume.
        View underWay = shownPage(turned);
        ((LRecyclerView) underWay.findViewById(R.id.content_view)).refresh();
        BackendRule.await(() -> !texts(underWay).toString().contains("ensaymada"));
        errand("501").addProperty("order_status", was);
        // With only errand 501 restored, the resumed page must list it again without an explicit
        // refresh.
        controller.pause().resume();
        BackendRule.await(() -> texts(underWay).toString().contains("ensaymada"));
    }

    @Test
    @Config(qualifiers = "h4000dp")
    public void aFinishedErrandIsRatedAndItsRatingShown() {
        MainActivity main = ordersTab();
        tap(button(main, "Mangoes, 2 kg", "评价"));
        Intent toRate = shadowOf(main).getNextStartedActivity();
        assertEquals(RunOrderEvaluationActivity.class.getName(), toRate.getComponent().getClassName());

        RunOrderEvaluationActivity rate = Robolectric.buildActivity(RunOrderEvaluationActivity.class, toRate).setup().get();
        // The rating screen is ready once the staff name for the errand has loaded.
        await(rate, v -> v.getId() == R.id.tv_staff_name && "Pedro".contentEquals(((TextView) v).getText()));
        View stars = rate.findViewById(R.id.rb_eva_staff);
        // The touch is placed by width, so the star bar must be laid out first.
        BackendRule.await(() -> stars.getWidth() > 0);
        long now = SystemClock.uptimeMillis();
        // A single ACTION_DOWN at 70% of the bar's width is what the test expects to record a
        // score of 4.
        stars.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, stars.getWidth() * 0.7f, 1, 0));
        ((EditText) rate.findViewById(R.id.et_eva_staff)).setText("Ripe ones, thank you");
        tap(rate.findViewById(R.id.submit_bt));
        BackendRule.await(rate::isFinishing);
        // Score and text are read from the comment object that the backend attached to errand 505.
        JsonObject comment = errand("505").getAsJsonObject("comment");
        assertEquals("4", comment.get("score").getAsString());
        assertEquals("Ripe ones, thank you", comment.get("content").getAsString());

        View msg = await(main, v -> v.getId() == R.id.tv_order_msg && "已评价".contentEquals(((TextView) v).getText())
                && texts(row(v)).contains("Mangoes, 2 kg"));
        // Once the errand is rated, tapping the row's ll_order area opens the rating view screen,
        // which must show the same text and 4 stars.
        tap(row(msg).findViewById(R.id.ll_order));
        Intent toRating = shadowOf(main).getNextStartedActivity();
        assertEquals(RunOrderCommentActivity.class.getName(), toRating.getComponent().getClassName());
        RunOrderCommentActivity rating = Robolectric.buildActivity(RunOrderCommentActivity.class, toRating).setup().get();
        await(rating, v -> v.getId() == R.id.tv_comment && "Ripe ones, thank you".contentEquals(((TextView) v).getText()));
        assertEquals(4f, ((com.ralsatra.common.widget.RatingBar) rating.findViewById(R.id.rb_eva_staff)).getStarMark(), 0f);
    }

    @Test
    @Config(qualifiers = "h4000dp")
    public void aFinishedErrandIsOrderedAgainAndPaid() {
        MainActivity main = ordersTab();
        tap(button(main, "Mangoes, 2 kg", "再来一单"));
        Intent toForm = shadowOf(main).getNextStartedActivity();
        assertEquals(RunHelpBuyActivity.class.getName(), toForm.getComponent().getClassName());

        RunHelpBuyActivity form = Robolectric.buildActivity(RunHelpBuyActivity.class, toForm).setup().get();
        // The form is prefilled from the earlier errand: its address and the same content text.
        await(form, v -> v.getId() == R.id.tv_gou_addr && ((TextView) v).getText().toString().contains("Binondo"));
        assertEquals("Mangoes, 2 kg", ((EditText) form.findViewById(R.id.et_content)).getText().toString());
        // The shown time is kept to compare with pei_time on the new errand.
        String time = pickTime(form);
        // Dragging two rows gives the tip of "10" that is asserted below.
        pickTip(form, 2);
        ((CheckBox) form.findViewById(R.id.cb_agree_protocol)).setChecked(true);
        tap(form.findViewById(R.id.tv_xiadan));
        // Placing the order finishes the form and starts the payment screen; that screen's order
        // id extra names the new errand.
        BackendRule.await(form::isFinishing);
        Intent toPay = shadowOf(form).getNextStartedActivity();
        assertEquals(ToPayNewActivity.class.getName(), toPay.getComponent().getClassName());

        OrderJobTest.payFromBalance(toPay);
        // The new errand is taken as the last one in the backend list, and payment must have left
        // it with pay and order status "1".
        JsonObject again = backendRule.backend.errands.get(backendRule.backend.errands.size() - 1);
        assertEquals(toPay.getStringExtra(ToPayNewActivity.extraOrderId), again.get("order_id").getAsString());
        assertEquals("Mangoes, 2 kg", again.get("intro").getAsString());
        assertEquals("150", again.get("price").getAsString());
        assertEquals("10", again.get("tip").getAsString());
        assertEquals(time, again.get("pei_time").getAsString());
        assertEquals("Binondo", again.getAsJsonObject("fa_addr").get("addr").getAsString());
        assertEquals("1", again.get("pay_status").getAsString());
        assertEquals("1", again.get("order_status").getAsString());
    }

    @Test
    @Config(qualifiers = "h4000dp")
    public void eachErrandStateShowsItsButtons() {
        MainActivity main = ordersTab();
        assertEquals(Arrays.asList("立即支付", "取消订单"), buttons(main, "Two boxes of ensaymada"));
        assertEquals(Arrays.asList("取消订单"), buttons(main, "文件"));
        assertEquals(Arrays.asList("催单"), buttons(main, "Cough syrup"));
        assertEquals(Arrays.asList("确认订单"), buttons(main, "鲜花"));
        assertEquals(Arrays.asList("评价", "再来一单"), buttons(main, "Mangoes, 2 kg"));
        assertEquals(Arrays.asList("再来一单"), buttons(main, "Milk tea"));
        assertEquals(Arrays.asList("再来一单"), buttons(main, "Phone charger"));
    }

    @Test
    public void theErrandFormTotalIsFeeTipAndGoodsPrice() {
        // After logging in, the form is built directly from RunHelpBuyActivity.newIntent, with
        // "505" among its arguments, rather than through a row.
        OrderJobTest.logIn();
        RunHelpBuyActivity form = Robolectric.buildActivity(RunHelpBuyActivity.class,
                RunHelpBuyActivity.newIntent(RuntimeEnvironment.getApplication(), null, null, true, "505")).setup().get();
        TextView fee = form.findViewById(R.id.tv_run_price);
        // The running fee loads from the backend, so the sum is checked only once the fee is
        // positive.
        BackendRule.await(() -> amount(fee) > 0);
        pickTime(form);
        ((EditText) form.findViewById(R.id.et_yugufeiyong)).setText("200");
        pickTip(form, 3);
        TextView total = form.findViewById(R.id.tv_goods_price);
        // The total must be the fee plus the three-row tip of 20 plus the typed 200; with a fee of
        // 12 that comes to 232.
        BackendRule.await(() -> amount(total) == amount(fee) + 20 + 200);
    }

    /** Logs in and opens the Orders tab of the main screen. */
    private static MainActivity ordersTab() {
        OrderJobTest.logIn();
        // Builds and lays out the main screen, then waits for the bottom bar's "订单" label.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup tabs = main.findViewById(R.id.appbar_bottom);
        BackendRule.await(() -> find(tabs, v -> v instanceof TextView && "订单".contentEquals(((TextView) v).getText())) != null);
        // The label is looked up again because the await only tests that it exists; its first
        // clickable ancestor takes the tap.
        View tab = find(tabs, v -> v instanceof TextView && "订单".contentEquals(((TextView) v).getText()));
        while (!tab.hasOnClickListeners()) tab = (View) tab.getParent();
        tap(tab);
        return main;
    }

    private JsonObject errand(String orderId) {
        // Scans the errands in order by order_id; an unknown id fails the test with an
        // AssertionError carrying that id.
        for (JsonObject e : backendRule.backend.errands) if (orderId.equals(e.get("order_id").getAsString())) return e;
        throw new AssertionError(orderId);
    }

    /** The errand row (its card) holding the view. */
    private static View row(View inside) {
        while (inside.findViewById(R.id.tv_one) == null) inside = (View) inside.getParent();
        return inside;
    }

    /** Waits for the errand row of the thing named, and returns it. */
    private static View row(Activity activity, String what) {
        // The order info is matched by substring, so the first row whose info contains the words
        // is the one returned.
        return row(await(activity, v -> v.getId() == R.id.tv_order_info && ((TextView) v).getText().toString().contains(what)));
    }

    private static View button(Activity activity, String what, String label) {
        // Returns null when the row has no TextView with exactly that label.
        return find(row(activity, what), v -> v instanceof TextView && label.contentEquals(((TextView) v).getText()));
    }

    /** The row's buttons as shown: the right one (pay, rate) first. */
    private static List<String> buttons(Activity activity, String what) {
        View row = row(activity, what);
        List<String> shown = new ArrayList<>();
        // tv_pay is read before tv_one, so the expected lists put the pay or rate label first.
        for (int id : new int[]{R.id.tv_pay, R.id.tv_one}) shown.addAll(texts(row.findViewById(id)));
        return shown;
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Each text from BackendRule.texts is trimmed, so comparisons ignore surrounding spaces.
        for (String text : BackendRule.texts(view)) texts.add(text.trim());
        return texts;
    }

    /** The page the pager shows. */
    private static View shownPage(ViewPager pager) {
        // A ViewPager lays its pages side by side, so the shown page is the child whose left edge
        // is currentItem × width. With a 1080-wide pager on item 2, that is the child at 2160. The
        // result is null until the pages are laid out.
        return find(pager, v -> v.getParent() == pager && v.getLeft() == pager.getCurrentItem() * pager.getWidth());
    }

    private static double amount(TextView view) {
        // Drops everything but digits and dots, so "￥12.5" reads as 12.5 and text with no digits
        // reads as 0.
        String digits = view.getText().toString().replaceAll("[^0-9.]", "");
        return digits.isEmpty() ? 0 : Double.parseDouble(digits);
    }

    /** Waits for the dialog shown under the tag, and returns its window's view. */
    private static View dialog(FragmentActivity activity, String tag) {
        DialogFragment[] shown = new DialogFragment[1];
        // Both must exist before returning: the fragment under the tag and the dialog it holds.
        BackendRule.await(() -> (shown[0] = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)) != null
                && shown[0].getDialog() != null);
        return shown[0].getDialog().getWindow().getDecorView();
    }

    /** Picks the first day and time offered; returns it as the form shows it. */
    private static String pickTime(FragmentActivity form) {
        // The time dialog is opened only after the running fee has loaded.
        BackendRule.await(() -> amount(form.findViewById(R.id.tv_run_price)) > 0);
        tap(form.findViewById(R.id.ll_time));
        View dialog = dialog(form, "time");
        // Picks the first day in the left list, then the first slot in the right list once that
        // list fills for the chosen day.
        tap(((RecyclerView) dialog.findViewById(R.id.rv_left)).getChildAt(0));
        BackendRule.await(() -> ((RecyclerView) dialog.findViewById(R.id.rv_right)).getChildCount() > 0);
        tap(((RecyclerView) dialog.findViewById(R.id.rv_right)).getChildAt(0));
        TextView time = form.findViewById(R.id.tv_get_time);
        BackendRule.await(() -> time.getText().length() > 0);
        return time.getText().toString();
    }

    /** Drags the tip picker down the list by rows and confirms. */
    private static void pickTip(FragmentActivity form, int rows) {
        tap(form.findViewById(R.id.ll_xiaofei));
        View dialog = dialog(form, "tip");
        View picker = dialog.findViewById(R.id.pickerview);
        // A row is a fifth of the picker's height, or 48dp when the picker has no height yet.
        float row = picker.getHeight() > 0 ? picker.getHeight() / 5f : 48 * picker.getResources().getDisplayMetrics().density;
        long now = SystemClock.uptimeMillis();
        // The drag starts three rows down and ends rows rows higher, one pixel above that point.
        // For rows 2 and a 100-pixel row, it runs from y 300 to y 99. All three events share one
        // timestamp.
        picker.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, row * 3, 0));
        picker.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 1, row * (3 - rows) - 1, 0));
        picker.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, row * (3 - rows) - 1, 0));
        // The choice is confirmed with tv_determine after the drag.
        tap(dialog.findViewById(R.id.tv_determine));
    }
}
