/*
 * Deferred lookup of the TickerSubject that LeverRepaymentDialog publishes ticker choices to. It
 * is wrapped in a lazy delegate there, so invoke runs on first access only. It fetches the subject
 * by type from the Koin root scope reached through the component.
 */
package app.trade.lever;

import android.content.ComponentCallbacks;

import app.store.ticker.TickerSubject;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

public final class LeverRepaymentDialog$tickerSubject extends Lambda<TickerSubject> implements Function0<TickerSubject> {
    public final ComponentCallbacks $this_inject;
    public final Qualifier $qualifier;
    public final Function0 $parameters;

    public LeverRepaymentDialog$tickerSubject(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 function0) {
        super(0);
        this.$this_inject = componentCallbacks;
        this.$qualifier = null;
        this.$parameters = null;
    }

    @Override
    public final TickerSubject invoke() {
        // Fails with Koin's resolution error if no TickerSubject definition is registered.
        return (TickerSubject) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(this.$this_inject).getRootScope().get(Reflection.getOrCreateKotlinClass(TickerSubject.class), this.$qualifier, this.$parameters);
    }
}
