/*
 * Stateless filter shared through INSTANCE. Its method a passes a String query only when its
 * length is above zero, so whitespace still passes.
 */
package app.assets.ui2;

public final class QueryNonEmptyFilter<T> implements d.c.a.e.i {
    public static final QueryNonEmptyFilter INSTANCE = new QueryNonEmptyFilter();

    public QueryNonEmptyFilter() {
    }

    @Override
    public boolean a(Object obj) {
        String str = (String) obj;
        w0.x.c.i.c(str, "query");
        return str.length() > 0;
    }
}
