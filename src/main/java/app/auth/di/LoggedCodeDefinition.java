/*
 * A Koin factory lambda for LoggedVCodeViewModel. It reads a LoggedVCodeType from the first
 * definition parameter and fetches the AccountRepository and SchedulerPair from the scope that is
 * resolving it.
 */
package app.auth.di;

import app.account.remote.AccountRepository;
import app.verification.viewmodel.LoggedVCodeViewModel;
import app.concurrent.dispatch.SchedulerPair;

import io.bithumb.android.model.remote.LoggedVCodeType;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class LoggedCodeDefinition extends Lambda implements Function2 {
    public static final LoggedCodeDefinition INSTANCE = new LoggedCodeDefinition();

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
        // The caller must put a LoggedVCodeType first among the parameters. A null value casts
        // through, but a value of any other type throws ClassCastException.
        LoggedVCodeType type = (LoggedVCodeType) parameters.component1();
        // Both dependencies are unqualified lookups, so the scope's default bindings are used.
        AccountRepository accountRepository = (AccountRepository) $receiver.get(Reflection.getOrCreateKotlinClass(AccountRepository.class), null, null);
        SchedulerPair schedulerPair = (SchedulerPair) $receiver.get(Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null);
        return new LoggedVCodeViewModel(accountRepository, schedulerPair, type);
    }

    public LoggedCodeDefinition() {
        super(2);
    }
}
