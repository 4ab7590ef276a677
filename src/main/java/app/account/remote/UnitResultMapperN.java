/*
 * Function for RxJava's map that throws away every received value and emits Kotlin Unit instead.
 */
package app.account.remote;

public final class UnitResultMapperN<T, R> implements io.reactivex.rxjava3.functions.Function<T, R> {
    public static final UnitResultMapperN INSTANCE = new UnitResultMapperN<>();

    @Override
    public Object apply(Object it) {
        return kotlin.Unit.INSTANCE;
    }
}
