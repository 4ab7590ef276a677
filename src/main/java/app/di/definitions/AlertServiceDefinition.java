/*
 * Koin definition that produces a UserRepository from the scope's AccountRepository and
 * SchedulerPair bindings. The DefinitionParameters argument is only checked for null. One
 * stateless INSTANCE serves every use.
 */
package app.di.definitions;

import app.account.remote.AccountRepository;
import app.agreement.UserRepository;
import app.concurrent.dispatch.SchedulerPair;
import kotlin.Metadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class AlertServiceDefinition extends Lambda<UserRepository> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, UserRepository> {
    public static final AlertServiceDefinition INSTANCE = new AlertServiceDefinition();

    public AlertServiceDefinition() {
        super(2);
    }

    @Override
    public final UserRepository invoke(org.koin.core.scope.Scope $receiver, org.koin.core.parameter.DefinitionParameters it) {
        // A null scope or null parameters ends in checkNotNullParameter, which throws an exception
        // naming the parameter. The throw null after it only closes the branch.
        if ($receiver == null) {
            Intrinsics.checkNotNullParameter(null, "$receiver");
            throw null;
        } else if (it != null) {
            // Each lookup uses the default (unqualified) binding of its type, in argument order.
            return new UserRepository((AccountRepository) $receiver.get(Reflection.getOrCreateKotlinClass(AccountRepository.class), null, null), (SchedulerPair) $receiver.get(Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null));
        } else {
            Intrinsics.checkNotNullParameter(it, "it");
            throw null;
        }
    }
}
