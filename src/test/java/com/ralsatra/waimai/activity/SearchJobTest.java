/*
 * Walks two ways of finding a shop through real activities under Robolectric: searching a keyword
 * in the search screen, and the home list's category and sort pop-ups followed by one category's
 * own shop list. Each test starts from mainScreen, which sets the agreement_consent flag in Hawk
 * and waits until the home list shows a known shop. Results come in asynchronously, so every check
 * waits through BackendRule.await on the texts that BackendRule.texts collects, instead of
 * asserting straight after a click. The private helpers wait for a pop-up list, find a TextView by
 * its exact text, climb to its clickable ancestor and click it. The tall h2000dp screen lets the
 * lists lay out more rows, so more of their texts can be seen.
 */
package com.ralsatra.waimai.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.orhanobut.hawk.Hawk;
import com.ralsatra.waimai.BackendRule;
import com.ralsatra.waimai.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/** Finding a shop from the main screen: by keyword in the search screen, or by a home category. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class SearchJobTest {
    /**
     * JUnit applies this rule around every test method; the latch that
     * aCategoryNarrowsTheShopsToItsOwn gets from hold comes from this instance.
     */
    @Rule
    public BackendRule backendRule = new BackendRule();

    private MainActivity mainScreen() {
        // Set before the activity is built, the same flag StartTest checks after the agreement is
        // accepted.
        Hawk.put("agreement_consent", Boolean.TRUE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Returns only once the home list shows Adobo House, so each test starts from a loaded
        // home list.
        BackendRule.await(() -> BackendRule.texts(main.getWindow().getDecorView()).contains("Adobo House"));
        return main;
    }

    @Test
    public void searchingAKeywordShowsOnlyTheMatchingShop() {
        MainActivity main = mainScreen();
        main.findViewById(R.id.rl_search_box).performClick();
        // Robolectric only records the started intent; the next steps check its target and then
        // build the search activity from it by hand.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(NewSearchActivity.class.getName(), next.getComponent().getClassName());

        NewSearchActivity search = Robolectric.buildActivity(NewSearchActivity.class, next).setup().get();
        EditText box = search.findViewById(R.id.et_search);
        box.setText("noodle");
        // Fires the box's editor-action handling with the search action, as the soft keyboard's
        // search key would.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        View results = search.findViewById(R.id.rv_shop);
        // Waiting for Noodle Bar first means the exclusions below are checked on a finished
        // result, not on an empty list where any shop would be missing.
        BackendRule.await(() -> BackendRule.texts(results).contains("Noodle Bar"));
        List<String> shown = BackendRule.texts(results);
        System.out.println("Search shows: " + shown);
        assertFalse(shown.contains("Adobo House"));
        assertFalse(shown.contains("Milk Tea Corner"));

        // the button beside the box searches too
        box.setText("tea");
        search.findViewById(R.id.tv_btn).performClick();
        // The same results view is reused, so Noodle Bar dropping out shows that the new query's
        // results replaced the old ones.
        BackendRule.await(() -> BackendRule.texts(results).contains("Milk Tea Corner"));
        assertFalse(BackendRule.texts(results).contains("Noodle Bar"));
    }

    @Test
    public void aCategoryNarrowsTheShopsToItsOwn() {
        // The latch is counted down only after the first click on the category tab, so that click
        // happens while the category response is still held back.
        CountDownLatch categories = backendRule.hold("client/waimai/cate/index");
        MainActivity main = mainScreen();
        View home = main.getWindow().getDecorView();
        // The shop-title bar's sort pop-up reorders the home list, and the bar keeps its labels.
        main.findViewById(R.id.llSort).performClick();
        // pick waits for the sort pop-up's list to show this label before clicking it.
        pick(main, R.id.rv_sort, "销量最高");
        // Before sorting, Adobo House comes first; the sort is seen as Noodle Bar moving above it.
        BackendRule.await(() -> listsFirst(home, "Noodle Bar", "Adobo House"));
        View bar = main.findViewById(R.id.rvModule);
        assertEquals("销量最高", ((TextView) bar.findViewById(R.id.tvSort)).getText().toString());
        assertEquals(main.getString(R.string.all_categories), ((TextView) bar.findViewById(R.id.tvCategory)).getText().toString());

        // The category tab does nothing until the categories have come; then its pop-up narrows the home list.
        main.findViewById(R.id.llCategory).performClick();
        // Lets the click's delayed work run on the main looper while the categories are still held
        // back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        categories.countDown();
        // Each time the condition is checked it clicks the tab again and idles, because the first
        // click may have come too early to open the pop-up.
        BackendRule.await(() -> {
            main.findViewById(R.id.llCategory).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            return main.findViewById(R.id.rv_primary_list) != null && find(main.findViewById(R.id.rv_primary_list), "饮品") != null;
        });
        clickRow(find(main.findViewById(R.id.rv_primary_list), "饮品"));
        // Waits for the non-drink shop to leave the home list; the next two lines then check that
        // the drink shop stayed and Noodle Bar left too.
        BackendRule.await(() -> !BackendRule.texts(home).contains("Adobo House"));
        assertTrue(BackendRule.texts(home).contains("Milk Tea Corner"));
        assertFalse(BackendRule.texts(home).contains("Noodle Bar"));

        // The home category module opens that category's shop list.
        clickRow(find(home, "饮品"));
        Intent next = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        assertEquals(NewBusinessListActivity.class.getName(), next.getComponent().getClassName());
        // CATE_ID carries the category id as a String; "2" is the id the backend data gives 饮品.
        assertEquals("2", next.getStringExtra(NewBusinessListActivity.CATE_ID));
        NewBusinessListActivity list = Robolectric.buildActivity(NewBusinessListActivity.class, next).setup().get();
        View root = list.getWindow().getDecorView();
        BackendRule.await(() -> BackendRule.texts(root).contains("Milk Tea Corner"));
        List<String> shown = BackendRule.texts(root);
        System.out.println("Category list shows: " + shown);
        assertFalse(shown.contains("Adobo House"));
        assertFalse(shown.contains("Noodle Bar"));

        // The list's own pop-ups: the category 美食 / 快餐, then the lowest minimum order first.
        list.findViewById(R.id.ll_floating_all_categories).performClick();
        // The secondary list appears only once a primary row is chosen, so 快餐 is picked after 美食.
        pick(list, R.id.rv_primary_list, "美食");
        pick(list, R.id.rv_secondary_list, "快餐");
        // Within 快餐, Adobo House comes before Lechon Stall; the minimum-order sort must turn that
        // order round.
        BackendRule.await(() -> listsFirst(root, "Adobo House", "Lechon Stall"));
        list.findViewById(R.id.ll_floating_sort).performClick();
        pick(list, R.id.rv_sort, "起送最低价");
        BackendRule.await(() -> listsFirst(root, "Lechon Stall", "Adobo House"));
        // The floating bar shows the chosen secondary category, not the primary 美食.
        assertEquals("快餐", ((TextView) list.findViewById(R.id.tv_floating_all_categories)).getText().toString());
        assertEquals("起送最低价", ((TextView) list.findViewById(R.id.tv_floating_sort)).getText().toString());
    }

    /**
     * True only when first is shown and comes before then; if then is missing, indexOf gives -1,
     * so for shown [A, B] with first B and then C the check 1 < -1 is false.
     */
    private static boolean listsFirst(View view, String first, String then) {
        List<String> shown = BackendRule.texts(view);
        return shown.contains(first) && shown.indexOf(first) < shown.indexOf(then);
    }

    /**
     * Looks the row up again after idling instead of reusing the view found while waiting, since
     * the list's last layout may have replaced that view.
     */
    private static void pick(Activity activity, int listId, String text) {
        BackendRule.await(() -> activity.findViewById(listId) != null && find(activity.findViewById(listId), text) != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the rows' last layout
        clickRow(find(activity.findViewById(listId), text));
    }

    /**
     * The label itself usually has no listener, so the click goes to the nearest ancestor that has
     * one, such as the row's root.
     */
    private static void clickRow(View view) {
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
    }

    /**
     * Depth-first in child index order; contentEquals compares the characters of any CharSequence,
     * so styled text matches too, and a null view gives null.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View hit = find(((ViewGroup) view).getChildAt(i), text);
                if (hit != null) return hit;
            }
        }
        return null;
    }
}
