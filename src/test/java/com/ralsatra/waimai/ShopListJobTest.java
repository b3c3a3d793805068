/*
 * Checks the shop list's sort and filter pop-ups on the home screen and on a category's list by
 * reading which shop names appear and in what order. pick opens a pop-up and taps a labelled row;
 * filter opens the filter pop-up, clears what was chosen before and confirms the given labels;
 * shops lists the known names in the order BackendRule.texts yields them. After each choice the
 * test polls until the list equals the expected names exactly. The category list's intent is
 * captured from the home screen before the home checks run and is built only after them.
 */
package com.ralsatra.waimai;

import static com.ralsatra.waimai.OrderJobTest.await;
import static com.ralsatra.waimai.OrderJobTest.find;
import static com.ralsatra.waimai.OrderJobTest.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.orhanobut.hawk.Hawk;
import com.ralsatra.waimai.activity.MainActivity;
import com.ralsatra.waimai.activity.NewBusinessListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The shop list's sort and filter pop-ups, on the home list and on a category's list: the stand-in
 * orders and narrows the seed's shops by what the pop-ups send; nothing left shows the empty state.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ShopListJobTest {
    /**
     * Gives the test a fresh backend whose shops the lists show.
     */
    @Rule
    public BackendRule backendRule = new BackendRule();

    /**
     * Only these names count as shops; every other text on the screen is ignored by shops.
     */
    private static final List<String> SHOPS = List.of("Adobo House", "Noodle Bar", "Milk Tea Corner", "Lechon Stall");

    @Test
    public void eachSortAndFilterIsAppliedToTheHomeListAndACategorysList() {
        Hawk.put("agreement_consent", Boolean.TRUE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // All four shops must be shown before any sort is picked, so the first load has landed
        // before the list is reordered.
        BackendRule.await(() -> shops(main).size() == 4);
        View food = await(main, v -> v instanceof TextView && "美食".contentEquals(((TextView) v).getText()));
        while (!food.hasOnClickListeners()) food = (View) food.getParent();
        // Clicks the nearest clickable ancestor of the 美食 label, which queues that category's
        // list.
        food.performClick();
        // The intent is queued on the application; it is held here and built only after the
        // home-list checks.
        Intent toList = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        // Sorted from the default place (Pasay), nearest first unless a key says otherwise.
        String[][] sorts = {
                {"评分最高", "Milk Tea Corner", "Adobo House", "Lechon Stall", "Noodle Bar"},
                {"销量最高", "Noodle Bar", "Adobo House", "Milk Tea Corner", "Lechon Stall"},
                {"最早送达", "Noodle Bar", "Adobo House", "Lechon Stall", "Milk Tea Corner"},
                {"起送最低价", "Noodle Bar", "Lechon Stall", "Milk Tea Corner", "Adobo House"},
                {"距离最近", "Milk Tea Corner", "Adobo House", "Lechon Stall", "Noodle Bar"},
                {"综合排序", "Milk Tea Corner", "Adobo House", "Lechon Stall", "Noodle Bar"}};
        for (String[] sort : sorts) {
            pick(main, R.id.llSort, R.id.rv_sort, sort[0]);
            // subList(1, 5) drops the label, so each sort must show all four shops in exactly that
            // order.
            BackendRule.await(() -> shops(main).equals(List.of(sort).subList(1, 5)));
        }
        // Each row lists the shops expected with only that filter chosen; a row holding just a
        // label expects none.
        String[][] filters = {
                {"平台配送", "Milk Tea Corner", "Adobo House"},
                {"商家配送", "Lechon Stall", "Noodle Bar"},
                {"自提", "Milk Tea Corner", "Adobo House"},
                {"满减优惠", "Adobo House"},
                {"首单优惠", "Noodle Bar"},
                {"新店开业", "Noodle Bar"},
                {"在线支付", "Milk Tea Corner", "Adobo House", "Lechon Stall", "Noodle Bar"},
                {"免费配送", "Noodle Bar"},
                {"₱0起送", "Lechon Stall", "Noodle Bar"},
                {"满返优惠"}};
        for (String[] filter : filters) {
            filter(main, R.id.llFilter, filter[0]);
            // For the last row subList(1, length) is empty, so the list must show no shop at all.
            BackendRule.await(() -> shops(main).equals(List.of(filter).subList(1, filter.length)));
        }
        // After the filter that leaves no shop, the empty view is present.
        BackendRule.await(() -> main.findViewById(R.id.clEmptyView) != null);

        // A home category's own list (美食: Adobo House, Noodle Bar, Lechon Stall), opened at the start.
        NewBusinessListActivity list = Robolectric.buildActivity(NewBusinessListActivity.class, toList).setup().get();
        // Three of the four shops belong to this category.
        BackendRule.await(() -> shops(list).size() == 3);
        pick(list, R.id.ll_floating_sort, R.id.rv_sort, "销量最高");
        // The same sales order as on the home list, without Milk Tea Corner.
        BackendRule.await(() -> shops(list).equals(List.of("Noodle Bar", "Adobo House", "Lechon Stall")));
        filter(list, R.id.ll_floating_filter, "₱0起送");
        // The sort stays in force under a filter: ₱0起送 gave Lechon Stall before Noodle Bar on the
        // home list under 综合排序, but Noodle Bar first here under 销量最高.
        BackendRule.await(() -> shops(list).equals(List.of("Noodle Bar", "Lechon Stall")));
        filter(list, R.id.ll_floating_filter, "平台配送");
        // Each filter call clears the previous choice first, so only 平台配送 applies here, not 平台配送
        // together with ₱0起送.
        BackendRule.await(() -> shops(list).equals(List.of("Adobo House")));
        filter(list, R.id.ll_floating_filter, "首单优惠");
        BackendRule.await(() -> shops(list).equals(List.of("Noodle Bar")));
        filter(list, R.id.ll_floating_filter, "进店领券");
        // A filter no shop matches leaves the empty view and no names.
        BackendRule.await(() -> list.findViewById(R.id.clEmptyView) != null && shops(list).isEmpty());
    }

    /** Opens a pop-up and taps the row with the label. */
    static void pick(Activity screen, int opener, int rows, String label) {
        tap(screen.findViewById(opener));
        // Waits for the pop-up's list, the view with id rows, to hold the label, since the pop-up
        // fills in after the tap.
        View row = await(screen, v -> v.getId() == rows && find(v, t -> isText(t, label)) != null);
        View hit = find(row, t -> isText(t, label));
        while (!hit.hasOnClickListeners()) hit = (View) hit.getParent();
        // Taps the nearest clickable ancestor of the label, since the text view itself has no
        // listener.
        tap(hit);
    }

    /** Opens the filter pop-up, clears it, picks the filters and confirms. */
    static void filter(Activity screen, int opener, String... labels) {
        tap(screen.findViewById(opener));
        View clear = await(screen, v -> v.getId() == R.id.tv_clear);
        // Clearing first means each call applies only its own labels.
        tap(clear);
        // The clear button's parent also holds the options and the confirm button, so all later
        // lookups search it.
        View grid = (View) clear.getParent();
        for (String label : labels) {
            // Options may appear only after the clear, so each is awaited before it is tapped.
            BackendRule.await(() -> find(grid, t -> isText(t, label)) != null);
            View hit = find(grid, t -> isText(t, label));
            while (!hit.hasOnClickListeners()) hit = (View) hit.getParent();
            tap(hit);
        }
        // With no labels the call just clears and confirms.
        tap(find(grid, v -> v.getId() == R.id.tv_sure));
    }

    private static boolean isText(View v, String text) {
        return v instanceof TextView && text.contentEquals(((TextView) v).getText());
    }

    /** The shop names the screen lists, in order. */
    private static List<String> shops(Activity screen) {
        List<String> names = new ArrayList<>();
        for (String text : BackendRule.texts(screen.getWindow().getDecorView())) {
            // A name that appears twice on screen is added twice.
            if (SHOPS.contains(text)) names.add(text);
        }
        return names;
    }
}
