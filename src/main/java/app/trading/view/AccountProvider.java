package app.trading.view;

import android.content.ComponentCallbacks;

import org.koin.core.qualifier.Qualifier;

import app.agreement.FabAgreementChecker;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Lazily resolves the FabAgreementChecker from the scope reachable through the given callbacks.
 */
public final class AccountProvider
        extends Lambda
        implements Function0<FabAgreementChecker> {
    public final ComponentCallbacks callbacks;
    public final Qualifier qualifier;
    public final Function0 parameters;

    public AccountProvider(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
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
        return org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(callbacks).getRootScope().get(Reflection.getOrCreateKotlinClass(FabAgreementChecker.class), qualifier, parameters);
    }
}
