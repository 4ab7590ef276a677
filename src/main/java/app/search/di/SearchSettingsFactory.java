/*
 * Koin definition lambda that creates a HotSymbolLoader per call from a TransactionDataHolder and
 * a SchedulerPair resolved from the scope. SearchModuleDefinition obtains its lambda through
 * BuiltDefinitions by this class's name for the HotSymbolLoader entry.
 */
package app.search.di;

import app.concurrent.dispatch.SchedulerPair;
import app.kline2.TransactionDataHolder;
import app.market.data.HotSymbolLoader;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SearchSettingsFactory extends Lambda<HotSymbolLoader> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, HotSymbolLoader> {
    /**
     * Shared, stateless instance.
     */
    public static final SearchSettingsFactory instance = new SearchSettingsFactory();

    public SearchSettingsFactory() {
        super(2);
    }

    @Override
    public HotSymbolLoader invoke(org.koin.core.scope.Scope $receiver, org.koin.core.parameter.DefinitionParameters it) {
        // Both arguments are null-checked; only the scope is used.
        if ($receiver != null) {
            if (it != null) {
                // The holder and scheduler pair are resolved by type alone, in constructor order.
                return new HotSymbolLoader((TransactionDataHolder) $receiver.get(Reflection.getOrCreateKotlinClass(TransactionDataHolder.class), null, null), (SchedulerPair) $receiver.get(Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null));
            }
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
        // Given null, the check throws, so the throw below is unreachable.
        Intrinsics.checkNotNullParameter(null, "$receiver");
        throw null;
    }
}
