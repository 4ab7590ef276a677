package app.account.remote;

/**
 * Maps any response to the unit value, dropping its content.
 */
public final class UnitResultMapperA2<T, R> implements d.c.a.e.g<T, R> {
    public static final UnitResultMapperA2 INSTANCE = new UnitResultMapperA2<>();

    @Override
    public Object apply(Object it) {
        return w0.r.a;
    }
}
