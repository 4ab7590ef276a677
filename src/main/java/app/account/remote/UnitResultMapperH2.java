package app.account.remote;

/**
 * Maps any response to the unit value, dropping its content.
 */
public final class UnitResultMapperH2<T, R> implements d.c.a.e.g<T, R> {
    public static final UnitResultMapperH2 INSTANCE = new UnitResultMapperH2<>();

    @Override
    public Object apply(Object it) {
        return w0.r.a;
    }
}
