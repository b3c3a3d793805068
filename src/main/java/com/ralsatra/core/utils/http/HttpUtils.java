/*
 * Sends the client's HTTP requests through OkGo in two styles: callback-driven posts, and GET or
 * POST requests returned as RxJava Flowables. Every post goes to the single UrlConfig.apiUrl
 * endpoint and carries the route name in API, the payload in data, plus device, location, token
 * and language fields read from UrlConfig's static state at call time. postWithCallback checks
 * connectivity first and handles error codes 101 and 1001 itself by clearing login state and
 * opening the login or logout screen. postWithTypedCallback leaves reply checking to
 * TypedHttpCallback and turns its exceptions into onFailed and onException. Each post also
 * overwrites the shared UrlConfig.apiVersion.
 */
package com.ralsatra.core.utils.http;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.ralsatra.core.AppContext;
import com.ralsatra.core.R;
import com.ralsatra.core.common.UrlConfig;
import com.ralsatra.core.utils.ActivityUtils;
import com.ralsatra.core.utils.AppVersionUtils;
import com.ralsatra.core.utils.LoadingDialogUtils;
import com.ralsatra.core.utils.LoginChecker;
import com.ralsatra.core.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheEntity;
import com.lzy.okgo.callback.BitmapCallback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.db.CacheManager;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;
import com.lzy.okrx2.adapter.FlowableBody;
import com.orhanobut.logger.Logger;

import io.reactivex.Flowable;

import java.util.Map;

/**
 * http请求工具类
 */

public class HttpUtils {

    /**
     * One Gson instance is shared by every request; Gson instances can be used from several
     * threads at once.
     */
    private static Gson GSON = new Gson();

    public static final String TAG = "HttpUtils";

    /**
     * Downloads the URL as a Bitmap and discards it. The success handler is empty and no error
     * handler is added, so callers learn nothing of the outcome.
     */
    public static void prefetchImage(String url) {
        OkGo.<Bitmap>get(url).execute(new BitmapCallback() {
            @Override
            public void onSuccess(Response<Bitmap> response) {
            }
        });
    }


    /**
     * A plain GET with caching off, the same as getFlowableWithCache with a null key and wishCache
     * false.
     */
    public static Flowable<String> getFlowable(String url, Map<String, String> params) {
        return getFlowableWithCache(url, params, null, false);
    }


    /**
     * cacheKey is applied only when wishCache is true; a key passed with wishCache false is
     * ignored. The url is logged at error level under the tag "tag" on every call.
     */
    public static Flowable<String> getFlowableWithCache(String url, Map<String, String> params, String cacheKey, boolean wishCache) {
        Log.e("tag", "url->" + url);
        GetRequest<String> request = OkGo.<String>get(url).params(params);
        if (wishCache) {
            request.cacheKey(cacheKey);
        }
        // ResponseConverter produces the String the Flowable emits, and FlowableBody makes the
        // Flowable emit that body.
        return request.converter(new ResponseConverter())
                .adapt(new FlowableBody<String>());
    }

    /**
     * The POST counterpart of getFlowable: no cache key and caching off.
     */
    public static Flowable<String> postFlowable(String api, String data) {
        return postFlowableWithCache(api, data, null, false);
    }

    /**
     * 判断网络
     *
     * @param context
     * @return
     */
    public static boolean isNetworkAvailable(Context context) {
        // When there is no active network, getActiveNetworkInfo gives null, and that is reported
        // as unavailable.
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (info != null) {
            return info.isAvailable();
        } else {
            return false;
        }
    }

    /**
     * When offline, no request is built: onFailed runs, then a toast is shown, and onStarted and
     * onFinished are not called. When online, OkGo drives onStart, then onSuccess or onError, then
     * onFinish.
     */
    public static void postWithCallback(Context context, String api, String data, boolean wishProgressDialog, HttpCallback2 httpCallback) {
        if (isNetworkAvailable(context)) {
            HttpHeaders headers = new HttpHeaders();
            // Overwrites the shared UrlConfig.apiVersion on every call, so CLIENT_VER below
            // carries the current version name.
            UrlConfig.apiVersion = AppVersionUtils.getVersionName();
            headers.put("User-Agent", AppContext.userAgent);
            // The User-Agent header is cleared before AppContext.userAgent is set. tag(context)
            // lets OkGo cancel all requests of one context together. Only this method sends
            // REGISTER_ID, and a null data is sent as an empty string.
            OkGo.<String>post(UrlConfig.apiUrl)
                    .removeHeader("User-Agent")
                    .headers(headers)
                    .tag(context)
                    .params("API", api)
                    .params("CLIENT_API", UrlConfig.TYPE_CUSTOM)
                    .params("CLIENT_OS", UrlConfig.PLATFORM_ANDROID)
                    .params("CLIENT_VER", UrlConfig.apiVersion)
                    .params("CITY_ID", UrlConfig.cityId)
                    .params("REGISTER_ID", UrlConfig.registerId)
                    .params("LAT", UrlConfig.defaultLatitude)
                    .params("LNG", UrlConfig.defaultLongitude)
                    .params("COUNTRY", UrlConfig.defaultCountry)
                    .params("TOKEN", UrlConfig.token)
                    .params("LANG", UrlConfig.language)
                    .params("CHANNEL", UrlConfig.channelCode)
                    .params("data", data == null ? "" : data)
                    .execute(new StringCallback() {

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            // The exception message is logged only when it is non-empty; the
                            // failure toast is shown whatever the cause.
                            if (!TextUtils.isEmpty(response.getException().getMessage())) {
                                Log.d(TAG, "onError: " + response.getException().getMessage());
                            }
                            ToastUtils.showToast(context.getString(R.string.http_request_failed));
                            // onFailed runs before the dialog is dismissed. onFinish then
                            // dismisses again and calls onFinished, so a failed request reports
                            // onFailed followed by onFinished.
                            httpCallback.onFailed();

                            if (wishProgressDialog) {
                                LoadingDialogUtils.dismiss(context);
                            }
                        }

                        @Override
                        public void onFinish() {
                            super.onFinish();
                            if (wishProgressDialog) {
                                LoadingDialogUtils.dismiss(context);
                            }
                            httpCallback.onFinished();
                        }

                        @Override
                        public void onStart(Request<String, ? extends Request> request) {
                            super.onStart(request);
                            if (wishProgressDialog) {
                                LoadingDialogUtils.show(context);
                            }
                            httpCallback.onStarted();
                        }

                        @Override
                        public void onSuccess(Response<String> response) {
                            // The dialog is dismissed before parsing, so it is already gone when
                            // onResponse runs.
                            if (wishProgressDialog) {
                                LoadingDialogUtils.dismiss(context);
                            }
                            String json = response.body();
                            Logger.json(json);
                            try {
                                // Parses into the raw BaseResponse only to read error and message.
                                // data stays untyped, and the caller receives the original json
                                // string.
                                BaseResponse baseResponse = GSON.fromJson(json, BaseResponse.class);

                                /*未登录
                                 *              发送广播，并在此抛出异常终止流程  */
                                if (baseResponse.error == 101) {
                                    // For error 101, the server's message is shown, saved login is
                                    // cleared, every activity is finished, and the login screen is
                                    // started from the application context.
                                    ToastUtils.showToast(baseResponse.message);
                                    LoginChecker.clear();
                                    ActivityUtils.finishAllActivities();
                                    Intent intent = new Intent("com.ralsatra.waimai.action.login");
                                    //必须使用`Intent.FLAG_ACTIVITY_NEW_TASK`标签，否则会出现`AndroidRuntimeException:Calling startActivity() from outside of an Activity context requires the FLAG_ACTIVITY_NEW_TASK flag`的异常
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    AppContext.getContext().startActivity(intent);
                                    // This throw leaves the try block, and the catch then returns,
                                    // so onResponse below does not run for 101 and 1001.
                                    throw new IllegalStateException("用户未登录");
                                    /*用户被强制下线
                                     */
                                } else if (baseResponse.error == 1001) {
                                    LoginChecker.clear();
                                    // For error 1001, only the top activity is finished, and only
                                    // when its toString() contains none of LogoutActivity,
                                    // LoginActivity or MainActivity. Because this is a substring
                                    // test, any activity whose text contains one of those words
                                    // stays open.
                                    Activity activity = ActivityUtils.getTopActivity();
                                    if (activity != null) {
                                        String s = activity.toString();
                                        if (!s.contains("LogoutActivity") && !s.contains("LoginActivity") && !s.contains("MainActivity")) {
                                            activity.finish();
                                        }
                                    }
                                    Intent intent = new Intent("com.ralsatra.waimai.action.logout");
                                    // The reply's message is passed to the logout screen in the
                                    // "errorMsg" extra instead of being shown as a toast here.
                                    intent.putExtra("errorMsg", baseResponse.message);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    AppContext.getContext().startActivity(intent);
                                    throw new IllegalStateException("用户被强制下线");
                                }
                            } catch (IllegalStateException loggedOut) {
                                // Thrown above for 101 and 1001 only.
                                return;
                            } catch (Exception ignored) {
                            }
                            // Reached for success, for unparsable bodies and for server errors
                            // other than 101 and 1001, so callers must check error themselves.
                            httpCallback.onResponse(api, json);
                        }
                    });
        } else {
            httpCallback.onFailed();
            ToastUtils.showToast(context.getString(R.string.network_unavailable));
        }
    }

    /**
     * Unlike postWithCallback, this has no connectivity check and no REGISTER_ID field, so offline
     * failures arrive through onError.
     */
    public static void postWithTypedCallback(Context context, String api, String data, boolean wishProgressDialog, TypedHttpCallback typedHttpCallback) {
        HttpHeaders headers = new HttpHeaders();
        UrlConfig.apiVersion = AppVersionUtils.getVersionName();

        headers.put("User-Agent", AppContext.userAgent);
        OkGo.<String>post(UrlConfig.apiUrl)
                .tag(context)
                .removeHeader("User-Agent")
                .headers(headers)
                .params("API", api)
                .params("CLIENT_API", UrlConfig.TYPE_CUSTOM)
                .params("CLIENT_OS", UrlConfig.PLATFORM_ANDROID)
                .params("CLIENT_VER", UrlConfig.apiVersion)
                .params("CITY_ID", UrlConfig.cityId)
                .params("LAT", UrlConfig.defaultLatitude)
                .params("LNG", UrlConfig.defaultLongitude)
                .params("COUNTRY", UrlConfig.defaultCountry)
                .params("TOKEN", UrlConfig.token)
                .params("LANG", UrlConfig.language)
                .params("CHANNEL", UrlConfig.channelCode)
                .params("data", data == null ? "" : data)
                .execute(new StringCallback() {


                    @Override
                    public void onError(Response<String> response) {
                        // No toast and no dismiss here; onFinish, which follows, closes the
                        // dialog.
                        super.onError(response);
                        if (!TextUtils.isEmpty(response.getException().getMessage())) {
                            Logger.e(response.getException().getMessage());
                        }
                        typedHttpCallback.onFailed();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        if (wishProgressDialog) {
                            LoadingDialogUtils.dismiss(context);
                        }
                        typedHttpCallback.onFinished();
                    }

                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        // Showing the dialog or running onStarted may throw; the exception is
                        // printed and the request carries on.
                        try {
                            if (wishProgressDialog) {
                                LoadingDialogUtils.show(context);
                            }
                            typedHttpCallback.onStarted();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // onResponse throws for every non-zero error in a BaseResponse reply
                            // and for a missing type argument; all of these land in the catch
                            // below.
                            typedHttpCallback.onResponse(response.body(), api);
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (!TextUtils.isEmpty(e.getMessage())) {
                                Logger.e(e.getMessage());
                            }

                            // A toast appears only when a dialog was requested and the exception
                            // has a message. A reply with error 2 and message "x" becomes
                            // ResponseException("x", 2), so the user sees "x". For 101 the
                            // callback has already shown the server message, so the thrown message
                            // appears as a second toast.
                            if (wishProgressDialog && !TextUtils.isEmpty(e.getMessage())) {
                                ToastUtils.showToast(e.getMessage());
                            }
                            // onFailed runs before onException, and onFinish still follows with
                            // onFinished.
                            typedHttpCallback.onFailed();
                            typedHttpCallback.onException(e);
                        }
                    }
                });

    }

    /**
     * Builds the same form as the callback posts, but without REGISTER_ID and without a tag.
     */
    public static Flowable<String> postFlowableWithCache(String api, String data, String cacheKey, boolean wishCache) {
        Log.e("tag", "url->" + api + ";base->" + UrlConfig.apiUrl);
        HttpHeaders headers = new HttpHeaders();
        UrlConfig.apiVersion = AppVersionUtils.getVersionName();

        headers.put("User-Agent", AppContext.userAgent);
        PostRequest<String> request = OkGo.<String>post(UrlConfig.apiUrl)
                .removeHeader("User-Agent")
                .headers(headers)
                .params("API", api)
                .params("CLIENT_API", UrlConfig.TYPE_CUSTOM)
                .params("CLIENT_OS", UrlConfig.PLATFORM_ANDROID)
                .params("CLIENT_VER", UrlConfig.apiVersion)
                .params("CITY_ID", UrlConfig.cityId)
                .params("LAT", UrlConfig.defaultLatitude)
                .params("LNG", UrlConfig.defaultLongitude)
                .params("COUNTRY", UrlConfig.defaultCountry)
                .params("TOKEN", UrlConfig.token)
                .params("LANG", UrlConfig.language)
                .params("CHANNEL", UrlConfig.channelCode)
                .params("data", data == null ? "" : data);
        if (wishCache) {
            request.cacheKey(cacheKey);
        }
        return request.converter(new ResponseConverter()).adapt(new FlowableBody<String>());

    }


    /**
     * Reads an entry directly from OkGo's cache store by key, such as the cacheKey given to the
     * Flowable methods.
     */
    public static CacheEntity<?> getCache(String cacheKey) {
        return CacheManager.getInstance().get(cacheKey);
    }
}
