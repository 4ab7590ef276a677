package io.bithumb.android.model.remote;

import io.reactivex.rxjava3.core.Observable;

public final class ApiResultKt {
    // Unwraps each result to its info payload
    public static final <T> Observable<T> mapToData(Observable<ApiResult<T>> source) {
        return source.m(result -> result.getInfo());
    }
}
