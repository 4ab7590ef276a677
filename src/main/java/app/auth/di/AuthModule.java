/*
 * Holds the Koin module that AuthModuleInit fills when the module is built.
 */
package app.auth.di;

public final class AuthModule {
    public static final org.koin.core.module.Module module = org.koin.dsl.ModuleKt.module(false, false, AuthModuleInit.INSTANCE);
}
