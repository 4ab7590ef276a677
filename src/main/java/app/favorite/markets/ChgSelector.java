/*
 * A single shared selector that turns a ticker into its chg value as a boxed Double. It can be
 * passed wherever a Kotlin one-argument function from TradeTicker to Double is expected.
 */
package app.favorite.markets;

import io.bithumb.android.model.stream.TradeTicker;

import kotlin.Metadata;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class ChgSelector extends Lambda<Double> implements Function1<TradeTicker, Double> {
    public static final ChgSelector INSTANCE = new ChgSelector();

    public ChgSelector() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Double invoke(TradeTicker tradeTicker) {
        TradeTicker it = tradeTicker;
        // A null ticker is rejected through Kotlin's null-parameter check instead of being mapped
        // to a default value.
        if (it != null) {
            return Double.valueOf(it.getChg());
        }
        Intrinsics.checkNotNullParameter(null, "it");
        throw null;
    }
}
