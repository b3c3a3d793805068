// Stand-in for OkRx2 (com.lzy.net:okrx2, not served): com.lzy.okrx2.adapter.FlowableBody, a request as a Flowable
// of its converted body. The request runs on the subscribing thread; a failed reply ends it with onError.
package com.lzy.okrx2.adapter;

import com.lzy.okgo.adapter.AdapterParam;
import com.lzy.okgo.adapter.Call;
import com.lzy.okgo.adapter.CallAdapter;
import com.lzy.okgo.model.Response;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

public class FlowableBody<T> implements CallAdapter<T, Flowable<T>> {
    @Override
    public Flowable<T> adapt(final Call<T> call, AdapterParam param) {
        return Flowable.create(emitter -> {
            Call<T> run = call.clone();
            emitter.setCancellable(run::cancel);
            Response<T> response = run.execute();
            if (emitter.isCancelled()) {
                return;
            }
            if (!response.isSuccessful()) {
                emitter.onError(response.getException());
            } else if (response.body() == null) {
                emitter.onError(new NullPointerException("the reply body is null"));
            } else {
                emitter.onNext(response.body());
                emitter.onComplete();
            }
        }, BackpressureStrategy.LATEST);
    }
}
