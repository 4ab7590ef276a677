/*
 * Sort key that returns a ticker's change value unchanged. sortByField wraps it in an ascending or
 * descending key, which reads the value as a Number. One shared INSTANCE serves every call, and a
 * null ticker throws.
 */
package app.favorite.markets;

import io.bithumb.android.model.stream.TradeTicker;

import kotlin.Metadata;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class ChangeSortKey extends Lambda implements Function1 {
    public static final ChangeSortKey INSTANCE = new ChangeSortKey();

    @Override
    public Object invoke(Object obj) {
        TradeTicker tradeTicker = (TradeTicker) obj;
        if (tradeTicker != null) {
            return tradeTicker.getChg();
        }
        Intrinsics.checkNotNullParameter(null, "it");
        throw null;
    }

    public ChangeSortKey() {
        super(1);
    }
}
