package app.account.remote;

import io.reactivex.rxjava3.functions.Function;

import kotlin.Unit;

// Discards the API result and emits Unit.
public final class UnitResultMapperA<T, R> implements Function<T, R> {
    /**
     * Shared stateless instance; apply ignores its input, so one instance serves all callers.
     */
    public static final UnitResultMapperA INSTANCE = new UnitResultMapperA();

    @Override
    public Object apply(Object apiResult) {
        return Unit.INSTANCE;
    }
}
