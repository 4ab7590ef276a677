package app.di.definitions3;

import org.koin.core.module.Module;

/**
 * The module of this package's user-account definitions; AppModules2.allModules lists it.
 */
public final class UserAccountModule {
    public static final Module module = org.koin.dsl.ModuleKt.module(false, false, UserAccountModuleDefinition.INSTANCE);
}
