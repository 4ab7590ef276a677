package app.account.remote;

import io.bithumb.android.model.remote.ApiResult;

import kotlin.Unit;

/**
 * The server's answer to placing an ad, as Unit (a refusal never gets here, ApiConverterFactory
 * throws it as an ApiResultWrapper).
 */
public final class AddAdResultMapper implements io.reactivex.rxjava3.functions.Function<ApiResult<Object>, Unit> {
    public static final AddAdResultMapper INSTANCE = new AddAdResultMapper();

    @Override
    public Unit apply(ApiResult<Object> result) {
        return Unit.INSTANCE;
    }
}
