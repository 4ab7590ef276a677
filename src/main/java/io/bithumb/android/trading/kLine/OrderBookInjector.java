/*
 * Resolves the SymbolSearchStore from the Koin root scope of the given Android component, as a
 * zero-argument function. KLineLandActivity wraps it in kotlin.lazy but reads it in a field
 * initializer, so this lookup runs while the activity is constructed.
 */
package io.bithumb.android.trading.kLine;

import android.content.ComponentCallbacks;

import app.web.navigation.trading.SymbolSearchStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;


public final class OrderBookInjector extends Lambda<SymbolSearchStore> implements Function0<SymbolSearchStore> {
    public final ComponentCallbacks $this_inject;
    public final Qualifier $qualifier = null;
    public final Function0 $parameters = null;

    public OrderBookInjector(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.$this_inject = componentCallbacks;
    }

    @Override
    public final SymbolSearchStore invoke() {
        ComponentCallbacks componentCallbacks = this.$this_inject;
        // $qualifier and $parameters are final nulls, so Koin returns the unqualified
        // SymbolSearchStore with no parameters and throws if none is registered.
        return (SymbolSearchStore) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(componentCallbacks).getRootScope().get(Reflection.getOrCreateKotlinClass(SymbolSearchStore.class), this.$qualifier, this.$parameters);
    }
}
