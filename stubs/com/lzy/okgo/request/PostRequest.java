// Stand-in for OkGo 3 (not served): com.lzy.okgo.request.PostRequest, params go in a url-encoded form body.
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

import okhttp3.FormBody;

public class PostRequest<T> extends Request<T, PostRequest<T>> {
    public PostRequest(String url) {
        super(url);
    }

    @Override
    public okhttp3.Request generateRequest() {
        FormBody.Builder form = new FormBody.Builder();
        forEachParam(params, form::add);
        return newBuilder(url).post(form.build()).build();
    }
}
