package app.account.remote;

/**
 * Ignores its input and returns w0.r.a.
 */
public final class ResultDiscardingMapper<T, R> implements d.c.a.e.g<T, R> {
    public static final ResultDiscardingMapper INSTANCE = new ResultDiscardingMapper<>();

    @Override
    public Object apply(Object it) {
        return w0.r.a;
    }
}
