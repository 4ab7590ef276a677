package app.user.di;

import org.koin.core.module.Module;

public final class UserModule {
    /**
     * Module built from UserModuleConfig, which holds the registrations.
     */
    public static final a module = w0.b0.t.b.w0.m.o1.c.u0(false, false, UserModuleConfig.INSTANCE, 3);
}
