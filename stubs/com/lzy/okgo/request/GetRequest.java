// Stand-in for OkGo 3 (not served): com.lzy.okgo.request.GetRequest, params go in the URL's query.
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

import okhttp3.HttpUrl;

public class GetRequest<T> extends Request<T, GetRequest<T>> {
    public GetRequest(String url) {
        super(url);
    }

    @Override
    public okhttp3.Request generateRequest() {
        HttpUrl parsed = HttpUrl.parse(url);
        if (parsed == null) {
            throw new IllegalArgumentException("unexpected url: " + url);
        }
        HttpUrl.Builder urlBuilder = parsed.newBuilder();
        forEachParam(params, urlBuilder::addQueryParameter);
        return newBuilder(urlBuilder.build().toString()).get().build();
    }
}
