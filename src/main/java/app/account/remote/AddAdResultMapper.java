package app.account.remote;

import io.bithumb.android.model.remote.ApiResult;

import kotlin.Unit;

/**
 * The server's answer to placing an ad: Unit when it took the ad, else its refusal (code and
 * message) as an ApiResultWrapper error.
 */
public final class AddAdResultMapper implements io.reactivex.rxjava3.functions.Function<ApiResult<Object>, Unit> {
    public static final AddAdResultMapper INSTANCE = new AddAdResultMapper();

    @Override
    public Unit apply(ApiResult<Object> result) {
        if (!result.isSuccessful()) {
            throw new ApiResultWrapper(result);
        }
        return Unit.INSTANCE;
    }
}
