/*
 * Supplies a FabAgreementChecker on demand: invoke starts a chain from the stored
 * ComponentCallbacks, passes it FabAgreementChecker's class reference together with the qualifier
 * and parameters fields, and casts whatever comes back.
 */
package app.trading.view;

import android.content.ComponentCallbacks;

import b1.b.c.m.Qualifier;

import app.agreement.FabAgreementChecker;

import w0.x.b.Function0;
import w0.x.c.Lambda;
import w0.x.c.Reflection;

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
    public final FabAgreementChecker invoke() {
        ComponentCallbacks callbacks = this.callbacks;
        Qualifier qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        return (FabAgreementChecker) w0.b0.t.b.w0.m.o1.c.T(callbacks).c.b(Reflection.a(FabAgreementChecker.class), qualifier, parameters);
    }
}
