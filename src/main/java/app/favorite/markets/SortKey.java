/*
 * Wraps a ticker field selector and returns its value as a double, the ascending key used for sort
 * state 2.
 */
package app.favorite.markets;

import io.bithumb.android.model.stream.TradeTicker;

import kotlin.Metadata;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class SortKey extends Lambda<Double> implements Function1<TradeTicker, Double> {
    public final Function1 $sortField;

    public SortKey(Function1 function1) {
        super(1);
        $sortField = function1;
    }

    @Override
    public Double invoke(TradeTicker tradeTicker) {
        if (tradeTicker == null) {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
        // Any Number result is converted; for example, an integer 3 becomes 3.0.
        return ((Number) $sortField.invoke(tradeTicker)).doubleValue();
    }
}
