package app.account.remote;

import io.bithumb.android.model.remote.ApiResult;

import kotlin.Unit;

/**
 * The answer to turning off the authenticator, as Unit: only its success counts (a refusal never
 * gets here, ApiConverterFactory throws it as an ApiResultWrapper).
 */
public final class GoogleAuthResultMapper implements io.reactivex.rxjava3.functions.Function<ApiResult<?>, Unit> {
    public static final GoogleAuthResultMapper INSTANCE = new GoogleAuthResultMapper();

    @Override
    public Unit apply(ApiResult<?> result) {
        return Unit.INSTANCE;
    }
}
