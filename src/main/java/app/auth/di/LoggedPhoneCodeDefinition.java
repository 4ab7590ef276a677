/*
 * A Koin factory lambda for PhoneVerifyViewModel, driven by a LoggedVCodeType.
 * PhoneAuthenticationFragment supplies that type through LoggedVCodeArgsProvider. The lambda adds
 * the scope's AccountRepository and SchedulerPair.
 */
package app.auth.di;

import app.account.remote.AccountRepository;
import app.verification.viewmodel.PhoneVerifyViewModel;
import app.concurrent.dispatch.SchedulerPair;

import io.bithumb.android.model.remote.LoggedVCodeType;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class LoggedPhoneCodeDefinition extends Lambda implements Function2 {
    public static final LoggedPhoneCodeDefinition INSTANCE = new LoggedPhoneCodeDefinition();

    @Override public Object invoke(Object o1, Object o2) {
        org.koin.core.scope.Scope $receiver = (org.koin.core.scope.Scope) o1;
        org.koin.core.parameter.DefinitionParameters parameters = (org.koin.core.parameter.DefinitionParameters) o2;
        if ($receiver == null) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            throw null;
        }
        if (parameters == null) {
            Intrinsics.checkNotNullParameter(parameters, "<name for destructuring parameter 0>");
            throw null;
        }
        // The first definition parameter is cast to LoggedVCodeType. A null value passes the cast,
        // but any other type throws ClassCastException.
        LoggedVCodeType type = (LoggedVCodeType) parameters.component1();
        // These unqualified lookups use the scope's default AccountRepository and SchedulerPair
        // bindings.
        AccountRepository accountRepository = (AccountRepository) $receiver.get(Reflection.getOrCreateKotlinClass(AccountRepository.class), null, null);
        SchedulerPair schedulerPair = (SchedulerPair) $receiver.get(Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null);
        return new PhoneVerifyViewModel(accountRepository, schedulerPair, type);
    }

    public LoggedPhoneCodeDefinition() {
        super(2);
    }
}
