package app.account.remote;

/**
 * Ignores its input and returns w0.r.a.
 */
public final class ResultToUnitProjection<T, R> implements d.c.a.e.g<T, R> {
    public static final ResultToUnitProjection INSTANCE = new ResultToUnitProjection<>();

    @Override
    public Object apply(Object it) {
        return w0.r.a;
    }
}
