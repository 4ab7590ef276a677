/*
 * Turns a numeric sort field into an ascending sort key: invoke applies the wrapped function to a
 * ticker and returns the value as a double, so smaller values sort first. A null ticker throws
 * instead of returning a key.
 */
package app.favorite.markets;

import io.bithumb.android.model.stream.TradeTicker;

import kotlin.Metadata;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class AscendingSortKey extends Lambda implements Function1 {
    public final Function1 sortField;

    @Override
    public Object invoke(Object obj) {
        TradeTicker tradeTicker = (TradeTicker) obj;
        if (tradeTicker != null) {
            return ((Number) sortField.invoke(tradeTicker)).doubleValue();
        }
        Intrinsics.checkNotNullParameter(null, "it");
        throw null;
    }

    public AscendingSortKey(Function1 sField) {
        super(1);

        this.sortField = sField;
    }
}
