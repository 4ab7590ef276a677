/*
 * Supplies Koin definition parameters for LoggedVCodeViewModel: each invoke wraps
 * LoggedVCodeType.EMAIL_BIND in a new parametersOf result. It holds no state, so the single
 * INSTANCE is shared.
 */
package io.bithumb.android.user.security;

import io.bithumb.android.model.remote.LoggedVCodeType;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmailBindQualifierProvider extends Lambda<org.koin.core.parameter.DefinitionParameters> implements Function0<org.koin.core.parameter.DefinitionParameters> {
    public static final EmailBindQualifierProvider INSTANCE = new EmailBindQualifierProvider();

    public EmailBindQualifierProvider() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public org.koin.core.parameter.DefinitionParameters invoke() {
        return org.koin.core.parameter.DefinitionParametersKt.parametersOf(LoggedVCodeType.EMAIL_BIND);
    }
}
