/*
 * Koin definition that produces a SignLeverRepository from the TransactionRepository,
 * SessionManager and SchedulerPair bound in the calling scope. Koin supplies the scope and the
 * definition parameters. invoke requires both to be non-null, reads only the scope, and returns a
 * new SignLeverRepository each time it runs.
 */
package app.di.definitions;

import app.account.remote.TransactionRepository;
import app.agreement.SignLeverRepository;
import app.concurrent.dispatch.SchedulerPair;
import app.session.SessionManager;
import kotlin.Metadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class PortfolioServiceDefinition extends Lambda<SignLeverRepository> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, SignLeverRepository> {
    // One stateless instance serves all registrations.
    public static final PortfolioServiceDefinition INSTANCE = new PortfolioServiceDefinition();

    public PortfolioServiceDefinition() {
        super(2);
    }

    @Override
    public final SignLeverRepository invoke(org.koin.core.scope.Scope $receiver, org.koin.core.parameter.DefinitionParameters it) {
        // The scope is checked first, and checkNotNullParameter throws, naming $receiver.
        if ($receiver == null) {
            Intrinsics.checkNotNullParameter(null, "$receiver");
            throw null;
        } else if (it != null) {
            // Unqualified lookups, resolved left to right.
            return new SignLeverRepository((TransactionRepository) $receiver.get(Reflection.getOrCreateKotlinClass(TransactionRepository.class), null, null), (SessionManager) $receiver.get(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null), (SchedulerPair) $receiver.get(Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null));
        } else {
            Intrinsics.checkNotNullParameter(it, "it");
            throw null;
        }
    }
}
