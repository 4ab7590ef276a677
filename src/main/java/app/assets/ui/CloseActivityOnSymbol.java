package app.assets.ui;

import android.app.Activity;

import io.bithumb.android.model.remote.SymbolConfig;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class CloseActivityOnSymbol extends Lambda<Unit> implements Function1<SymbolConfig, Unit> {
    public final TickerSymbolCallback host;

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(SymbolConfig symbolConfig) {
        // A null argument fails the non-null check and throws instead of closing.
        if (symbolConfig != null) {
            Activity activity = this.host.host.host.getActivity();
            // The fragment may already be detached, so a missing activity is skipped.
            if (activity != null) {
                activity.finish();
            }
            return Unit.INSTANCE;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "it");
        throw null;
    }

    public CloseActivityOnSymbol(TickerSymbolCallback tickerSymbolCallback) {
        super(1);
        this.host = tickerSymbolCallback;
    }
}
