/*
 * Gson TypeToken for SplashAdImage, used to read the cached ad entry back.
 */
package app.kline2;

import io.bithumb.android.model.SplashAdImage;

public final class SplashAdImageTypeToken extends com.google.gson.reflect.TypeToken<SplashAdImage> {
}
