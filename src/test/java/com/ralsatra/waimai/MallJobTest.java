/*
 * Checks the mall tab of the home under Robolectric against BackendRule's backend. It switches to
 * the second tab, waits for the MallFragment to be visible, and reads its modules: a product, the
 * order barrage, which it steps on with the main looper clock, and the search box title. It then
 * taps a category, expecting a WebActivity intent, and taps the search box, running a one-letter
 * search in the MallSearchActivity that opens.
 */
package com.ralsatra.waimai;

import static com.ralsatra.waimai.OrderJobTest.await;
import static com.ralsatra.waimai.OrderJobTest.find;
import static com.ralsatra.waimai.OrderJobTest.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.orhanobut.hawk.Hawk;
import com.ralsatra.mall.activity.MallSearchActivity;
import com.ralsatra.mall.activity.WebActivity;
import com.ralsatra.mall.fragment.MallFragment;
import com.ralsatra.waimai.activity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * The mall tab: the seed's second tab is a mall page, which shows its modules (the barrage of
 * recent mall orders, categories, products); its category opens through the router and its search
 * box opens the mall search.
 */
@RunWith(RobolectricTestRunner.class)
public class MallJobTest {
    /**
     * A fresh backend for the test, supplying the mall modules, barrage orders and search results.
     */
    @Rule
    public BackendRule backendRule = new BackendRule();

    @Test
    @Config(qualifiers = "h4000dp")
    public void theMallTabShowsTheMallPage() {
        Hawk.put("agreement_consent", Boolean.TRUE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The tab label is a TextView inside the clickable tab, so the tap goes to its parent.
        View mallTab = await(main, v -> v instanceof TextView && "商城".contentEquals(((TextView) v).getText()));
        tap((View) mallTab.getParent());
        // The fragment is attached and shown after the tab switch, so the test waits until a
        // visible MallFragment exists.
        BackendRule.await(() -> main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof MallFragment && f.isVisible()));
        View page = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MallFragment).findFirst().get().requireView();
        // A seeded product showing means the page's product module has loaded.
        await(main, v -> v instanceof TextView && "Bluetooth Earbuds".contentEquals(((TextView) v).getText()));
        TextView barrage = page.findViewById(R.id.tvContent);
        // the newest order first, the next ten seconds on
        BackendRule.await(() -> "Juan 202小时前下了单›".contentEquals(barrage.getText()));
        // Advancing the main looper's clock by ten seconds runs the barrage's timer once, moving
        // it to the next order.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals("Juan 250小时前下了单›", barrage.getText().toString());
        // The search box shows the mall search hint as its title.
        assertEquals("搜索商品", ((TextView) page.findViewById(R.id.tvPageTitle)).getText().toString());

        Application app = ApplicationProvider.getApplicationContext();
        View cate = find(page, v -> v instanceof TextView && "家居".contentEquals(((TextView) v).getText()));
        while (!cate.hasOnClickListeners()) cate = (View) cate.getParent();
        tap(cate);
        // The category's intent is read from the application's shadow and must be a WebActivity.
        Intent toWeb = shadowOf(app).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), toWeb.getComponent().getClassName());

        tap(page.findViewById(R.id.rlSearchBox));
        // The search box starts MallSearchActivity, whose intent is read from the home's shadow.
        Intent toSearch = shadowOf(main).getNextStartedActivity();
        assertEquals(MallSearchActivity.class.getName(), toSearch.getComponent().getClassName());
        MallSearchActivity search = Robolectric.buildActivity(MallSearchActivity.class, toSearch).setup().get();
        ((EditText) search.findViewById(R.id.etSearch)).setText("o");
        tap(search.findViewById(R.id.tvSearch));
        await(search, v -> v.getId() == R.id.tvMoney && "₱899".contentEquals(((TextView) v).getText()));
    }
}
