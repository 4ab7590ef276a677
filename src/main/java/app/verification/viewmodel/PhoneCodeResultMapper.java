package app.verification.viewmodel;

import app.rx.java.functions.Function2;

import io.bithumb.android.model.remote.ApiResult;

import kotlin.Unit;

/**
 * Maps any phone code response to Unit; the contents of ApiResult are ignored.
 */
public final class PhoneCodeResultMapper<T, R> implements Function2<T, R> {
    public static final PhoneCodeResultMapper INSTANCE = new PhoneCodeResultMapper<>();

    @Override // app.rx.java.functions.Function2
    public R apply(T value) {
        // Throws ClassCastException if the emitted value is not an ApiResult.
        ApiResult apiResult = (ApiResult) value;
        return (R) Unit.INSTANCE;
    }
}
