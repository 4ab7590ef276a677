package app.di2;

import org.koin.core.module.Module;


public final class AppModules {
    /**
     * 3 is the defaults mask for the two boolean flags, so the given false values are replaced by
     * the defaults.
     */
    public static final Module appModule = org.koin.dsl.ModuleKt.module(false, false, KoinModuleDefinition.INSTANCE);
}
