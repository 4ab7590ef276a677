package app.kline2;

import io.bithumb.android.model.remote.CoinUnit;

import java.util.List;

/**
 * Carries the generic type so a coin unit list can be deserialized.
 */
public final class CoinUnitListTypeToken extends s0.i.c.g0.a<List<? extends CoinUnit>> {
}
