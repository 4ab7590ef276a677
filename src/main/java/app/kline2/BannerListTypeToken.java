package app.kline2;

import io.bithumb.android.model.remote.Banner;

import java.util.List;

/**
 * Carries the generic type so a banner list can be deserialized.
 */
public final class BannerListTypeToken extends s0.i.c.g0.a<List<? extends Banner>> {
}
