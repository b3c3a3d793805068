package com.ralsatra.waimai;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.ralsatra.core.utils.http.BaseResponse;
import com.ralsatra.core.utils.http.HttpUtils;
import com.ralsatra.core.utils.http.TypedHttpCallback;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The SMS code checks the logins rest on. */
@RunWith(RobolectricTestRunner.class)
public class SignInRulesTest {
    private static final String MOBILE = "9171234567";

    @Rule
    public BackendRule backendRule = new BackendRule();

    private final Application app = ApplicationProvider.getApplicationContext();

    @Test
    public void aWrongCodeIsRefusedAndTheRightOneWorksOnce() {
        assertEquals("", post("magic/sendsms", "{\"mobile\":\"" + MOBILE + "\",\"usage\":\"member_quick_login\"}"));
        String code = backendRule.backend.smsCodes.get(MOBILE);
        String wrong = code.equals("100000") ? "100001" : "100000";
        assertEquals("验证码错误", post("client/passport/login", login(wrong)));
        assertEquals("", post("client/passport/login", login(code)));
        assertEquals("验证码错误", post("client/passport/login", login(code)));
    }

    private static String login(String code) {
        return "{\"mobile\":\"" + MOBILE + "\",\"sms_code\":\"" + code + "\"}";
    }

    /** Posts as the app does; answers "" for success, else the server's message. */
    private String post(String api, String data) {
        List<String> outcome = new ArrayList<>();
        HttpUtils.postWithTypedCallback(app, api, data, false, new TypedHttpCallback<BaseResponse<Object>>() {
            @Override
            public void onSuccess(String api, BaseResponse<Object> result) {
                outcome.add("");
            }

            @Override
            public void onException(Exception e) {
                outcome.add(e.getMessage());
            }
        });
        BackendRule.await(() -> !outcome.isEmpty());
        return outcome.get(0);
    }
}
