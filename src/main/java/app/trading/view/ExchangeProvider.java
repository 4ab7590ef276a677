package app.trading.view;

import android.content.ComponentCallbacks;

import org.koin.core.qualifier.Qualifier;

import app.session.SessionManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Lazily resolves the SessionManager from the scope reachable through the given callbacks.
 */
public final class ExchangeProvider
        extends Lambda
        implements Function0<SessionManager> {
    public final ComponentCallbacks callbacks;
    public final Qualifier qualifier;
    public final Function0 parameters;

    public ExchangeProvider(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
        // the given qualifier and parameters are not kept
        this.qualifier = null;
        this.parameters = null;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks callbacks = this.callbacks;
        Qualifier qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        return org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(callbacks).getRootScope().get(Reflection.getOrCreateKotlinClass(SessionManager.class), qualifier, parameters);
    }
}
