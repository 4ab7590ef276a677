package app.login.signin;

import io.reactivex.rxjava3.functions.Function;

import kotlin.Unit;

// Discards the emitted value and maps it to Unit.
public final class ToUnitMapper<T, R> implements Function<T, R> {
    /**
     * Stateless, so one shared instance serves every stream.
     */
    public static final ToUnitMapper INSTANCE = new ToUnitMapper();

    @Override
    public Object apply(Object obj) {
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
