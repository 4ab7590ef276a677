// Stand-in for com.zchu:rxcache 2.3.x (RxCache; no registry serves it), on RxJava 3: the cached value if there is one, then the remote one.
package com.zchu.rxcache.stategy;

import com.zchu.rxcache.RxCache;
import com.zchu.rxcache.data.CacheResult;

import io.reactivex.rxjava3.core.Observable;

import java.lang.reflect.Type;

public final class CacheAndRemoteStrategy extends BaseStrategy {
    @Override
    public <T> Observable<CacheResult<T>> execute(RxCache rxCache, String key, Observable<T> source, Type type) {
        return this.<T>loadCache(rxCache, key, type).concatWith(loadRemote(rxCache, key, source));
    }
}
