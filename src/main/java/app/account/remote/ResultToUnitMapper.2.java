package app.account.remote;

/**
 * Maps any result to kotlin.Unit.INSTANCE and discards the payload.
 */
public final class ResultToUnitMapper<T, R> implements io.reactivex.rxjava3.functions.Function<T, R> {
    public static final ResultToUnitMapper INSTANCE = new ResultToUnitMapper<>();

    @Override
    public Object apply(Object it) {
        return kotlin.Unit.INSTANCE;
    }
}
