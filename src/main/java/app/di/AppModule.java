package app.di;

/**
 * Built once when the class loads, from the shared ModuleDefinition instance, so every reader of
 * this field sees the same module object.
 */
public final class AppModule {
    /**
     * The two false flags and the 3 are passed as they stand to u0.
     */
    public static final b1.b.c.k.a module = w0.b0.t.b.w0.m.o1.c.u0(false, false, ModuleDefinition.instance, 3);
}
