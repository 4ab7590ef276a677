/*
 * Builds a TicketVerifyViewModel per call from three scope-resolved dependencies and never
 * consults the caller's definition parameters.
 */
package app.di.definitions3;

import app.concurrent.dispatch.SchedulerPair;
import app.agreement.UserSecurityLoader;
import app.account.remote.AccountRepository;
import app.user.account.TicketVerifyViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class TicketVerifyViewModelFactory extends Lambda<TicketVerifyViewModel> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, TicketVerifyViewModel> {
    /**
     * One shared instance is enough because the class keeps no state between calls.
     */
    public static final TicketVerifyViewModelFactory INSTANCE = new TicketVerifyViewModelFactory();

    public TicketVerifyViewModelFactory() {
        super(2);
    }

    @Override
    public final TicketVerifyViewModel invoke(org.koin.core.scope.Scope scopeResolver, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        // Argument order follows the constructor: the security loader first, then the account
        // repository, then the scheduler pair. Each is fetched by class with no qualifier or
        // parameters.
        return new TicketVerifyViewModel((UserSecurityLoader) scopeResolver.get(Reflection.getOrCreateKotlinClass(UserSecurityLoader.class), null, null), (AccountRepository) scopeResolver.get(Reflection.getOrCreateKotlinClass(AccountRepository.class), null, null), (SchedulerPair) scopeResolver.get(Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null));
    }
}
