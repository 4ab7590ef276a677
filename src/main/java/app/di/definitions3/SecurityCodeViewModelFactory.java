/*
 * Produces a new SecurityCodeViewModel per call from the scope's AccountRepository and
 * SchedulerPair, ignoring the caller's parameters.
 */
package app.di.definitions3;

import app.concurrent.dispatch.SchedulerPair;
import app.account.remote.AccountRepository;
import app.user.account.SecurityCodeViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SecurityCodeViewModelFactory extends Lambda<SecurityCodeViewModel> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, SecurityCodeViewModel> {
    /**
     * The class holds no fields, so this one shared object can serve every call.
     */
    public static final SecurityCodeViewModelFactory INSTANCE = new SecurityCodeViewModelFactory();

    public SecurityCodeViewModelFactory() {
        super(2);
    }

    @Override
    public final SecurityCodeViewModel invoke(org.koin.core.scope.Scope scopeResolver, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        // Resolution uses the unqualified default binding for each type, and a new view model is
        // constructed on every call rather than reused here.
        return new SecurityCodeViewModel((AccountRepository) scopeResolver.get(Reflection.getOrCreateKotlinClass(AccountRepository.class), null, null), (SchedulerPair) scopeResolver.get(Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null));
    }
}
