/*
 * Holds the Koin module that SteamModuleDefinition fills with its watcher definition.
 */
package app.trading.steam;

public final class SteamModule {
    public static final org.koin.core.module.Module steamModule = org.koin.dsl.ModuleKt.module(false, false, SteamModuleDefinition.INSTANCE);
}
