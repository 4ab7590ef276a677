/*
 * Deferred lookup of the SymbolConfigStore for LeverRepaymentDialog. The dialog wraps it in a lazy
 * delegate, so invoke runs only on first access. It resolves the store by type from the root scope
 * of the Koin instance reached through the given component.
 */
package app.trade.lever;

import android.content.ComponentCallbacks;

import app.web.navigation.trading.SymbolConfigStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

public final class LeverRepaymentDialog$symbolConfigStore extends Lambda<SymbolConfigStore> implements Function0<SymbolConfigStore> {
    public final ComponentCallbacks $this_inject;
    public final Qualifier $qualifier;
    public final Function0 $parameters;

    public LeverRepaymentDialog$symbolConfigStore(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 function0) {
        super(0);
        this.$this_inject = componentCallbacks;
        this.$qualifier = null;
        this.$parameters = null;
    }

    @Override
    public final SymbolConfigStore invoke() {
        // Fails with Koin's resolution error if no SymbolConfigStore definition is registered.
        return (SymbolConfigStore) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(this.$this_inject).getRootScope().get(Reflection.getOrCreateKotlinClass(SymbolConfigStore.class), this.$qualifier, this.$parameters);
    }
}
