package app.search.di;

public final class SearchModule {
    /**
     * Built once at class load by running SearchModuleDefinition.instance. All search
     * registrations therefore share this single value.
     */
    public static final b1.b.c.k.a module = w0.b0.t.b.w0.m.o1.c.u0(false, false, SearchModuleDefinition.instance, 3);
}
