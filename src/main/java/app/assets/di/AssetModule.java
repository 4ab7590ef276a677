package app.assets.di;

import org.koin.core.module.Module;

public final class AssetModule {
    /**
     * Module built once at class load from the asset definitions below.
     */
    public static final Module module = w0.b0.t.b.w0.m.o1.c.u0(false, false, AssetModuleDefinition.moduleDefinition, 3);
}
