/*
 * Sets up and opens the Meiqia customer-service chat. initMeiqia sets the SDK's debug mode from
 * AppConfig.isForTester, registers the app key and turns on client avatars. startChat fills client
 * info from the MineProfileBean cached in Hawk, or with placeholder values when none is cached. It
 * then picks a pre-sent message from the caller's page label, reports an online_service event
 * through EventReporter and launches the chat activity under a customized id.
 */
package com.ralsatra.waimai.utils;

import android.content.Context;
import android.text.TextUtils;

import com.ralsatra.core.AppConfig;
import com.ralsatra.core.AppContext;
import com.ralsatra.core.common.UrlConfig;
import com.ralsatra.core.utils.CoreUtils;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.model.MineProfileBean;
import com.meiqia.core.MQManager;
import com.meiqia.core.callback.OnInitCallback;
import com.meiqia.meiqiasdk.util.MQConfig;
import com.meiqia.meiqiasdk.util.MQIntentBuilder;
import com.orhanobut.hawk.Hawk;

import java.util.HashMap;
import java.util.Map;

public class CustomerServiceHelper {
    //美洽 AppKey
    private static final String MEIQIA_APP_KEY = "YOUR_MEIQIA_APP_KEY";
    private static final String MEIQIA_SECOND_APP_KEY = "YOUR_MEIQIA_SECOND_APP_KEY";

    /**
     * 初始化美洽客服
     */
    public static void initMeiqia() {
        // SDK debug logging is on only for tester builds.
        if (AppConfig.isForTester()) {
            MQManager.setDebugMode(true);
        } else {
            MQManager.setDebugMode(false);
        }
        // 初始化并注册美洽 SDK
        MQConfig.init(AppContext.getContext(), MEIQIA_APP_KEY, new OnInitCallback() {
            @Override
            public void onSuccess(String clientId) {
            }

            @Override
            public void onFailure(int code, String message) {
            }
        });
        // Set after init is called, so client avatars are shown in the chat view.
        MQConfig.isShowClientAvatar=true;
    }

    /**
     * 打开美洽客服会话
     */
    public static void startChat(Context context, String orderNo, String fromWhere) {
        String customizId = "";
        String preMsg = "";
        HashMap<String, String> clientInfo = new HashMap<>();
        // The two maps always get the same keys and values; one goes to setClientInfo and the
        // other to updateClientInfo on the intent builder.
        HashMap<String, String> updateClientInfo = new HashMap<>();
        // A null result means no profile is cached, and the code treats that as logged out.
        MineProfileBean profileBean = (MineProfileBean) Hawk.get("mineProfileBean");
        clientInfo.put("from", fromWhere);
        updateClientInfo.put("from", fromWhere);
        // When logged out, UrlConfig.registerId is used as the id. If it is empty, a stored id is
        // used, and failing that a new one is made and saved, so one device keeps one Meiqia
        // identity across chats.
        if (profileBean == null) {
            //用户未登录
            customizId = UrlConfig.registerId;
            if(TextUtils.isEmpty(customizId)){
                if(Hawk.contains("custom_mq_client_id")){
                    customizId = Hawk.get("custom_mq_client_id");
                } else {
                    customizId = CoreUtils.generateId() + System.currentTimeMillis();
                    Hawk.put("custom_mq_client_id", customizId);
                }
            }
            clientInfo.put("name", "未登录");
            clientInfo.put("avatar", "未登录");
            clientInfo.put("tel", "未登录");
            clientInfo.put("订单号", "未登录");
            updateClientInfo.put("name", "未登录");
            updateClientInfo.put("avatar", "未登录");
            updateClientInfo.put("tel", "未登录");
            updateClientInfo.put("订单号", "未登录");
        } else {
            customizId = profileBean.getUid();
            clientInfo.put("name", profileBean.getNickname());
            clientInfo.put("avatar", profileBean.getFace());
            clientInfo.put("tel", profileBean.getMobile());
            // A non-empty orderNo wins; otherwise the profile's latest order id fills the 订单号
            // field.
            clientInfo.put("订单号", TextUtils.isEmpty(orderNo) ? profileBean.getLatest_order_id() : orderNo);
            updateClientInfo.put("name", profileBean.getNickname());
            updateClientInfo.put("avatar", profileBean.getFace());
            updateClientInfo.put("tel", profileBean.getMobile());
            updateClientInfo.put("订单号", TextUtils.isEmpty(orderNo) ? profileBean.getLatest_order_id() : orderNo);
        }
        //设置预发送文字
        switch (fromWhere) {
            case "快捷登录页":
                if (!TextUtils.isEmpty(orderNo)) {
                    preMsg = "未收到验证码，请帮我查看下，手机号：" + orderNo;
                }
                break;
            case "注册页":
                if (!TextUtils.isEmpty(orderNo)) {
                    preMsg = "未收到验证码，请帮我查看下，手机号：" + orderNo;
                }
                break;
            case "修改密码页":
                if (!TextUtils.isEmpty(orderNo)) {
                    preMsg = "未收到验证码，请帮我查看下，手机号：" + orderNo;
                }
                break;
            case "更换手机页":
                if (!TextUtils.isEmpty(orderNo)) {
                    preMsg = "未收到验证码，请帮我查看下，手机号：" + orderNo;
                }
                break;
        }
        Map<String, Object> map = new HashMap<>();
        // The same page label is the event's source attribute, so chat openings can be counted per
        // page.
        map.put("source", fromWhere);
        EventReporter.reportEventWithMap("online_service", map);
        // The final customized id is the meiqia_client_id string resource formatted with
        // customizId, so that resource's format decides the id Meiqia sees.
        context.startActivity(new MQIntentBuilder(context)
                .setPreSendTextMessage(preMsg)
                .setClientInfo(clientInfo)
                .updateClientInfo(updateClientInfo)
                .setCustomizedId(context.getString(R.string.meiqia_client_id, customizId))
                .build());
    }
}
