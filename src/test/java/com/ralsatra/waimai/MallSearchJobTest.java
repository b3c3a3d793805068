package com.ralsatra.waimai;

import static com.ralsatra.waimai.OrderJobTest.await;
import static com.ralsatra.waimai.OrderJobTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ralsatra.mall.activity.MallSearchActivity;
import com.ralsatra.waimai.litepal.SearchHistory;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * Mall search (opened from the mall page's search box): a hot word searches at once; a typed
 * keyword is kept in the history; the sort and filter pop-ups narrow and order the products,
 * which the backend finds among the seed's mall products and lists under their shops.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class MallSearchJobTest {
    @Rule
    public BackendRule backendRule = new BackendRule();

    private static void tapText(MallSearchActivity search, String text) {
        View view = await(search, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        tap(view);
    }

    /** The shops listed, in order, once the list has changed from what it was. */
    private static List<String> shops(MallSearchActivity search, List<String> before) {
        View list = search.findViewById(R.id.rvProducts);
        BackendRule.await(() -> !BackendRule.texts(list).isEmpty() && !BackendRule.texts(list).equals(before));
        List<String> shown = BackendRule.texts(list);
        shown.retainAll(List.of("Gadget Hub", "Home Goods"));
        return shown;
    }

    @Test
    public void hotWordsKeywordsSortAndFilterFindMallProducts() {
        MallSearchActivity search = Robolectric.buildActivity(MallSearchActivity.class).setup().get();
        tapText(search, "Lamp");
        View list = search.findViewById(R.id.rvProducts);
        assertEquals(List.of("Home Goods"), shops(search, List.of()));
        assertFalse(BackendRule.texts(list).contains("Power Bank"));

        ((EditText) search.findViewById(R.id.etSearch)).setText("e");
        List<String> before = BackendRule.texts(list);
        tap(search.findViewById(R.id.tvSearch));
        assertEquals(List.of("Gadget Hub", "Home Goods"), shops(search, before));
        assertEquals(1, DataSupport.where("searchContent=?", "e").find(SearchHistory.class).size());

        // Cheapest first: the voucher puts its shop on top.
        before = BackendRule.texts(list);
        tap(search.findViewById(R.id.llCategory));
        tapText(search, "价格从低到高");
        assertEquals(List.of("Home Goods", "Gadget Hub"), shops(search, before));

        before = BackendRule.texts(list);
        tap(search.findViewById(R.id.llFilter));
        tapText(search, "数码");
        tap(await(search, v -> v.getId() == R.id.tv_sure));
        assertEquals(List.of("Gadget Hub"), shops(search, before));
    }
}
