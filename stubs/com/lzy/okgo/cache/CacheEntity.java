// Stand-in for OkGo 3 (not served): com.lzy.okgo.cache.CacheEntity, one cached reply body by key.
package com.lzy.okgo.cache;

import java.io.Serializable;

public class CacheEntity<T> implements Serializable {
    public static final long CACHE_NEVER_EXPIRE = -1;

    private String key;
    private long localExpire;
    private T data;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    /** When it was stored (ms). */
    public long getLocalExpire() {
        return localExpire;
    }

    public void setLocalExpire(long localExpire) {
        this.localExpire = localExpire;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public boolean checkExpire(long cacheTime, long baseTime) {
        return cacheTime != CACHE_NEVER_EXPIRE && localExpire < baseTime - cacheTime;
    }
}
