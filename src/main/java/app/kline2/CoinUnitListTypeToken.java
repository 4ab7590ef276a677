/*
 * Gson TypeToken that captures List of CoinUnit, so the generic element type survives erasure.
 */
package app.kline2;

import io.bithumb.android.model.remote.CoinUnit;

import java.util.List;

public final class CoinUnitListTypeToken extends com.google.gson.reflect.TypeToken<List<? extends CoinUnit>> {
}
