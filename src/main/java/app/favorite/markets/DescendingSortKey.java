/*
 * Turns a numeric sort field into a descending sort key by negating the wrapped function's value.
 * For example, volumes 7 and 2 become keys -7 and -2, so an ascending sort puts 7 first. A null
 * ticker throws.
 */
package app.favorite.markets;

import io.bithumb.android.model.stream.TradeTicker;

import kotlin.Metadata;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class DescendingSortKey extends Lambda implements Function1 {
    public final Function1 sortField;

    @Override
    public Object invoke(Object obj) {
        TradeTicker tradeTicker = (TradeTicker) obj;
        if (tradeTicker != null) {
            return -((Number) sortField.invoke(tradeTicker)).doubleValue();
        }
        Intrinsics.checkNotNullParameter(null, "it");
        throw null;
    }

    public DescendingSortKey(Function1 sField) {
        super(1);

        this.sortField = sField;
    }
}
