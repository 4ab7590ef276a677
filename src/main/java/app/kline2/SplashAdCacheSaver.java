package app.kline2;

import io.bithumb.android.model.SplashAdImage;

/**
 * Saves a fetched splash ad to memory and disk, then reads it back to download its image.
 */
public final class SplashAdCacheSaver extends w0.x.c.j implements w0.x.b.l<SplashAdImage, w0.r> {
  @Override
  public Object invoke(Object value) {
    SplashAdImage it = (SplashAdImage) value;
    d.c.a.b.f saveObservable = this.cache.rxCache.save("fetchSplashAdImage", it, com.zchu.rxcache.CacheTarget.MemoryAndDisk);
    d.c.a.g.b.f(saveObservable, null, null, null, 7);
    // This runs even if the save has not finished, so it may read the previous cached ad.
    this.cache.loadSplashAdImage(this.languagePrefix);
    return w0.r.a;
  }

  public final SplashAdCache cache;

  public final String languagePrefix;

  public SplashAdCacheSaver(SplashAdCache cache, String languagePrefix) {
    super(1);
    this.cache = cache;
    this.languagePrefix = languagePrefix;
  }
}
