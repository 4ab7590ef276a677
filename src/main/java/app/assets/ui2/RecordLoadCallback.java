package app.assets.ui2;

import io.bithumb.android.model.remote.SymbolConfig;
import io.bithumb.android.model.stream.TradeTicker;

import app.web.navigation.trading.OrderDialogLauncher;

/**
 * Opens the order flow for the ticker's symbol and finishes the activity once a symbol config
 * comes back.
 */
@kotlin.Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class RecordLoadCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final TickerHolder holder;

    @Override
    public Object invoke(Object obj) {
        TradeTicker tradeTicker = (TradeTicker) obj;
        if (tradeTicker == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
        ((OrderDialogLauncher) this.holder.activity.orderLauncher.getValue()).openOrderWithConfirm(this.holder.activity, tradeTicker.getSymbol(), null, new kotlin.jvm.functions.Function1<SymbolConfig, kotlin.Unit>() {
            @Override
            public kotlin.Unit invoke(SymbolConfig symbolConfig) {
                if (symbolConfig == null) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "it");
                    throw null;
                }
                // Finishing happens only inside this callback. If it is never called, the activity
                // stays open.
                holder.activity.finish();
                return kotlin.Unit.INSTANCE;
            }
        });
        return kotlin.Unit.INSTANCE;
    }

    public RecordLoadCallback(TickerHolder tickerHolder) {
        super(1);
        this.holder = tickerHolder;
    }
}
