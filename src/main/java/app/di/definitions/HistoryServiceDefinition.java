/*
 * Koin definition that constructs an InnovationAgreementChecker from the scope's
 * TransactionRepository, SessionManager and SchedulerPair. Koin passes the scope and the
 * definition parameters. Both must be non-null, though only the scope is used for lookups. The
 * class keeps no state, so its INSTANCE is shared.
 */
package app.di.definitions;

import app.account.remote.TransactionRepository;
import app.agreement.InnovationAgreementChecker;
import app.concurrent.dispatch.SchedulerPair;
import app.session.SessionManager;
import kotlin.Metadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class HistoryServiceDefinition extends Lambda<InnovationAgreementChecker> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, InnovationAgreementChecker> {
    public static final HistoryServiceDefinition INSTANCE = new HistoryServiceDefinition();

    public HistoryServiceDefinition() {
        // Arity 2 covers the scope plus the parameters.
        super(2);
    }

    @Override
    public final InnovationAgreementChecker invoke(org.koin.core.scope.Scope $receiver, org.koin.core.parameter.DefinitionParameters it) {
        if ($receiver == null) {
            Intrinsics.checkNotNullParameter(null, "$receiver");
            throw null;
        } else if (it != null) {
            // Each get uses no qualifier, so the default binding per type is taken. A missing
            // binding makes Koin throw, and no checker is built.
            return new InnovationAgreementChecker((TransactionRepository) $receiver.get(Reflection.getOrCreateKotlinClass(TransactionRepository.class), null, null), (SessionManager) $receiver.get(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null), (SchedulerPair) $receiver.get(Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null));
        } else {
            Intrinsics.checkNotNullParameter(it, "it");
            throw null;
        }
    }
}
