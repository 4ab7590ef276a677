package io.bithumb.android.model.remote;

import d.c.a.b.f;

public final class ApiResultKt {
    // Unwraps each result to its info payload
    public static final <T> f<T> mapToData(f<ApiResult<T>> source) {
        return source.m(result -> result.getInfo());
    }
}
