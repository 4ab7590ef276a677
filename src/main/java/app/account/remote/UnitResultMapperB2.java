package app.account.remote;

/**
 * Maps any response to the unit value, dropping its content.
 */
public final class UnitResultMapperB2<T, R> implements d.c.a.e.g<T, R> {
    public static final UnitResultMapperB2 INSTANCE = new UnitResultMapperB2<>();

    @Override
    public Object apply(Object it) {
        return w0.r.a;
    }
}
