/*
 * Resolves the TradingWatcher from the Koin root scope of the given ComponentCallbacks when
 * invoked. DepthFragment uses it as the initializer of orderRepository, so the lookup runs on
 * first use and the Lazy keeps the result.
 */
package app.kline;

import android.content.ComponentCallbacks;

import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.trading.watcher.TradingWatcher;

public final class OrderRepositoryProvider extends Lambda<TradingWatcher> implements Function0<TradingWatcher> {
    public final ComponentCallbacks receiver$0;
    public final Qualifier qualifier;
    public final Function0 parameters;

    public OrderRepositoryProvider(ComponentCallbacks receiver, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.receiver$0 = receiver;
        this.qualifier = null;
        this.parameters = null;
    }

    @Override
    public final TradingWatcher invoke() {
        // Reflection.getOrCreateKotlinClass turns the Java class into the KClass that the Koin get
        // call looks up by.
        return (TradingWatcher) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(this.receiver$0).getRootScope().get(Reflection.getOrCreateKotlinClass(TradingWatcher.class), this.qualifier, this.parameters);
    }
}
