/*
 * Ties a loading dialog to a Flowable. apply builds the dialog, shows it when showLoading is set,
 * and returns a new Flowable that subscribes to the upstream through DialogObserver. The
 * subscription field is the shared state: DialogObserver fills it on subscribe, and both the
 * dialog's cancel listener and the downstream's cancellable use it to cancel the upstream.
 */
package com.ralsatra.mall.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableTransformer;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscription;

/**
 * Description: 请求期间显示加载 dialog，取消 dialog 时取消请求
 */
public class LoadingDialogTransformer<T> implements FlowableTransformer<T, T> {

    private final Context context;
    final boolean showLoading;
    /**
     * Null until the upstream calls DialogObserver.onSubscribe.
     */
    Subscription subscription;

    public LoadingDialogTransformer(Context context, boolean showLoading) {
        this.context = context;
        this.showLoading = showLoading;
    }

    private void cancelUpstream(Flowable upstream, DialogInterface dialogInterface) {
        // A cancel that arrives before the upstream has subscribed finds null and cancels nothing.
        if (subscription != null) {
            subscription.cancel();
        }
    }

    private void subscribeUpstream(Flowable upstream, Dialog dialog, FlowableEmitter downstream) throws Exception {
        // Runs when the downstream cancels or disposes, closing the dialog and stopping the
        // upstream together.
        downstream.setCancellable(() -> {
            dialog.dismiss();
            if (subscription != null) {
                subscription.cancel();
            }
        });
        // Cancellation of the upstream is carried out on the io scheduler.
        upstream.unsubscribeOn(Schedulers.io()).subscribe(new DialogObserver(this, downstream, dialog));
    }

    @Override
    public Publisher<T> apply(Flowable<T> upstream) {
        // With no context no dialog can be built, so the upstream is returned unchanged.
        if (context == null) {
            return upstream;
        }
        // 创建 Dialog
        Dialog dialog = LoadingDialogFactory.create(context);
        // Showing happens when apply runs, that is when the transformer is composed, not when the
        // result is subscribed.
        if (showLoading) {
            dialog.show();
        }
        //点击 dialog 取消按钮，取消请求
        dialog.setOnCancelListener(dialogInterface -> cancelUpstream(upstream, dialogInterface));
        //创建新的 Flowable 来实现控制 dialog 的显示与隐藏
        return Flowable.create(observer -> subscribeUpstream(upstream, dialog, observer), BackpressureStrategy.BUFFER);
    }
}
