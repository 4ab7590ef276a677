/*
 * Exception carrying an ApiResult, handed unchanged to the ApiException constructor.
 */
package app.account.remote;

import io.bithumb.android.model.remote.ApiResult;

public final class ApiResultWrapper extends ApiException {
    public ApiResultWrapper(ApiResult<?> apiResult) {
        super(apiResult);
    }
}
