/*
 * Maps any incoming value to Kotlin's Unit, dropping its content; callers reuse the shared
 * INSTANCE rather than creating instances.
 */
package app.login.signin;

import io.reactivex.rxjava3.functions.Function;

import kotlin.Unit;

public final class ApiResultMapperTwo<T, R> implements Function<T, R> {

    public static final ApiResultMapperTwo INSTANCE = new ApiResultMapperTwo<>();

    @Override
    public final Object apply(Object it) {
        return Unit.INSTANCE;
    }
}
