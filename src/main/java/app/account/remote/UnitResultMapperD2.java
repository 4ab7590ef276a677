package app.account.remote;

/**
 * Maps any response to the unit value, dropping its content.
 */
public final class UnitResultMapperD2<T, R> implements d.c.a.e.g<T, R> {
    public static final UnitResultMapperD2 INSTANCE = new UnitResultMapperD2<>();

    @Override
    public Object apply(Object it) {
        return w0.r.a;
    }
}
