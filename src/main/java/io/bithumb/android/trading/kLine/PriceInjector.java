package io.bithumb.android.trading.kLine;

import android.content.ComponentCallbacks;

import app.web.navigation.external.IntentLauncher;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

import w0.b0.t.b.w0.m.o1.c;

/**
 * Koin lookup of IntentLauncher with the default binding, with no qualifier or parameters.
 */
public final class PriceInjector extends Lambda implements Function0<IntentLauncher> {
    public final ComponentCallbacks $this_inject;
    public final Qualifier $qualifier = null;
    public final Function0 $parameters = null;

    /**
     * The qualifier and parameters arguments are unused, and the fields remain null.
     */
    public PriceInjector(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.$this_inject = componentCallbacks;
    }

    @Override
    public final IntentLauncher invoke() {
        ComponentCallbacks componentCallbacks = this.$this_inject;
        return (IntentLauncher) c.T(componentCallbacks).c.b(Reflection.a(IntentLauncher.class), this.$qualifier, this.$parameters);
    }
}
