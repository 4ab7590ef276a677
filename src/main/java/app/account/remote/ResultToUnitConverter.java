/*
 * Stateless RxJava Function that replaces items of any type with kotlin.Unit, through one
 * raw-typed INSTANCE shared by every caller.
 */
package app.account.remote;

/**
 * Ignores its input and returns kotlin.Unit.INSTANCE.
 */
public final class ResultToUnitConverter<T, R> implements io.reactivex.rxjava3.functions.Function<T, R> {
    public static final ResultToUnitConverter INSTANCE = new ResultToUnitConverter<>();

    @Override
    public Object apply(Object it) {
        return kotlin.Unit.INSTANCE;
    }
}
