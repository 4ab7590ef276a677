package app.account.remote;

import io.reactivex.rxjava3.functions.Function;

import kotlin.Unit;

// Discards the API result and emits Unit.
public final class UnitResultMapperH<T, R> implements Function<T, R> {
    /**
     * Shared stateless instance; apply ignores its input, so one instance serves all callers.
     */
    public static final UnitResultMapperH INSTANCE = new UnitResultMapperH();

    @Override
    public Object apply(Object apiResult) {
        return Unit.INSTANCE;
    }
}
