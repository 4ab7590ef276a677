/*
 * Function for RxJava's map whose result is always Kotlin Unit, whatever value it is given.
 */
package app.account.remote;

public final class UnitResultMapperD2<T, R> implements io.reactivex.rxjava3.functions.Function<T, R> {
    public static final UnitResultMapperD2 INSTANCE = new UnitResultMapperD2<>();

    @Override
    public Object apply(Object it) {
        return kotlin.Unit.INSTANCE;
    }
}
