/*
 * Koin definition lambda that builds a new HotSymbolViewModel on each call from a
 * TransactionRepository and a SchedulerPair taken from the calling scope. SearchModuleDefinition
 * passes this class's name string to BuiltDefinitions.definition when it registers the
 * HotSymbolViewModel factory.
 */
package app.search.di;

import app.account.remote.TransactionRepository;
import app.concurrent.dispatch.SchedulerPair;
import app.market.data.HotSymbolViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SearchCacheFactory extends Lambda<HotSymbolViewModel> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, HotSymbolViewModel> {
    /**
     * Shared instance; the lambda holds no state, so one object serves every call.
     */
    public static final SearchCacheFactory instance = new SearchCacheFactory();

    public SearchCacheFactory() {
        super(2);
    }

    @Override
    public HotSymbolViewModel invoke(org.koin.core.scope.Scope $receiver, org.koin.core.parameter.DefinitionParameters it) {
        // The parameter holder is checked for null, but none of its values are read.
        if ($receiver != null) {
            if (it != null) {
                // Both dependencies are resolved by type alone, with no qualifier and no
                // parameters, so the scope needs a matching unqualified definition for each or the
                // Koin lookup fails.
                return new HotSymbolViewModel((TransactionRepository) $receiver.get(Reflection.getOrCreateKotlinClass(TransactionRepository.class), null, null), (SchedulerPair) $receiver.get(Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null));
            }
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
        // With a null argument, the check throws a NullPointerException before the unreachable
        // throw.
        Intrinsics.checkNotNullParameter(null, "$receiver");
        throw null;
    }
}
