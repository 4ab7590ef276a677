/*
 * Given a trade ticker, opens the order dialog for its symbol through the holder activity's order
 * launcher, and finishes that activity once the launcher's callback gets a symbol config.
 */
package app.assets.ui2;

import io.bithumb.android.model.remote.SymbolConfig;
import io.bithumb.android.model.stream.TradeTicker;

import app.web.navigation.trading.OrderDialogLauncher;

@w0.g(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class RecordLoadCallback extends w0.x.c.j implements w0.x.b.l<TradeTicker, w0.r> {
    public final TickerHolder holder;

    @Override
    public Object invoke(Object obj) {
        TradeTicker tradeTicker = (TradeTicker) obj;
        // A null ticker ends in a throw before the launcher is used.
        if (tradeTicker == null) {
            w0.x.c.i.i("it");
            throw null;
        }
        ((OrderDialogLauncher) this.holder.activity.orderLauncher.getValue()).openOrderWithConfirm(this.holder.activity, tradeTicker.getSymbol(), null, new w0.x.b.l<SymbolConfig, w0.r>() {
            @Override
            public w0.r invoke(SymbolConfig symbolConfig) {
                if (symbolConfig == null) {
                    w0.x.c.i.i("it");
                    throw null;
                }
                holder.activity.finish();
                return w0.r.a;
            }
        });
        return w0.r.a;
    }

    public RecordLoadCallback(TickerHolder tickerHolder) {
        super(1);
        this.holder = tickerHolder;
    }
}
