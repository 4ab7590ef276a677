/*
 * A one-argument Kotlin function that looks up the rate stored under a fixed coin key.
 * KLineTopView uses it as a LiveData map transformation.
 */
package io.bithumb.android.trading.widget;

import java.util.Map;

import kotlin.Metadata;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = { }, d2 = { }, mv = {1, 4, 0})
public final class CoinRateSelector extends Lambda<Double> implements Function1<Map<String, ? extends Double>, Double> {

    public final String coin;

    public Double invoke(Map<String, ? extends Double> map) {
        // A null map, or a key that is absent from the map, yields null.
        if (map != null) {
            return (Double) map.get(this.coin);
        }
        return null;
    }

    public CoinRateSelector(String str) {
        super(1);
        this.coin = str;
    }

}
