package app.assets.ui;

import android.app.Activity;

import io.bithumb.android.model.remote.SymbolConfig;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class SymbolConfigCloseAction extends Lambda<Unit> implements Function1<SymbolConfig, Unit> {
    public final TradeTickerObserver host;

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(SymbolConfig symbolConfig) {
        if (symbolConfig != null) {
            Activity activity = this.host.host.host.getActivity();
            if (activity != null) {
                activity.finish();
            }
            return Unit.INSTANCE;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "it");
        throw null;
    }

    public SymbolConfigCloseAction(TradeTickerObserver tradeTickerObserver) {
        super(1);
        this.host = tradeTickerObserver;
    }
}
