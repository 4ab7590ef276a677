package io.bithumb.android.user.security;

import io.bithumb.android.model.remote.LoggedVCodeType;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import w0.b0.t.b.w0.m.o1.c;

/**
 * A stateless singleton that builds the parameters naming LoggedVCodeType.EMAIL_BIND for the code
 * view model.
 */
public final class EmailBindQualifierProvider extends Lambda implements Function0<b1.b.c.l.a> {
    public static final EmailBindQualifierProvider INSTANCE = new EmailBindQualifierProvider();

    public EmailBindQualifierProvider() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public b1.b.c.l.a invoke() {
        return c.x0(LoggedVCodeType.EMAIL_BIND);
    }
}
