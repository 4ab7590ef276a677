package app.assets.ui2;

public final class QueryNonEmptyFilter<T> implements io.reactivex.rxjava3.functions.Predicate {
    public static final QueryNonEmptyFilter INSTANCE = new QueryNonEmptyFilter();

    public QueryNonEmptyFilter() {
    }

    @Override
    public boolean a(Object obj) {
        String str = (String) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(str, "query");
        // Lets only non-empty queries through. A query of spaces still passes.
        return str.length() > 0;
    }
}
