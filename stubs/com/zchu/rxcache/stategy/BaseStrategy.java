// Stand-in for com.zchu:rxcache 2.3.x (RxCache; no registry serves it), on RxJava 3: cache reads and remote loads that save what they get.
package com.zchu.rxcache.stategy;

import com.zchu.rxcache.CacheTarget;
import com.zchu.rxcache.RxCache;
import com.zchu.rxcache.data.CacheResult;
import com.zchu.rxcache.data.ResultFrom;

import io.reactivex.rxjava3.core.Observable;

import java.lang.reflect.Type;

public abstract class BaseStrategy implements IStrategy {
    /** The cached value, or nothing (empty) when there is none. */
    protected <T> Observable<CacheResult<T>> loadCache(RxCache rxCache, String key, Type type) {
        return Observable.defer(() -> {
            CacheResult<T> result = rxCache.loadSync(key, type);
            return result == null ? Observable.<CacheResult<T>>empty() : Observable.just(result);
        });
    }

    /** The remote values, each saved to memory and disk before it is passed on. */
    protected <T> Observable<CacheResult<T>> loadRemote(RxCache rxCache, String key, Observable<T> source) {
        return source.map(data -> {
            rxCache.saveSync(key, data, CacheTarget.MemoryAndDisk);
            return new CacheResult<>(ResultFrom.Remote, key, data);
        });
    }
}
