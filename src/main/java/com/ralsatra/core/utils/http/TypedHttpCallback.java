/*
 * Turns a raw JSON reply into a typed object using the type argument a subclass declares. A
 * non-BaseResponse type is parsed and passed straight to onSuccess. A BaseResponse is first
 * checked: error 101 or 1001 clears login state, opens the login or logout screen and throws
 * IllegalStateException, and any other non-zero error throws ResponseException. The remaining
 * hooks do nothing unless overridden.
 */
package com.ralsatra.core.utils.http;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.ralsatra.core.AppContext;
import com.ralsatra.core.utils.ActivityUtils;
import com.ralsatra.core.utils.LoginChecker;
import com.ralsatra.core.utils.ToastUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * abstract类
 * 泛型代表着`onSuccess`方法返回的数据类型
 * 该回调直接返回解析后的对象
 */
public abstract class TypedHttpCallback<T> implements HttpCallback<T> {
    /**
     * The callback must be created as a subclass that names the argument, e.g. new
     * TypedHttpCallback<BaseResponse<User>>() {}. A raw subclass yields a plain Class, and the
     * cast to ParameterizedType below throws ClassCastException.
     */
    public void onResponse(String json, String api) {
        Type superClass = getClass().getGenericSuperclass();
        //获取当前对象使用的泛型参数列表
        Type[] typeArgs = ((ParameterizedType) superClass).getActualTypeArguments();
        Type type = typeArgs[0];

        // The argument must itself be generic: BaseResponse<User> or List<User> pass, but a plain
        // bean such as User is rejected here, before json is checked.
        if (!(type instanceof ParameterizedType)) {
            throw new IllegalArgumentException("BaseResponse中没有传入泛型");
        }
        //泛型参数应为BaseResponse<xxx>
        ParameterizedType responseType = ((ParameterizedType) type);
        //BaseResponse<xxx>的rawType为BaseResponse
        Type rawType = responseType.getRawType();

        Gson gson = new Gson();
        // A null body ends quietly, with neither onSuccess nor an exception.
        if (json == null) {
            return;
        }
        //自定义了Bean类，直接按该类型解析
        if (rawType != BaseResponse.class) {
            onSuccess(api, gson.fromJson(json, type));
        } else {
            BaseResponse<T> result = gson.fromJson(json, type);
            //返回的error不为0
            if (result.error != 0) {
                switch (result.error) {
                    case 101: // 需要登录
                        /*未登录
                         * 发送广播，并在此抛出异常终止流程  */
                        ToastUtils.showToast(result.message);
                        LoginChecker.clear();
                        ActivityUtils.finishAllActivities();
                        Intent intent = new Intent("com.ralsatra.waimai.action.login");
                        //必须使用`Intent.FLAG_ACTIVITY_NEW_TASK`标签，否则会出现`AndroidRuntimeException:Calling startActivity() from outside of an Activity context requires the FLAG_ACTIVITY_NEW_TASK flag`的异常
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        AppContext.getContext().startActivity(intent);
                        throw new IllegalStateException("用户未登录");
                    case 1001:
                        /*用户被强制下线
                        */
                        LoginChecker.clear();
                        Activity activity = ActivityUtils.getTopActivity();
                        if (activity != null) {
                            String s = activity.toString();
                            if (!s.contains("LogoutActivity") && !s.contains("LoginActivity") && !s.contains("MainActivity")) {
                                activity.finish();
                            }
                        }
                        Intent intent1 = new Intent("com.ralsatra.waimai.action.logout");
                        intent1.putExtra("errorMsg", result.message);
                        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        AppContext.getContext().startActivity(intent1);
                        throw new IllegalStateException("用户被强制下线");
                    default:
                        // The exception carries the server's message and error code.
                        // HttpUtils.postWithTypedCallback catches it and calls onFailed, then
                        // onException.
                        throw new ResponseException(result.getMessage(), result.error);
                }
            } else {
                // onSuccess receives the whole envelope with error 0, not just data, because T is
                // the declared BaseResponse type.
                onSuccess(api, (T) result);
            }
        }
    }

    /**
     * 无论数据请求成功还是失败，都会调用的方法
     * UI显示一般放在onStarted()里，隐藏放在此方法里
     */
    public void onFinished() {
    }

    /**
     * 请求开始时调用
     */
    public void onStarted() {
    }

    /**
     * 数据请求失败或处理响应出错时调用
     */
    public void onFailed() {
    }

    /**
     * 处理响应时发生异常
     *
     * @param e
     */
    public void onException(Exception e) {
    }

    /**
     * 数据请求成功
     *
     * @param api
     * @param result 解析后的数据
     */
    public void onSuccess(String api, T result) {
    }

}
