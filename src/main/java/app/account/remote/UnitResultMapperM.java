/*
 * Function for RxJava's map that replaces its input with Kotlin's Unit singleton, so only
 * completion matters.
 */
package app.account.remote;

public final class UnitResultMapperM<T, R> implements io.reactivex.rxjava3.functions.Function<T, R> {
    public static final UnitResultMapperM INSTANCE = new UnitResultMapperM<>();

    @Override
    public Object apply(Object it) {
        return kotlin.Unit.INSTANCE;
    }
}
