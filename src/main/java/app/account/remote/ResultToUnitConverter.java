package app.account.remote;

/**
 * Ignores its input and returns w0.r.a.
 */
public final class ResultToUnitConverter<T, R> implements d.c.a.e.g<T, R> {
    public static final ResultToUnitConverter INSTANCE = new ResultToUnitConverter<>();

    @Override
    public Object apply(Object it) {
        return w0.r.a;
    }
}
