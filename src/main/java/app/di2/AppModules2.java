package app.di2;

import app.assets.di.AssetModule;
import app.auth.di.AuthModule;
import app.di.AppModule;
import app.di.definitions2.KoinModules;
import app.di.modules.HttpClientFactory;
import app.search.di.SearchModule;
import app.trading.steam.SteamModule;
import app.user.di.UserModule;

import java.util.List;

/**
 * Holds the app's own module and the full list of modules to load together.
 */
public final class AppModules2 {
    public static final org.koin.core.module.Module appModule = org.koin.dsl.ModuleKt.module(false, false, ModuleDefinition.instance);
    /**
     * Every type that a definition resolves must be bound by some module in this list; dropping
     * one makes the dependent lookups fail at resolution time. The HTTP inspector module
     * (AppModules.appModule) is left out: only a debug client asks for it (README, part 03).
     */
    public static final List<org.koin.core.module.Module> allModules = kotlin.collections.CollectionsKt.listOf(new org.koin.core.module.Module[]{AppModules2.appModule, app.di.definitions.AppModule.appModule, HttpClientFactory.networkModule,
            AppModule.module, app.di3.AppModules.appModule, app.di.definitions3.UserAccountModule.module, SteamModule.steamModule, UserModule.module, SearchModule.module,
            AuthModule.module, AssetModule.module, KoinModules.module});

    public AppModules2() {
    }
}
