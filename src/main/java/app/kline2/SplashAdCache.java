package app.kline2;

import android.content.Context;

import app.account.remote.BasicRepository;
import app.concurrent.dispatch.SchedulerPair;

import io.bithumb.android.model.SplashAdImage;

import java.io.File;
import java.lang.reflect.Type;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Process-wide splash ad cache; the shared instance is built lazily by Companion.getInstance and
 * is null while disabled is set.
 */
public final class SplashAdCache {
  public static final Companion Companion = new Companion(null);
  public static boolean disabled;
  public final Context context;
  /**
   * Keyed by language prefix; each entry pairs the chosen image source with its downloaded file.
   */
  public ConcurrentHashMap<String, w0.j<SplashAdImage.ImageSource, File>> imageFileCache;
  public final com.zchu.rxcache.RxCache rxCache;
  public final BasicRepository basicDataSource;
  public final SchedulerPair appSchedulers;

  /**
   * Volatile so the double-checked lock in getInstance never publishes a half-built instance.
   */
  public static volatile SplashAdCache instance;

  public SplashAdCache(Context context, com.zchu.rxcache.RxCache rxCache, BasicRepository basicDataSource, SchedulerPair appSchedulers) {
    this.context = context;
    this.rxCache = rxCache;
    this.basicDataSource = basicDataSource;
    this.appSchedulers = appSchedulers;
    this.imageFileCache = new ConcurrentHashMap<>();
  }

  // Reads the cached splash ad and downloads the image for the given language (falling back to en-us).
  public final void loadSplashAdImage(String languagePrefix) {
    Type type = new SplashAdImageTypeToken().getType();
    d.c.a.b.f loaded = rxCache.load("fetchSplashAdImage", type);
    d.c.a.b.f mapped = loaded.m(new com.zchu.rxcache.data.CacheResult.MapFunc<SplashAdImage>());
    d.c.a.g.b.f(mapped, SplashAdErrorLogger.INSTANCE, null, new ImageSourceHandler(languagePrefix), 2);
  }

  private final class ImageSourceHandler extends w0.x.c.j implements w0.x.b.l<SplashAdImage, w0.r> {
    private final String languagePrefix;

    @Override
    public Object invoke(Object value) {
      SplashAdImage image = (SplashAdImage) value;
      SplashAdCache cache = SplashAdCache.this;
      String prefix = languagePrefix;
      w0.x.c.v<SplashAdImage.ImageSource> imageSource = new w0.x.c.v<>();
      // The map lookup uses the exact prefix; only when it yields null is "en-us" tried, and if
      // both miss nothing is downloaded.
      if ((imageSource.element = (SplashAdImage.ImageSource) image.getMap().get(prefix)) == null) {
        imageSource.element = (SplashAdImage.ImageSource) image.getMap().get("en-us");
      }

      SplashAdImage.ImageSource element = imageSource.element;
      if (element != null) {
        String urlKey = element.getUrlKey();
        d.c.a.b.f preDownloadFileObservable =
            new d.c.a.f.e.c.d_2<>(new ImageFileObservable<>(SplashAdCache.this, urlKey));
        d.c.a.b.f downloadFileObservable =
            preDownloadFileObservable.v(cache.appSchedulers.io);
        d.c.a.g.b.f(downloadFileObservable, null, null, new SplashAdSaveCallback(
                SplashAdCache.this, prefix, imageSource), 3);
      }

      return w0.r.a;
    }

    public ImageSourceHandler(String languagePrefix) {
      super(1);
      this.languagePrefix = languagePrefix;
    }
  }

  public static final class Companion implements b1.b.c.e {
    public Companion(w0.x.c.f marker) {
    }

    public final SplashAdCache getInstance() {
      // While disabled is set, callers get null and must handle it.
      if (SplashAdCache.disabled) {
        return null;
      }
      if (SplashAdCache.instance == null) {
        // Second null check inside the lock keeps two racing callers from building two instances.
        synchronized (this) {
          if (SplashAdCache.instance == null) {
            Context context = (Context) b1.b.c.f.a.a().a.c.b(w0.x.c.w.a(Context.class), null, null);
            com.zchu.rxcache.RxCache.Builder builder = new com.zchu.rxcache.RxCache.Builder();
            builder.diskDir(context.getCacheDir());
            // The cache is built on the app cache directory, so the OS may clear it.
            builder.appVersion(0);
            builder.diskConverter(new com.zchu.rxcache.diskconverter.GsonDiskConverter());
            com.zchu.rxcache.RxCache rxCache = builder.build();

            BasicRepository basicDataSource = (BasicRepository) w0.b0.t.b.w0.m.o1.c.S().c
                .b(w0.x.c.w.a(BasicRepository.class), null, null);
            SchedulerPair appSchedulers = (SchedulerPair) w0.b0.t.b.w0.m.o1.c.S().c
                .b(w0.x.c.w.a(SchedulerPair.class), null, null);
            SplashAdCache.instance = new SplashAdCache(context, rxCache, basicDataSource, appSchedulers);
          }
        }
      }

      return SplashAdCache.instance;
    }

    @Override
    public b1.b.c.a b() {
      return w0.b0.t.b.w0.m.o1.c.S();
    }
  }
}
