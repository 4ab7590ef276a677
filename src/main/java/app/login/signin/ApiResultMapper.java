/*
 * Maps any incoming value to Kotlin's Unit, discarding the payload; one shared INSTANCE serves
 * every use.
 */
package app.login.signin;

import io.reactivex.rxjava3.functions.Function;

import kotlin.Unit;

/**
 * The type parameters are unused: apply accepts any Object and always answers Unit.INSTANCE.
 */
public final class ApiResultMapper<T, R> implements Function<T, R> {

    public static final ApiResultMapper INSTANCE = new ApiResultMapper<>();

    @Override
    public final Object apply(Object it) {
        return Unit.INSTANCE;
    }
}
