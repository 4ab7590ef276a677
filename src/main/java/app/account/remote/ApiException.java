package app.account.remote;

import io.bithumb.android.model.remote.ApiResult;

/**
 * A response whose ApiResult code is not success. The message is the result's formatted message;
 * the code stays available for callers that branch on it (token expiry, binding errors, ...).
 */
public class ApiException extends RuntimeException {
    public final ApiResult<?> apiResult;

    public ApiException(ApiResult<?> apiResult) {
        super(apiResult.getMessage());
        this.apiResult = apiResult;
    }

    public final String getErrorCode() {
        return apiResult.getCode();
    }

    public final boolean isTokenExpired() {
        return apiResult.isTokenExpired();
    }
}
