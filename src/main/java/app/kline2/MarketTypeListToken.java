/*
 * Captures the generic type List<? extends MarketType> as a Gson TypeToken.
 */
package app.kline2;

import io.bithumb.android.model.remote.MarketType;

import java.util.List;

public final class MarketTypeListToken extends com.google.gson.reflect.TypeToken<List<? extends MarketType>> {
}
