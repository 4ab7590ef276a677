package app.favorite.markets;

import android.content.ComponentCallbacks;

import app.web.navigation.trading.SymbolConfigStore;

import b1.b.c.m.Qualifier;

import w0.Metadata;
import w0.x.b.Function0;
import w0.x.c.Lambda;
import w0.x.c.Reflection;
import w0.b0.t.b.w0.m.o1.c;

@Metadata(d1 = {"\0\b\n\u0002\u0018\u0002\n\u0002\b\u0004\u0010\u0004\u001a\u00028\0\"\n\b\0\u0010\u0001\u0018\u0001*\u00020\0H\n\u00a2\u0006\u0004\b\u0002\u0010\u0003"}, d2 = {"L;", "T", "invoke", "kotlin/Any", "<anonymous>"}, mv = {1, 4, 0})
public final class LeverageManagerLazy extends Lambda implements Function0<SymbolConfigStore> {
    public final ComponentCallbacks component;
    public final Qualifier qualifier;
    public final Function0 parameters;

    @Override
    public final Object invoke() {
        ComponentCallbacks callbacks = component;
        Qualifier qualifierArg = qualifier;
        Function0 parametersArg = parameters;
        return c.T(callbacks).c.b(Reflection.a(SymbolConfigStore.class), qualifierArg, parametersArg);
    }


    public LeverageManagerLazy(ComponentCallbacks callbacks, Qualifier qualifierArg, Function0 parametersArg) {
        super(0);
        component = callbacks;
        qualifier = null;
        parameters = null;
    }
}
