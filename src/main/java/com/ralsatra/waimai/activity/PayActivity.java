/*
 * Base activity that lazily creates one PayHelper on the first startPay call and forwards onResume
 * and onDestroy to it.
 */
package com.ralsatra.waimai.activity;

import com.ralsatra.common.model.Data_WaiMai_PayOrder;
import com.ralsatra.common.utils.PayHelper;
import com.ralsatra.common.utils.PayHelper.PayResultListener;

public abstract class PayActivity extends BaseActivity {

    private PayHelper payHelper;

    public void startPay(String orderId, Data_WaiMai_PayOrder data, PayResultListener payResultListener) {
        // The helper is built only once, so it keeps the listener passed on the first call.
        // Listeners passed on later calls are ignored.
        if (payHelper == null) {
            payHelper = new PayHelper(this, payResultListener);
        }
        payHelper.pay(orderId, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (payHelper != null) {
            payHelper.onDestroy();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (payHelper != null) {
            payHelper.onResume();
        }
    }
}
