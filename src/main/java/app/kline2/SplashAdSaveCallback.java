/*
 * Success callback for an ad image download. It puts the pair of image source and downloaded File
 * into the cache's imageFileCache, under the language prefix that was requested.
 */
package app.kline2;

import io.bithumb.android.model.SplashAdImage;

import java.io.File;

public final class SplashAdSaveCallback extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    public final SplashAdCache cache;
    public final String languagePrefix;
    public final kotlin.jvm.internal.Ref.ObjectRef<SplashAdImage.ImageSource> imageSource;

    @Override
    public kotlin.Unit invoke(Object value) {
        File it = (File) value;
        // The source is read from the shared Ref when the file arrives. A later download for the
        // same prefix replaces this entry.
        this.cache.imageFileCache.put(this.languagePrefix, new kotlin.Pair<>(this.imageSource.element, it));
        return kotlin.Unit.INSTANCE;
    }

    public SplashAdSaveCallback(SplashAdCache cache, String languagePrefix, kotlin.jvm.internal.Ref.ObjectRef<SplashAdImage.ImageSource> imageSource) {
        super(1);
        this.cache = cache;
        this.languagePrefix = languagePrefix;
        this.imageSource = imageSource;
    }
}
