/*
 * Function for RxJava's map that drops the incoming value and returns Kotlin's shared Unit
 * instance.
 */
package app.account.remote;

public final class UnitResultMapperI2<T, R> implements io.reactivex.rxjava3.functions.Function<T, R> {
    public static final UnitResultMapperI2 INSTANCE = new UnitResultMapperI2<>();

    @Override
    public Object apply(Object it) {
        return kotlin.Unit.INSTANCE;
    }
}
