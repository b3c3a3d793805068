package com.ralsatra.core.utils.http;

/**
 * Untyped counterpart of TypedHttpCallback: the reply arrives as raw json, and the caller parses
 * it and checks `error` itself. HttpUtils.postWithCallback calls onStarted when the request goes
 * out, onResponse with the body, onFailed on a network error or when offline, and onFinished last.
 */
public interface HttpCallback2 {

    default void onStarted() {
    }

    /**
     * @param api  the route that was called
     * @param json the raw body
     */
    void onResponse(String api, String json);

    default void onFailed() {
    }

    default void onFinished() {
    }
}
