package com.ralsatra.core.utils.http;

import com.lzy.okgo.convert.Converter;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Turns a reply into its body text for the Flowable requests of HttpUtils.
 */
public class ResponseConverter implements Converter<String> {

    @Override
    public String convertResponse(Response response) throws Throwable {
        ResponseBody body = response.body();
        try {
            return body == null ? null : body.string();
        } finally {
            response.close();
        }
    }
}
