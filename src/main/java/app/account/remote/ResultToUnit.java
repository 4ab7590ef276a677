package app.account.remote;

/**
 * Ignores its input and returns w0.r.a.
 */
public final class ResultToUnit<T, R> implements d.c.a.e.g<T, R> {
    public static final ResultToUnit INSTANCE = new ResultToUnit<>();

    @Override
    public Object apply(Object it) {
        return w0.r.a;
    }
}
