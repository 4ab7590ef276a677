/*
 * Maps any ApiResult to Unit and drops its payload, so downstream sees only that an item arrived.
 */
package app.user.account;

import io.reactivex.rxjava3.functions.Function;
import kotlin.Unit;

import io.bithumb.android.model.remote.ApiResult;

public final class ApiResultToUnitMapper<T, R> implements Function<T, R> {
    public static final ApiResultToUnitMapper INSTANCE = new ApiResultToUnitMapper();

    @Override
    public Object apply(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        return Unit.INSTANCE;
    }
}
