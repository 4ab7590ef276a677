/*
 * Exposes appModule, the Module that c.u0 builds from KoinModuleDefinition.INSTANCE.
 */
package app.di2;

import org.koin.core.module.Module;

import w0.b0.t.b.w0.m.o1.c;

public final class AppModules {
    public static final Module appModule = c.u0(false, false, KoinModuleDefinition.INSTANCE, 3);
}
