/*
 * Resolves the TradeTickerRepository from the Koin root scope of the given Android component, as a
 * zero-argument function. KLineLandActivity keeps it in kotlin.lazy; both the symbol-to-ticker
 * mapper and the ticker observer in onCreate read the one resolved instance.
 */
package io.bithumb.android.trading.kLine;

import android.content.ComponentCallbacks;

import app.kline2.TradeTickerRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;


public final class TickerRepositoryInjector extends Lambda<TradeTickerRepository> implements Function0<TradeTickerRepository> {
    public final ComponentCallbacks $this_inject;
    public final Qualifier $qualifier = null;
    public final Function0 $parameters = null;

    public TickerRepositoryInjector(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.$this_inject = componentCallbacks;
    }

    @Override
    public final TradeTickerRepository invoke() {
        ComponentCallbacks componentCallbacks = this.$this_inject;
        // With $qualifier and $parameters final and null, the default TradeTickerRepository
        // definition is requested with no parameters; Koin throws when none is registered.
        return (TradeTickerRepository) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(componentCallbacks).getRootScope().get(Reflection.getOrCreateKotlinClass(TradeTickerRepository.class), this.$qualifier, this.$parameters);
    }
}
