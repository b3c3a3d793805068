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
        void showPayments(List<PaymentBean> payments);
    }

    interface PaymentLoader {
        /**
         * includeCod adds cash on delivery; includeBalance prepends balance.
         */
        void loadPayments(boolean includeCod, boolean includeBalance);
    }
}
