/*
 * Supplier wrapped in a Lazy by its caller. When invoked, it gets the Koin instance attached to
 * the given ComponentCallbacks and resolves a NameStore from Koin's root scope. The lookup
 * therefore happens on first use of the Lazy, not when the owning fragment is constructed.
 */
package app.trading.options;

import android.content.ComponentCallbacks;

import app.web.navigation.trading.NameStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class InjectedStateProvider extends Lambda implements Function0 {
    public final ComponentCallbacks $this_inject;
    public final Function0 $parameters;
    public final org.koin.core.qualifier.Qualifier $qualifier;

    public InjectedStateProvider(ComponentCallbacks receiver, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        super(0);
        this.$this_inject = receiver;
        this.$qualifier = null;
        this.$parameters = null;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks callbacks = this.$this_inject;
        // Returned as Object; the caller casts it to NameStore before use.
        return org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(callbacks).getRootScope().get(Reflection.getOrCreateKotlinClass(NameStore.class), this.$qualifier, this.$parameters);
    }
}
