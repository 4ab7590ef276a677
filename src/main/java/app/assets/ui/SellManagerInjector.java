package app.assets.ui;

import android.content.ComponentCallbacks;

import app.web.navigation.starter.WebActivityStarter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Koin-style lazy lookup of WebActivityStarter from the container reached through the given
 * component. Qualifier and parameters are always null, so the constructor arguments for them are
 * ignored.
 */
public final class SellManagerInjector extends Lambda implements Function0<WebActivityStarter> {
    public final ComponentCallbacks $this_inject;
    public final b1.b.c.m.a $qualifier = null;
    public final Function0 $parameters = null;

    @Override
    public final WebActivityStarter invoke() {
        ComponentCallbacks callbacks = this.$this_inject;
        b1.b.c.m.a qualifier = this.$qualifier;
        Function0 function0 = this.$parameters;
        return (WebActivityStarter) w0.b0.t.b.w0.m.o1.c.T(callbacks).c.b(w0.x.c.w.a(WebActivityStarter.class), qualifier, function0);
    }

    public SellManagerInjector(ComponentCallbacks componentCallbacks, b1.b.c.m.a qualifier, Function0 function0) {
        super(0);
        this.$this_inject = componentCallbacks;
    }
}
