package io.bithumb.android.user.receipt;

import io.bithumb.android.model.remote.LoggedVCodeType;

import b1.b.c.l.a;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import w0.b0.t.b.w0.m.o1.c;

/**
 * Singleton supplier of the view model parameters, built from LoggedVCodeType.PAYMENT_PATTERN, for
 * the bank card view model.
 */
public final class PaymentPatternProvider extends Lambda implements Function0<a> {
    public static final PaymentPatternProvider INSTANCE = new PaymentPatternProvider();

    public PaymentPatternProvider() {
        super(0);
    }

    @Override
    public a invoke() {
        return c.x0(LoggedVCodeType.PAYMENT_PATTERN);
    }
}
