/*
 * Deferred lookup of the TradeTickerRepository that LeverRepaymentDialog and TradableClickListener
 * read tickers from. The dialog's lazy delegate calls invoke once, on first access. It resolves
 * the repository by type from the root scope of the Koin instance tied to the component.
 */
package app.trade.lever;

import android.content.ComponentCallbacks;

import app.kline2.TradeTickerRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

public final class LeverRepaymentDialog$tradeTickerRepository extends Lambda<TradeTickerRepository> implements Function0<TradeTickerRepository> {
    public final ComponentCallbacks $this_inject;
    public final Qualifier $qualifier;
    public final Function0 $parameters;

    public LeverRepaymentDialog$tradeTickerRepository(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 function0) {
        super(0);
        this.$this_inject = componentCallbacks;
        this.$qualifier = null;
        this.$parameters = null;
    }

    @Override
    public final TradeTickerRepository invoke() {
        // Fails with Koin's resolution error if no TradeTickerRepository definition is registered.
        return (TradeTickerRepository) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(this.$this_inject).getRootScope().get(Reflection.getOrCreateKotlinClass(TradeTickerRepository.class), this.$qualifier, this.$parameters);
    }
}
