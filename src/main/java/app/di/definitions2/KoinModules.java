/*
 * Holds one Koin module, neither eager nor overriding, which ModuleDefinition fills.
 */
package app.di.definitions2;

public final class KoinModules {
    public static final org.koin.core.module.Module module = org.koin.dsl.ModuleKt.module(false, false, ModuleDefinition.INSTANCE);
}
