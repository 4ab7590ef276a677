/*
 * A Koin factory lambda that builds a VCodeSupportViewModel. It takes the code type from the first
 * definition parameter and pulls the account repository and the scheduler pair from the resolving
 * scope.
 */
package app.auth.di;

import app.account.remote.AccountRepository;
import app.verification.viewmodel.VCodeSupportViewModel;
import app.concurrent.dispatch.SchedulerPair;

import io.bithumb.android.model.remote.VCodeType;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class CodeDefinition extends Lambda implements Function2 {
    public static final CodeDefinition INSTANCE = new CodeDefinition();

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
        // The first parameter supplied at resolution must be a VCodeType. A null value passes the
        // cast, but a value of any other type throws ClassCastException.
        VCodeType type = (VCodeType) parameters.component1();
        // Both lookups pass no qualifier and no parameters, so the scope's default bindings are
        // used.
        AccountRepository accountRepository = (AccountRepository) $receiver.get(Reflection.getOrCreateKotlinClass(AccountRepository.class), null, null);
        SchedulerPair schedulerPair = (SchedulerPair) $receiver.get(Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null);
        return new VCodeSupportViewModel(accountRepository, schedulerPair, type);
    }

    public CodeDefinition() {
        super(2);
    }
}
