package app.account.remote;

import io.reactivex.rxjava3.functions.Function;

import kotlin.Unit;

// Discards the API result and emits Unit.
public final class UnitResultMapperE<T, R> implements Function<T, R> {
    /**
     * Shared stateless instance; apply ignores its input, so one instance serves all callers.
     */
    public static final UnitResultMapperE INSTANCE = new UnitResultMapperE();
    /** INSTANCE under the name the address book's delete reads. */
    public static final UnitResultMapperE instance = INSTANCE;

    @Override
    public Object apply(Object apiResult) {
        return Unit.INSTANCE;
    }
}
