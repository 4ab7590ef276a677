/*
 * RxJava function that ignores any input and returns kotlin.Unit; requestCoinSign uses it to drop
 * the response.
 */
package app.account.remote;

public final class UnitMapper<T, R> implements io.reactivex.rxjava3.functions.Function<T, R> {
    public static final UnitMapper INSTANCE = new UnitMapper<>();

    @Override
    public Object apply(Object o) {
        return kotlin.Unit.INSTANCE;
    }
}
