/*
 * Creates a UserSessionViewModel on each call by pulling five collaborators from the Koin scope.
 * Its set is the same as UserSecurityViewModel4Factory's plus a FaceIdHolder. Definition
 * parameters are ignored, and the class keeps no state.
 */
package app.di.definitions3;

import app.concurrent.dispatch.SchedulerPair;
import app.agreement.UserSecurityLoader;
import app.account.remote.AccountRepository;
import app.account.remote.FaceIdHolder;
import app.session.SessionManager;
import app.user.account.UserSessionViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class UserSessionViewModelFactory extends Lambda<UserSessionViewModel> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, UserSessionViewModel> {
    public static final UserSessionViewModelFactory INSTANCE = new UserSessionViewModelFactory();

    public UserSessionViewModelFactory() {
        // Arity 2 tells the Kotlin function machinery that invoke takes the scope and the
        // parameters.
        super(2);
    }

    @Override
    public final UserSessionViewModel invoke(org.koin.core.scope.Scope scopeResolver, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        // Lookups run in constructor order: session manager, security loader, account repository,
        // face id holder, then scheduler pair. Each uses a null qualifier and null parameters, so
        // only default bindings are used.
        return new UserSessionViewModel((SessionManager) scopeResolver.get(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null), (UserSecurityLoader) scopeResolver.get(Reflection.getOrCreateKotlinClass(UserSecurityLoader.class), null, null), (AccountRepository) scopeResolver.get(Reflection.getOrCreateKotlinClass(AccountRepository.class), null, null), (FaceIdHolder) scopeResolver.get(Reflection.getOrCreateKotlinClass(FaceIdHolder.class), null, null), (SchedulerPair) scopeResolver.get(Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null));
    }
}
