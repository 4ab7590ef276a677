package io.bithumb.android.user.security;

import io.bithumb.android.model.remote.LoggedVCodeType;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import w0.b0.t.b.w0.m.o1.c;

/**
 * Shared stateless instance that supplies the code type parameter for the phone verify view model.
 */
public final class ParameterProvider extends Lambda implements Function0<b1.b.c.l.a> {
    public static final ParameterProvider INSTANCE;

    @Override
    public b1.b.c.l.a invoke() {
        // Each call builds a new parameter holder carrying the Google binding code type.
        return c.x0(LoggedVCodeType.NEW_BINDING_GG);
    }

    static {
        ParameterProvider parameterProvider = new ParameterProvider();
        ParameterProvider parameterProvider2 = parameterProvider;
        INSTANCE = parameterProvider2;
    }

    public ParameterProvider() {
        super(0);
    }
}
