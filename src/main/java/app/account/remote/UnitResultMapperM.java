package app.account.remote;

/**
 * Maps any response to the unit value, dropping its content.
 */
public final class UnitResultMapperM<T, R> implements d.c.a.e.g<T, R> {
    public static final UnitResultMapperM INSTANCE = new UnitResultMapperM<>();

    @Override
    public Object apply(Object it) {
        return w0.r.a;
    }
}
