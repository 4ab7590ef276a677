/*
 * Builds the Koin parameters holding LoggedVCodeType.PAYMENT_PATTERN. Its single INSTANCE is
 * handed to BankCardViewModelProvider, so PhoneVerifyViewModel is created with that code type.
 */
package io.bithumb.android.user.receipt;

import io.bithumb.android.model.remote.LoggedVCodeType;

import org.koin.core.parameter.DefinitionParameters;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class PaymentPatternProvider extends Lambda<DefinitionParameters> implements Function0<DefinitionParameters> {
    public static final PaymentPatternProvider INSTANCE = new PaymentPatternProvider();

    public PaymentPatternProvider() {
        super(0);
    }

    @Override
    public DefinitionParameters invoke() {
        return org.koin.core.parameter.DefinitionParametersKt.parametersOf(LoggedVCodeType.PAYMENT_PATTERN);
    }
}
