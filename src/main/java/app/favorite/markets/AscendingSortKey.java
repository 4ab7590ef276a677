package app.favorite.markets;

import io.bithumb.android.model.stream.TradeTicker;

import w0.Metadata;
import w0.x.b.Function1;
import w0.x.c.Intrinsics;
import w0.x.c.Lambda;

/**
 * Passes the key through as a double, so the ascending sort keeps smallest first. For example, 3
 * sorts before 5.
 */
@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class AscendingSortKey extends Lambda implements Function1<TradeTicker, Double> {
    public final Function1 sortField;

    @Override
    public Object invoke(Object obj) {
        TradeTicker tradeTicker = (TradeTicker) obj;
        if (tradeTicker != null) {
            return ((Number) sortField.invoke(tradeTicker)).doubleValue();
        }
        Intrinsics.i("it");
        throw null;
    }

    public AscendingSortKey(Function1 sField) {
        super(1);

        this.sortField = sField;
    }
}
