/*
 * Koin definition that returns a new AssetBalanceRepository wired with the scope's
 * TransactionRepository, SessionManager and SchedulerPair. The scope and the definition parameters
 * must both be non-null, and the parameters carry nothing used here. INSTANCE is the one shared,
 * stateless copy of the factory function.
 */
package app.di.definitions;

import app.account.remote.TransactionRepository;
import app.agreement.AssetBalanceRepository;
import app.concurrent.dispatch.SchedulerPair;
import app.session.SessionManager;
import kotlin.Metadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class ChartServiceDefinition extends Lambda<AssetBalanceRepository> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, AssetBalanceRepository> {
    public static final ChartServiceDefinition INSTANCE = new ChartServiceDefinition();

    public ChartServiceDefinition() {
        super(2);
    }

    @Override
    public final AssetBalanceRepository invoke(org.koin.core.scope.Scope $receiver, org.koin.core.parameter.DefinitionParameters it) {
        // With a null scope, checkNotNullParameter throws, so the throw null that follows is never
        // a normal exit.
        if ($receiver == null) {
            Intrinsics.checkNotNullParameter(null, "$receiver");
            throw null;
        } else if (it != null) {
            // Dependencies are resolved in argument order, so TransactionRepository is looked up
            // first. Whether each one is shared or fresh depends on how that type is registered in
            // Koin.
            return new AssetBalanceRepository((TransactionRepository) $receiver.get(Reflection.getOrCreateKotlinClass(TransactionRepository.class), null, null), (SessionManager) $receiver.get(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null), (SchedulerPair) $receiver.get(Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null));
        } else {
            Intrinsics.checkNotNullParameter(it, "it");
            throw null;
        }
    }
}
