/*
 * Resolves the KlineTypeSelector from the Koin root scope of the given Android component, as a
 * zero-argument function. KLineLandActivity holds it in kotlin.lazy, so the first
 * getChartViewModel call performs the lookup and later calls reuse the result.
 */
package io.bithumb.android.trading.kLine;

import android.content.ComponentCallbacks;

import app.common.KlineTypeSelector;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;


public final class ChartStateInjector extends Lambda<KlineTypeSelector> implements Function0<KlineTypeSelector> {
    public final ComponentCallbacks $this_inject;
    public final Qualifier $qualifier = null;
    public final Function0 $parameters = null;

    public ChartStateInjector(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.$this_inject = componentCallbacks;
    }

    @Override
    public final KlineTypeSelector invoke() {
        ComponentCallbacks componentCallbacks = this.$this_inject;
        // The null $qualifier and $parameters fields select the default KlineTypeSelector
        // definition with no parameters; Koin throws if none is registered.
        return (KlineTypeSelector) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(componentCallbacks).getRootScope().get(Reflection.getOrCreateKotlinClass(KlineTypeSelector.class), this.$qualifier, this.$parameters);
    }
}
