/*
 * Resolves an IntentLauncher from the Koin root scope of the given Android component, as a
 * zero-argument function. KLineLandActivity stores it in kotlin.lazy as priceViewModel$delegate,
 * so no lookup happens until that Lazy is first read.
 */
package io.bithumb.android.trading.kLine;

import android.content.ComponentCallbacks;

import app.web.navigation.external.IntentLauncher;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;


public final class PriceInjector extends Lambda<IntentLauncher> implements Function0<IntentLauncher> {
    public final ComponentCallbacks $this_inject;
    public final Qualifier $qualifier = null;
    public final Function0 $parameters = null;

    public PriceInjector(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.$this_inject = componentCallbacks;
    }

    @Override
    public final IntentLauncher invoke() {
        ComponentCallbacks componentCallbacks = this.$this_inject;
        // Because $qualifier and $parameters are fixed at null, Koin supplies the default
        // IntentLauncher definition with no parameters and throws if none exists.
        return (IntentLauncher) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(componentCallbacks).getRootScope().get(Reflection.getOrCreateKotlinClass(IntentLauncher.class), this.$qualifier, this.$parameters);
    }
}
