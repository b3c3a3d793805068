// Stand-in for OkGo 3 (not served): com.lzy.okgo.convert.Converter, turns an OkHttp reply into the result type.
package com.lzy.okgo.convert;

public interface Converter<T> {
    /** Runs on the OkHttp thread. */
    T convertResponse(okhttp3.Response response) throws Throwable;
}
