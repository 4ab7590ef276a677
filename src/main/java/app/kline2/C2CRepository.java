/*
 * Fetches the C2C coin list through the account-layer C2CRepository's c2cService and wraps it in
 * RxCache. fetchC2CCoinList unwraps the API result with mapToData and applies a cache-and-remote
 * strategy under a fixed key and the C2CCoinListTypeToken type. It then maps each CacheResult to
 * its data and drops any list already emitted on that subscription.
 */
package app.kline2;



import io.bithumb.android.model.remote.ApiResultKt;
import io.bithumb.android.model.remote.C2CCoinListBean;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Observable;
import com.zchu.rxcache.RxCache;

import java.lang.reflect.Type;
import java.util.List;

public final class C2CRepository {
  public final app.account.remote.C2CRepository dataSource;

  public C2CRepository(app.account.remote.C2CRepository c2cDataSource) {
    if (c2cDataSource == null) {
      Intrinsics.checkNotNullParameter(null, "c2cDataSource");
      
      throw null;
    }
    this.dataSource = c2cDataSource;
  }

  public final Observable<List<C2CCoinListBean>> fetchC2CCoinList() {
    Observable source = ApiResultKt.mapToData(this.dataSource.c2cService.getCoinList());
    com.zchu.rxcache.stategy.CacheAndRemoteStrategy strategy = new com.zchu.rxcache.stategy.CacheAndRemoteStrategy();
    Intrinsics.checkNotNullExpressionValue(strategy, "CacheStrategy.cacheAndRemote()");
    RxCache rxCache = RxCache.getDefault();
    Intrinsics.checkNotNullExpressionValue(rxCache, "RxCache.getDefault()");
    Type type = new C2CCoinListTypeToken().getType();
    // The cache key is a fixed string, so every instance of this repository reads and writes the
    // same cache entry.
    Observable cached = source.compose(rxCache.transformObservable("C2CRepository.getC2CCoinList.", type, strategy));
    Intrinsics.checkNotNullExpressionValue(cached, "this.compose<CacheResult…<T>() {}.type, strategy))");
    Observable mapped = cached.map(new com.zchu.rxcache.data.CacheResult.MapFunc<>());
    C2CCoinListToString toStringMapper = C2CCoinListToString.INSTANCE;
    io.reactivex.rxjava3.functions.Supplier defaultCallback = java.util.HashSet::new;
    // distinct keys each list by C2CCoinListToString's joined text and keeps the keys in a fresh
    // HashSet per subscription. For example, when the cached list and the remote list join to the
    // same text, only the first one reaches the subscriber.
    Observable result = mapped.distinct(toStringMapper, defaultCallback);
    Intrinsics.checkNotNullExpressionValue(result, "c2cDataSource\n          …oinToString\n            }");
    return result;
  }
}
