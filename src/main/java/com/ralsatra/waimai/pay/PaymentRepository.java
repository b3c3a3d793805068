/*
 * Keeps payment methods in a lazily created singleton and builds the list that the controller and
 * presenter show. fetchPayments asks the server for methods and caches them. getPayments then
 * rebuilds one shared list from that cache or from region defaults, adds the balance and cash on
 * delivery entries on request, and clears the selection flags. The cache is read only by later
 * getPayments calls, so a list already on screen keeps its old methods until it is rebuilt.
 */
package com.ralsatra.waimai.pay;

import com.ralsatra.core.common.BaseUrl;
import com.ralsatra.core.AppConfig;
import com.ralsatra.core.utils.ActivityUtils;
import com.ralsatra.core.utils.ResourceUtils;
import com.ralsatra.core.utils.LanguageUtils;
import com.ralsatra.core.utils.http.BaseListDataResponse;
import com.ralsatra.core.utils.http.HttpUtils;
import com.ralsatra.core.utils.http.TypedHttpCallback;
import com.ralsatra.waimai.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 支付方式仓库类
 */
public class PaymentRepository {
    private static PaymentRepository instance;
    private List<PaymentBean> payments = new ArrayList<>();
    /**
     * Stays null until a fetch succeeds; an empty list here still counts as no cache.
     */
    private List<PaymentBean> cachedPayments; // 缓存从接口获取的支付方式

    private PaymentRepository() {

    }

    /**
     * Balance and cash on delivery beans are created fresh on each call, so disabling the balance
     * row affects only the bean from the latest build.
     */
    private PaymentBean createBalancePayment() {
        PaymentBean payment = new PaymentBean();
        payment.setName(ResourceUtils.getString(R.string.余额支付));
        payment.setCode("money");
        payment.setOnline(true);
        payment.setResId(R.mipmap.icon_moneypay);
        payment.setApply_scene("NATIVE");
        return payment;
    }

    private PaymentBean createCodPayment() {
        PaymentBean payment = new PaymentBean();
        payment.setName(ResourceUtils.getString(R.string.货到付款));
        payment.setCode("cod");
        payment.setOnline(false);
        payment.setResId(R.mipmap.icon_pay_cod);
        payment.setApply_scene("NATIVE");
        return payment;
    }

    /**
     * Returns new beans on each call, so the defaults never carry state from an earlier list.
     */
    private List<PaymentBean> createDefaultPayments() {
        List<PaymentBean> payments = new ArrayList<>();

        PaymentBean alipay = new PaymentBean();
        alipay.setName(ResourceUtils.getString(R.string.支付宝));
        alipay.setCode("alipay");
        alipay.setOnline(true);
        alipay.setResId(R.mipmap.icon_alipay);
        alipay.setApply_scene("NATIVE");

        PaymentBean wechat = new PaymentBean();
        wechat.setName(ResourceUtils.getString(R.string.微信支付));
        wechat.setCode("wxpay");
        wechat.setOnline(true);
        wechat.setResId(R.mipmap.icon_wxpay);
        wechat.setApply_scene("NATIVE");

        PaymentBean gcash = new PaymentBean();
        gcash.setName(ResourceUtils.getString(R.string.gcash_pay));
        gcash.setCode("gcash");
        gcash.setOnline(true);
        gcash.setResId(R.mipmap.icon_pay_gcash);
        gcash.setApply_scene("WEB");

        PaymentBean grab = new PaymentBean();
        grab.setName(ResourceUtils.getString(R.string.grab_pay));
        grab.setCode("grab");
        grab.setOnline(true);
        grab.setResId(R.mipmap.icon_pay_grab);
        grab.setApply_scene("WEB");


        PaymentBean wechat_qr = new PaymentBean();
        wechat_qr.setName(ResourceUtils.getString(R.string.qr_code_pay_wechat));
        wechat_qr.setCode("wxpay_qr");
        wechat_qr.setOnline(true);
        wechat_qr.setResId(R.mipmap.icon_wechat_pay);
        wechat_qr.setApply_scene("QRCODE");

        PaymentBean paynow = new PaymentBean();
        paynow.setName(ResourceUtils.getString(R.string.qr_code_pay_paynow));
        paynow.setCode("paynow");
        paynow.setOnline(true);
        paynow.setResId(R.mipmap.icon_paynow);
        paynow.setApply_scene("QRCODE");

        PaymentBean pay_card = new PaymentBean();
        pay_card.setName(ResourceUtils.getString(R.string.pay_credit));
        pay_card.setCode("checkout");
        pay_card.setOnline(true);
        pay_card.setResId(R.mipmap.icon_pay_credit);
        pay_card.setApply_scene("WEB");


        // 国家区号：63 菲律宾，65 新加坡
        if (!LanguageUtils.isChinese() && 63 == BaseUrl.getCountryCode(AppConfig.getCountryName())) {
            // Reached only for country code 63 with a non-Chinese language. With Chinese and code
            // 63, this test fails and the 65 test fails too, so alipay and wxpay are listed; code
            // 65 gives paynow whatever the language.
            payments.add(gcash);
            payments.add(grab);
        } else if (65 == BaseUrl.getCountryCode(AppConfig.getCountryName())) {
            payments.add(paynow);
        } else {
            payments.add(alipay);
            payments.add(wechat);
        }

        return payments;
    }

    /**
     * The instance is created on the first call and reused afterwards, so every caller shares the
     * same lists.
     */
    public static PaymentRepository getInstance() {
        if (instance == null) {
            instance = new PaymentRepository();
        }
        return instance;
    }

    /**
     * Rebuilds and returns the same list object each time, so a list returned earlier changes too.
     * Order: balance first when includeBalance, then cached or default methods, then cod last when
     * includeCod.
     */
    List<PaymentBean> getPayments(boolean includeCod, boolean includeBalance) {
        payments.clear();
        // 有从后台获取的支付方式时，优先使用，否则使用默认配置
        if (cachedPayments != null && cachedPayments.size() > 0) {
            // Cached beans are added by reference, so changes made to them persist across calls;
            // only select is reset below.
            payments.addAll(cachedPayments);
        } else {
            payments.addAll(createDefaultPayments());
        }

        if (includeBalance) {
            // Example: the defaults alipay and wxpay with both flags set give money, alipay,
            // wxpay, cod; PayViewController.updateBalance relies on balance being at index 0.
            payments.add(0, createBalancePayment());
        }
        if (includeCod) {
            payments.add(createCodPayment());
        }
        // 清除所有支付方式的选中状态
        for (PaymentBean item : payments) {
            item.setSelect(false);
        }
        return payments;
    }

    /**
     * 调用后台接口获取有效的支付方式列表
     */
    public void fetchPayments() {
        HttpUtils.postWithTypedCallback(ActivityUtils.getCurrentActivity(),
                "magic/paymentWays", null, false,
                new TypedHttpCallback<BaseListDataResponse<PaymentBean>>() {
                    @Override
                    public void onSuccess(String api, BaseListDataResponse<PaymentBean> obj) {
                        // A null response or null data keeps the previous cache, and a failed call
                        // that reaches onException leaves it unchanged too.
                        if (obj != null && obj.getData() != null) {
                            cachedPayments = obj.getData();
                        }
                    }

                    @Override
                    public void onException(Exception ex) {
                        super.onException(ex);
                    }
                });
    }
}
