/*
 * Holds the app's Koin module, filled with definitions by Builder.
 */
package app.di3;

import org.koin.core.module.Module;

public final class AppModules {
    public static final Module appModule = org.koin.dsl.ModuleKt.module(false, false, Builder.INSTANCE);
}
