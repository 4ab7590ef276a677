package app.di.definitions2;

public final class KoinModules {
    /**
     * Built once when the class loads, from the ModuleDefinition lambda below.
     */
    public static final b1.b.c.k.a module = w0.b0.t.b.w0.m.o1.c.u0(false, false, ModuleDefinition.INSTANCE, 3);
}
