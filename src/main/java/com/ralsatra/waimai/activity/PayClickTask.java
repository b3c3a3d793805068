/*
 * Runnable that taps the confirm-order screen's pay button in code, which runs that button's own
 * click handling.
 */
package com.ralsatra.waimai.activity;

class PayClickTask implements Runnable {
    final ConfirmOrderActivity confirmOrderActivity;

    PayClickTask(final ConfirmOrderActivity confirmOrderActivity) {
        this.confirmOrderActivity = confirmOrderActivity;
    }

    @Override
    public void run() {
        confirmOrderActivity.tvToPay.performClick();
    }
}
