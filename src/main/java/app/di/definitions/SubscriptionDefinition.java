/*
 * Koin definition that creates a RateMapRepository from the TransactionRepository and
 * SchedulerPair bound in the calling scope. invoke throws when the scope or the definition
 * parameters is null, and otherwise uses only the scope.
 */
package app.di.definitions;

import app.account.remote.TransactionRepository;
import app.agreement.RateMapRepository;
import app.concurrent.dispatch.SchedulerPair;
import kotlin.Metadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class SubscriptionDefinition extends Lambda<RateMapRepository> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, RateMapRepository> {
    // Stateless shared instance.
    public static final SubscriptionDefinition INSTANCE = new SubscriptionDefinition();

    public SubscriptionDefinition() {
        super(2);
    }

    @Override
    public final RateMapRepository invoke(org.koin.core.scope.Scope $receiver, org.koin.core.parameter.DefinitionParameters it) {
        if ($receiver == null) {
            Intrinsics.checkNotNullParameter(null, "$receiver");
            throw null;
        } else if (it != null) {
            // Both dependencies come from their default bindings. A missing one makes Koin throw
            // before construction.
            return new RateMapRepository((TransactionRepository) $receiver.get(Reflection.getOrCreateKotlinClass(TransactionRepository.class), null, null), (SchedulerPair) $receiver.get(Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null));
        } else {
            // The call throws, naming "it", and throw null just closes the branch.
            Intrinsics.checkNotNullParameter(it, "it");
            throw null;
        }
    }
}
