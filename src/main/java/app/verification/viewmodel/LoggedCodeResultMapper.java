/*
 * Turns each ApiResult from the logged-in email code request into Unit, so observers learn only
 * that it completed; the shared INSTANCE keeps no state.
 */
package app.verification.viewmodel;

import io.reactivex.rxjava3.functions.Function;

import io.bithumb.android.model.remote.ApiResult;

import kotlin.Unit;

public final class LoggedCodeResultMapper<T, R> implements Function<T, R> {
    public static final LoggedCodeResultMapper INSTANCE = new LoggedCodeResultMapper<>();

    @Override // io.reactivex.rxjava3.functions.Function
    public R apply(T value) {
        // The cast throws ClassCastException for any value that is not an ApiResult.
        ApiResult apiResult = (ApiResult) value;
        return (R) Unit.INSTANCE;
    }
}
