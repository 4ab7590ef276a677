/*
 * Resolves a SessionManager from Koin's root scope as a Kotlin Function0, the form LazyKt.lazy
 * accepts, so KycCompanyResultActivity gets it only on first use. invoke finds the Koin instance
 * from the stored ComponentCallbacks and requests the SessionManager class from it. The
 * constructor keeps the component but stores null for the qualifier and parameters, so every
 * lookup runs without them.
 */
package io.bithumb.android.user.kyc;

import android.content.ComponentCallbacks;

import app.session.SessionManager;

import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;

public final class ResultViewModelProvider extends Lambda<SessionManager> implements Function0<SessionManager> {
    public final ComponentCallbacks $this_inject;
    public final Qualifier $qualifier;
    public final Function0 $parameters;

    @Override
    public final SessionManager invoke() {
        return (SessionManager) ComponentCallbackExtKt.getKoin(this.$this_inject).getRootScope().get(Reflection.getOrCreateKotlinClass(SessionManager.class), this.$qualifier, this.$parameters);
    }

    public ResultViewModelProvider(ComponentCallbacks $this_inject, Qualifier $qualifier, Function0 $parameters) {
        super(0);
        this.$this_inject = $this_inject;
        this.$qualifier = null;
        this.$parameters = null;
    }
}
