/*
 * Gson TypeToken that captures the generic List of Banner type, so the element type is still known
 * at runtime.
 */
package app.kline2;

import io.bithumb.android.model.remote.Banner;

import java.util.List;

public final class BannerListTypeToken extends com.google.gson.reflect.TypeToken<List<? extends Banner>> {
}
