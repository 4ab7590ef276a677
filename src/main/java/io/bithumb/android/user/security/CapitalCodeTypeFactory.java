package io.bithumb.android.user.security;

import io.bithumb.android.model.remote.LoggedVCodeType;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import w0.b0.t.b.w0.m.o1.c;

/**
 * Parameters for PhoneVerifyViewModel. The body matches CapitalCodeTypeProvider; change both
 * together, or the two view models get different code types.
 */
public final class CapitalCodeTypeFactory extends Lambda implements Function0<b1.b.c.l.a> {
    public static final CapitalCodeTypeFactory INSTANCE = new CapitalCodeTypeFactory();

    public CapitalCodeTypeFactory() {
        super(0);
    }

    @Override
    public b1.b.c.l.a invoke() {
        return c.x0(LoggedVCodeType.CAPITAL_CODE_OPERATION);
    }
}
