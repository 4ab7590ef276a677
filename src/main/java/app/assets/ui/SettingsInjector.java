package app.assets.ui;

import android.content.ComponentCallbacks;

import app.session.SessionManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Looks up the SessionManager from the component's container on first use. Qualifier and
 * parameters are fixed at null whatever the caller passes.
 */
public final class SettingsInjector extends Lambda implements Function0<SessionManager> {
    public final ComponentCallbacks $this_inject;
    public final b1.b.c.m.a $qualifier = null;
    public final Function0 $parameters = null;

    public SettingsInjector(ComponentCallbacks componentCallbacks, b1.b.c.m.a qualifier, Function0 function0) {
        super(0);
        this.$this_inject = componentCallbacks;
    }

    @Override
    public final SessionManager invoke() {
        ComponentCallbacks callbacks = this.$this_inject;
        b1.b.c.m.a qualifier = this.$qualifier;
        Function0 function0 = this.$parameters;
        return (SessionManager) w0.b0.t.b.w0.m.o1.c.T(callbacks).c.b(w0.x.c.w.a(SessionManager.class), qualifier, function0);
    }
}
