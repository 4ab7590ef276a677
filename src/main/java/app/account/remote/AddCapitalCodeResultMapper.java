package app.account.remote;

import io.bithumb.android.model.remote.ApiResult;

import kotlin.Unit;

/**
 * The answer to setting the fund password, as Unit: only its success counts (a refusal never gets
 * here, ApiConverterFactory throws it as an ApiResultWrapper).
 */
public final class AddCapitalCodeResultMapper implements io.reactivex.rxjava3.functions.Function<ApiResult<?>, Unit> {
    public static final AddCapitalCodeResultMapper INSTANCE = new AddCapitalCodeResultMapper();

    @Override
    public Unit apply(ApiResult<?> result) {
        return Unit.INSTANCE;
    }
}
