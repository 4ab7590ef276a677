package app.kline;

import android.content.ComponentCallbacks;

import b1.b.c.m.Qualifier;

import w0.x.b.Function0;
import w0.x.c.Lambda;
import w0.x.c.Reflection;

import app.agreement.SymbolConfigRepository;

/**
 * Resolves the SymbolConfigRepository through the container reached from the component; the
 * qualifier and parameters are always null.
 */
public final class SymbolConfigManagerProvider extends Lambda implements Function0<SymbolConfigRepository> {
    public final ComponentCallbacks receiver$0;
    public final Qualifier qualifier;
    public final Function0 parameters;

    public SymbolConfigManagerProvider(ComponentCallbacks receiver, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.receiver$0 = receiver;
        // The constructor arguments are ignored, so the lookup always gets null for these.
        this.qualifier = null;
        this.parameters = null;
    }

    @Override
    public final SymbolConfigRepository invoke() {
        return w0.b0.t.b.w0.m.o1.c.T(this.receiver$0).c.b(Reflection.a(SymbolConfigRepository.class), this.qualifier, this.parameters);
    }
}
