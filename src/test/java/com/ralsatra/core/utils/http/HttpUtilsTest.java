package com.ralsatra.core.utils.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.orhanobut.hawk.Hawk;
import com.ralsatra.core.common.PrefKeys;
import com.ralsatra.core.common.UrlConfig;
import com.ralsatra.core.utils.LoginChecker;
import com.ralsatra.waimai.BackendRule;
import com.ralsatra.waimai.model.HomeShopItems;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HttpUtilsTest {
    @Rule
    public BackendRule backendRule = new BackendRule();

    private final Application app = ApplicationProvider.getApplicationContext();

    @Test
    public void storedHostAndHttpsSwitchMakeTheApiUrl() {
        assertEquals("http://127.0.0.1:" + backendRule.backend.port() + "/api.php", UrlConfig.apiUrl);
    }

    @Test
    public void typedCallbackGetsTheShopListNearestFirst() {
        List<BaseResponse<HomeShopItems>> replies = new ArrayList<>();
        UrlConfig.defaultLatitude = 14.5826;
        UrlConfig.defaultLongitude = 120.9787;
        HttpUtils.postWithTypedCallback(app, "client/waimai/shop/shoplist", "{\"page\":1}", false,
                new TypedHttpCallback<BaseResponse<HomeShopItems>>() {
                    @Override
                    public void onSuccess(String api, BaseResponse<HomeShopItems> result) {
                        replies.add(result);
                    }
                });
        BackendRule.await(() -> !replies.isEmpty());
        HomeShopItems shops = replies.get(0).getData();
        assertEquals("Adobo House", shops.getItems().get(0).getTitle());
        assertTrue(shops.getItems().size() > 1);
    }

    @Test
    public void notLoggedInReplyClearsTheLoginAndAsksForIt() {
        Hawk.put(PrefKeys.USER_TOKEN, "stale");
        UrlConfig.token = "stale";
        boolean[] failed = {false};
        HttpUtils.postWithTypedCallback(app, "client/member/info", "", false,
                new TypedHttpCallback<BaseResponse<Object>>() {
                    @Override
                    public void onFailed() {
                        failed[0] = true;
                    }
                });
        BackendRule.await(() -> failed[0]);
        assertFalse(LoginChecker.isLoggedIn());
        assertEquals("", UrlConfig.token);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals("com.ralsatra.waimai.action.login", next.getAction());
    }

    @Test
    public void otherErrorsReachTheCallerWithTheServersMessage() {
        List<Exception> errors = new ArrayList<>();
        HttpUtils.postWithTypedCallback(app, "client/passport/login",
                "{\"mobile\":\"9170000000\",\"sms_code\":\"000000\"}", false,
                new TypedHttpCallback<BaseResponse<Object>>() {
                    @Override
                    public void onException(Exception e) {
                        errors.add(e);
                    }
                });
        BackendRule.await(() -> !errors.isEmpty());
        assertTrue(errors.get(0) instanceof ResponseException);
        assertFalse(errors.get(0).getMessage().isEmpty());
    }
}
