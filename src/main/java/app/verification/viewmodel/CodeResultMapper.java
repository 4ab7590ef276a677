package app.verification.viewmodel;

import app.rx.java.functions.Function2;

import io.bithumb.android.model.remote.ApiResult;

import kotlin.Unit;

/**
 * Turns any response into Unit; only the success signal is kept.
 */
public final class CodeResultMapper<T, R> implements Function2<T, R> {
    public static final CodeResultMapper INSTANCE = new CodeResultMapper<>();

    @Override // app.rx.java.functions.Function2
    public R apply(T value) {
        // Throws ClassCastException if the value emitted is not an ApiResult.
        ApiResult apiResult = (ApiResult) value;
        return (R) Unit.INSTANCE;
    }
}
