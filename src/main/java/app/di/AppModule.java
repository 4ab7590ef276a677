/*
 * Holds the Koin module that ModuleDefinition fills, with createdAtStart and override both false.
 */
package app.di;

public final class AppModule {
    public static final org.koin.core.module.Module module = org.koin.dsl.ModuleKt.module(false, false, ModuleDefinition.instance);
}
