/*
 * Function for RxJava's map that discards every received value and emits the Kotlin Unit
 * singleton.
 */
package app.account.remote;

public final class UnitResultMapperC2<T, R> implements io.reactivex.rxjava3.functions.Function<T, R> {
    public static final UnitResultMapperC2 INSTANCE = new UnitResultMapperC2<>();

    @Override
    public Object apply(Object it) {
        return kotlin.Unit.INSTANCE;
    }
}
