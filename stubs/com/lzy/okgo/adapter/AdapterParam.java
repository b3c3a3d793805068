// Stand-in for OkGo 3 (not served): com.lzy.okgo.adapter.AdapterParam.
package com.lzy.okgo.adapter;

public class AdapterParam {
    public boolean isAsync = true;
}
