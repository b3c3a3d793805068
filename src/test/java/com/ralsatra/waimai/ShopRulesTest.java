package com.ralsatra.waimai;

import static com.ralsatra.waimai.CartJobTest.awaitText;
import static com.ralsatra.waimai.DishJobTest.inDialog;
import static com.ralsatra.waimai.OrderJobTest.await;
import static com.ralsatra.waimai.OrderJobTest.find;
import static com.ralsatra.waimai.OrderJobTest.tap;
import static com.ralsatra.waimai.ShopJobTest.isText;
import static com.ralsatra.waimai.ShopJobTest.next;
import static com.ralsatra.waimai.ShopJobTest.openShop;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ralsatra.common.utils.ShopCartUtils;
import com.ralsatra.waimai.activity.MultiPersonOrderingActivity;
import com.ralsatra.waimai.activity.ShopActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The rules a shop's cart and reviews rest on: a line priced by its spec, toppings and count with
 * its packing fee; the lines kept per shop and handed to the first person of a group order; a
 * must-buy dish and a discount quota; the review filters.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class ShopRulesTest {
    @Rule
    public BackendRule backendRule = new BackendRule();

    @Test
    public void aLineIsPricedBySpecToppingsAndCountWithItsPacking() {
        ShopActivity shop = openShop("Noodle Bar");
        View row = await(shop, v -> v.getParent() instanceof RecyclerView && find(v, t -> isText(t, "Lomi Soup")) != null);
        tap(find(row, v -> v.getId() == R.id.tv_guige));
        Dialog specs = ShadowDialog.getLatestDialog();
        tap(inDialog(specs, "Large"));
        tap(topping(specs, "Egg"));
        tap(topping(specs, "Egg"));
        tap(topping(specs, "Pork"));
        // Large 130 + two Eggs at 15 + one Pork at 25
        assertEquals("￥185", ((TextView) specs.findViewById(R.id.tv_comm_pices)).getText().toString());
        tap(specs.findViewById(R.id.tvAdd));
        tap(specs.findViewById(R.id.tvAdd));
        specs.dismiss();
        // two of them, with the Large's packing fee of 8 each, less the shop's first-order 20
        awaitText(shop, R.id.tvCost, "￥366");
    }

    @Test
    public void eachShopKeepsItsLinesAndAGroupOrderHandsThemToItsFirstPerson() {
        ShopActivity noodles = openShop("Noodle Bar");
        add(noodles, "Pancit Canton");
        awaitText(noodles, R.id.tvCost, "￥105");
        ShopActivity adobo = openShop("Adobo House");
        add(adobo, "Halo-halo");
        add(adobo, "Halo-halo");
        awaitText(adobo, R.id.tvCost, "￥190");
        tap(adobo.findViewById(R.id.tv_pindan));
        MultiPersonOrderingActivity group = next(adobo, MultiPersonOrderingActivity.class);
        View person = await(group, v -> v.getParent() instanceof RecyclerView && find(v, t -> isText(t, "订餐人1")) != null);
        await(group, v -> isText(v, "x2"));
        await(group, v -> v.getId() == R.id.tv_total_price && isText(v, "￥190"));
        assertEquals(View.VISIBLE, group.findViewById(R.id.tv_settlement).getVisibility());
        // The shop's own cart is empty now; the other shop's is as it was.
        assertEquals(0, ShopCartUtils.listShopCommoditiesForPerson("1", "-1").size());
        assertEquals(1, ShopCartUtils.countGoodsInShop("2"));
        assertEquals(2, ShopCartUtils.countGoodsInShop("1"));
    }

    @Test
    public void aShopWithAMustBuyDishTakesNoOrderWithoutIt() {
        ShopActivity market = openShop("Milk Tea Corner");
        tap(find(ShopJobTest.marketRow(market, "Wintermelon Milk Tea"), v -> v.getId() == R.id.tv_add));
        awaitText(market, R.id.tvTips, "请添加必点商品");
        assertFalse(market.findViewById(R.id.tvSubmit).isShown());
        View must = await(market, v -> v.getParent() instanceof RecyclerView && find(v, t -> t.getId() == R.id.tv_name && isText(t, "Cup Sleeve & Straw")) != null);
        tap(find(must, v -> v.getId() == R.id.tv_add));
        BackendRule.await(() -> market.findViewById(R.id.tvSubmit).isShown());
    }

    @Test
    public void discountedUnitsPastTheShopsQuotaAreToldToSellAtTheOldPrice() {
        ShopActivity adobo = openShop("Adobo House");
        add(adobo, "Chicken Adobo");
        assertFalse(ShadowToast.showedToast("超出限购的部分按照原价计算"));
        add(adobo, "Chicken Adobo");
        assertEquals("超出限购的部分按照原价计算", ShadowToast.getTextOfLatestToast());
        // the bar agrees: one at the special 150, the second at the old 180, with packing of 10 each
        awaitText(adobo, R.id.tvCost, "￥350");
    }

    @Test
    public void eachReviewFilterListsItsReviews() {
        ShopActivity shop = openShop("Adobo House");
        await(shop, v -> isText(v, "Halo-halo"));
        ((TabLayout) shop.findViewById(R.id.toolbar_tab)).getTabAt(1).select();
        // a tab (or the toggle that leaves out reviews without words), then the writers listed
        String[][] table = {{"满意(1)", "Juan"}, {"不满意(2)", "Ana Maria"}, {"", "Ana"}, {"全部(3)", "Juan Ana"}, {"", "Juan Ana Maria"}};
        for (String[] row : table) {
            // the list asks for its next page at once; that reply lands (the footer says there is no more) before each choice
            await(shop, v -> isText(v, "没有更多数据"));
            tap(row[0].isEmpty() ? await(shop, v -> v.getId() == R.id.ll_content) : await(shop, v -> isText(v, row[0])));
            BackendRule.await(() -> row[1].equals(String.join(" ", writers(shop))));
        }
    }

    private static void add(ShopActivity shop, String dish) {
        View row = await(shop, v -> v.getParent() instanceof RecyclerView && find(v, t -> isText(t, dish)) != null);
        tap(find(row, v -> v.getId() == R.id.tvAdd));
    }

    /** The add button of the topping's row in the spec dialog. */
    private static View topping(Dialog specs, String name) {
        View row = find(specs.getWindow().getDecorView(), v -> v.getParent() instanceof RecyclerView
                && find(v, t -> isText(t, name)) != null && v.findViewById(R.id.item_ingredients_add_tv) != null);
        return row.findViewById(R.id.item_ingredients_add_tv);
    }

    private static List<String> writers(Activity shop) {
        List<String> names = new ArrayList<>();
        collect(shop.getWindow().getDecorView(), names);
        return names;
    }

    private static void collect(View view, List<String> names) {
        if (view.getId() == R.id.tv_comment_name && view.isShown()) names.add(((TextView) view).getText().toString());
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) collect(((android.view.ViewGroup) view).getChildAt(i), names);
        }
    }
}
