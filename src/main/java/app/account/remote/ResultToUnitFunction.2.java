package app.account.remote;

/**
 * Discards the input and always returns kotlin.Unit.INSTANCE.
 */
public final class ResultToUnitFunction<T, R> implements io.reactivex.rxjava3.functions.Function<T, R> {
    public static final ResultToUnitFunction INSTANCE = new ResultToUnitFunction<>();

    @Override
    public Object apply(Object it) {
        return kotlin.Unit.INSTANCE;
    }
}
