/*
 * Koin definition lambda that returns a new SymbolListViewModel per call, wired with a
 * TransactionRepository and a SchedulerPair resolved from the scope. SearchModuleDefinition
 * fetches its lambda through BuiltDefinitions under this class's name when registering the
 * SymbolListViewModel factory.
 */
package app.search.di;

import app.account.remote.TransactionRepository;
import app.concurrent.dispatch.SchedulerPair;
import app.market.data.SymbolListViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SearchPageFactory extends Lambda<SymbolListViewModel> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, SymbolListViewModel> {
    /**
     * Stateless shared instance, so one object serves every call.
     */
    public static final SearchPageFactory instance = new SearchPageFactory();

    public SearchPageFactory() {
        super(2);
    }

    @Override
    public SymbolListViewModel invoke(org.koin.core.scope.Scope $receiver, org.koin.core.parameter.DefinitionParameters it) {
        // Only the scope is used to build the result; the parameter holder is just null-checked.
        if ($receiver != null) {
            if (it != null) {
                // Both lookups are unqualified and parameterless; a scope lacking either type
                // makes Koin fail the resolution.
                return new SymbolListViewModel((TransactionRepository) $receiver.get(Reflection.getOrCreateKotlinClass(TransactionRepository.class), null, null), (SchedulerPair) $receiver.get(Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null));
            }
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
        // The check is handed null, so it throws a NullPointerException naming "$receiver".
        Intrinsics.checkNotNullParameter(null, "$receiver");
        throw null;
    }
}
