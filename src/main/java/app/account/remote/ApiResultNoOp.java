/*
 * Maps each ApiResult passing through an RxJava stream to kotlin.Unit, so downstream sees only
 * that a result arrived, not its contents.
 */
package app.account.remote;

import io.bithumb.android.model.remote.ApiResult;

public final class ApiResultNoOp<T, R> implements io.reactivex.rxjava3.functions.Function<T, R> {
    public static final ApiResultNoOp INSTANCE = new ApiResultNoOp<>();

    @Override
    public Object apply(Object o) {
        ApiResult result = (ApiResult) o;
        return kotlin.Unit.INSTANCE;
    }
}
