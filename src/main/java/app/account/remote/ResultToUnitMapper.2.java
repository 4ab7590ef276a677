package app.account.remote;

/**
 * Maps any result to w0.r.a and discards the payload.
 */
public final class ResultToUnitMapper<T, R> implements d.c.a.e.g<T, R> {
    public static final ResultToUnitMapper INSTANCE = new ResultToUnitMapper<>();

    @Override
    public Object apply(Object it) {
        return w0.r.a;
    }
}
