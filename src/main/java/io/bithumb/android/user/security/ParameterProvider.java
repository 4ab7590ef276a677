/*
 * Builds the Koin definition parameters that carry the NEW_BINDING_GG verification-code type,
 * which the authenticator screen passes when it creates its phone-verification view model.
 */
package io.bithumb.android.user.security;

import io.bithumb.android.model.remote.LoggedVCodeType;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ParameterProvider extends Lambda<org.koin.core.parameter.DefinitionParameters> implements Function0<org.koin.core.parameter.DefinitionParameters> {
    /**
     * The single shared instance; invoke holds no state, so one object serves every lookup.
     */
    public static final ParameterProvider INSTANCE;

    @Override
    public org.koin.core.parameter.DefinitionParameters invoke() {
        return org.koin.core.parameter.DefinitionParametersKt.parametersOf(LoggedVCodeType.NEW_BINDING_GG);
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
