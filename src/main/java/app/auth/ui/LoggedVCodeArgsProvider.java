/*
 * Supplies Koin definition parameters holding one LoggedVCodeType, which LoggedPhoneCodeDefinition
 * reads as its first parameter when the fragment resolves PhoneVerifyViewModel.
 */
package app.auth.ui;

import io.bithumb.android.model.remote.LoggedVCodeType;

import kotlin.jvm.internal.Lambda;

public final class LoggedVCodeArgsProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    public final LoggedVCodeType loggedVCodeType;

    @Override
    public Object invoke() {
        return org.koin.core.parameter.DefinitionParametersKt.parametersOf(loggedVCodeType);
    }

    public LoggedVCodeArgsProvider(LoggedVCodeType type) {
        super(0);
        loggedVCodeType = type;
    }
}
