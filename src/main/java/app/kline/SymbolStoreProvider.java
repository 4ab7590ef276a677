package app.kline;

import android.content.ComponentCallbacks;

import b1.b.c.m.Qualifier;

import w0.x.b.Function0;
import w0.x.c.Lambda;
import w0.x.c.Reflection;

import app.web.navigation.trading.SymbolSearchStore;

/**
 * Resolves the SymbolSearchStore through the container reached from the component; qualifier and
 * parameters always stay null.
 */
public final class SymbolStoreProvider extends Lambda implements Function0<SymbolSearchStore> {
    public final ComponentCallbacks receiver$0;
    public final Qualifier qualifier;
    public final Function0 parameters;

    public SymbolStoreProvider(ComponentCallbacks receiver, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.receiver$0 = receiver;
        // The passed qualifier and parameters are dropped and always stored as null.
        this.qualifier = null;
        this.parameters = null;
    }

    @Override
    public final SymbolSearchStore invoke() {
        return w0.b0.t.b.w0.m.o1.c.T(this.receiver$0).c.b(Reflection.a(SymbolSearchStore.class), this.qualifier, this.parameters);
    }
}
