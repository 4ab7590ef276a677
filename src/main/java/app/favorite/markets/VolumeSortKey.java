/*
 * Sort key returning a ticker's volume widened to a double and boxed as the Object result.
 * sortByField wraps the single shared INSTANCE in an ascending or descending key. A null ticker
 * throws.
 */
package app.favorite.markets;

import io.bithumb.android.model.stream.TradeTicker;

import kotlin.Metadata;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class VolumeSortKey extends Lambda implements Function1 {
    public static final VolumeSortKey INSTANCE = new VolumeSortKey();

    @Override
    public Object invoke(Object obj) {
        TradeTicker tradeTicker = (TradeTicker) obj;
        if (tradeTicker != null) {
            return (double) tradeTicker.getVolume();
        }
        Intrinsics.checkNotNullParameter(null, "it");
        throw null;
    }

    public VolumeSortKey() {
        super(1);
    }
}
