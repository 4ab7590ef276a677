/*
 * Looks up the CoinConfigCache in the Koin root scope for the given Android component, as a
 * zero-argument function. KLineLandActivity wraps it in kotlin.lazy and first reads it in onCreate
 * to feed the main mark view.
 */
package io.bithumb.android.trading.kLine;

import android.content.ComponentCallbacks;

import app.agreement.CoinConfigCache;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;


public final class CoinConfigInjector extends Lambda<CoinConfigCache> implements Function0<CoinConfigCache> {
    public final ComponentCallbacks $this_inject;
    public final Qualifier $qualifier = null;
    public final Function0 $parameters = null;

    public CoinConfigInjector(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.$this_inject = componentCallbacks;
    }

    @Override
    public final CoinConfigCache invoke() {
        ComponentCallbacks componentCallbacks = this.$this_inject;
        // $qualifier and $parameters are final nulls, so the lookup takes the unqualified
        // definition and passes no parameters; Koin throws when nothing is registered.
        return (CoinConfigCache) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(componentCallbacks).getRootScope().get(Reflection.getOrCreateKotlinClass(CoinConfigCache.class), this.$qualifier, this.$parameters);
    }
}
