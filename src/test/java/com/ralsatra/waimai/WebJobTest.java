/*
 * Exercises the JHAPP bridge of the in-app web page by calling appNativeMethod with the JSON a
 * page's script would send and checking what the app does in answer. open builds WebActivity for a
 * mall category page, optionally after logging in, and keeps the activity and its WebView in
 * fields for the checks. call wraps each request and then idles the main looper, so the effect is
 * in place when call returns. next pops the activity intents started through the application, one
 * per call, so the tests read them in the order the bridge started them.
 */
package com.ralsatra.waimai;

import static com.ralsatra.waimai.OrderJobTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.ralsatra.core.common.UrlConfig;
import com.ralsatra.mall.activity.WebActivity;
import com.ralsatra.mall.dialog.ActivityDetailDialog;
import com.ralsatra.mall.web.BasicJSInterface;
import com.ralsatra.shequ.activity.LoginActivity;
import com.ralsatra.waimai.activity.MainActivity;
import com.ralsatra.waimai.activity.PicturePreviewActivity;
import com.ralsatra.waimai.activity.ShopActivity;
import com.ralsatra.waimai.activity.ToPayNewActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * In-app web pages: a page (here a mall category's, as the mall page opens it) gets the app's
 * cookies; what the page asks through the JHAPP bridge reaches its handler. The
 * WebView loads nothing under Robolectric, so each test sends the bridge the JSON a page would.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class WebJobTest {
    @Rule
    public BackendRule backendRule = new BackendRule();

    private final Application app = ApplicationProvider.getApplicationContext();
    /**
     * page and web are set by open and are only valid after it has run in the current test.
     */
    private WebActivity page;
    private WebView web;

    private BasicJSInterface open(boolean loggedIn) {
        // Logging in first means the page is built while a token exists, which the cookie test
        // relies on.
        if (loggedIn) OrderJobTest.logIn();
        page = Robolectric.buildActivity(WebActivity.class, WebActivity.createIntent(app, "mall/cate/items-m2.html")).setup().get();
        web = page.findViewById(R.id.wvWeb);
        // This is the object the page registered with its WebView under the JHAPP name, the same
        // one a script would call.
        return (BasicJSInterface) shadowOf(web).getJavascriptInterface("JHAPP");
    }

    /** What a page's script sends: JHAPP.appNativeMethod({function_name, params}). */
    private void call(BasicJSInterface bridge, String function, String params) {
        JsonObject json = new JsonObject();
        json.addProperty("function_name", function);
        // Requests without parameters leave the params key out.
        if (params != null) json.addProperty("params", params);
        bridge.appNativeMethod(json.toString());
        // Idling the main looper runs what the bridge posted to the UI thread, so assertions made
        // right after call see the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void aPageOpensWithTheAppsCookiesAndTakesItsTitle() {
        BasicJSInterface bridge = open(true);
        String url = "http://127.0.0.1:" + backendRule.backend.port() + "/mall/cate/items-m2.html";
        // The page path is loaded against the backend's address and port.
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        String cookies = CookieManager.getInstance().getCookie(url);
        // The non-empty check keeps a bare "KT-TOKEN=" from passing when there is no token.
        assertTrue(cookies, cookies.contains("KT-TOKEN=" + UrlConfig.token) && !UrlConfig.token.isEmpty());
        assertTrue(cookies, cookies.contains("lat=" + UrlConfig.defaultLatitude) && cookies.contains("lng=" + UrlConfig.defaultLongitude));
        assertTrue(cookies, cookies.contains("lang=" + UrlConfig.language));

        // params holds a JSON string literal, quotes included, which becomes the title.
        call(bridge, "appNativeSetTitle", "\"家居\"");
        assertEquals("家居", ((TextView) page.findViewById(R.id.titleText)).getText().toString());
    }

    @Test
    public void linksShopsProductsAndImagesOpenTheirScreens() {
        BasicJSInterface bridge = open(false);
        // A link loads in the same WebView rather than opening a new screen.
        call(bridge, "appNativeLoadLinkUrl", "{\"url\":\"http://127.0.0.1/mall/cate/items-m1.html\"}");
        assertEquals("http://127.0.0.1/mall/cate/items-m1.html", shadowOf(web).getLastLoadedUrl());

        call(bridge, "appNativePushToShopHomePage", "{\"shop_id\":\"2\"}");
        Intent shop = next();
        assertEquals(ShopActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals("2", shop.getStringExtra(ShopActivity.extraShopId));

        call(bridge, "appNativePushToProductDetail", "{\"product_id\":\"501\"}");
        Intent product = next();
        assertEquals(WebActivity.class.getName(), product.getComponent().getClassName());
        // A product opens another WebActivity whose relative url is built from the id: 501 gives
        // mall/product/detail-501.html.
        assertEquals("mall/product/detail-501.html", product.getStringExtra("url"));

        // Images full screen: the pager pages through them, its counter following.
        call(bridge, "appNativePreviewImages", "[\"a.png\",\"b.png\",\"c.png\"]");
        PicturePreviewActivity preview = Robolectric.buildActivity(PicturePreviewActivity.class, next()).setup().get();
        TextView counter = preview.findViewById(R.id.tab_viewpager);
        // The counter is one-based over the three images: page index 2 shows "3/3".
        assertEquals("1/3", counter.getText().toString());
        ((ViewPager) preview.findViewById(R.id.view_pager)).setCurrentItem(2);
        assertEquals("3/3", counter.getText().toString());
    }

    @Test
    public void orderActionsAndPaymentsReachTheBackend() {
        BasicJSInterface bridge = open(true);
        // The share action carries its own nested params; the dialog it leads to shows the goods
        // that the backend returns for log c1.
        call(bridge, "appNativeOrderAction", "{\"order_function\":\"share\",\"params\":{\"order_from\":\"cut\",\"log_id\":\"c1\"}}");
        BackendRule.await(() -> ShadowDialog.getLatestDialog() instanceof ActivityDetailDialog);
        Dialog share = ShadowDialog.getLatestDialog();
        assertEquals("Desk Lamp", ((TextView) share.findViewById(R.id.tv_goods_name)).getText().toString());
        // Dismissing it keeps this dialog from standing as the latest one for later checks.
        share.dismiss();

        call(bridge, "appNativePayOrderWithInfo", "{\"order_id\":\"9101\",\"amount\":\"480\",\"rebackurl\":\"http://127.0.0.1/paid\"}");
        // Paying with order info starts the payment screen and passes the order id.
        Intent pay = next();
        assertEquals(ToPayNewActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("9101", pay.getStringExtra(ToPayNewActivity.extraOrderId));

        // A red-packet package bought from the balance: the money goes, the red packets come, the page goes on.
        JsonObject user = backendRule.backend.users.get("1");
        // The package is paid from the balance; once the backend has taken the money and added the
        // packets, the page loads the rebackurl.
        call(bridge, "appNativePayByCode", "{\"from\":\"hbPackage\",\"code\":\"money\",\"package_id\":\"1\",\"rebackurl\":\"http://127.0.0.1/hb/done\"}");
        BackendRule.await(() -> "http://127.0.0.1/hb/done".equals(shadowOf(web).getLastLoadedUrl()));
        assertEquals("470", user.get("money").getAsString());
        assertEquals(2, user.getAsJsonArray("coupons").size());
        call(bridge, "appNativePayByCode", "{\"from\":\"card\",\"code\":\"money\",\"card_id\":\"1\",\"rebackurl\":\"http://127.0.0.1/card/done\"}");
        BackendRule.await(() -> "http://127.0.0.1/card/done".equals(shadowOf(web).getLastLoadedUrl()));
        // Buying the card takes 470 − 455 = 15 from the balance, and the user now holds one card.
        assertEquals("455", user.get("money").getAsString());
        assertEquals(1, user.getAsJsonArray("cards").size());
    }

    @Test
    public void shareButtonsLocationAndLeavingThePage() {
        BasicJSInterface bridge = open(false);
        call(bridge, "appNativeShareInfo", "{\"title\":\"Home Goods\",\"desc\":\"Lamps\",\"link\":\"http://127.0.0.1/s\"}");
        // The share request only shows a dialog, which is dismissed so it isn't read as the latest
        // one later.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();

        // The configured button runs the named bridge function when tapped, here a reload.
        call(bridge, "appConfigNativeNavigationBarButton", "[{\"title\":\"刷新\",\"function_name\":\"appNativeReloadWebViewCurrentPage\",\"params\":\"\"}]");
        TextView right = page.findViewById(R.id.rightButton);
        assertEquals("刷新", right.getText().toString());
        int reloads = shadowOf(web).getReloadInvocations();
        tap(right);
        assertEquals(reloads + 1, shadowOf(web).getReloadInvocations());

        // Permission is granted before the location request, so the handler goes on to listen for
        // updates.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        call(bridge, "appNativeGetLocation", null);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(14.6);
        here.setLongitude(120.98);
        // The same fix is sent through every provider, so whichever one the handler listens to
        // gets it.
        for (String provider : manager.getAllProviders()) {
            Location at = new Location(here);
            at.setProvider(provider);
            shadowOf(manager).simulateLocation(at);
        }
        // Idling a second of looper time runs any delayed location callbacks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The fix goes back to the page as a javascript call with latitude then longitude.
        assertEquals("javascript:appSetJSLocation(14.6,120.98)", shadowOf(web).getLastEvaluatedJavascript());

        call(bridge, "appNativeLoginApp", null);
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
        call(bridge, "appNativeGoBackToHomePage", null);
        Intent home = next();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // Going home starts MainActivity with this action and finishes the web page.
        assertEquals("com.android.app.home", home.getAction());
        assertTrue(page.isFinishing());
    }
}
