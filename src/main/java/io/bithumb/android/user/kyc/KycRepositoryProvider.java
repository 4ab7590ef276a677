/*
 * Supplies a KycCompanyRequestHolder on demand as a Kotlin Function0, the form that lazy
 * initialization takes. invoke starts from the stored ComponentCallbacks, looks up the holder's
 * class through c.T and its field, and casts the result. The constructor stores the component but
 * sets the qualifier and parameters fields to null, whatever arguments are passed.
 */
package io.bithumb.android.user.kyc;

import android.content.ComponentCallbacks;

import app.kline2.KycCompanyRequestHolder;

import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import w0.b0.t.b.w0.m.o1.c;

public final class KycRepositoryProvider extends Lambda implements Function0<KycCompanyRequestHolder> {
    public final ComponentCallbacks $this_inject;
    public final Qualifier $qualifier;
    public final Function0 $parameters;

    @Override
    public final KycCompanyRequestHolder invoke() {
        return (KycCompanyRequestHolder) c.T(this.$this_inject).c.b(Reflection.a(KycCompanyRequestHolder.class), this.$qualifier, this.$parameters);
    }

    public KycRepositoryProvider(ComponentCallbacks $this_inject, Qualifier $qualifier, Function0 $parameters) {
        super(0);
        this.$this_inject = $this_inject;
        this.$qualifier = null;
        this.$parameters = null;
    }
}
