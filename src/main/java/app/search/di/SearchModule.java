/*
 * Holds the search Koin module, built once when this class is initialised.
 */
package app.search.di;

public final class SearchModule {
    /**
     * Both flags false: not created at start, no overriding.
     */
    public static final org.koin.core.module.Module module = org.koin.dsl.ModuleKt.module(false, false, SearchModuleDefinition.instance);
}
