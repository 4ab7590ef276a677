/*
 * A single shared selector that turns a ticker into its volume, widened to a boxed Double. It can
 * be passed wherever a Kotlin one-argument function from TradeTicker to Double is expected.
 */
package app.favorite.markets;

import io.bithumb.android.model.stream.TradeTicker;

import kotlin.Metadata;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class VolumeSelector extends Lambda<Double> implements Function1<TradeTicker, Double> {
    public static final VolumeSelector INSTANCE = new VolumeSelector();

    public VolumeSelector() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Double invoke(TradeTicker tradeTicker) {
        TradeTicker it = tradeTicker;
        // A null ticker fails Kotlin's null-parameter check instead of yielding a default volume.
        if (it != null) {
            return Double.valueOf((double) it.getVolume());
        }
        Intrinsics.checkNotNullParameter(null, "it");
        throw null;
    }
}
