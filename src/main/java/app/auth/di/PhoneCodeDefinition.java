/*
 * A Koin factory lambda for VCodeViewModel. The VCodeType comes from the first definition
 * parameter, which the fragment's VCodeArgsProvider fills from its arguments. The repository and
 * schedulers come from the scope.
 */
package app.auth.di;

import app.account.remote.AccountRepository;
import app.verification.viewmodel.VCodeViewModel;
import app.concurrent.dispatch.SchedulerPair;

import io.bithumb.android.model.remote.VCodeType;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PhoneCodeDefinition extends Lambda implements Function2 {
    public static final PhoneCodeDefinition INSTANCE = new PhoneCodeDefinition();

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
        // The first parameter must be a VCodeType or null; any other type throws
        // ClassCastException here.
        VCodeType type = (VCodeType) parameters.component1();
        // Both lookups use no qualifier, so the scope's default bindings are used.
        AccountRepository accountRepository = (AccountRepository) $receiver.get(Reflection.getOrCreateKotlinClass(AccountRepository.class), null, null);
        SchedulerPair schedulerPair = (SchedulerPair) $receiver.get(Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null);
        return new VCodeViewModel(accountRepository, schedulerPair, type);
    }

    public PhoneCodeDefinition() {
        super(2);
    }
}
