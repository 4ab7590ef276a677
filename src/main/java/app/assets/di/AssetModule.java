/*
 * Builds the Koin module for the asset bindings, with createdAtStart and override both false.
 */
package app.assets.di;

import org.koin.core.module.Module;

public final class AssetModule {
    public static final Module module = org.koin.dsl.ModuleKt.module(false, false, AssetModuleDefinition.moduleDefinition);
}
