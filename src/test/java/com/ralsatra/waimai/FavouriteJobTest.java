/*
 * Favourites a shop from its page, checks the favourites list under the Mine tab, then removes the
 * favourite there. The home screen, the shop screen and the list screen are each built from the
 * intent that the previous tap started. Each step waits for its view because backend replies
 * arrive asynchronously.
 */
package com.ralsatra.waimai;

import static com.ralsatra.waimai.OrderJobTest.await;
import static com.ralsatra.waimai.OrderJobTest.find;
import static com.ralsatra.waimai.OrderJobTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsatra.waimai.activity.MainActivity;
import com.ralsatra.waimai.activity.ShopActivity;
import com.ralsatra.waimai.mine.activity.MyCollectActivity;
import com.ralsatra.waimai.home.widget.AppBottomBar;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Favourite shops: favourite a shop on its page, find it under Mine → favourites, un-favourite it there. */
@RunWith(RobolectricTestRunner.class)
public class FavouriteJobTest {
    @Rule
    public BackendRule backendRule = new BackendRule();

    @Test
    @Config(qualifiers = "h4000dp")
    public void aFavouriteShopIsListedUnderMineUntilCancelled() {
        OrderJobTest.logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Taps the home card (cl_item) that holds the shop's name; the shop screen is then built
        // from the started intent.
        tap(await(main, v -> v.getId() == R.id.cl_item && find(v, t -> t instanceof TextView
                && "Noodle Bar".contentEquals(((TextView) t).getText())) != null));
        Intent toShop = shadowOf(main).getNextStartedActivity();
        ShopActivity shop = Robolectric.buildActivity(ShopActivity.class, toShop).setup().get();
        View collect = await(shop, v -> v.getId() == R.id.iv_collect);
        tap(collect);
        // The favourite icon must turn selected after the tap.
        BackendRule.await(collect::isSelected);

        AppBottomBar tabs = main.findViewById(R.id.appbar_bottom);
        // The bar must have four tabs; the fourth is clicked to show the Mine fragment.
        BackendRule.await(() -> tabs.getChildCount() == 4);
        tabs.getChildAt(3).performClick();
        BackendRule.await(() -> tabs.getMineFragment().isVisible());
        // The favourites row is a RecyclerView child holding "我的收藏". OrderJobTest.tapUntilStarted
        // is given this lookup and returns the started intent.
        Intent toList = OrderJobTest.tapUntilStarted(() -> find(main.getWindow().getDecorView(), v -> v.getParent() instanceof RecyclerView
                && find(v, t -> t instanceof TextView && "我的收藏".contentEquals(((TextView) t).getText())) != null));
        assertEquals(MyCollectActivity.class.getName(), toList.getComponent().getClassName());

        MyCollectActivity list = Robolectric.buildActivity(MyCollectActivity.class, toList).setup().get();
        await(list, v -> v instanceof TextView && "Noodle Bar".contentEquals(((TextView) v).getText()));
        tap(await(list, v -> v.getId() == R.id.tvCancelCollect));
        // Cancelling the only favourite leaves the empty view shown, with no cancel button left.
        await(list, v -> v.getId() == R.id.ivEmpty);
        assertNull(find(list.getWindow().getDecorView(), v -> v.getId() == R.id.tvCancelCollect));
    }
}
