// Stand-in for OkGo 3 (not served): com.lzy.okgo.db.CacheManager, the store of reply bodies by cache key
// (kept for the process; a request with a cacheKey puts its converted body here).
package com.lzy.okgo.db;

import com.lzy.okgo.cache.CacheEntity;

import java.util.concurrent.ConcurrentHashMap;

public class CacheManager {
    private static final CacheManager INSTANCE = new CacheManager();
    private final ConcurrentHashMap<String, CacheEntity<?>> entities = new ConcurrentHashMap<>();

    public static CacheManager getInstance() {
        return INSTANCE;
    }

    public CacheEntity<?> get(String key) {
        return key == null ? null : entities.get(key);
    }

    public <T> CacheEntity<T> replace(String key, CacheEntity<T> entity) {
        entity.setKey(key);
        entities.put(key, entity);
        return entity;
    }

    public boolean remove(String key) {
        return key != null && entities.remove(key) != null;
    }

    public boolean clear() {
        entities.clear();
        return true;
    }
}
