/*
 * Exposes the app's Koin module, filled by ModuleDefinitions, with eager creation and overriding
 * both off.
 */
package app.di.definitions;

import org.koin.core.module.Module;

public final class AppModule {

    public static final Module appModule = org.koin.dsl.ModuleKt.module(false, false, ModuleDefinitions.instance);
}
