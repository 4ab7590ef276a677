/*
 * Koin definition lambda that returns the existing SearchActivity.intentFactory object whenever
 * both arguments are non-null. SearchModuleDefinition registers its shared instance under the
 * IntentProvider type.
 */
package app.search.di;

import io.bithumb.android.home.SearchActivity;
import io.bithumb.android.home.SearchActivity.SearchIntentFactory;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchActivityStateProvider extends Lambda<SearchIntentFactory> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, SearchIntentFactory> {
    /**
     * Shared instance that SearchModuleDefinition passes to setDefinition.
     */
    public static final SearchActivityStateProvider instance = new SearchActivityStateProvider();

    public SearchActivityStateProvider() {
        // Arity 2 matches the two arguments of Function2.invoke.
        super(2);
    }

    @Override
    public SearchIntentFactory invoke(org.koin.core.scope.Scope $receiver, org.koin.core.parameter.DefinitionParameters it) {
        // Neither argument feeds the result; each is only checked for null.
        if ($receiver != null) {
            if (it != null) {
                // A static field is returned, so every resolution yields the same object even
                // though the definition kind is Factory.
                return SearchActivity.intentFactory;
            }
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
        // checkNotNullParameter is handed null, so it throws a NullPointerException naming the
        // parameter and the throw below is not reached.
        Intrinsics.checkNotNullParameter(null, "$receiver");
        throw null;
    }
}
