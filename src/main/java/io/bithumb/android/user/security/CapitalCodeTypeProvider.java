/*
 * Wraps LoggedVCodeType.CAPITAL_CODE_OPERATION in Koin definition parameters so a view model
 * definition can receive it when it is resolved.
 */
package io.bithumb.android.user.security;

import io.bithumb.android.model.remote.LoggedVCodeType;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CapitalCodeTypeProvider extends Lambda<org.koin.core.parameter.DefinitionParameters> implements Function0<org.koin.core.parameter.DefinitionParameters> {
    public static final CapitalCodeTypeProvider INSTANCE = new CapitalCodeTypeProvider();

    public CapitalCodeTypeProvider() {
        super(0);
    }

    @Override
    public org.koin.core.parameter.DefinitionParameters invoke() {
        // The parameters are built fresh on every invoke; INSTANCE itself holds nothing.
        return org.koin.core.parameter.DefinitionParametersKt.parametersOf(LoggedVCodeType.CAPITAL_CODE_OPERATION);
    }
}
