package app.account.remote;

/**
 * Maps any input to Unit.
 */
public final class UnitMapper<T, R> implements d.c.a.e.g<T, R> {
    public static final UnitMapper INSTANCE = new UnitMapper<>();

    @Override
    public Object apply(Object o) {
        return w0.r.a;
    }
}
