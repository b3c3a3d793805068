/*
 * Drives the shop screen through Robolectric against the backend that BackendRule starts for each
 * test. Every test reaches a shop the way a user does: openShop logs in when needed, builds
 * MainActivity, taps the home-list row carrying the shop's title and builds the ShopActivity that
 * the tap queued. Screens are never launched directly; next pops the intent the previous screen
 * started and builds its target, so each next call must follow the tap that caused it. Checks read
 * both the views, found by OrderJobTest's find and await, and what the backend recorded, such as
 * reports, blocks and claimed coupons. isText, next, openShop and marketRow are static so other
 * job tests reuse them.
 */
package com.ralsatra.waimai;

import static com.ralsatra.waimai.OrderJobTest.await;
import static com.ralsatra.waimai.OrderJobTest.find;
import static com.ralsatra.waimai.OrderJobTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.tabs.TabLayout;
import com.orhanobut.hawk.Hawk;
import com.ralsatra.core.utils.LoginChecker;
import com.ralsatra.waimai.activity.ConfirmOrderActivity;
import com.ralsatra.waimai.activity.InStoreSearchActivity;
import com.ralsatra.waimai.activity.MainActivity;
import com.ralsatra.waimai.activity.PicturePreviewActivity;
import com.ralsatra.waimai.activity.RedEnvelopOrCouponsListActivity;
import com.ralsatra.waimai.activity.ShopActivity;
import com.ralsatra.waimai.activity.ShopAnnouncementActivity;
import com.ralsatra.waimai.activity.ShopMapActivityGMS;
import com.ralsatra.waimai.mine.activity.SelectCouponActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A shop's page from the home list: its tabs, the supermarket layout, in-store search, the notice, the shop on the map, a closed shop. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class ShopJobTest {
    /**
     * Gives each test a fresh backend; its backend field is read directly to check what the app
     * sent.
     */
    @Rule
    public BackendRule backendRule = new BackendRule();

    @Test
    public void theShopPageShowsGoodsReviewsAndShopInfo() {
        ShopActivity shop = openShop("Adobo House");
        // Waiting for a goods row first means the goods tab has loaded before the tabs are
        // switched.
        await(shop, v -> isText(v, "Halo-halo"));
        TabLayout tabs = shop.findViewById(R.id.toolbar_tab);
        // Tab 1 lists reviews and tab 2 the shop's info, as the texts awaited after each selection
        // show.
        tabs.getTabAt(1).select();
        await(shop, v -> isText(v, "Adobo tastes like home."));
        tabs.getTabAt(2).select();
        await(shop, v -> isText(v, "Rizal Park, Manila"));
        // The info tab also shows how the shop delivers, here the label 平台配送.
        await(shop, v -> isText(v, "平台配送"));

        // The search icon queues InStoreSearchActivity, which next builds from that intent.
        tap(shop.findViewById(R.id.iv_search));
        InStoreSearchActivity search = next(shop, InStoreSearchActivity.class);
        ((EditText) search.findViewById(R.id.et_content)).setText("adobo");
        // Typing alone starts the search; no submit tap comes before the matching dish shows.
        await(search, v -> isText(v, "Chicken Adobo"));
        // find returns null when no view matches, so a dish whose name lacks the typed word must
        // be absent from the results.
        assertEquals(null, find(search.getWindow().getDecorView(), v -> isText(v, "Pork Sinigang")));

        // The expandable head queues the notice screen on the same shop activity, which next pops
        // as before.
        tap(shop.findViewById(R.id.expend_head));
        ShopAnnouncementActivity notice = next(shop, ShopAnnouncementActivity.class);
        await(notice, v -> isText(v, "Freshly cooked every day; orders over 300 get 50 off."));
    }

    @Test
    public void aMarketShopHasTheSupermarketLayoutAndAClosedShopTakesNoOrder() {
        // Milk Tea Corner is the market-style shop whose goods sit on per-category pages.
        ShopActivity market = openShop("Milk Tea Corner");
        // The first category's page lists its products; one tap on add puts one unit in the cart.
        tap(find(marketRow(market, "Wintermelon Milk Tea"), v -> v.getId() == R.id.tv_add));
        // The cart count on the bar must read 1 after the single tap.
        CartJobTest.awaitText(market, R.id.tvCount, "1");
        // A market shop shows no tv_pindan group-order button anywhere in its window.
        assertTrue(find(market.getWindow().getDecorView(), v -> v.getId() == R.id.tv_pindan) == null);

        // A second home screen is built for the closed shop; the login from the first openShop
        // call carries over, so no new login happens.
        ShopActivity closed = openShop("Lechon Stall");
        // A closed shop still lists its goods.
        await(closed, v -> isText(v, "Lechon Kawali"));
        assertTrue(closed.findViewById(R.id.tv_shop_status).isShown());
        // tvTips reads 已打烊 and the submit button stays hidden, so no order can be placed.
        assertEquals("已打烊", ((TextView) closed.findViewById(R.id.tvTips)).getText().toString());
        assertTrue(!closed.findViewById(R.id.tvSubmit).isShown());
    }

    /** The row of a market shop's category page that lists the product. */
    static View marketRow(ShopActivity market, String product) {
        // Matches any direct child of a RecyclerView whose subtree holds a tv_product_name with
        // exactly this name, so rows of other lists that lack that id never match; await keeps
        // polling until such a row is laid out and returns it for the caller to find its add
        // button.
        return await(market, v -> v.getParent() instanceof RecyclerView
                && find(v, t -> t.getId() == R.id.tv_product_name && isText(t, product)) != null);
    }

    @Test
    public void aReviewIsReportedAndItsWriterBlocked() {
        ShopActivity shop = openShop("Adobo House");
        // The goods are loaded first, as in the first test, before switching to the reviews tab.
        await(shop, v -> isText(v, "Halo-halo"));
        TabLayout tabs = shop.findViewById(R.id.toolbar_tab);
        tabs.getTabAt(1).select();
        // the list's pages have all come (its footer says so) before a filter is chosen, so no late page replaces it
        await(shop, v -> isText(v, "没有更多数据"));
        // The 有图(1) filter keeps only the one review that has a picture.
        tap(await(shop, v -> isText(v, "有图(1)")));
        // Waiting for the text-only review to disappear proves the filtered list has replaced the
        // full one, so the next await cannot match a stale row.
        BackendRule.await(() -> find(shop.getWindow().getDecorView(), v -> isText(v, "Adobo tastes like home.")) == null);
        await(shop, v -> isText(v, "Cold when it came."));
        // Tapping the review's picture queues the preview screen for it.
        tap(await(shop, v -> v.getId() == R.id.detail_pic));
        PicturePreviewActivity photo = next(shop, PicturePreviewActivity.class);
        // The position label reads 1/1 because the review carries a single picture.
        assertEquals("1/1", ((TextView) photo.findViewById(R.id.tab_viewpager)).getText().toString());

        // The review's more icon opens a popup window, not a dialog, so the popup is read from the
        // application's shadow.
        tap(await(shop, v -> v.getId() == R.id.iv_comment_report));
        tap(shadowOf((Application) ApplicationProvider.getApplicationContext()).getLatestPopupWindow().getContentView().findViewById(R.id.comment_more_report_tv));
        Dialog report = ShadowDialog.getLatestDialog();
        // The dialog's reason rows appear only after they load, so the first row is awaited before
        // it is chosen.
        BackendRule.await(() -> report.findViewById(R.id.item_comment_reason_cl) != null);
        tap(report.findViewById(R.id.item_comment_reason_cl));
        // Choosing the first reason and confirming sends exactly one report.
        tap(report.findViewById(R.id.dialog_comment_positive));
        BackendRule.await(() -> backendRule.backend.reports.size() == 1);
        // The report names the filtered review by its comment_id, 4.
        assertEquals("4", backendRule.backend.reports.get(0).get("comment_id").getAsString());

        tap(await(shop, v -> v.getId() == R.id.iv_comment_report));
        // The same menu's block entry asks for confirmation in a second dialog, confirmed through
        // tip_positive.
        tap(shadowOf((Application) ApplicationProvider.getApplicationContext()).getLatestPopupWindow().getContentView().findViewById(R.id.comment_more_block_tv));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tip_positive));
        // Blocking removes the writer's review from the shown list at once.
        BackendRule.await(() -> find(shop.getWindow().getDecorView(), v -> isText(v, "Cold when it came.")) == null);
        // The backend keeps the blocked writer's id, 3, in user 1's blocks array.
        assertEquals("[\"3\"]", backendRule.backend.users.get("1").get("blocks").toString());
        tabs.getTabAt(1).select();
        // Reselecting the reviews tab and its all filter reloads the list; the count 全部(2) already
        // leaves out the blocked writer's review.
        tap(await(shop, v -> isText(v, "全部(2)")));
        await(shop, v -> isText(v, "Adobo tastes like home."));
        // After the reload the blocked writer's review stays hidden.
        assertNull(find(shop.getWindow().getDecorView(), v -> isText(v, "Cold when it came.")));
        // None of these steps showed the network-error toast.
        assertFalse(ShadowToast.showedToast(shop.getString(R.string.网络出现了小问题)));
    }

    @Test
    public void aShopIsSharedWithItsLinkAndQrCode() {
        ShopActivity shop = openShop("Noodle Bar");
        tap(await(shop, v -> v.getId() == R.id.iv_share));
        Dialog share = ShadowDialog.getLatestDialog();
        // The share dialog is titled with the shop's name and carries a generated QR code image.
        assertEquals("Noodle Bar", ((TextView) share.findViewById(R.id.tvShopName)).getText().toString());
        assertNotNull(((ImageView) share.findViewById(R.id.ivQrCode)).getDrawable());
        // The WhatsApp button queues its intent on the application, which is where the started
        // activity is read from.
        tap(share.findViewById(R.id.tvWhatsapp));
        Intent sent = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        assertEquals("com.whatsapp", sent.getPackage());
        // The shared text ends with the shop's detail page on the local backend's port.
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).endsWith("127.0.0.1:" + backendRule.backend.port() + "/waimai/shop/detail-2.html"));

        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        // Installing a package named com.tencent.mm makes WeChat count as present for the next
        // share.
        shadowOf(shop.getPackageManager()).installPackage(wechat);
        tap(shop.findViewById(R.id.iv_share));
        Dialog again = ShadowDialog.getLatestDialog();
        tap(again.findViewById(R.id.tvWechat));
        // Tapping WeChat closes the share dialog.
        assertTrue(!again.isShowing());
        // Only the appearance of a toast is checked, not its text.
        BackendRule.await(() -> ShadowToast.getTextOfLatestToast() != null);
    }

    @Test
    public void theShopsCouponsAreClaimedOnce() {
        ShopActivity shop = openShop("Adobo House");
        // Tapping the shop's coupon line, which lists its spend thresholds, queues the coupon
        // screen.
        tap(await(shop, v -> isText(v, "满150减15  满300减30")));
        // The intent is kept so a second coupon screen can be built from it later.
        Intent toCoupons = shadowOf(shop).getNextStartedActivity();
        SelectCouponActivity coupons = Robolectric.buildActivity(SelectCouponActivity.class, toCoupons).setup().get();
        await(coupons, v -> isText(v, "Adobo House的优惠券"));
        tap(coupons.findViewById(R.id.tvReceiveCoupon));
        // The coupon screen finishes once the claim succeeds.
        BackendRule.await(coupons::isFinishing);
        // Both shop coupons, s1 and s2, are now recorded for user 1.
        assertEquals("[\"s1\",\"s2\"]", backendRule.backend.users.get("1").get("shop_coupons").toString());

        // A second screen from the same intent tries to claim the same coupons again.
        SelectCouponActivity again = Robolectric.buildActivity(SelectCouponActivity.class, toCoupons).setup().get();
        await(again, v -> isText(v, "Adobo House的优惠券"));
        tap(again.findViewById(R.id.tvReceiveCoupon));
        // The repeated claim is refused with the 没有可领取的优惠券 toast.
        BackendRule.await(() -> "没有可领取的优惠券".equals(ShadowToast.getTextOfLatestToast()));
        // The refused claim adds nothing; user 1 still holds exactly two shop coupons.
        assertEquals(2, backendRule.backend.users.get("1").getAsJsonArray("shop_coupons").size());

        // At checkout the claimed coupons are offered, the one the goods reach usable.
        View dish = await(shop, v -> v.getParent() instanceof RecyclerView && find(v, t -> isText(t, "Chicken Adobo")) != null);
        // This shop's rows name their add button tvAdd, unlike the market rows' tv_add.
        tap(find(dish, v -> v.getId() == R.id.tvAdd));
        // The submit button is awaited because it shows only after the cart change has been
        // applied.
        BackendRule.await(() -> shop.findViewById(R.id.tvSubmit).isShown());
        tap(shop.findViewById(R.id.tvSubmit));
        ConfirmOrderActivity confirm = next(shop, ConfirmOrderActivity.class);
        // Checkout opens with no coupon applied, shown as 不使用优惠券.
        BackendRule.await(() -> "不使用优惠券".contentEquals(((TextView) confirm.findViewById(R.id.tv_coupon)).getText()));
        // The coupon row opens the list of coupons, where both claimed thresholds appear.
        RedEnvelopOrCouponsListActivity offered = ConfirmOrderJobTest.chooseIn(confirm, R.id.ll_coupon, RedEnvelopOrCouponsListActivity.class);
        await(offered, v -> isText(v, "满150使用"));
        await(offered, v -> isText(v, "满300使用"));
    }

    /** Play services as present, so the shop's map is the Maps stand-in's rather than the web page. */
    @Implements(GoogleApiAvailability.class)
    public static class PlayServicesPresent {
        @Implementation
        protected int isGooglePlayServicesAvailable(Context context) {
            // Zero is ConnectionResult.SUCCESS, so every availability check in the app sees Play
            // services as installed and usable.
            return 0;
        }
    }

    /**
     * The shadow applies to this test only.
     */
    @Test
    @Config(shadows = PlayServicesPresent.class)
    public void theShopInfoTabShowsTheShopOnTheMap() {
        ShopActivity shop = openShop("Adobo House");
        await(shop, v -> isText(v, "Halo-halo"));
        ((TabLayout) shop.findViewById(R.id.toolbar_tab)).getTabAt(2).select();
        // The address row in the info tab queues the map screen.
        tap(await(shop, v -> v.getId() == R.id.ll_shop_address));
        ShopMapActivityGMS map = next(shop, ShopMapActivityGMS.class);
        assertEquals("Adobo House", ((TextView) map.findViewById(R.id.tv_title)).getText().toString());
        // A one-element array lets the callback lambda hand the map back out.
        GoogleMap[] ready = new GoogleMap[1];
        ((SupportMapFragment) map.getSupportFragmentManager().findFragmentById(R.id.google_map)).getMapAsync(m -> ready[0] = m);
        // The camera is read only after getMapAsync's callback has run and the activity's camera
        // move has reached zoom 15.5.
        BackendRule.await(() -> ready[0] != null && ready[0].getCameraPosition().zoom == 15.5f);
        // The camera is centred on the shop's coordinates.
        assertEquals(new LatLng(14.5836, 120.979), ready[0].getCameraPosition().target);
        // No WebView anywhere in the window shows that the native map was used, not a web page.
        assertNull(find(map.getWindow().getDecorView(), v -> v instanceof WebView));
    }

    static boolean isText(View v, String text) {
        // contentEquals compares characters only, so styled text still matches a plain string; a
        // view that is not a TextView never matches, so the predicate can run over a whole window.
        return v instanceof TextView && text.contentEquals(((TextView) v).getText());
    }

    /** Builds the activity the given one started last, checking its class. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity removes the intent from the queue, so a second next for one tap
        // fails; when nothing was started it returns null and getComponent throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Comparing class names makes a wrong screen fail with both names in the message.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup moves the activity through create, start, resume and becoming visible.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Logs in and opens the shop with this title from the home list. */
    static ShopActivity openShop(String title) {
        // Logs in only once per test, so a second openShop in the same test reuses the session.
        if (!LoginChecker.isLoggedIn()) OrderJobTest.logIn();
        // The consent flag is stored before MainActivity is built.
        Hawk.put("agreement_consent", Boolean.TRUE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Taps the cl_item row whose subtree carries exactly the title; await keeps polling until
        // the home list has loaded it.
        tap(await(main, v -> v.getId() == R.id.cl_item && find(v, t -> isText(t, title)) != null));
        return next(main, ShopActivity.class);
    }
}
