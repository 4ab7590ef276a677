/*
 * Creates a StakingDetailViewModel on each call from two scope-resolved dependencies, the account
 * repository and then the scheduler pair, and ignores the caller's parameters.
 */
package app.di.definitions3;

import app.concurrent.dispatch.SchedulerPair;
import app.account.remote.AccountRepository;
import app.account.remote.AssetsRepository;
import app.user.account.StakingDetailViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class StakingDetailViewModelFactory extends Lambda<StakingDetailViewModel> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, StakingDetailViewModel> {
    public static final StakingDetailViewModelFactory INSTANCE = new StakingDetailViewModelFactory();

    /**
     * The 2 given to Lambda declares the two-argument arity that invoke implements.
     */
    public StakingDetailViewModelFactory() {
        super(2);
    }

    @Override
    public final StakingDetailViewModel invoke(org.koin.core.scope.Scope scopeResolver, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        // Both lookups pass null for the qualifier and the parameters, so the default binding for
        // each class is taken, and each call constructs a new view model.
        return new StakingDetailViewModel((AccountRepository) scopeResolver.get(Reflection.getOrCreateKotlinClass(AccountRepository.class), null, null), (SchedulerPair) scopeResolver.get(Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null));
    }
}
