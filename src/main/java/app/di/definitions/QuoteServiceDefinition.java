/*
 * Koin definition that constructs a TuneAgreementChecker from the scope's TransactionRepository,
 * SessionManager and SchedulerPair. invoke null-checks its scope and definition parameters, then
 * resolves the three dependencies without qualifiers or parameters. The class keeps no state, so
 * INSTANCE can be reused wherever the definition is registered.
 */
package app.di.definitions;

import app.account.remote.TransactionRepository;
import app.agreement.TuneAgreementChecker;
import app.concurrent.dispatch.SchedulerPair;
import app.session.SessionManager;
import kotlin.Metadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class QuoteServiceDefinition extends Lambda<TuneAgreementChecker> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, TuneAgreementChecker> {
    public static final QuoteServiceDefinition INSTANCE = new QuoteServiceDefinition();

    public QuoteServiceDefinition() {
        // Arity 2 matches invoke's two arguments.
        super(2);
    }

    @Override
    public final TuneAgreementChecker invoke(org.koin.core.scope.Scope $receiver, org.koin.core.parameter.DefinitionParameters it) {
        if ($receiver == null) {
            Intrinsics.checkNotNullParameter(null, "$receiver");
            throw null;
        } else if (it != null) {
            // A missing binding for any of the three types makes Koin throw, so no checker is
            // returned.
            return new TuneAgreementChecker((TransactionRepository) $receiver.get(Reflection.getOrCreateKotlinClass(TransactionRepository.class), null, null), (SessionManager) $receiver.get(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null), (SchedulerPair) $receiver.get(Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null));
        } else {
            // Null parameters throw here even though they are not otherwise used.
            Intrinsics.checkNotNullParameter(it, "it");
            throw null;
        }
    }
}
