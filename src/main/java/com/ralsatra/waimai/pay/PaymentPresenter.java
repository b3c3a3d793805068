package com.ralsatra.waimai.pay;

import java.util.List;

import mvp.BasePresenter;

public class PaymentPresenter extends BasePresenter<PaymentContract.PaymentView> implements PaymentContract.PaymentLoader {
    public PaymentPresenter(PaymentContract.PaymentView iView) {
        super(iView);
    }

    @Override
    public void loadPayments(boolean isNotify, boolean hasBalance) {
        // The list is the repository's shared instance, not a copy.
        List<PaymentBean> notificationViewItems = PaymentRepository.getInstance().getPayments(isNotify, hasBalance);
        PaymentContract.PaymentView view = getView();
        // Skips delivery when no view is attached.
        if (view != null) {
            view.showPayments(notificationViewItems);
        }

    }
}
