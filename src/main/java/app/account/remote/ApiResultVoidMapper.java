package app.account.remote;

import io.bithumb.android.model.remote.ApiResult;

/**
 * Maps any ApiResult to Unit, ignoring its content.
 */
public final class ApiResultVoidMapper<T, R> implements d.c.a.e.g<T, R> {
    public static final ApiResultVoidMapper INSTANCE = new ApiResultVoidMapper<>();

    @Override
    public Object apply(Object o) {
        ApiResult result = (ApiResult) o;
        return w0.r.a;
    }
}
