package app.assets.ui;

import android.content.Context;

import io.bithumb.android.model.stream.TradeTicker;

import app.web.navigation.trading.OrderDialogLauncher;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class TickerSymbolCallback extends Lambda<Unit> implements Function1<TradeTicker, Unit> {
    public final TickerHost host;

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(TradeTicker tradeTicker) {
        if (tradeTicker != null) {
            // The assetsType field of the outer host is read as the order dialog launcher.
            OrderDialogLauncher value = (OrderDialogLauncher) this.host.host.assetsType.getValue();
            Context requireContext = this.host.host.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            value.openOrder(requireContext, tradeTicker.getSymbol(), null, new CloseActivityOnSymbol(this));
            return Unit.INSTANCE;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "it");
        throw null;
    }

    public TickerSymbolCallback(TickerHost tickerHost) {
        super(1);
        this.host = tickerHost;
    }
}
