package app.user.account;

import io.bithumb.android.model.remote.ApiResult;

/**
 * Drops the result's content and keeps only the fact of success, as a Unit value.
 */
public final class ApiResultToUnitMapper<T, R> implements d.c.a.e.g<T, R> {
    public static final ApiResultToUnitMapper INSTANCE = new ApiResultToUnitMapper();

    @Override
    public Object apply(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        return w0.r.a;
    }
}
