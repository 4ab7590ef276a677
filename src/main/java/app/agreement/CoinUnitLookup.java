/*
 * Picks the unit chosen at construction out of a coin-type map, giving null for a missing key or a
 * null map; the repository uses it to derive one unit's LiveData from the whole map.
 */
package app.agreement;

import io.bithumb.android.model.remote.CoinUnit;

import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class CoinUnitLookup extends Lambda<CoinUnit> implements Function1<Map<String, ? extends CoinUnit>, CoinUnit> {
    public final String unit;

    public CoinUnitLookup(String str) {
        super(1);
        this.unit = str;
    }

    @Override
    public CoinUnit invoke(Map<String, ? extends CoinUnit> map) {
        Map<String, ? extends CoinUnit> map2 = map;
        if (map2 != null) {
            return map2.get(this.unit);
        }
        return null;
    }
}
