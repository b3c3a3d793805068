/*
 * Relays upstream items, errors and completion into the emitter of the Flowable built by
 * LoadingDialogTransformer. After a terminal event it dismisses the loading dialog if the
 * transformer shows it. It hands its subscription to the transformer, so cancelling the dialog or
 * the downstream can stop the upstream.
 */
package com.ralsatra.mall.dialog;

import android.app.Dialog;
import android.util.Log;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableSubscriber;

import org.reactivestreams.Subscription;

/**
 * Description: 把上游事件转给下游，结束或出错时关闭 dialog
 */
class DialogObserver implements FlowableSubscriber {
    final FlowableEmitter downstream;
    final Dialog dialog;
    final LoadingDialogTransformer transformer;

    DialogObserver(LoadingDialogTransformer transformer, FlowableEmitter downstream, Dialog dialog) {
        this.transformer = transformer;
        this.downstream = downstream;
        this.dialog = dialog;
    }

    @Override
    public void onSubscribe(Subscription subscription) {
        // Stored on the transformer, whose cancel listener and cancellable both read it.
        transformer.subscription = subscription;
        // Asks for Integer.MAX_VALUE items at once; items the downstream has not yet requested
        // wait in the emitter's buffer.
        subscription.request(Integer.MAX_VALUE);
    }

    @Override
    public void onNext(Object t) {
        downstream.onNext(t);
    }

    @Override
    public void onError(Throwable t) {
        // The error reaches the downstream before the dialog is dismissed.
        downstream.onError(t);
        // Any exception from isShowing or dismiss is only logged, so it never escapes the
        // subscriber.
        try {
            if (transformer.showLoading)
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
        } catch (Exception e) {
            Log.e("dialog", "onError: ", e);
        }
    }

    @Override
    public void onComplete() {
        downstream.onComplete();
        try {
            // When showLoading is false the dialog was never shown, so there is nothing to
            // dismiss.
            if (transformer.showLoading)
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
        } catch (Exception e) {
            Log.e("dialog", "onError: ", e);
        }
    }
}
