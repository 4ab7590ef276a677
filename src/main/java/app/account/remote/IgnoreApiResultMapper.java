/*
 * Turns any ApiResult into Unit.INSTANCE without looking at it; the single INSTANCE keeps no state
 * and can be reused freely.
 */
package app.account.remote;

import io.bithumb.android.model.remote.ApiResult;
import kotlin.Unit;

// 丢弃请求结果，只返回 Unit
public final class IgnoreApiResultMapper<T, R> implements io.reactivex.rxjava3.functions.Function<ApiResult<T>, Unit> {
    public static final IgnoreApiResultMapper INSTANCE = new IgnoreApiResultMapper();

    @Override
    public Unit apply(ApiResult<T> response) {
        return Unit.INSTANCE;
    }
}
