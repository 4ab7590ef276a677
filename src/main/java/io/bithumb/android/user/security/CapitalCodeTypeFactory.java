/*
 * Supplies Koin definition parameters that hold the single value
 * LoggedVCodeType.CAPITAL_CODE_OPERATION, as a no-argument function handed to a view model lookup.
 */
package io.bithumb.android.user.security;

import io.bithumb.android.model.remote.LoggedVCodeType;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CapitalCodeTypeFactory extends Lambda<org.koin.core.parameter.DefinitionParameters> implements Function0<org.koin.core.parameter.DefinitionParameters> {
    public static final CapitalCodeTypeFactory INSTANCE = new CapitalCodeTypeFactory();

    public CapitalCodeTypeFactory() {
        super(0);
    }

    @Override
    public org.koin.core.parameter.DefinitionParameters invoke() {
        // Each call builds a new parameters object, and the shared INSTANCE keeps no state between
        // calls.
        return org.koin.core.parameter.DefinitionParametersKt.parametersOf(LoggedVCodeType.CAPITAL_CODE_OPERATION);
    }
}
