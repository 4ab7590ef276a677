/*
 * RxJava mapping function that casts each emitted value to ApiResult and replaces it with
 * kotlin.Unit, discarding the payload; other types throw ClassCastException.
 */
package app.account.remote;

import io.bithumb.android.model.remote.ApiResult;

public final class ApiResultDiscarder<T, R> implements io.reactivex.rxjava3.functions.Function<T, R> {
    public static final ApiResultDiscarder INSTANCE = new ApiResultDiscarder<>();

    @Override
    public Object apply(Object o) {
        ApiResult result = (ApiResult) o;
        return kotlin.Unit.INSTANCE;
    }
}
