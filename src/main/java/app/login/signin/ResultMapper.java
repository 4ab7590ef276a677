/*
 * Rx mapper that turns any result into Kotlin's Unit, discarding it; callers use the shared
 * INSTANCE.
 */
package app.login.signin;

import io.reactivex.rxjava3.functions.Function;

import kotlin.Unit;

public final class ResultMapper<T, R> implements Function<T, R> {

    public static final ResultMapper INSTANCE = new ResultMapper<>();

    @Override
    public final Object apply(Object result) {
        return Unit.INSTANCE;
    }
}
