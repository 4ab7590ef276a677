/*
 * Exposes one Koin module built by UserModuleConfig, both flags false.
 */
package app.user.di;

import org.koin.core.module.Module;

public final class UserModule {
    public static final Module module = org.koin.dsl.ModuleKt.module(false, false, UserModuleConfig.INSTANCE);
}
