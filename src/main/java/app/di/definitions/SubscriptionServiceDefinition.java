/*
 * Koin definition that builds a UserSecurityLoader from the scope's AccountRepository,
 * SessionManager and SchedulerPair. Koin calls invoke with the scope and the definition
 * parameters, and both must be non-null. The parameters are unused beyond that check, and one
 * stateless INSTANCE is shared.
 */
package app.di.definitions;

import app.account.remote.AccountRepository;
import app.agreement.UserSecurityLoader;
import app.concurrent.dispatch.SchedulerPair;
import app.session.SessionManager;
import kotlin.Metadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class SubscriptionServiceDefinition extends Lambda<UserSecurityLoader> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, UserSecurityLoader> {
    public static final SubscriptionServiceDefinition INSTANCE = new SubscriptionServiceDefinition();

    public SubscriptionServiceDefinition() {
        // Arity 2 covers the scope and the parameters.
        super(2);
    }

    @Override
    public final UserSecurityLoader invoke(org.koin.core.scope.Scope $receiver, org.koin.core.parameter.DefinitionParameters it) {
        if ($receiver == null) {
            Intrinsics.checkNotNullParameter(null, "$receiver");
            throw null;
        } else if (it != null) {
            // Lookups take the unqualified binding of each type, in argument order, and Koin
            // throws if any is missing.
            return new UserSecurityLoader((AccountRepository) $receiver.get(Reflection.getOrCreateKotlinClass(AccountRepository.class), null, null), (SessionManager) $receiver.get(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null), (SchedulerPair) $receiver.get(Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null));
        } else {
            // Null parameters end here in an exception.
            Intrinsics.checkNotNullParameter(it, "it");
            throw null;
        }
    }
}
