package app.di.definitions;

import b1.b.c.k.Module;
import w0.b0.t.b.w0.m.o1.c;

public final class AppModule {

    /**
     * The module is built once, when the class is first loaded. Its contents come from
     * ModuleDefinitions.instance.
     */
    public static final Module appModule = c.u0(false, false, ModuleDefinitions.instance, 3);
}
