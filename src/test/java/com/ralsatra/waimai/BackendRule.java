package com.ralsatra.waimai;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.orhanobut.hawk.Hawk;
import com.ralsatra.common.utils.CommonUtils;
import com.ralsatra.common.utils.ShopCartUtils;
import com.ralsatra.core.AppConfig;
import com.ralsatra.core.common.PrefKeys;
import com.ralsatra.core.common.UrlConfig;
import com.ralsatra.core.utils.ActivityUtils;

import androidx.test.core.app.ApplicationProvider;

import org.junit.rules.ExternalResource;

import butterknife.internal.DebouncingOnClickListener;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * Starts the backend stand-in on a free loopback port and points the app at it through the
 * app's own settings: the stored API host and the https switch, read by UrlConfig.restoreHost().
 */
public class BackendRule extends ExternalResource {
    public BackendServer backend;
    private OkHttpClient appClient;
    private final List<CountDownLatch> holds = new ArrayList<>();

    @Override
    protected void before() throws Throwable {
        backend = BackendServer.start(0);
        Hawk.put(PrefKeys.API_URL, "127.0.0.1:" + backend.port());
        AppConfig.setHttps(false);
        UrlConfig.restoreHost();
        // Calls to other hosts (the country list's data host) reach the stand-in too: an
        // interceptor on the app's HTTP client, set for this run only.
        appClient = OkGo.getInstance().getOkHttpClient();
        OkGo.getInstance().setOkHttpClient(appClient.newBuilder().addInterceptor(chain -> chain.proceed(
                chain.request().newBuilder().url(chain.request().url().newBuilder().scheme("http")
                        .host("127.0.0.1").port(backend.port()).build()).build())).build());
        // The activity stack joins the Application once per class loader, and each test has a new
        // Application: join this one, or the stack keeps only the earlier tests' activities.
        Field registered = ActivityUtils.class.getDeclaredField("registered");
        registered.setAccessible(true);
        registered.setBoolean(null, false);
        ActivityUtils.init(ApplicationProvider.getApplicationContext());
        // The cart's store (LitePal) stays open from one test to the next: each starts with an empty cart.
        ShopCartUtils.clearAllCart();
    }

    @Override
    protected void after() {
        holds.forEach(CountDownLatch::countDown);
        backend.stop();
        OkGo.getInstance().setOkHttpClient(appClient);
        // The app's fast-click guard keeps its last tap time in a static field, and the next test's
        // clock starts low again: forget it so that test's first tap counts.
        try {
            Field last = CommonUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0L);
            // ButterKnife's click guard too: it reopens from the looper after each click, so a test
            // that ends right after a tap would leave it shut and no later test's click would count.
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Keeps the app's calls to the api from going out until the returned latch is counted down. */
    public CountDownLatch hold(String api) {
        CountDownLatch open = new CountDownLatch(1);
        holds.add(open);
        OkGo.getInstance().setOkHttpClient(OkGo.getInstance().getOkHttpClient().newBuilder().addInterceptor(chain -> {
            if (chain.request().body() instanceof FormBody form) {
                for (int i = 0; i < form.size(); i++) {
                    if ("API".equals(form.name(i)) && api.equals(form.value(i))) {
                        try {
                            open.await();
                        } catch (InterruptedException e) {
                            throw new java.io.IOException(e);
                        }
                    }
                }
            }
            return chain.proceed(chain.request());
        }).build());
        return open;
    }

    /** Runs the main looper until the condition holds (network replies arrive on other threads). */
    public static void await(BooleanSupplier condition) {
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(15);
        while (!condition.getAsBoolean()) {
            if (System.nanoTime() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The texts of the visible text views under the view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
