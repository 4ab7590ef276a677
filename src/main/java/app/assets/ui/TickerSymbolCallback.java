/*
 * Turns a trade ticker into an order dialog. The ticker's symbol and the host fragment's context
 * go to the OrderDialogLauncher held in that fragment's assetsType Lazy. A CloseActivityOnSymbol
 * built around this callback goes with them, so a config handed back to it finishes the activity.
 */
package app.assets.ui;

import android.content.Context;

import io.bithumb.android.model.stream.TradeTicker;

import app.web.navigation.trading.OrderDialogLauncher;

import w0.Metadata;
import w0.Unit;
import w0.x.b.Function1;
import w0.x.c.Intrinsics;
import w0.x.c.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class TickerSymbolCallback extends Lambda implements Function1<TradeTicker, Unit> {
    public final TickerHost host;

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(TradeTicker tradeTicker) {
        if (tradeTicker != null) {
            OrderDialogLauncher value = (OrderDialogLauncher) this.host.host.assetsType.getValue();
            // requireContext throws when the fragment is not attached, so the ticker has to arrive
            // while it is.
            Context requireContext = this.host.host.requireContext();
            Intrinsics.c(requireContext, "requireContext()");
            value.openOrder(requireContext, tradeTicker.getSymbol(), null, new CloseActivityOnSymbol(this));
            return Unit.a;
        }
        Intrinsics.i("it");
        throw null;
    }

    public TickerSymbolCallback(TickerHost tickerHost) {
        super(1);
        this.host = tickerHost;
    }
}
