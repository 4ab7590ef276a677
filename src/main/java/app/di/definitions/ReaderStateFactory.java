/*
 * Koin producer registered by ModuleDefinitions for CoinConfigCache, built on first lookup from
 * two scope dependencies, TransactionRepository and then SchedulerPair, in that constructor order.
 */
package app.di.definitions;

import app.concurrent.dispatch.SchedulerPair;
import app.agreement.CoinConfigCache;
import app.account.remote.TransactionRepository;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.Metadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class ReaderStateFactory extends Lambda<CoinConfigCache> implements Function2<Scope, DefinitionParameters, CoinConfigCache> {

    public static final ReaderStateFactory instance = new ReaderStateFactory();

    public ReaderStateFactory() {
        // Arity 2 matches the two arguments of invoke, the Scope and the DefinitionParameters.
        super(2);
    }

    @Override
    public final CoinConfigCache invoke(Scope receiver, DefinitionParameters it) {
        // A null argument stops the call here with a NullPointerException.
        if (receiver == null) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            throw null;
        }
        if (it == null) {
            Intrinsics.checkNotNullParameter(it, "it");
            throw null;
        }

        // Each get resolves by class alone; if either type has no definition, Koin throws instead
        // of constructing the cache.
        return new CoinConfigCache(
                (TransactionRepository) receiver.get(Reflection.getOrCreateKotlinClass(TransactionRepository.class), null, null),
                (SchedulerPair) receiver.get(Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null)
        );
    }
}
