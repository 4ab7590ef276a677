package app.assets.ui2;

public final class NonEmptyQueryFilter<T> implements io.reactivex.rxjava3.functions.Predicate {
    public static final NonEmptyQueryFilter INSTANCE = new NonEmptyQueryFilter();

    public NonEmptyQueryFilter() {
    }

    @Override
    public boolean a(Object obj) {
        String str = (String) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(str, "query");
        // Passes only non-empty queries. A query of spaces still passes.
        return str.length() > 0;
    }
}
