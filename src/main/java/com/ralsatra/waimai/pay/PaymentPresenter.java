/*
 * Loads the payment list from the repository singleton on the calling thread and passes it to the
 * view, skipping delivery when getView returns null.
 */
package com.ralsatra.waimai.pay;

import java.util.List;

import mvp.BasePresenter;

public class PaymentPresenter extends BasePresenter<PaymentContract.PaymentView> implements PaymentContract.PaymentLoader {
    public PaymentPresenter(PaymentContract.PaymentView iView) {
        super(iView);
    }

    @Override
    public void loadPayments(boolean includeCod, boolean includeBalance) {
        List<PaymentBean> payments = PaymentRepository.getInstance().getPayments(includeCod, includeBalance);
        PaymentContract.PaymentView view = getView();
        if (view != null) {
            view.showPayments(payments);
        }

    }
}
