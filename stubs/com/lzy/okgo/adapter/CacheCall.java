// Stand-in for OkGo 3 (not served): com.lzy.okgo.adapter.CacheCall, sends the request through OkHttp, converts the
// reply and hands it on; a reply with a cacheKey is kept in CacheManager.
package com.lzy.okgo.adapter;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheEntity;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.db.CacheManager;
import com.lzy.okgo.exception.HttpException;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.io.IOException;

public class CacheCall<T> implements Call<T> {
    private final Request<T, ? extends Request> request;
    private volatile okhttp3.Call rawCall;
    private volatile boolean canceled;
    private boolean executed;

    public CacheCall(Request<T, ? extends Request> request) {
        this.request = request;
    }

    @Override
    public Response<T> execute() throws Exception {
        synchronized (this) {
            if (executed) {
                throw new IllegalStateException("Already executed.");
            }
            executed = true;
        }
        okhttp3.Call call = rawCall = request.getRawCall();
        if (canceled) {
            call.cancel();
        }
        try {
            return parse(call, call.execute());
        } catch (IOException e) {
            return Response.error(false, call, null, e);
        }
    }

    @Override
    public void execute(final Callback<T> callback) {
        synchronized (this) {
            if (executed) {
                throw new IllegalStateException("Already executed.");
            }
            executed = true;
        }
        OkGo.getInstance().getDelivery().post(() -> {
            callback.onStart(request);
            okhttp3.Call call;
            try {
                call = rawCall = request.getRawCall();
            } catch (Throwable t) {
                deliver(callback, Response.<T>error(false, null, null, t));
                return;
            }
            if (canceled) {
                call.cancel();
            }
            call.enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(okhttp3.Call call, IOException e) {
                    if (!call.isCanceled()) {
                        deliver(callback, Response.<T>error(false, call, null, e));
                    }
                }

                @Override
                public void onResponse(okhttp3.Call call, okhttp3.Response response) {
                    Response<T> result = parse(call, response);
                    if (!call.isCanceled()) {
                        deliver(callback, result);
                    }
                }
            });
        });
    }

    private void deliver(final Callback<T> callback, final Response<T> response) {
        OkGo.getInstance().getDelivery().post(() -> {
            if (response.isSuccessful()) {
                callback.onSuccess(response);
            } else {
                callback.onError(response);
            }
            callback.onFinish();
        });
    }

    private Response<T> parse(okhttp3.Call call, okhttp3.Response response) {
        int code = response.code();
        if (code == 404 || code >= 500) {
            response.close();
            return Response.error(false, call, response, HttpException.NET_ERROR());
        }
        try {
            T body = request.getConverter().convertResponse(response);
            String cacheKey = request.getCacheKey();
            if (cacheKey != null) {
                CacheEntity<T> entity = new CacheEntity<>();
                entity.setLocalExpire(System.currentTimeMillis());
                entity.setData(body);
                CacheManager.getInstance().replace(cacheKey, entity);
            }
            return Response.success(false, body, call, response);
        } catch (Throwable t) {
            return Response.error(false, call, response, t);
        }
    }

    @Override
    public synchronized boolean isExecuted() {
        return executed;
    }

    @Override
    public void cancel() {
        canceled = true;
        okhttp3.Call call = rawCall;
        if (call != null) {
            call.cancel();
        }
    }

    @Override
    public boolean isCanceled() {
        okhttp3.Call call = rawCall;
        return canceled || (call != null && call.isCanceled());
    }

    @Override
    public Call<T> clone() {
        return new CacheCall<>(request);
    }

    @Override
    public Request getRequest() {
        return request;
    }
}
