/*
 * OkHttp interceptor that passes each request on unchanged and returns the response untouched.
 */
package app.network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class PassthroughInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Any IOException from later interceptors or the network propagates to the caller.
        return chain.proceed(chain.request());
    }
}
