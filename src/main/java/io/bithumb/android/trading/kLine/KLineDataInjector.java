/*
 * Resolves the KLinePrimaryDrawSelector from the Koin root scope of the given Android component,
 * wrapped as a zero-argument function. KLineLandActivity holds it in kotlin.lazy, so the lookup
 * happens at the first getKLineDataViewModel call, which is in onCreate.
 */
package io.bithumb.android.trading.kLine;

import android.content.ComponentCallbacks;

import app.common.KLinePrimaryDrawSelector;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;


public final class KLineDataInjector extends Lambda<KLinePrimaryDrawSelector> implements Function0<KLinePrimaryDrawSelector> {
    public final ComponentCallbacks $this_inject;
    public final Qualifier $qualifier = null;
    public final Function0 $parameters = null;

    public KLineDataInjector(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.$this_inject = componentCallbacks;
    }

    @Override
    public final KLinePrimaryDrawSelector invoke() {
        ComponentCallbacks componentCallbacks = this.$this_inject;
        // With $qualifier and $parameters fixed at null, Koin returns the unqualified
        // KLinePrimaryDrawSelector definition with no parameters, and it throws if none exists.
        return (KLinePrimaryDrawSelector) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(componentCallbacks).getRootScope().get(Reflection.getOrCreateKotlinClass(KLinePrimaryDrawSelector.class), this.$qualifier, this.$parameters);
    }
}
