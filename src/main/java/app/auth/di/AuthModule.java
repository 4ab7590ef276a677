package app.auth.di;

public final class AuthModule {
    /**
     * The module is built once, when the class loads, with AuthModuleInit as its body.
     */
    public static final b1.b.c.k.a module = w0.b0.t.b.w0.m.o1.c.u0(false, false, AuthModuleInit.INSTANCE, 3);
}
