package app.kline2;

import io.bithumb.android.model.SplashAdImage;

import java.io.File;

/**
 * Stores the downloaded file under the language prefix that was requested, even when the image
 * came from the "en-us" fallback.
 */
public final class SplashAdSaveCallback extends w0.x.c.j implements w0.x.b.l<File, w0.r> {
    public final SplashAdCache cache;
    public final String languagePrefix;
    public final w0.x.c.v<SplashAdImage.ImageSource> imageSource;

    @Override
    public Object invoke(Object value) {
        File it = (File) value;
        // A later download for the same prefix replaces the earlier entry.
        this.cache.imageFileCache.put(this.languagePrefix, new w0.j<>(this.imageSource.element, it));
        return w0.r.a;
    }

    public SplashAdSaveCallback(SplashAdCache cache, String languagePrefix, w0.x.c.v<SplashAdImage.ImageSource> imageSource) {
        super(1);
        this.cache = cache;
        this.languagePrefix = languagePrefix;
        this.imageSource = imageSource;
    }
}
