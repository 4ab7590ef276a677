/*
 * Koin definition that creates an OptionUnderlyCache from the scope's TransactionRepository and
 * SchedulerPair bindings. Both invoke arguments must be non-null, and the definition parameters
 * are checked but never read.
 */
package app.di.definitions;

import app.account.remote.TransactionRepository;
import app.agreement.OptionUnderlyCache;
import app.concurrent.dispatch.SchedulerPair;
import kotlin.Metadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class NotificationServiceDefinition extends Lambda<OptionUnderlyCache> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, OptionUnderlyCache> {
    // Shared stateless instance.
    public static final NotificationServiceDefinition INSTANCE = new NotificationServiceDefinition();

    public NotificationServiceDefinition() {
        super(2);
    }

    @Override
    public final OptionUnderlyCache invoke(org.koin.core.scope.Scope $receiver, org.koin.core.parameter.DefinitionParameters it) {
        if ($receiver == null) {
            Intrinsics.checkNotNullParameter(null, "$receiver");
            throw null;
        } else if (it != null) {
            // Lookups pass a null qualifier and null parameters, so the default binding of each
            // type is used, resolved in argument order.
            return new OptionUnderlyCache((TransactionRepository) $receiver.get(Reflection.getOrCreateKotlinClass(TransactionRepository.class), null, null), (SchedulerPair) $receiver.get(Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null));
        } else {
            // checkNotNullParameter throws for the null parameters, and throw null only ends the
            // branch.
            Intrinsics.checkNotNullParameter(it, "it");
            throw null;
        }
    }
}
