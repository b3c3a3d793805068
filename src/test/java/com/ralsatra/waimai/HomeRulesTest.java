/*
 * Tests the home fragment's logic directly rather than through gestures alone. One test feeds the
 * fixed HOME JSON to renderModules and compares the adapter's view types and how the
 * recommendations are grouped. Another walks the shop list's sort and filter pop-ups and reads the
 * keys that the shop list presenter holds afterwards. The third counts getBarrage requests with an
 * OkHttp interceptor to show there is one reload per minute and none after destroy. home() waits
 * for the backend's own data first, so a later renderModules call replaces that data.
 */
package com.ralsatra.waimai;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import android.view.View;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.orhanobut.hawk.Hawk;
import com.ralsatra.mall.model.HpRecommendBean;
import com.ralsatra.waimai.activity.MainActivity;
import com.ralsatra.waimai.home.fragment.NewHomeFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import items.HomeItem;
import okhttp3.OkHttpClient;
import okio.Buffer;

/**
 * The rules the home feed and its shop list rest on: the rows each module kind of the home data
 * becomes, the keys the shop list's sort and filter pop-ups send, and the barrage's minute reload.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class HomeRulesTest {
    /**
     * Each test gets the backend that home() waits on, so the "Noodle Bar" text comes from it.
     */
    @Rule
    public BackendRule backendRule = new BackendRule();

    /** Home data in the stand-in's shape, with the module forms the seed doesn't use. */
    private static final String HOME = """
            {"error":"0","message":"","data":{"module":[
             {"module":"header","default":"short_so","color":"333333","so":"waimai","so_title":"Find a dish"},
             {"module":"barrage","from":"waimai","open":"1","show_face":"0"},
             {"module":"banner","adminClass":"p169","content":[{"banner":"","advlink":"waimai/shop/detail-1"}]},
             {"module":"cate","default":"four","content":[{"title":"美食","banner":"","advlink":"waimai/shoplist/index-1-0"}]},
             {"module":"keyword","color":"333333","content":[{"keyword":"adobo"}]},
             {"module":"activity","default":"stA","content":[{"banner":"","advlink":"waimai/shop/detail-3"}]},
             {"module":"tuijian","default":"middle","button":"hide","new":{"color":"color2"},"items":[
              {"product_id":"1","title":"A","price":"1","huodong_type":"0","views":"0","commission":"0"},
              {"product_id":"2","title":"B","price":"1","huodong_type":"0","views":"0","commission":"0"},
              {"product_id":"3","title":"C","price":"1","huodong_type":"0","views":"0","commission":"0"},
              {"product_id":"4","title":"D","price":"1","huodong_type":"0","views":"0","commission":"0"}]},
             {"module":"product","default":"one","new":{"color":"color1","label":"show"}},
             {"module":"shop","from":"all","youhui":"0"}],
            "element":{"product":{"items":[{"product_id":"202","title":"Beef Mami","price":"140","huodong_type":"0","views":"0","commission":"0"},
              {"product_id":"201","title":"Pancit Canton","price":"120","huodong_type":"0","views":"0","commission":"0"}]},
             "mall":{"items":[{"shop_id":"1","title":"Adobo House","tags":[]},{"shop_id":"2","title":"Noodle Bar","tags":[]}]},
             "waimai":{"items":[{"shop_id":"3","title":"Milk Tea Corner"}]},
             "barrage":{"items":[]}}}}""";

    @Test
    public void eachModuleKindBecomesItsRows() {
        MainActivity main = home();
        NewHomeFragment fragment = homeFragment(main);
        // renderModules is called directly with the fixed data, replacing the rows the backend's
        // reply produced.
        fragment.renderModules(HOME);
        List<Integer> types = new ArrayList<>();
        List<String> recommended = new ArrayList<>();
        for (HomeItem item : fragment.getAdapter().getItems()) {
            types.add(item.getViewType());
            // Rows of view type 64 carry HpRecommendBean data, and the titles in each row are
            // joined, so four items two per row give "AB" and "CD".
            if (item.getViewType() == 64) {
                List<String> row = new ArrayList<>();
                for (HpRecommendBean.ItemsBean bean : ((HpRecommendBean) item.getData()).getItems()) row.add(bean.getTitle());
                recommended.add(String.join("", row));
            }
        }
        // banner, cate, keyword, activity stA, tuijian title and two rows of two, one-column
        // products, the shop bar and the mall's shops ("from": "all")
        assertEquals(List.of(48, 32, 16, 113, 65, 64, 64, 98, 98, 81, 80, 80), types);
        assertEquals(List.of("AB", "CD"), recommended);
        View header = main.findViewById(R.id.toolBarLayout);
        // The header module's so_title becomes the search text.
        assertEquals("Find a dish", ((TextView) header.findViewById(R.id.tv_search)).getText().toString());
        // The barrage's show_face of "0" hides its photo.
        assertEquals(View.GONE, main.findViewById(R.id.lyBarrage).findViewById(R.id.ivPhoto).getVisibility());
        // The product and shop rows bind their texts after the adapter is set, so this waits
        // rather than reads at once.
        BackendRule.await(() -> BackendRule.texts(main.findViewById(R.id.rvModule)).containsAll(List.of("Pancit Canton", "Adobo House")));
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void eachSortAndFilterChoiceSendsItsKey() {
        MainActivity main = home();
        NewHomeFragment fragment = homeFragment(main);
        String[][] sorts = {{"评分最高", "score"}, {"销量最高", "sales"}, {"最早送达", "ptime"},
                {"起送最低价", "price"}, {"距离最近", "juli"}, {"综合排序", "default"}};
        for (String[] sort : sorts) {
            // ShopListJobTest.pick opens the sort pop-up from llSort and taps the row with the
            // given label.
            ShopListJobTest.pick(main, R.id.llSort, R.id.rv_sort, sort[0]);
            // Each choice sets the page back, so the presenter's fields are read only after the
            // reply has moved it on.
            awaitShops(fragment);
            // The label is the assert message, so a failure names the choice that sent the wrong
            // key.
            assertEquals(sort[0], sort[1], fragment.getShopListPresenter().order);
        }
        // one choice of each group at a time; the tab shows the first group's choice
        String[][] filters = {{"平台配送", "满减优惠", "新店开业", "roof_pei manjian is_new"},
                {"商家配送", "满返优惠", "在线支付", "shop_pei manfan online_pay"},
                {"自提", "首单优惠", "免费配送", "is_ziti youhui_first free_pei"},
                {"进店领券", "₱0起送", " coupon zero_amount"}};
        // In each row, the last entry holds the three expected keys and the rest are the labels to
        // tap. The last row has no delivery choice, so its expected string starts with a space for
        // the empty peiFilter.
        for (String[] filter : filters) {
            List<String> labels = List.of(filter).subList(0, filter.length - 1);
            ShopListJobTest.filter(main, R.id.llFilter, labels.toArray(new String[0]));
            awaitShops(fragment);
            var presenter = fragment.getShopListPresenter();
            // The three filter fields joined by spaces give one string per row, for example
            // "roof_pei manjian is_new".
            assertEquals(filter[filter.length - 1], presenter.peiFilter + " " + presenter.youhuiFilter + " " + presenter.featureFilter);
            assertEquals(labels.get(0), ((TextView) main.findViewById(R.id.tvFilter)).getText().toString());
        }
    }

    @Test
    public void theBarrageReloadsOnceAMinuteAfterARenderAndStopsWithTheScreen() throws Exception {
        // The interceptor copies each request body into a Buffer to read it, then passes the
        // request on unchanged. A request without a body reads as empty and is not counted.
        AtomicInteger fetches = new AtomicInteger();
        // The OkGo client is replaced before the activity is built, so every request the home
        // makes goes through the counting interceptor.
        OkHttpClient client = OkGo.getInstance().getOkHttpClient();
        OkGo.getInstance().setOkHttpClient(client.newBuilder().addInterceptor(chain -> {
            Buffer body = new Buffer();
            if (chain.request().body() != null) chain.request().body().writeTo(body);
            if (body.readUtf8().contains("getBarrage")) fetches.incrementAndGet();
            return chain.proceed(chain.request());
        }).build());
        Hawk.put("agreement_consent", Boolean.TRUE);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // This is the first load and render, with its own barrage fetch, if any, before the
        // counted window.
        BackendRule.await(() -> BackendRule.texts(main.getWindow().getDecorView()).contains("Noodle Bar"));
        // the modules rendered again, as a pull to refresh does
        homeFragment(main).renderModules(HOME);
        // Advances the main looper's clock past one minute.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        BackendRule.await(() -> fetches.get() > 0);
        // The fetch runs off the main thread, so the pause gives a possible second request time to
        // arrive before the count is checked.
        Thread.sleep(500);
        // Two renders happened but only one reload was counted, so the timer is not started twice.
        assertEquals(1, fetches.get());

        // After the activity is destroyed, another 61 simulated seconds must bring no new request.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        Thread.sleep(500);
        assertEquals(1, fetches.get());
    }

    /** A choice sets the list back to page 1; the stand-in's reply moves it on. */
    private static void awaitShops(NewHomeFragment fragment) {
        // page above 1 means the reply to the latest choice has been applied.
        BackendRule.await(() -> fragment.getShopListPresenter().page > 1);
    }

    private static MainActivity home() {
        Hawk.put("agreement_consent", Boolean.TRUE);
        // The consent flag is stored before the build, as in the other tests.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BackendRule.await(() -> BackendRule.texts(main.getWindow().getDecorView()).contains("Noodle Bar"));
        return main;
    }

    private static NewHomeFragment homeFragment(MainActivity main) {
        // Picks the first NewHomeFragment among the activity's fragments; get() throws if there is
        // none.
        return (NewHomeFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof NewHomeFragment).findFirst().get();
    }
}
