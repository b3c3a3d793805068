// Stand-in for OkGo 3 (not served): com.lzy.okgo.adapter.CallAdapter, turns a Call into another form (Rx...).
package com.lzy.okgo.adapter;

public interface CallAdapter<T, R> {
    R adapt(Call<T> call, AdapterParam param);
}
