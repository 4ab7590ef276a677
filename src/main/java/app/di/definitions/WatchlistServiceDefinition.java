/*
 * Koin definition that produces a KycInfoLoader from the AccountRepository, SessionManager and
 * SchedulerPair bound in the calling scope. The scope and the definition parameters must both be
 * non-null, and the parameters carry nothing used here. One stateless INSTANCE serves every
 * registration.
 */
package app.di.definitions;

import app.account.remote.AccountRepository;
import app.agreement.KycInfoLoader;
import app.concurrent.dispatch.SchedulerPair;
import app.session.SessionManager;
import kotlin.Metadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class WatchlistServiceDefinition extends Lambda<KycInfoLoader> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, KycInfoLoader> {
    public static final WatchlistServiceDefinition INSTANCE = new WatchlistServiceDefinition();

    public WatchlistServiceDefinition() {
        super(2);
    }

    @Override
    public final KycInfoLoader invoke(org.koin.core.scope.Scope $receiver, org.koin.core.parameter.DefinitionParameters it) {
        // A null scope is reported first. checkNotNullParameter throws, so throw null is never a
        // normal exit.
        if ($receiver == null) {
            Intrinsics.checkNotNullParameter(null, "$receiver");
            throw null;
        } else if (it != null) {
            // Unqualified lookups resolved left to right.
            return new KycInfoLoader((AccountRepository) $receiver.get(Reflection.getOrCreateKotlinClass(AccountRepository.class), null, null), (SessionManager) $receiver.get(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null), (SchedulerPair) $receiver.get(Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null));
        } else {
            Intrinsics.checkNotNullParameter(it, "it");
            throw null;
        }
    }
}
