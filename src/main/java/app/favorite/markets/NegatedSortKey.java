/*
 * Wraps a ticker field selector and returns its value negated, so an ascending sort on this key
 * orders tickers descending.
 */
package app.favorite.markets;

import io.bithumb.android.model.stream.TradeTicker;

import kotlin.Metadata;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class NegatedSortKey extends Lambda<Double> implements Function1<TradeTicker, Double> {
    public final Function1 $sortField;

    public NegatedSortKey(Function1 function1) {
        super(1);
        $sortField = function1;
    }

    @Override
    public Double invoke(TradeTicker tradeTicker) {
        if (tradeTicker == null) {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
        // Example: values 5 and 9 become -5 and -9, so 9 sorts first.
        return -((Number) $sortField.invoke(tradeTicker)).doubleValue();
    }
}
