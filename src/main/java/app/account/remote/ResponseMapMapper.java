/*
 * An RxJava mapping function that emits an RxCache CacheResult's data cast to Map; null data makes
 * RxJava's map fail with NullPointerException.
 */
package app.account.remote;

import io.reactivex.rxjava3.functions.Function;

import java.util.Map;

public final class ResponseMapMapper<T, R> implements Function<T, R> {
    public static final ResponseMapMapper INSTANCE = new ResponseMapMapper();

    @Override
    public Object apply(Object o) {
        com.zchu.rxcache.data.CacheResult cacheResult = (com.zchu.rxcache.data.CacheResult) o;
        return (Map) cacheResult.getData();
    }
}
