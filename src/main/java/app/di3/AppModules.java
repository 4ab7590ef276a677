package app.di3;

import org.koin.core.module.Module;

public final class AppModules {
    /**
     * Built once at class load; each access returns the same module.
     */
    public static final Module appModule = w0.b0.t.b.w0.m.o1.c.u0(false, false, Builder.INSTANCE, 3);
}
