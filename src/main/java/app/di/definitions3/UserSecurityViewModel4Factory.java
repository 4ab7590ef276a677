/*
 * Builds a UserSecurityViewModel4 per call from four dependencies taken from the Koin scope: the
 * session manager, security loader, account repository and scheduler pair. No definition
 * parameters are read, and INSTANCE holds the single stateless object.
 */
package app.di.definitions3;

import app.concurrent.dispatch.SchedulerPair;
import app.agreement.UserSecurityLoader;
import app.account.remote.AccountRepository;
import app.session.SessionManager;
import app.user.account.UserSecurityViewModel4;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class UserSecurityViewModel4Factory extends Lambda<UserSecurityViewModel4> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, UserSecurityViewModel4> {
    public static final UserSecurityViewModel4Factory INSTANCE = new UserSecurityViewModel4Factory();

    public UserSecurityViewModel4Factory() {
        // Declares arity 2 to match invoke's scope and parameters arguments.
        super(2);
    }

    @Override
    public final UserSecurityViewModel4 invoke(org.koin.core.scope.Scope scopeResolver, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        // Each get resolves the unqualified default binding for its class, in left-to-right order.
        // A missing SessionManager binding therefore fails before the other lookups run.
        return new UserSecurityViewModel4((SessionManager) scopeResolver.get(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null), (UserSecurityLoader) scopeResolver.get(Reflection.getOrCreateKotlinClass(UserSecurityLoader.class), null, null), (AccountRepository) scopeResolver.get(Reflection.getOrCreateKotlinClass(AccountRepository.class), null, null), (SchedulerPair) scopeResolver.get(Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null));
    }
}
