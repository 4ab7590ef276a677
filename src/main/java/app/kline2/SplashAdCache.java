/*
 * Caches the splash-screen ad. The ad description is read from the RxCache entry
 * "fetchSplashAdImage", and the image for the chosen language is downloaded through
 * ImageFileObservable on the io scheduler. SplashAdSaveCallback then stores the source and the
 * file per language prefix in imageFileCache. Companion.getInstance lazily builds one shared
 * instance from dependencies provided by Koin, unless the static disabled flag is set. Errors at
 * each stage go to SplashAdErrorLogger and go no further.
 */
package app.kline2;

import android.content.Context;

import app.account.remote.BasicRepository;
import app.concurrent.dispatch.SchedulerPair;

import io.bithumb.android.model.SplashAdImage;

import java.io.File;
import java.lang.reflect.Type;
import java.util.concurrent.ConcurrentHashMap;

public final class SplashAdCache {
  public static final Companion Companion = new Companion(null);
  /**
   * While true, getInstance returns null instead of building or returning the instance, so callers
   * must handle null.
   */
  public static boolean disabled;
  public final Context context;
  /**
   * Keyed by the language prefix that was requested, not the one whose image was found. It is
   * concurrent because SplashAdSaveCallback writes to it from the download's io thread.
   */
  public ConcurrentHashMap<String, kotlin.Pair<SplashAdImage.ImageSource, File>> imageFileCache;
  public final com.zchu.rxcache.RxCache rxCache;
  public final BasicRepository basicDataSource;
  public final SchedulerPair appSchedulers;

  /**
   * Volatile, so that the double-checked locking in getInstance publishes a fully constructed
   * instance.
   */
  public static volatile SplashAdCache instance;

  /**
   * The ad waiting to be shown, and whether one was shown in this process: SplashAdFragment clears
   * the first and sets the second once it shows its ad.
   */
  public static kotlin.Pair<SplashAdImage.ImageSource, File> pendingAd;
  public static boolean shown;

  public SplashAdCache(Context context, com.zchu.rxcache.RxCache rxCache, BasicRepository basicDataSource, SchedulerPair appSchedulers) {
    this.context = context;
    this.rxCache = rxCache;
    this.basicDataSource = basicDataSource;
    this.appSchedulers = appSchedulers;
    this.imageFileCache = new ConcurrentHashMap<>();
  }

  // Reads the cached splash ad and downloads the image for the given language (falling back to en-us).
  public final void loadSplashAdImage(String languagePrefix) {
    // The Type tells RxCache which class to rebuild from the stored entry.
    Type type = new SplashAdImageTypeToken().getType();
    io.reactivex.rxjava3.core.Observable loaded = rxCache.load("fetchSplashAdImage", type);
    // MapFunc unwraps the CacheResult to the SplashAdImage it carries.
    io.reactivex.rxjava3.core.Observable mapped = loaded.map(new com.zchu.rxcache.data.CacheResult.MapFunc<SplashAdImage>());
    io.reactivex.rxjava3.kotlin.SubscribersKt.subscribeBy(mapped, SplashAdErrorLogger.INSTANCE, () -> kotlin.Unit.INSTANCE, new ImageSourceHandler(languagePrefix));
  }

  /**
   * Picks the image source for the language and starts its download. The chosen source goes into a
   * Ref cell handed to SplashAdSaveCallback, so the saved pair matches the downloaded file.
   */
  private final class ImageSourceHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    private final String languagePrefix;

    @Override
    public kotlin.Unit invoke(Object value) {
      SplashAdImage image = (SplashAdImage) value;
      SplashAdCache cache = SplashAdCache.this;
      String prefix = languagePrefix;
      kotlin.jvm.internal.Ref.ObjectRef<SplashAdImage.ImageSource> imageSource = new kotlin.jvm.internal.Ref.ObjectRef<>();
      // For example, with the prefix "ko-kr" absent from the map, the "en-us" entry is used
      // instead; if both are absent, nothing is downloaded.
      if ((imageSource.element = (SplashAdImage.ImageSource) image.getMap().get(prefix)) == null) {
        imageSource.element = (SplashAdImage.ImageSource) image.getMap().get("en-us");
      }

      SplashAdImage.ImageSource element = imageSource.element;
      if (element != null) {
        String urlKey = element.getUrlKey();
        io.reactivex.rxjava3.core.Observable preDownloadFileObservable =
            io.reactivex.rxjava3.core.Observable.create(new ImageFileObservable<>(SplashAdCache.this, urlKey));
        io.reactivex.rxjava3.core.Observable downloadFileObservable =
            preDownloadFileObservable.subscribeOn(cache.appSchedulers.io);
        io.reactivex.rxjava3.kotlin.SubscribersKt.subscribeBy(downloadFileObservable, SplashAdErrorLogger.INSTANCE, () -> kotlin.Unit.INSTANCE, new SplashAdSaveCallback(
                SplashAdCache.this, prefix, imageSource));
      }

      return kotlin.Unit.INSTANCE;
    }

    public ImageSourceHandler(String languagePrefix) {
      super(1);
      this.languagePrefix = languagePrefix;
    }
  }

  /**
   * Lazily builds the single SplashAdCache, taking Context, BasicRepository and SchedulerPair from
   * the root scope of the global Koin container.
   */
  public static final class Companion implements org.koin.core.KoinComponent {
    public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
    }

    public final SplashAdCache getInstance() {
      if (SplashAdCache.disabled) {
        return null;
      }
      // Double-checked locking on the Companion: the first check skips the lock once the instance
      // is built, and the second stops two threads that both saw null from building it twice.
      if (SplashAdCache.instance == null) {
        synchronized (this) {
          if (SplashAdCache.instance == null) {
            Context context = (Context) org.koin.core.context.GlobalContext.get().getKoin().getRootScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Context.class), null, null);
            com.zchu.rxcache.RxCache.Builder builder = new com.zchu.rxcache.RxCache.Builder();
            // Disk entries go under the app's cache directory, are written with app version 0 and
            // are converted with Gson.
            builder.diskDir(context.getCacheDir());
            builder.appVersion(0);
            builder.diskConverter(new com.zchu.rxcache.diskconverter.GsonDiskConverter());
            com.zchu.rxcache.RxCache rxCache = builder.build();

            BasicRepository basicDataSource = (BasicRepository) org.koin.core.context.GlobalContext.get().getKoin().getRootScope()
                .get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BasicRepository.class), null, null);
            SchedulerPair appSchedulers = (SchedulerPair) org.koin.core.context.GlobalContext.get().getKoin().getRootScope()
                .get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null);
            SplashAdCache.instance = new SplashAdCache(context, rxCache, basicDataSource, appSchedulers);
          }
        }
      }

      return SplashAdCache.instance;
    }

    @Override
    public org.koin.core.Koin getKoin() {
      return org.koin.core.context.GlobalContext.get().getKoin();
    }
  }
}
