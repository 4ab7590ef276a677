/*
 * Resolves the SymbolSearchStore from the Koin root scope of the given ComponentCallbacks when
 * invoked. Its symbol LiveData drives DepthFragment's symbolConfigData, and its current symbol
 * seeds the initial chart.
 */
package app.kline;

import android.content.ComponentCallbacks;

import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.web.navigation.trading.SymbolSearchStore;

public final class SymbolStoreProvider extends Lambda<SymbolSearchStore> implements Function0<SymbolSearchStore> {
    public final ComponentCallbacks receiver$0;
    public final Qualifier qualifier;
    public final Function0 parameters;

    public SymbolStoreProvider(ComponentCallbacks receiver, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.receiver$0 = receiver;
        this.qualifier = null;
        this.parameters = null;
    }

    @Override
    public final SymbolSearchStore invoke() {
        // Because symbolConfigData's initializer reads this Lazy, the lookup runs while
        // DepthFragment is being constructed rather than on first view use.
        return (SymbolSearchStore) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(this.receiver$0).getRootScope().get(Reflection.getOrCreateKotlinClass(SymbolSearchStore.class), this.qualifier, this.parameters);
    }
}
