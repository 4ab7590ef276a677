/*
 * Koin definition function that builds a KlineChartViewModel from three scope dependencies: the
 * transaction repository, the scheduler pair and the symbol config repository. The parameter
 * holder must be non-null but is not read.
 */
package app.di;

import app.account.remote.TransactionRepository;
import app.agreement.SymbolConfigRepository;
import app.concurrent.dispatch.SchedulerPair;
import app.kline.KlineChartViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class TradeSessionFactory extends Lambda<KlineChartViewModel> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, KlineChartViewModel> {

    /**
     * No state, so one instance serves every resolution.
     */
    public static final TradeSessionFactory INSTANCE = new TradeSessionFactory();

    public TradeSessionFactory() {
        // Arity 2 tells Kotlin's Lambda base that invoke takes the scope and the parameters.
        super(2);
    }

    @Override
    public KlineChartViewModel invoke(org.koin.core.scope.Scope receiver, org.koin.core.parameter.DefinitionParameters it) {
        // A null scope makes Kotlin's check throw before any dependency is looked up.
        if (receiver == null) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            throw null;
        }

        if (it == null) {
            Intrinsics.checkNotNullParameter(it, "it");
            throw null;
        }

        // Each lookup takes no qualifier and no parameters, so the default definitions are used.
        // They are resolved in constructor order, and the first failure stops the rest.
        return new KlineChartViewModel((TransactionRepository) receiver.get(Reflection.getOrCreateKotlinClass(TransactionRepository.class), null, null),
                (SchedulerPair) receiver.get(Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null),
                (SymbolConfigRepository) receiver.get(Reflection.getOrCreateKotlinClass(SymbolConfigRepository.class), null, null));
    }
}
