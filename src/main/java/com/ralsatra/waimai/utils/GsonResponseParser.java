/*
 * An RxJava mapping function that turns a JSON string into T with Gson and rejects server errors.
 * The target type is read by reflection from the generic superclass, so it works only as an
 * anonymous subclass such as new GsonResponseParser<BaseResponse<X>>(){}. A plain new
 * GsonResponseParser<>() reaches the 请传入泛型参数 exception. T must be a parameterized BaseResponse,
 * and a non-zero error field becomes an IllegalStateException carrying the message.
 */
package com.ralsatra.waimai.utils;

import android.util.Log;

import com.google.gson.Gson;
import com.ralsatra.core.utils.http.BaseResponse;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import io.reactivex.functions.Function;

public class GsonResponseParser<T> implements Function<String, T> {
    /**
     * Gson对象 负责解析json数据
     */
    private final Gson gson = new Gson();

    @Override
    public T apply(String source) throws Exception {
        // Every response body is logged at error level under the tag json.
        Log.e("json", source);
        // 通过反射 拿到本类的泛型T的Type (范型的Type即为接下来生成的实体类的类型)
        Type superClass = getClass().getGenericSuperclass();
        // 如果本类没有添加泛型参数，就抛出此异常提示
        if(!(superClass instanceof ParameterizedType)) {
            throw new IllegalArgumentException("请传入泛型参数");
        }
        // 最终要转换成的对象的Type
        Type aType = ((ParameterizedType)superClass).getActualTypeArguments()[0];

        // 泛型必须是带泛型参数的BaseResponse
        if(aType instanceof ParameterizedType && (((ParameterizedType) aType).getRawType() == BaseResponse.class)) {
            // 用Gson将请求到的json字符串解析成对象
            T t = gson.fromJson(source, aType);
            // 校验服务器是否返回了错误信息
            BaseResponse response = (BaseResponse) t;
            if(response.error != 0) {
                throw new IllegalStateException(response.message);
            }
            return t;
        }
        // 泛型不是BaseResponse时抛出此异常提示
        throw new IllegalArgumentException("请使用" +
                BaseResponse.class.getCanonicalName() + "作为响应实体类");
    }
}
