package app.kline;

import android.content.ComponentCallbacks;

import b1.b.c.m.Qualifier;

import w0.x.b.Function0;
import w0.x.c.Lambda;
import w0.x.c.Reflection;

import app.trading.watcher.TradingWatcher;

/**
 * Resolves the TradingWatcher through the container reached from the given component; the
 * qualifier and parameters are always null.
 */
public final class OrderRepositoryProvider extends Lambda implements Function0<TradingWatcher> {
    public final ComponentCallbacks receiver$0;
    public final Qualifier qualifier;
    public final Function0 parameters;

    public OrderRepositoryProvider(ComponentCallbacks receiver, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.receiver$0 = receiver;
        // Both arguments are ignored; the lookup always uses null here.
        this.qualifier = null;
        this.parameters = null;
    }

    @Override
    public final TradingWatcher invoke() {
        return w0.b0.t.b.w0.m.o1.c.T(this.receiver$0).c.b(Reflection.a(TradingWatcher.class), this.qualifier, this.parameters);
    }
}
