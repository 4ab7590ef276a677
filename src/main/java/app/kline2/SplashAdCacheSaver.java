/*
 * Kotlin callback that stores a freshly fetched SplashAdImage in RxCache under
 * "fetchSplashAdImage", in memory and on disk. It then calls loadSplashAdImage with its language
 * prefix, which reads that entry back and starts the image download.
 */
package app.kline2;

import io.bithumb.android.model.SplashAdImage;

public final class SplashAdCacheSaver extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
  @Override
  public kotlin.Unit invoke(Object value) {
    SplashAdImage it = (SplashAdImage) value;
    io.reactivex.rxjava3.core.Observable saveObservable = this.cache.rxCache.save("fetchSplashAdImage", it, com.zchu.rxcache.CacheTarget.MemoryAndDisk);
    // A save error is rethrown wrapped in OnErrorNotImplementedException, and values emitted on
    // success are ignored.
    io.reactivex.rxjava3.kotlin.SubscribersKt.subscribeBy(saveObservable, e -> { throw new io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException((Throwable) e); }, () -> kotlin.Unit.INSTANCE, x -> kotlin.Unit.INSTANCE);
    this.cache.loadSplashAdImage(this.languagePrefix);
    return kotlin.Unit.INSTANCE;
  }

  public final SplashAdCache cache;

  public final String languagePrefix;

  public SplashAdCacheSaver(SplashAdCache cache, String languagePrefix) {
    super(1);
    this.cache = cache;
    this.languagePrefix = languagePrefix;
  }
}
