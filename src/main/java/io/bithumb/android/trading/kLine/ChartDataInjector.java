/*
 * Resolves the KLineIndicatorSelector from the Koin root scope of the given Android component,
 * wrapped as a zero-argument Kotlin function. KLineLandActivity holds it in kotlin.lazy, so the
 * lookup runs once, at the first getChartDataViewModel call.
 */
package io.bithumb.android.trading.kLine;

import android.content.ComponentCallbacks;

import app.common.KLineIndicatorSelector;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;


public final class ChartDataInjector extends Lambda<KLineIndicatorSelector> implements Function0<KLineIndicatorSelector> {
    public final ComponentCallbacks $this_inject;
    public final Qualifier $qualifier = null;
    public final Function0 $parameters = null;

    public ChartDataInjector(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 parameters) {
        // super(0) gives the Kotlin Lambda an arity of zero, which matches Function0.
        super(0);
        this.$this_inject = componentCallbacks;
    }

    @Override
    public final KLineIndicatorSelector invoke() {
        ComponentCallbacks componentCallbacks = this.$this_inject;
        // Both $qualifier and $parameters are final and initialised to null, so Koin returns the
        // unqualified definition with no parameters, and it throws if none is registered.
        return (KLineIndicatorSelector) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(componentCallbacks).getRootScope().get(Reflection.getOrCreateKotlinClass(KLineIndicatorSelector.class), this.$qualifier, this.$parameters);
    }
}
