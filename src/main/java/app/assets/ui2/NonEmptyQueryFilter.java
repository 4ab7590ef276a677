/*
 * Stateless filter shared through INSTANCE. Its method a passes a String query only when it is
 * non-empty, so a single space still passes.
 */
package app.assets.ui2;

public final class NonEmptyQueryFilter<T> implements d.c.a.e.i {
    public static final NonEmptyQueryFilter INSTANCE = new NonEmptyQueryFilter();

    public NonEmptyQueryFilter() {
    }

    @Override
    public boolean a(Object obj) {
        String str = (String) obj;
        w0.x.c.i.c(str, "query");
        return str.length() > 0;
    }
}
