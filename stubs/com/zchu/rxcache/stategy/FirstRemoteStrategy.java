// Stand-in for com.zchu:rxcache 2.3.x (RxCache; no registry serves it), on RxJava 3: the remote value; the cached one when the remote load fails.
package com.zchu.rxcache.stategy;

import com.zchu.rxcache.RxCache;
import com.zchu.rxcache.data.CacheResult;

import io.reactivex.rxjava3.core.Observable;

import java.lang.reflect.Type;

public final class FirstRemoteStrategy extends BaseStrategy {
    @Override
    public <T> Observable<CacheResult<T>> execute(RxCache rxCache, String key, Observable<T> source, Type type) {
        return this.<T>loadRemote(rxCache, key, source).onErrorResumeNext(error ->
                this.<T>loadCache(rxCache, key, type).switchIfEmpty(Observable.error(error)));
    }
}
