/*
 * Creates a fresh PaymentStatusViewModel per call from the scope's AccountRepository and
 * SchedulerPair, leaving the definition parameters unused.
 */
package app.di.definitions3;

import app.concurrent.dispatch.SchedulerPair;
import app.account.remote.AccountRepository;
import app.user.account.PaymentStatusViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PaymentStatusViewModelFactory extends Lambda<PaymentStatusViewModel> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, PaymentStatusViewModel> {
    public static final PaymentStatusViewModelFactory INSTANCE = new PaymentStatusViewModelFactory();

    /**
     * The arity 2 passed to Lambda matches the scope and parameters arguments of invoke.
     */
    public PaymentStatusViewModelFactory() {
        super(2);
    }

    @Override
    public final PaymentStatusViewModel invoke(org.koin.core.scope.Scope scopeResolver, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        // Both dependencies are resolved by class with no qualifier or parameters, so a binding
        // registered only under a name is not chosen here.
        return new PaymentStatusViewModel((AccountRepository) scopeResolver.get(Reflection.getOrCreateKotlinClass(AccountRepository.class), null, null), (SchedulerPair) scopeResolver.get(Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null));
    }
}
