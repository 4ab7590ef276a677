/*
 * Turns each ApiResult a stream emits into Unit, so downstream sees only that the call completed;
 * the shared INSTANCE keeps no state.
 */
package app.verification.viewmodel;

import io.reactivex.rxjava3.functions.Function;

import io.bithumb.android.model.remote.ApiResult;

import kotlin.Unit;

public final class CodeResultMapper<T, R> implements Function<T, R> {
    public static final CodeResultMapper INSTANCE = new CodeResultMapper<>();

    @Override // io.reactivex.rxjava3.functions.Function
    public R apply(T value) {
        // The cast throws ClassCastException for any value that is not an ApiResult.
        ApiResult apiResult = (ApiResult) value;
        return (R) Unit.INSTANCE;
    }
}
