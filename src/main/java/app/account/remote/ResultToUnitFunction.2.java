package app.account.remote;

/**
 * Discards the input and always returns w0.r.a.
 */
public final class ResultToUnitFunction<T, R> implements d.c.a.e.g<T, R> {
    public static final ResultToUnitFunction INSTANCE = new ResultToUnitFunction<>();

    @Override
    public Object apply(Object it) {
        return w0.r.a;
    }
}
