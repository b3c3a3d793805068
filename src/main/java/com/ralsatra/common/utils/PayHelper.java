package com.ralsatra.common.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ralsatra.common.model.Data_WaiMai_PayOrder;

/**
 * Hands a pay order to the outside payment service of the chosen method (alipay, wxpay, gcash,
 * grab, checkout, paynow...) and reports the outcome to the listener.
 * <p>
 * No payment service is reachable from this build, so every payment is reported as not paid; the
 * caller then asks the backend (client/payment/queryOrder) as it does after any payment. Balance
 * and cash-on-delivery payments never come here: the backend settles them.
 */
public class PayHelper {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Context context;
    private PayResultListener listener;

    public interface PayResultListener {
        void onPayResult(String payCode, boolean success);
    }

    public PayHelper(Context context, PayResultListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Reports, on the main thread, that the payment was not made.
     */
    public void pay(String payCode, Data_WaiMai_PayOrder order) {
        if (order != null) {
            order.payCode = payCode;
        }
        handler.post(() -> {
            if (listener != null) {
                listener.onPayResult(payCode, false);
            }
        });
    }

    /**
     * Called when the paying screen comes back to the front; nothing is pending here.
     */
    public void onResume() {
    }

    /**
     * Drops the listener, so no result reaches a closed screen.
     */
    public void onDestroy() {
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }
}
