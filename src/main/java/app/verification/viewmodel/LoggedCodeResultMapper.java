package app.verification.viewmodel;

import app.rx.java.functions.Function2;

import io.bithumb.android.model.remote.ApiResult;

import kotlin.Unit;

/**
 * Drops the API payload and emits Unit, so only success or failure reaches the consumers.
 */
public final class LoggedCodeResultMapper<T, R> implements Function2<T, R> {
    public static final LoggedCodeResultMapper INSTANCE = new LoggedCodeResultMapper<>();

    @Override // app.rx.java.functions.Function2
    public R apply(T value) {
        // The cast fails with ClassCastException if the upstream emits anything other than
        // ApiResult.
        ApiResult apiResult = (ApiResult) value;
        return (R) Unit.INSTANCE;
    }
}
