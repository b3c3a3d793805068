package callback;

import com.ralsatra.core.utils.http.BaseResponse;

import io.reactivex.subscribers.DisposableSubscriber;

/**
 * Subscriber for a parsed reply: a reply whose error is not 0 goes to onError with the server's
 * message, a failed request with its exception and no message.
 */
public abstract class ResultCallback<T> extends DisposableSubscriber<T> {

    public abstract void onSuccess(T response);

    public abstract void onError(Throwable e, String message);

    @Override
    public void onNext(T t) {
        if (t instanceof BaseResponse && ((BaseResponse<?>) t).error != 0) {
            onError(null, ((BaseResponse<?>) t).message);
        } else {
            onSuccess(t);
        }
    }

    @Override
    public void onError(Throwable t) {
        onError(t, null);
    }

    @Override
    public void onComplete() {
    }
}
