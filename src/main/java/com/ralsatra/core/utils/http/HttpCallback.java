/*
 * Declares the one method through which a reply arrives as its raw JSON string, paired with the
 * api name it answers.
 */
package com.ralsatra.core.utils.http;

/**
 * 返回的数据中都包含`error`、`data`和`message`字段，
 * 其中，`error`字段为服务器端用于告诉客户端此次调用Api的结果，
 * 为0时，表示没有出错，其余值表示出现错误；`message`字段为服务器告诉客户端此次api接口调用的错误信息，
 * 用于与用户的交互；`data`字段表示服务器端要返回的数据。
 * 该回调直接接收json结果。
 */

public interface HttpCallback<T> {
    void onResponse(String data, String api);
}
