package app.account.remote;

import io.bithumb.android.model.remote.ApiResult;

import kotlin.Unit;

/**
 * The server's answer to updating an ad, as Unit (a refusal never gets here, ApiConverterFactory
 * throws it as an ApiResultWrapper).
 */
public final class UpdateAdResultMapper implements io.reactivex.rxjava3.functions.Function<ApiResult<Object>, Unit> {
    public static final UpdateAdResultMapper INSTANCE = new UpdateAdResultMapper();

    @Override
    public Unit apply(ApiResult<Object> result) {
        return Unit.INSTANCE;
    }
}
