package com.ralsatra.waimai.pay;

import java.util.List;

/**
 * 支付契约接口
 */
public class PaymentContract {

    interface PaymentView {
        /**
         * Receives the full list to render.
         */
        void showPayments(List<PaymentBean> viewItems);
    }

    interface PaymentLoader {
        /**
         * isNotify adds cash on delivery; hasBalance prepends balance.
         */
        void loadPayments(boolean isNotify, boolean hasBalance);
    }
}
